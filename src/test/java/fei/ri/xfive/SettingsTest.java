/*
 * Drives the settings screen that the first tab's mine button opens. settings() clicks that
 * button, then fully sets up SettingActivity from the intent that next() returns, so each test
 * starts on a ready screen. The tests then check the top bar title, the
 * personalised-recommendation switch with its icon, stored flag and toast, the feedback form's
 * refusal of empty text and the send intent it wraps, and the two policy screens. Robolectric
 * shadows read started intents, toasts and drawable resource ids.
 */
package fei.ri.xfive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import fei.ri.xfive.activty.FeedbackActivity;
import fei.ri.xfive.activty.PrivacyActivity;
import fei.ri.xfive.activty.SettingActivity;
import fei.ri.xfive.ad.AdPrefs;

import kan.diqwet.xiaoshuo.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends AppTest {
    private AppCompatActivity settings() {
        click(tab(0).getView().findViewById(R.id.mine));
        return (AppCompatActivity) Robolectric.buildActivity(SettingActivity.class, next()).setup().get();
    }

    /**
     * Reads the resource id that the switch image's drawable was created from, so tests compare
     * R.mipmap ids rather than pixels.
     */
    private static int icon(AppCompatActivity settings) {
        return shadowOf(((android.widget.ImageView) settings.findViewById(R.id.qib_user_notice)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void mineOpensTheSettings() {
        QMUITopBarLayout topbar = settings().findViewById(R.id.topbar);
        assertEquals("我的", topbar.getTopBar().getTitle().toString());
    }

    @Test
    public void personalisedSwitchFlipsTheIconAndTheStoredFlag() {
        AppCompatActivity settings = settings();
        // The switch starts on, shown by the open icon, before the click turns it off.
        assertEquals(R.mipmap.icon_set_notice_open, icon(settings));
        click(settings.findViewById(R.id.qib_user_notice));
        assertFalse(AdPrefs.isPersonalized());
        assertEquals(R.mipmap.icon_set_notice_close, icon(settings));
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        // A second SettingActivity, built fresh without the click path, also shows the closed
        // icon, so the off state outlives the screen that set it.
        assertEquals(R.mipmap.icon_set_notice_close, icon(Robolectric.setupActivity(SettingActivity.class)));
    }

    @Test
    public void feedbackHandsOnTheTextAndRefusesAnEmptyOne() {
        click(settings().findViewById(R.id.feedback));
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, next()).setup().get();
        click(feedback.findViewById(R.id.save));
        // With no text, save starts no activity and only shows the prompt toast.
        assertNull(shadowOf(feedback).getNextStartedActivity());
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.content)).setText("字太小");
        click(feedback.findViewById(R.id.save));
        // The started intent wraps the actual send intent in EXTRA_INTENT, and the typed text
        // travels as that inner intent's EXTRA_TEXT.
        Intent send = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("字太小", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyAndPolicyOpenTheirTexts() {
        AppCompatActivity settings = settings();
        int[] views = {R.id.layoutPrivacy, R.id.policy};
        String[] titles = {"隐私政策", "用户协议"};
        // Both entries are clicked on the same settings screen, and each click's intent is built
        // into a PrivacyActivity whose title must match the entry at the same index; for example,
        // i = 1 pairs R.id.policy with the second title.
        for (int i = 0; i < 2; i++) {
            click(settings.findViewById(views[i]));
            Intent intent = shadowOf(settings).getNextStartedActivity();
            PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
            assertEquals(titles[i], ((TextView) privacy.findViewById(R.id.title)).getText().toString());
        }
    }
}
