/*
 * Stand-in for the image preview library that the wallpaper tab calls under this shortened name;
 * the library is not identified, so this is the app's own small version with only the members the
 * tab calls: K() shows the image given to G full screen, in a dialog closed by a tap. I, H and J
 * take their values, whose meaning the callers don't tell.
 */
package g.a.a;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class a {
    private Activity activity;
    private String image;
    private boolean first;
    private boolean second;
    private int duration;

    public static a l() {
        return new a();
    }

    public a F(Activity activity) {
        this.activity = activity;
        return this;
    }

    public a G(String image) {
        this.image = image;
        return this;
    }

    public a I(boolean value) {
        first = value;
        return this;
    }

    public a H(boolean value) {
        second = value;
        return this;
    }

    public a J(int value) {
        duration = value;
        return this;
    }

    public void K() {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView view = new ImageView(activity);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        Glide.with(activity).load(image).into(view);
        dialog.show();
    }
}
