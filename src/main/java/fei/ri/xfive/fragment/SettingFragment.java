/*
 * Sets the top bar title and shows the personalized-recommendation toggle icon matching
 * AdPrefs.isPersonalized(). viewClick, wired up by SettingFragment_ViewBinding, opens the feedback
 * screen or one of two PrivacyActivity pages, or flips the stored preference.
 */
package fei.ri.xfive.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import fei.ri.xfive.ad.AdPrefs;
import fei.ri.xfive.activty.FeedbackActivity;
import fei.ri.xfive.activty.PrivacyActivity;
import fei.ri.xfive.base.BaseFragment;

import kan.diqwet.xiaoshuo.R;

public class SettingFragment extends BaseFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("我的");
        // The icon is set from the stored flag on each view creation, since the toggle in
        // viewClick updates it only on click.
        if (AdPrefs.isPersonalized()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
    }

    @OnClick
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.feedback: {
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            }
            case R.id.layoutPrivacy: {
                // 0 and 1 choose which PrivacyActivity page opens; what each number shows is
                // decided inside PrivacyActivity.
                PrivacyActivity.start(getContext(), 0);
                break;
            }
            case R.id.policy: {
                PrivacyActivity.start(getContext(), 1);
                break;
            }
            case R.id.qib_user_notice: {
                // The message starts as the enabled text and is replaced only on the branch that
                // turns the setting off, so the toast reports the new state in both cases.
                String msg = "个性化推荐已开启";
                if (AdPrefs.isPersonalized()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdPrefs.setPersonalized(false);
                    msg = "个性化推荐已关闭";
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdPrefs.setPersonalized(true);
                }
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
