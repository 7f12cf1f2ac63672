/*
 * Shows saved diary entries from the LitePal Tab3Model table in a one-column list, newest id
 * first, with an image shown in place of an empty list. The plus button, the left button and a row
 * tap each set pendingAction and call requestAction. handlePendingAction then runs posted to the
 * list and opens the note editor, the settings screen or the tapped note. A long press asks for
 * confirmation and deletes by longTime. The list is re-read from the database after each delete
 * and in every onResume, so rows saved elsewhere appear when the fragment comes back to the
 * foreground.
 */
package fei.ri.xfive.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import fei.ri.xfive.activty.NoteActivity;
import fei.ri.xfive.activty.SettingActivity;
import fei.ri.xfive.ad.AdFragment;
import fei.ri.xfive.adapter.DiaryAdapter;
import fei.ri.xfive.util.PermissionUtil;
import fei.ri.xfive.entity.Tab3Model;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.text.SimpleDateFormat;
import java.util.List;

import kan.diqwet.xiaoshuo.R;

import org.litepal.LitePal;

public class Tab2Frament extends AdFragment {
    @BindView(R.id.empty_view)
    ImageView empty_view;
    /**
     * Created in initView; onResume and updateEmptyView dereference it, so they rely on initView
     * having run first.
     */
    private DiaryAdapter adapter;

    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    private String dateString;
    /**
     * Set by a row tap and read by the pending-action run for value 2; handlePendingAction sets it
     * back to null after every run.
     */
    private Tab3Model selectedNote;
    /**
     * Chooses what handlePendingAction does: 0 opens settings, 1 opens a new note, 2 opens
     * selectedNote, and -1 or any other value does nothing.
     */
    int pendingAction = -1;

    /**
     * NoteActivity is started only inside onGranted, so the editor opens only after PermissionUtil
     * reports the storage permission as granted.
     */
    private void openNoteEditor() {
        PermissionUtil.request(requireActivity(), new PermissionUtil.PermissionCallback() {
            @Override
            public void onGranted() {
                long now = System.currentTimeMillis();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
                dateString = formatter.format(now);
                Intent intent = new Intent(getContext(), NoteActivity.class);
                // NoteActivity is launched with pos 0 here and with pos 1 plus a type extra in
                // handlePendingAction; this extra is what distinguishes a new note from an
                // existing one.
                intent.putExtra("pos", 0);
                startActivity(intent);
            }

        }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /**
     * The image is visible exactly when the adapter has no rows, so this must run after every
     * setList to stay in step with the data.
     */
    private void updateEmptyView() {
        if (adapter.getItemCount() > 0) {
            empty_view.setVisibility(View.GONE);
        } else {
            empty_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView() {
        topbar.setTitle("日记");
        // The plus button requests action 1, which opens the note editor.
        topbar.addRightImageButton(R.mipmap.jia, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pendingAction = 1;
                requestAction();
            }
        });
        // The left button reuses the back-button id but requests action 0, which opens
        // SettingActivity.
        topbar.addLeftImageButton(R.mipmap.ic_mine, R.id.qmui_topbar_item_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pendingAction = 0;
                requestAction();

            }
        });
        // "id desc" puts the highest id first; stored ids 3, 7 and 5 are listed as 7, 5, 3.
        List<Tab3Model> dataList = LitePal.order("id desc").find(Tab3Model.class);
        adapter = new DiaryAdapter();
        adapter.setList(dataList);
        updateEmptyView();
        // A span count of 1 makes the grid a single-column list.
        list.setLayoutManager(new GridLayoutManager(getContext(), 1));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {

                // The clicked row is kept for handlePendingAction, which reads it later.
                selectedNote = adapter.getItem(position);
                pendingAction = 2;
                requestAction();

            }
        });
        adapter.setOnItemLongClickListener(new com.chad.library.adapter.base.listener.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(com.chad.library.adapter.base.BaseQuickAdapter baseAdapter, View view, int position) {

                if (null != adapter) {
                    new AlertDialog.Builder(getContext())
                            .setMessage("确定删除吗?")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Deletes every row whose longTime equals the pressed row's
                                    // value, so two notes sharing a longTime are both removed.
                                    LitePal.deleteAll(Tab3Model.class, "longTime=?", adapter.getItem(position).getLongTime());
                                    // The list is re-read rather than edited in place, so its
                                    // order and the empty image match the table after the delete.
                                    List<Tab3Model> notes = LitePal.order("id desc").find(Tab3Model.class);
                                    adapter.setList(notes);
                                    adapter.notifyDataSetChanged();
                                    updateEmptyView();
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                }
                return false;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void handlePendingAction() {
        // Posting defers the action until the main thread has finished its current work.
        list.post(new Runnable() {
            @Override
            public void run() {

                if (pendingAction == 1) {
                    openNoteEditor();
                } else if (pendingAction == 0) {
                    Intent intent = new Intent(context, SettingActivity.class);
                    startActivity(intent);

                } else if (pendingAction == 2) {
                    // The note's perfectTime is passed as the "type" extra together with pos 1, so
                    // NoteActivity receives the tapped entry's time value.
                    String perfectTime = selectedNote.getPerfectTime();
                    Intent intent = new Intent(getContext(), NoteActivity.class);

                    intent.putExtra("pos", 1);
                    intent.putExtra("type", perfectTime);
                    startActivity(intent);
                }
                // This runs whichever branch was taken, so a stale row is never reused by a later
                // run.
                selectedNote = null;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up rows added or changed while another activity was in
        // front.
        List<Tab3Model> notes = LitePal.order("id desc").find(Tab3Model.class);
        adapter.setList(notes);
        adapter.notifyDataSetChanged();
        updateEmptyView();

    }


}
