/*
 * Home screen: loads a header image with Glide, shows a single-column list of DataModel items, and
 * lets four text tabs swap that list among four DataModel sources. Item taps, copy taps and the
 * settings icon only store what to do in pendingAction, along with selectedName or selectedData,
 * and call the inherited requestPendingAction. onViewReady later performs the action: opening a
 * web page for the name, copying the name to the clipboard, or opening SettingActivity. It then
 * clears all three fields. The bound views are filled by HomeFrament_ViewBinding.
 */
package fei.ri.xfive.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import fei.ri.xfive.activty.SettingActivity;
import fei.ri.xfive.ad.AdFragment;
import fei.ri.xfive.adapter.CategoryAdapter;
import fei.ri.xfive.decoration.GridSpacingDecoration;
import fei.ri.xfive.util.WebLauncher;
import fei.ri.xfive.entity.DataModel;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import kan.diqwet.xiaoshuo.R;

/**
 * 首页
 */
public class HomeFrament extends AdFragment {
    /**
     * These fields are assigned directly by HomeFrament_ViewBinding from the ids given here, so
     * they must stay package-visible rather than private.
     */
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.t3)
    TextView t3;
    @BindView(R.id.t4)
    TextView t4;
    @BindView(R.id.mine)
    ImageView mine;
    @BindView(R.id.shouye)
    ImageView shouye;
    private CategoryAdapter categoryAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    // 0 opens the settings, 1 opens the selected name, 2 copies the selected name
    int pendingAction = -1;

    @Override
    protected void initViews() {
        // The placeholder resource is shown in shouye until the remote image has loaded.
        Glide.with(getContext()).load("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201502%2F20%2F20150220211154_NLtsr.jpeg&refer=http%3A%2F%2Fb-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1642765329&t=45123275eb254179474c0a1f369baace").placeholder(R.mipmap.quesheng).into(shouye);
        categoryAdapter = new CategoryAdapter(DataModel.getData(), new CategoryAdapter.CategoryListener() {
            @Override
            public void onItemClick(int itemPosition) {
                // Only the name is kept for the web page, and the action is set before
                // requestPendingAction so onViewReady sees it.
                DataModel item = categoryAdapter.getItem(itemPosition);
                selectedName = item.name;
                pendingAction = 1;
                requestPendingAction();
            }

            @Override
            public void onCopyClick(int itemPosition) {
                pendingAction = 2;
                // The whole item is stored because onViewReady later copies its name.
                selectedData = categoryAdapter.getItem(itemPosition);
                requestPendingAction();

            }
        });
        // A grid with one span lays items out as a single column; the decoration is given one
        // column plus spacing values of 10dp and 0dp converted to pixels.
        list.setLayoutManager(new GridLayoutManager(getContext(), 1));
        list.addItemDecoration(new GridSpacingDecoration(1, QMUIDisplayHelper.dp2px(getContext(), 10),
                QMUIDisplayHelper.dp2px(getContext(), 0)));
        list.setAdapter(categoryAdapter);

        mine.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                pendingAction = 0;
                requestPendingAction();
            }
        });
        t1.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                t1.setTextColor(Color.parseColor("#F39A3E"));
                t2.setTextColor(
                        Color.parseColor("#A5A5A5"));
                t3.setTextColor(
                        Color.parseColor("#A5A5A5"));
                t4.setTextColor(
                        Color.parseColor("#A5A5A5"));
                // Each tab colors itself with the highlight and the others grey, then replaces the
                // adapter's list; t1 restores the same getData() list the adapter started with.
                categoryAdapter.setList(DataModel.getData());
            }
        });
        t2.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                t2.setTextColor(
                        Color.parseColor("#F39A3E"));
                t1.setTextColor(Color.parseColor("#A5A5A5"));
                t3.setTextColor(
                        Color.parseColor("#A5A5A5"));
                t4.setTextColor(
                        Color.parseColor("#A5A5A5"));

                categoryAdapter.setList(DataModel.getDiEr());
            }
        });

        t3.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                t3.setTextColor(Color.parseColor("#F39A3E"));
                t2.setTextColor(Color.parseColor("#A5A5A5"));
                t1.setTextColor(Color.parseColor("#A5A5A5"));
                t4.setTextColor(Color.parseColor("#A5A5A5"));
                categoryAdapter.setList(DataModel.getDiSan());
            }
        });
        t4.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                t4.setTextColor(Color.parseColor("#F39A3E"));
                t2.setTextColor(Color.parseColor("#A5A5A5"));
                t3.setTextColor(Color.parseColor("#A5A5A5"));
                t1.setTextColor(Color.parseColor("#A5A5A5"));
                categoryAdapter.setList(DataModel.getDisi());

            }
        });


    }
    private DataModel selectedData;
    private String selectedName;
    @Override
    protected void onViewReady() {
        // Posted to the list's view so it runs later on the UI thread. Case 1 does nothing when
        // selectedName is null; case 2 puts the stored item's name on the clipboard and shows a
        // long toast.
        list.post(new Runnable() {
            @Override
            public void run() {
                switch (pendingAction) {
                    case 0:
                        startActivity(new Intent(activity, SettingActivity.class));
                        break;
                    case 1:
                        if (selectedName != null) {
                            WebLauncher.open(getContext(), selectedName);
                        }

                        break;
                    case 2:
                        ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboardManager.setText(selectedData.name);
                        Toast.makeText(getContext(), "复制成功", Toast.LENGTH_LONG).show();
                        break;
                }
                // All three fields are reset after each run, so a later call without a new tap
                // does nothing and no earlier item is reused.
                pendingAction = -1;
                selectedData = null;
                selectedName = null;
            }
        });
    }



}
