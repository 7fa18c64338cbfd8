/*
 * Plays the cold start from the splash: the consent dialog on a fresh install, what agreeing sets
 * up, the main screen's tabs, a second start without the dialog, refusing twice, and the legal
 * links in the consent text. startSplash builds FlashActivity, idles the looper so the dialog
 * appears, and keeps the activity in flash for checks on what it started. collectTabs finds the
 * BottomTab views by walking the main screen's view tree. Consent is stored by the app, so the
 * second start relies on the first splash of the same test.
 */
package com.galvitro.scan;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.galvitro.scan.main.activity.MainActivity;
import com.galvitro.scan.main.activity.adapter.BaseFragmentAdapter;
import com.galvitro.scan.main.app.InitializeService;
import com.galvitro.scan.main.app.MainApp;
import com.galvitro.scan.main.broadcast.NetworkChangeReceiver;
import com.galvitro.scan.main.flash.FlashActivity;
import com.galvitro.scan.main.helper.ProtocolHelper;
import com.galvitro.scan.main.tab.BottomTab;
import com.service.TabType;
import com.service.event.ChangeTabEvent;
import com.takecaresm.rdkj.AppTestBase;
import com.takecaresm.rdkj.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import unnamed.LegalUrls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start and first-start consent: MainApp -> FlashActivity (consent on a fresh install) -> MainActivity. */
public class StartAndConsentTest extends AppTestBase {

    private FlashActivity flash;

    private Dialog startSplash() {
        flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Whatever the splash showed. When it showed nothing, this is an older dialog or null.
        return ShadowDialog.getLatestDialog();
    }

    private static TextView view(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    /**
     * Depth-first, so tabs come in layout order. The children of a BottomTab are not searched.
     */
    private static void collectTabs(View view, List<BottomTab> tabs) {
        if (view instanceof BottomTab) {
            tabs.add((BottomTab) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTabs(((ViewGroup) view).getChildAt(i), tabs);
            }
        }
    }

    @Test
    public void freshStartAsksConsentThenReachesMainWithItsTabs() {
        Application app = RuntimeEnvironment.getApplication();
        // The test application is the real MainApp, so its start-up code has run.
        assertTrue(app instanceof MainApp);
        Dialog dialog = startSplash();
        assertTrue(dialog.isShowing());
        assertEquals("欢迎使用扫描王", view(dialog, R.id.tvTitleCommon).getText().toString());
        assertNull("nothing goes on before consent", shadowOf(flash).getNextStartedActivity());

        click(view(dialog, R.id.vConfirmCommon));
        // Agreeing starts the next screen later, so idleUntil waits for it. peek leaves it queued
        // for the check below.
        assertTrue(idleUntil(() -> shadowOf(flash).peekNextStartedActivity() != null));
        assertTrue(ProtocolHelper.isAgreeProtocol());
        // the after-consent set-up ran
        assertEquals(InitializeService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        // One NetworkChangeReceiver among the registered receivers is enough.
        boolean receiver = false;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            receiver |= wrapper.getBroadcastReceiver() instanceof NetworkChangeReceiver;
        }
        assertTrue(receiver);

        Intent next = shadowOf(flash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Built from the splash's intent, so MainActivity gets the same extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        List<BottomTab> tabs = new ArrayList<>();
        collectTabs(main.findViewById(R.id.nav_tab), tabs);
        List<String> titles = new ArrayList<>();
        for (BottomTab tab : tabs) {
            titles.add(tab.getTitle());
        }
        // Compared as the list's text, in layout order.
        assertEquals("[首页, 文档, 工具, 我的]", titles.toString());

        ViewPager2 pager = main.findViewById(R.id.view_pager);
        // Clicked from last to first, so every click changes the page. Starting at the first tab
        // would click the page already shown.
        for (int i = tabs.size() - 1; i >= 0; i--) {
            tabs.get(i).performClick();
            idle();
            assertEquals(i, pager.getCurrentItem());
            // The fragment at that position must also be resumed, not only selected.
            assertTrue(((BaseFragmentAdapter) pager.getAdapter()).getPrimaryItem(i).isResumed());
        }
        // the result screens' "my documents" posts this after returning to the main screen
        EventBus.getDefault().post(new ChangeTabEvent(TabType.TAB_DOCUMENT));
        idle();
        // TAB_DOCUMENT lands on position 1, the second tab.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void secondStartSkipsConsent() {
        Dialog dialog = startSplash();
        click(view(dialog, R.id.vConfirmCommon));
        // Agreeing in the first splash stores consent for the second start.
        idle();

        startSplash();
        assertTrue(idleUntil(() -> shadowOf(flash).peekNextStartedActivity() != null));
        // The same object proves no newer dialog was shown.
        assertSame("no new dialog", dialog, ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(),
                shadowOf(flash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusingTwiceEndsTheSplash() {
        // Refusing once shows a second dialog, whose confirm brings the welcome dialog back.
        click(view(startSplash(), R.id.vCancelCommon));
        Dialog second = ShadowDialog.getLatestDialog();
        assertEquals("您需要同意本隐私政策才能继续使用", view(second, R.id.tvTitleCommon).getText().toString());
        click(view(second, R.id.vConfirmCommon));
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals("欢迎使用扫描王", view(again, R.id.tvTitleCommon).getText().toString());

        click(view(again, R.id.vCancelCommon));
        // Refusing in both dialogs in turn ends the splash without consent.
        click(view(ShadowDialog.getLatestDialog(), R.id.vCancelCommon));
        idle();
        assertFalse(ProtocolHelper.isAgreeProtocol());
        assertTrue(flash.isFinishing());
        assertNull(shadowOf(flash).getNextStartedActivity());
    }

    @Test
    public void consentLinksOpenTheLegalPages() {
        TextView content = view(startSplash(), R.id.tvContentCommon);
        Spanned text = (Spanned) content.getText();
        // The link text is found in the content, and the span over its first character is the
        // link.
        int policy = text.toString().indexOf("《隐私政策》");
        // Calling the span's onClick stands for the user tapping the link.
        text.getSpans(policy, policy + 1, ClickableSpan.class)[0].onClick(content);
        Intent privacy = shadowOf(flash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // The privacy link opens a VIEW intent on the URL from LegalUrls.
        assertEquals(LegalUrls.privacyPolicyUrl, privacy.getDataString());

        int protocol = text.toString().indexOf("《用户协议》");
        text.getSpans(protocol, protocol + 1, ClickableSpan.class)[0].onClick(content);
        assertEquals(LegalUrls.userAgreementUrl, shadowOf(flash).getNextStartedActivity().getDataString());
    }
}
