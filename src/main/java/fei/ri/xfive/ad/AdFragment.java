/*
 * Splits BaseFragment's single initViews hook into initView then setupWidgets, in that order, and
 * keeps the host context and activity from onAttach for subclasses. Every hook is empty, so a
 * subclass overrides only what it needs.
 */
package fei.ri.xfive.ad;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import fei.ri.xfive.base.BaseFragment;

/**
 * Base of the tab fragments. A click records what to do and asks for it; requestPendingAction
 * runs onViewReady and requestAction runs handlePendingAction at once.
 */
public abstract class AdFragment extends BaseFragment {
    protected FragmentActivity activity;
    protected Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // requireActivity throws when there is no host activity; at onAttach one is present.
        activity = requireActivity();
    }

    @Override
    protected void initViews() {
        initView();
        setupWidgets();
    }

    protected void initView() {
    }

    protected void setupWidgets() {
    }

    protected void requestPendingAction() {
        onViewReady();
    }

    protected void requestAction() {
        handlePendingAction();
    }

    protected void onViewReady() {
    }

    protected void handlePendingAction() {
    }
}
