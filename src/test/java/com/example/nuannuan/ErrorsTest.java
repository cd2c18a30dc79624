/*
 * Checks how a login-only request from the nickname editor ends when it fails: no login, an
 * expired token, a blank value, an unreachable server and no network. submit clicks without
 * idling, so the loading dialog is checked while the request is still pending. Awaiting the toast
 * then runs the looper until the answer closes that dialog. A separate test checks that the shared
 * TipsDialog, first shown on a destroyed screen, is built for the new screen instead.
 */
package com.example.nuannuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import com.example.nuannuan.preferences.PreferencesUtils;
import com.example.nuannuan.utils.dialogUtil.TipsDialog;
import com.example.nuannuan.view.login.LoginPwdActivity;
import com.example.nuannuan.view.mine.EditorNameActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;

public class ErrorsTest extends AppTest {
    private EditorNameActivity screen;

    /** Submits a nickname (a request that needs a login) and returns the loading dialog it showed. */
    private Dialog submit(String nickname) {
        // Clears earlier toasts so awaitToast matches only this request's message, even when two
        // requests end in the same text.
        ShadowToast.reset();
        ((EditText) screen.findViewById(R.id.nameEt)).setText(nickname);
        screen.findViewById(R.id.confirmTv).performClick();
        Dialog loading = latestDialog();
        assertTrue(loading instanceof TipsDialog && loading.isShowing());
        return loading;
    }

    @Test
    public void aClosedScreensLoadingDialogIsNotShownAgain() {
        loggedInUser();
        // Built directly rather than through open, so closeScreens never touches it; it is
        // destroyed right here while its dialog still shows.
        ActivityController<EditorNameActivity> closed = Robolectric.buildActivity(EditorNameActivity.class).setup();
        TipsDialog.getInstance(closed.get()).show();
        closed.pause().stop().destroy();
        screen = open(EditorNameActivity.class);
        // The dialog's context wraps its activity; its base must be the open screen, not the
        // destroyed one.
        assertSame(screen, ((ContextWrapper) submit("Lily").getContext()).getBaseContext());
        awaitToast("修改成功");
    }

    @Test
    public void failingRequestsEndInTheirMessages() {
        screen = open(EditorNameActivity.class);

        Dialog loading = submit("Lily");
        await(() -> latestDialog() != loading);
        assertFalse(loading.isShowing());
        Dialog prompt = latestDialog();
        assertEquals("您还未登录，请先登录", ((TextView) prompt.findViewById(R.id.dialog_tips_mesage_tv)).getText().toString());
        click(prompt.findViewById(R.id.dialog_tips_right_bt));
        // startedIntent takes the login intent off the queue, which the empty-queue check further
        // down relies on.
        startedIntent(LoginPwdActivity.class);

        PreferencesUtils.setToken("issued-by-a-server-before-its-restart");
        Dialog loading2 = submit("Lily");
        awaitToast("登录已失效，请重新登录");
        assertFalse(loading2.isShowing());
        Intent login = startedIntent(LoginPwdActivity.class);
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        loggedInUser();
        Dialog loading3 = submit("   ");
        awaitToast("请填写要修改的信息");
        assertFalse(loading3.isShowing());
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());

        StubServer.stop(18080);
        try {
            Dialog loading4 = submit("Lily");
            awaitToast("网络请求错误");
            assertFalse(loading4.isShowing());
            // With the server down but a network still reported, only the general error toast
            // appears.
            assertFalse(ShadowToast.showedToast("请检查网络连接"));

            // A null active network is what makes the app add the connection hint.
            shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
            Dialog loading5 = submit("Lily");
            awaitToast("网络请求错误");
            assertTrue(ShadowToast.showedToast("请检查网络连接"));
            assertFalse(loading5.isShowing());
        } finally {
            // Restarts the server even when an assertion fails, so the screen teardown and later
            // tests still have it.
            StubServer.start(18080);
        }
        assertFalse(screen.isFinishing());
    }
}
