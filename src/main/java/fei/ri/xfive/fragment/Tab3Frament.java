/*
 * Shows imported books from the LitePal BookModel table as a three-column grid, newest id first,
 * with an empty layout when none exist. Tapping a book, the input text or the mine button sets
 * pendingAction and calls requestAction. handlePendingAction then runs posted to the title view,
 * opens the book's file, InputActivity or SettingActivity, and resets the action. A long press
 * confirms in a QMUI dialog and deletes by id. The fragment listens on EventBus from initView
 * until onDestroyView and reloads after a successful AddBookSuccessEvent.
 */
package fei.ri.xfive.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import fei.ri.xfive.activty.InputActivity;
import fei.ri.xfive.activty.SettingActivity;
import fei.ri.xfive.ad.AdFragment;
import fei.ri.xfive.adapter.BookAdapter;
import fei.ri.xfive.decoration.GridSpacingDecoration;
import fei.ri.xfive.util.FileOpener;
import fei.ri.xfive.entity.AddBookSuccessEvent;
import fei.ri.xfive.entity.BookModel;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import kan.diqwet.xiaoshuo.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class Tab3Frament extends AdFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.bg)
    ImageView bg;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.iczsq)
    ImageView iczsq;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mine)
    QMUIAlphaImageButton mine;
    @BindView(R.id.input)
    TextView input;
    @BindView(R.id.baiban)
    ImageView baiban;

    /**
     * Starts with null data; loadBooks fills it from the database.
     */
    private BookAdapter adapter;
    /**
     * Set by a grid tap and read only when pendingAction is 0.
     */
    private BookModel selectedBook;
    /**
     * 0 opens selectedBook's file, 1 opens InputActivity, 2 opens SettingActivity; -1 means none.
     */
    private int pendingAction = -1;
    private void setupRecyclerView() {
        adapter = new BookAdapter(null);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // Span count 3 matches the layout manager, and both gaps are given in pixels; at density
        // 2.0, 24dp and 27dp become 48 and 54.
        rv.addItemDecoration(new GridSpacingDecoration(3, QMUIDisplayHelper.dp2px(getContext(), 24), QMUIDisplayHelper.dp2px(getContext(), 27)));

        rv.setAdapter(adapter);

        adapter.setOnItemClickListener((baseAdapter, view, position) -> onItemClick(baseAdapter, view, position));

        adapter.setOnItemLongClickListener(new com.chad.library.adapter.base.listener.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(com.chad.library.adapter.base.BaseQuickAdapter baseAdapter, View view, int position) {
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
                builder.setTitle("提示:");
                builder.setMessage("确定要删除吗？");

                builder.addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });

                // The delete action is styled as negative; it removes the pressed row by id,
                // reloads the grid and shows a toast.
                builder.addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        LitePal.delete(BookModel.class, adapter.getItem(position).getId());
                        loadBooks();
                        Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                });
                builder.show();
                // Returning true marks the long press as handled.
                return true;
            }
        });
        loadBooks();
    }

    private void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseAdapter, View view, int position) {
        pendingAction = 0;
        this.selectedBook = this.adapter.getItem(position);
        requestAction();
    }

    /**
     * Called from setup, after a delete and on each successful add event; it sets the empty layout
     * every time it reloads.
     */
    private void loadBooks() {
        List<BookModel> books = LitePal.order("id desc").find(BookModel.class);
        adapter.setList(books);
        adapter.setEmptyView(R.layout.empty);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        setupRecyclerView();
        // Registration comes after setupRecyclerView because upDate uses the adapter it creates.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView, so no events reach upDate once the views are
        // gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void handlePendingAction() {
        title.post(new Runnable() {
            @Override
            public void run() {
                // A value outside 0 to 2 runs no case but is still reset below.
                switch(pendingAction) {
                    case 0:
                        FileOpener.open(getContext(),selectedBook.getPath());
                        break;
                    case 1:
                        startActivity(new  Intent(getContext(), InputActivity.class));
                        break;

                    case 2:
                        startActivity(new Intent(context, SettingActivity.class));
                        break;

                }
                // Resetting to -1 makes a later run without a new request do nothing.
                pendingAction = -1;
            }
        });
    }

    /**
     * The binding class routes clicks on the mine and input views here.
     */
    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.input) {
            pendingAction = 1;
        } else if (id == R.id.mine) {
            pendingAction = 2;
        } else {
            // Any other id returns without requesting an action.
            return;
        }
        requestAction();
    }


    /**
     * Delivered on the main thread so the adapter is updated there; null or unsuccessful events
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDate(AddBookSuccessEvent event) {
        if (event != null && event.isSuccess()) {
            loadBooks();
        }
    }
}
