/*
 * Binds HomeFrament's view fields: the constructor looks up each id in the given root view and
 * assigns that view, cast to the field's type, straight to the fragment's package-visible fields.
 * Butter Knife's findRequiredViewAsType throws when a view is missing or of another type, so the
 * layout and these ids must stay in step.
 */
package fei.ri.xfive.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kan.diqwet.xiaoshuo.R;

public class HomeFrament_ViewBinding implements Unbinder {
    public HomeFrament_ViewBinding(HomeFrament homeFrament, View view) {
        homeFrament.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
        homeFrament.t1 = Utils.findRequiredViewAsType(view, R.id.t1, "field 't1'", TextView.class);
        homeFrament.t2 = Utils.findRequiredViewAsType(view, R.id.t2, "field 't2'", TextView.class);
        homeFrament.t3 = Utils.findRequiredViewAsType(view, R.id.t3, "field 't3'", TextView.class);
        homeFrament.t4 = Utils.findRequiredViewAsType(view, R.id.t4, "field 't4'", TextView.class);
        homeFrament.mine = Utils.findRequiredViewAsType(view, R.id.mine, "field 'mine'", ImageView.class);
        homeFrament.shouye = Utils.findRequiredViewAsType(view, R.id.shouye, "field 'shouye'", ImageView.class);
    }

    /**
     * Nothing is released here, so the fragment's fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
