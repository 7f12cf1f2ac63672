package fei.ri.xfive.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import kan.diqwet.xiaoshuo.R;

public class HomeFrament_ViewBinding implements Unbinder {
    public HomeFrament_ViewBinding(HomeFrament homeFrament, View view) {
        homeFrament.list = c.c(view, R.id.list, "field 'list'", RecyclerView.class);
        homeFrament.t1 = c.c(view, R.id.t1, "field 't1'", TextView.class);
        homeFrament.t2 = c.c(view, R.id.t2, "field 't2'", TextView.class);
        homeFrament.t3 = c.c(view, R.id.t3, "field 't3'", TextView.class);
        homeFrament.t4 = c.c(view, R.id.t4, "field 't4'", TextView.class);
        homeFrament.mine = c.c(view, R.id.mine, "field 'mine'", ImageView.class);
        homeFrament.shouye = c.c(view, R.id.shouye, "field 'shouye'", ImageView.class);
    }
}
