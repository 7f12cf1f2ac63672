/*
 * Shows a horizontal row of categories from Bizhi.getlisttype() above a two-column staggered grid
 * of images, with four text tabs that refill the grid from named JSON sources through
 * Bizhi.getlistm. Category taps and the back button do not navigate directly. They record
 * pendingAction, plus selectedIndex for a category, and call the inherited requestPendingAction.
 * onViewReady then reads the recorded action, opens BzlistActivity or SettingActivity, and resets
 * the action to -1. Views are looked up through findCachedViewById, whose map is emptied in
 * onDestroyView.
 */
package fei.ri.xfive.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import fei.ri.xfive.activty.BzlistActivity;
import fei.ri.xfive.activty.SettingActivity;
import fei.ri.xfive.ad.AdFragment;
import fei.ri.xfive.adapter.BizhiListAdapter;
import fei.ri.xfive.adapter.GridAdapter;
import fei.ri.xfive.entity.Bizhi;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.HashMap;

import kan.diqwet.xiaoshuo.R;

public final class BzsFragment extends AdFragment {

    /**
     * Adapter for the horizontal category row, filled once at construction; its items supply the
     * tag and imgurl passed to BzlistActivity.
     */
    private BizhiListAdapter listAdapter=new BizhiListAdapter(Bizhi.getlisttype());

    /**
     * Adapter for the image grid; its whole list is replaced whenever a tab loads another source.
     */
    private GridAdapter imageAdapter=new GridAdapter();

