/*
 * Follows the first start from the launcher: the consent dialog, the guide, the main screen's tabs
 * and an entry that needs a login. It also covers refusing consent, a second launch with both
 * flags set, and the policy link in the consent text. Screens are reached through the queue of
 * started intents, so each openStarted or startedIntent checks the next screen the app asked for,
 * in order.
 */
package com.example.nuannuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.example.nuannuan.preferences.PreferencesUtils;
import com.example.nuannuan.view.login.GuidanceActivity;
import com.example.nuannuan.view.login.LoginPwdActivity;
import com.example.nuannuan.view.login.WebShowActivity;
import com.example.nuannuan.view.login.WelcomeActivity;

import org.junit.Test;

public class FirstStartTest extends AppTest {

    private WelcomeActivity launch() {
        // Builds the welcome screen with the launcher intent the system would send, not a plain
        // one.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return open(WelcomeActivity.class, launcher);
    }

    @Test
    public void consentGuideMainTabsAndGatedEntry() {
        launch();
        Dialog consent = latestDialog();
        assertTrue(consent.isShowing());
        click(consent.findViewById(R.id.agreeBut));
        // Agreeing stores the consent flag that a later launch checks.
        assertTrue(PreferencesUtils.isShowAgreement());

        GuidanceActivity guide = openStarted(GuidanceActivity.class);
        ViewPager2 pages = guide.findViewById(R.id.banner);
        // Waits for the guide's pager to hold its three pages.
        await(() -> pages.getAdapter().getItemCount() == 3);
        click(guide, R.id.affirmTv);

        MainActivity main = openStarted(MainActivity.class);
        ViewPager2 tabs = main.findViewById(R.id.activityHomeViewpage);
        click(main, R.id.mainKnowledgeLin);
        assertEquals(1, tabs.getCurrentItem());
        // The chosen tab's label takes cl_FC98A4 and the others fall back to cl_999999.
        int selected = ContextCompat.getColor(main, R.color.cl_FC98A4);
        assertEquals(selected, ((TextView) main.findViewById(R.id.mainKnowledgeTv)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(main, R.color.cl_999999),
                ((TextView) main.findViewById(R.id.mainHomeTv)).getCurrentTextColor());
        click(main, R.id.mainMineLin);
        assertEquals(2, tabs.getCurrentItem());

        // No user is logged in here, so the BMI entry shows the login prompt, and its right button
        // starts the password login.
        click(main, R.id.myBmiLin);
        Dialog prompt = latestDialog();
        assertEquals("您还未登录，请先登录", ((TextView) prompt.findViewById(R.id.dialog_tips_mesage_tv)).getText().toString());
        click(prompt.findViewById(R.id.dialog_tips_right_bt));
        startedIntent(LoginPwdActivity.class);
    }

    @Test
    public void refusingClosesTheApp() {
        WelcomeActivity welcome = launch();
        click(latestDialog().findViewById(R.id.refuseBut));
        assertTrue(welcome.isFinishing());
        assertTrue(!PreferencesUtils.isShowAgreement());
    }

    @Test
    public void secondLaunchSkipsConsentAndGuide() {
        PreferencesUtils.setIsShowAgreement(true);
        PreferencesUtils.setIsShowGuidance(true);
        launch();
        // With both flags set no consent dialog shows; the guide screen is still started but
        // finishes at once and passes on to the main screen.
        GuidanceActivity guide = openStarted(GuidanceActivity.class);
        assertTrue(guide.isFinishing());
        startedIntent(MainActivity.class);
    }

    @Test
    public void policyLinkOpensItsPage() {
        launch();
        TextView text = latestDialog().findViewById(R.id.goAgreement);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // The second clickable span in the consent text is the privacy policy link; its click
        // starts the web screen with title and URL extras.
        links[1].onClick(text);
        Intent page = startedIntent(WebShowActivity.class);
        assertEquals("隐私政策", page.getStringExtra("mTitle"));
        WebShowActivity shown = open(WebShowActivity.class, page);
        assertEquals("隐私政策", ((TextView) shown.findViewById(R.id.titleTv)).getText().toString());
        // The web screen must load exactly the URL it was given in mUrl.
        assertEquals(page.getStringExtra("mUrl"), shadowOf(shown.<android.webkit.WebView>findViewById(R.id.mWebView)).getLastLoadedUrl());
    }
}
