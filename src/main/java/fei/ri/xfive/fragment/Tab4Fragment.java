/*
 * Sets the top bar title for this tab's layout; the tab requests no actions, so
 * handlePendingAction is empty.
 */
package fei.ri.xfive.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import fei.ri.xfive.ad.AdFragment;

import kan.diqwet.xiaoshuo.R;

public class Tab4Fragment extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected void initView() {
        this.topbar.setTitle("语录");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void handlePendingAction() {

    }
}