    /**
     * Position of the last tapped category; -1 until one is tapped, and read only when
     * pendingAction is 1.
     */
    private int selectedIndex=-1;
    // 0 opens the settings, 1 opens the list of the selected category
    private int pendingAction=-1;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void setupWidgets() {
        super.setupWidgets();
        ((RecyclerView) findCachedViewById(R.id.rv1)).setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        ((RecyclerView) findCachedViewById(R.id.rv1)).setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The action and position must be stored before runPendingAction, because
                // onViewReady decides what to open from pendingAction and selectedIndex.
                pendingAction = 1;
                selectedIndex =position;
                runPendingAction(BzsFragment.this);
            }
        });
        ((QMUIAlphaImageButton) findCachedViewById(R.id.backButton)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // Marks the settings screen as the action for onViewReady to carry out.
                BzsFragment.this.pendingAction = 0;
                BzsFragment.runPendingAction(BzsFragment.this);
            }
        });
        ((RecyclerView) findCachedViewById(R.id.rv)).setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        ((RecyclerView) findCachedViewById(R.id.rv)).setAdapter(imageAdapter);

        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
                g.a.a.a builder = g.a.a.a.l();
                builder.F(activityOf(BzsFragment.this));
                builder.G(imageAdapter.getItem(position).getImg());
                builder.I(true);
                builder.H(true);
                builder.J(500);
                builder.K();
            }
        });
        // The grid starts with the same source that tab1 loads, so the initial content matches the
        // first tab before any tap.
        loadWallpapers("aiqing.json");
        ((TextView) findCachedViewById(R.id.tab1)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                ((TextView) findCachedViewById(R.id.tab1)).setTextColor(
                        Color.parseColor("#F39A3E"));
                ((TextView) findCachedViewById(R.id.tab2)).setTextColor(
                        Color.parseColor("#A5A5A5"));
                ((TextView) findCachedViewById(R.id.tab3)).setTextColor(
                        Color.parseColor("#A5A5A5"));
                ((TextView) findCachedViewById(R.id.tab4)).setTextColor(
                        Color.parseColor("#A5A5A5"));
               // After recoloring so that only tab1 keeps the highlight color and the other three
               // turn grey, the grid is refilled from this tab's source; tab2 to tab4 follow the
               // same pattern with their own names.
               BzsFragment.loadCategory(BzsFragment.this, "aiqing.json");
            }
        });
        ((TextView) findCachedViewById(R.id.tab2)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                ((TextView) findCachedViewById(R.id.tab2)).setTextColor(
                        Color.parseColor("#F39A3E"));
                ((TextView) findCachedViewById(R.id.tab1)).setTextColor(
                        Color.parseColor("#A5A5A5"));
                ((TextView) findCachedViewById(R.id.tab3)).setTextColor(
                        Color.parseColor("#A5A5A5"));
                ((TextView) findCachedViewById(R.id.tab4)).setTextColor(
                        Color.parseColor("#A5A5A5"));
                BzsFragment.loadCategory(BzsFragment.this, "keai.json");
            }
        });
        ((TextView) findCachedViewById(R.id.tab3)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                ((TextView) findCachedViewById(R.id.tab3)).setTextColor(Color.parseColor("#F39A3E"));
                ((TextView) findCachedViewById(R.id.tab2)).setTextColor(Color.parseColor("#A5A5A5"));
                ((TextView) findCachedViewById(R.id.tab1)).setTextColor(Color.parseColor("#A5A5A5"));
                ((TextView) findCachedViewById(R.id.tab4)).setTextColor(Color.parseColor("#A5A5A5"));
                BzsFragment.loadCategory(BzsFragment.this, "dongman.json");
            }
        });
        ((TextView) findCachedViewById(R.id.tab4)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                ((TextView) findCachedViewById(R.id.tab4)).setTextColor(Color.parseColor("#F39A3E"));
                ((TextView) findCachedViewById(R.id.tab2)).setTextColor(Color.parseColor("#A5A5A5"));
                ((TextView) findCachedViewById(R.id.tab3)).setTextColor(Color.parseColor("#A5A5A5"));
                ((TextView) findCachedViewById(R.id.tab1)).setTextColor(Color.parseColor("#A5A5A5"));
                BzsFragment.loadCategory(BzsFragment.this, "fengjing.json");
            }
        });
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        ((RecyclerView) findCachedViewById(R.id.rv)).post(new Runnable() {
            @Override
            public final void run() {
                // The work is posted to the grid's view so it runs later on the UI thread rather
                // than inside the current call. Action 0 opens settings, 1 opens BzlistActivity
                // with the tag and imgurl of the category at selectedIndex, and any other value,
                // such as the initial -1, opens nothing.
                int action = getPendingAction();
                if (action != 0) {
                    if (action == 1) {
                        BzlistActivity.start(activityOf(BzsFragment.this), listAdapter.getItem(selectedIndex).tag,listAdapter.getItem(selectedIndex).imgurl);
                    }
                } else {
                    startActivity(new Intent(activityOf(BzsFragment.this), SettingActivity.class));
                }
                // Resetting to -1 means a later call that finds no new action does nothing, so one
                // tap opens at most one screen.
                setPendingAction(-1);

            }
        });
    }
    /**
     * Empties the view cache so lookups after the view is recreated do not return views from the
     * old hierarchy.
     */
    public void clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Returns a view from the fragment's current root by id, memoizing it in viewCache, which is
     * created on first use. With no root view it returns null and caches nothing; a lookup that
     * finds no view stores null, and since a null entry reads as absent, that id is searched again
     * on the next call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null) {
            return null;
        }
        View found = root.findViewById(id);
        this.viewCache.put(id, found);
        return found;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here matters because every cached view belongs to the hierarchy being
        // destroyed.
        clearFindViewByIdCache();
    }


    /**
     * Replaces the grid's whole list with the items Bizhi.getlistm builds for the given source
     * name.
     */
    private void loadWallpapers(String str) {
        imageAdapter.setList(Bizhi.getlistm(str));
    }
    public final BizhiListAdapter getListAdapter() {
        return this.listAdapter;
    }


    public final GridAdapter getImageAdapter() {
        return this.imageAdapter;
    }


    public final int getSelectedIndex() {
        return this.selectedIndex;
    }


    public final int getPendingAction() {
        return this.pendingAction;
    }


    public final void setSelectedIndex(int i) {
        this.selectedIndex = i;
    }


    public final void setPendingAction(int i) {
        this.pendingAction = i;
    }


    /**
     * Returns the inherited activity field; the listeners use it as the context for starting
     * activities and for the grid's click builder.
     */
    public static final FragmentActivity activityOf(BzsFragment fragment) {
        return fragment.activity;
    }


    /**
     * Forwards to the inherited requestPendingAction; callers set pendingAction first.
     */
    public static final void runPendingAction(BzsFragment fragment) {
        fragment.requestPendingAction();
    }


    /**
     * Forwards to the private loadWallpapers; every tab handler goes through this.
     */
    public static final void loadCategory(BzsFragment fragment, String str) {
        fragment.loadWallpapers(str);
    }
    /**
     * Created lazily by findCachedViewById and keyed by view id; a value may be null for an id
     * that was not found.
     */
    private HashMap<Integer, View> viewCache;

}
