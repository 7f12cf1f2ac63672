/*
 * Assigns Tab3Frament's eight bound fields from the inflated source view and attaches click
 * listeners to the mine and input views that forward to target.onClick. The lookup and cast
 * helpers throw if an id is absent or the view has another type.
 */
package fei.ri.xfive.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import kan.diqwet.xiaoshuo.R;

public class Tab3Frament_ViewBinding implements Unbinder {
    /**
     * target is final so the anonymous click listeners can capture it.
     */
    public Tab3Frament_ViewBinding(final Tab3Frament target, View source) {
        target.baiban = Utils.findRequiredViewAsType(source, R.id.baiban, "field 'baiban'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.mine, "field 'mine' and method 'onClick'");
        target.mine = Utils.castView(view, R.id.mine, "field 'mine'", QMUIAlphaImageButton.class);
        // The debouncing listener ignores a second click that arrives before the first one has
        // been processed, so a quick double tap does not request the action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.iczsq = Utils.findRequiredViewAsType(source, R.id.iczsq, "field 'iczsq'", ImageView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // The input view is looked up and wired the same way as the mine view, and both call
        // target.onClick.
        view = Utils.findRequiredView(source, R.id.input, "field 'input' and method 'onClick'");
        target.input = Utils.castView(view, R.id.input, "field 'input'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Empty, so the fields and click listeners stay attached after unbinding.
     */
    @Override
    public void unbind() {
    }
}
