/*
 * Robolectric tests that drive the account screens end to end against the backend reached through
 * HttpManager. They cover registration with password login, password reset with code login, WeChat
 * login through WXEntryActivity, and logout and account deletion from settings. Inherited helpers
 * such as open, click, await, awaitToast, startedIntent, loggedInUser and newPhone run the
 * screens, and SmsGateway.last supplies the code the server sent. Several checks call the HTTP
 * service directly to confirm what the server stored, not only what the screen showed.
 */
package com.example.nuannuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.nuannuan.http.HttpManager;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.model.login.LoginBean;
import com.example.nuannuan.preferences.PreferencesUtils;
import com.example.nuannuan.view.login.ForgetPwdAndRegisterActivity;
import com.example.nuannuan.view.login.LoginCodeActivity;
import com.example.nuannuan.view.login.LoginPwdActivity;
import com.example.nuannuan.view.login.WebShowActivity;
import com.example.nuannuan.view.mine.SettingActivity;
import com.example.nuannuan.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.SmsGateway;

import java.time.Duration;
import java.util.HashMap;

public class AccountsTest extends AppTest {
    /**
     * Toast shown when a login is tried before the agreement icon has been ticked.
     */
    private static final String NOT_AGREED = "请阅读并同意用户协议和隐私政策";

    /**
     * Sets an EditText's content directly, without simulating key input.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Calls the password-login endpoint directly and blocks for the first result, so a password
     * can be checked without going through the UI.
     */
    private static ResultEntity<LoginBean> pwdLogin(String phone, String password) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        return HttpManager.getInstance().getService().pwdLogin(map).blockingFirst();
    }

    /** Asks for an SMS code on the screen; the 60 s countdown starts once the server has sent it. */
    private static String requestCode(Activity screen, String phone) {
        TextView getCode = screen.findViewById(R.id.getCodeTv);
        click(getCode);
        // Waits until the server reply has started the countdown. The first tick shows 60 or 59,
        // because onTick floors the remaining milliseconds to seconds.
        await(() -> getCode.getText().toString().matches("59|60"));
        // The button must stay disabled while the countdown runs.
        assertFalse(getCode.isClickable());
        // Reads the latest code the gateway recorded for this phone.
        return SmsGateway.last(phone);
    }

    /** The main screen opened and the stored token is one the server accepts. */
    private void assertLoggedIn() {
        // Navigation after login is asynchronous, so the test waits for a started activity before
        // asserting on it.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        startedIntent(MainActivity.class);
        assertTrue(PreferencesUtils.getLogin());
        // A code of 1 from getUserInfo shows the server accepts the stored token, not only that
        // the login flag was set.
        assertEquals(1, HttpManager.getInstance().getService().getUserInfo().blockingFirst().code);
    }

    @Test
    public void registerThenPasswordLogin() {
        LoginPwdActivity login = open(LoginPwdActivity.class);
        click(login, R.id.goRegisterTv);
        ForgetPwdAndRegisterActivity register = openStarted(ForgetPwdAndRegisterActivity.class);
        assertEquals("注册", text(register, R.id.titleTv));
        // With the phone empty, the screen refuses locally with a toast and sends no request.
        click(register, R.id.getCodeTv);
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());

        String phone = newPhone();
        type(register, R.id.setPhoneEt, phone);
        String code = requestCode(register, phone);
        // Advancing the main looper by 60 s runs the timer to onFinish, which must restore the
        // label and make the button clickable again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        TextView getCode = register.findViewById(R.id.getCodeTv);
        assertEquals("获取", getCode.getText().toString());
        assertTrue(getCode.isClickable());

        type(register, R.id.setPwdEt, "secret1");
        // Only the password is filled in, so the completeness check fires first.
        click(register, R.id.affirmTv);
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        // Code "0" with a mismatched second password reaches the match check, which rejects the
        // form before any server call.
        type(register, R.id.setCodeEt, "0");
        type(register, R.id.setPwdAgainEt, "secret2");
        click(register, R.id.affirmTv);
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        type(register, R.id.setPwdAgainEt, "secret1");
        click(register, R.id.affirmTv);
        // The form now passes the local checks and the server rejects the wrong code; the page
        // must stay open.
        awaitToast("验证码错误");
        assertFalse(register.isFinishing());
        type(register, R.id.setCodeEt, code);
        click(register, R.id.affirmTv);
        // With the real code, registration succeeds and the page finishes back to the login
        // screen.
        awaitToast("注册成功");
        assertTrue(register.isFinishing());

        type(login, R.id.setPhoneEt, phone);
        type(login, R.id.setPwdEt, "secret1");
        click(login, R.id.loginTv);
        // With the agreement unticked, login is blocked even though both fields are filled.
        assertEquals(NOT_AGREED, ShadowToast.getTextOfLatestToast());
        click(login, R.id.agreementIv);
        // Ticking swaps the agreement icon to the agree image.
        assertEquals(R.mipmap.ic_login_agreement_agree, shadowOf(login.<ImageView>findViewById(R.id.agreementIv).getDrawable()).getCreatedFromResId());
        type(login, R.id.setPwdEt, "");
        click(login, R.id.loginTv);
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        type(login, R.id.setPwdEt, "secret2");
        click(login, R.id.loginTv);
        awaitToast("手机号或密码错误");
        // A wrong password must not open any screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        type(login, R.id.setPwdEt, "secret1");
        click(login, R.id.loginTv);
        assertLoggedIn();
    }

    @Test
    public void resetPasswordThenCodeLogin() {
        String phone = loggedInUser();
        // With the token cleared, the token saved at the end comes from the later code login.
        PreferencesUtils.setToken(null);
        LoginPwdActivity login = open(LoginPwdActivity.class);
        click(login, R.id.goForgetPwdTv);
        ForgetPwdAndRegisterActivity reset = openStarted(ForgetPwdAndRegisterActivity.class);
        assertEquals("忘记密码", text(reset, R.id.titleTv));
        type(reset, R.id.setPhoneEt, phone);
        type(reset, R.id.setCodeEt, requestCode(reset, phone));
        type(reset, R.id.setPwdEt, "newpw1");
        type(reset, R.id.setPwdAgainEt, "newpw1");
        click(reset, R.id.affirmTv);
        awaitToast("修改成功");
        assertTrue(reset.isFinishing());
        // pw123456 is the account password before the reset (the settings test relies on it too);
        // it must now fail, and the new password must succeed.
        assertEquals("手机号或密码错误", pwdLogin(phone, "pw123456").message);
        assertEquals(1, pwdLogin(phone, "newpw1").code);

        // login is still the open password screen, because the reset page finished back to it.
        click(login, R.id.goCodeLoginTv);
        LoginCodeActivity codeLogin = openStarted(LoginCodeActivity.class);
        click(codeLogin, R.id.getCodeTv);
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        type(codeLogin, R.id.setPhoneEt, phone);
        click(codeLogin, R.id.loginTv);
        // The code-login screen has the same agreement gate as the password screen.
        assertEquals(NOT_AGREED, ShadowToast.getTextOfLatestToast());
        click(codeLogin, R.id.agreementIv);
        click(codeLogin, R.id.loginTv);
        // The agreement is ticked but no code is filled in yet, so the completeness check fires.
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        String code = requestCode(codeLogin, phone);
        type(codeLogin, R.id.setCodeEt, "0");
        click(codeLogin, R.id.loginTv);
        awaitToast("验证码错误");
        // A wrong code must not start any screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        type(codeLogin, R.id.setCodeEt, code);
        click(codeLogin, R.id.loginTv);
        assertLoggedIn();
    }

    /**
     * Passes a hand-built WeChat auth response straight to onResp, as the SDK would, and checks
     * that the entry screen closes every time.
     */
    private void weChatAnswers(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        WXEntryActivity entry = open(WXEntryActivity.class);
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void weChatLogin() {
        LoginPwdActivity login = open(LoginPwdActivity.class);
        // Without the agreement ticked, the WeChat button only shows the toast.
        click(login, R.id.wechatLoginIv);
        assertEquals(NOT_AGREED, ShadowToast.getTextOfLatestToast());
        click(login, R.id.agreementIv);
        click(login, R.id.wechatLoginIv);

        // A cancelled authorization posts no event, so nothing opens even after the looper idles.
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        // An OK response passes its code on; the server rejects it, which shows as a toast and
        // opens no screen.
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "not-a-code");
        awaitToast("微信授权失败");
        assertNull(shadowOf(app).getNextStartedActivity());

        // The code is "wx-" plus a fresh account name, and the last assertion checks that the
        // server records the part after the prefix as the user's WeChat account.
        String account = "u" + newPhone();
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-" + account);
        assertLoggedIn();
        assertEquals(account, HttpManager.getInstance().getService().getUserInfo().blockingFirst().data.getUserInfo().getWechat());
    }

    @Test
    public void settingsLogoutAndDeleteAccount() {
        String phone = loggedInUser();
        SettingActivity settings = open(SettingActivity.class);
        // The version row shows the build's version name.
        assertEquals(BuildConfig.VERSION_NAME, text(settings, R.id.versionTv));
        click(settings, R.id.privacyLin);
        // Each legal row opens WebShowActivity with its own title extra.
        assertEquals("隐私政策", startedIntent(WebShowActivity.class).getStringExtra("mTitle"));
        click(settings, R.id.agreementLin);
        assertEquals("注册协议", startedIntent(WebShowActivity.class).getStringExtra("mTitle"));

        click(settings, R.id.logoutTv);
        // The left button cancels the logout, so the login flag stays set.
        click(latestDialog().findViewById(R.id.dialog_tips_left_bt));
        assertTrue(PreferencesUtils.getLogin());
        click(settings, R.id.logoutTv);
        click(latestDialog().findViewById(R.id.dialog_tips_right_bt));
        // The right button confirms: the login screen opens, and both the flag and the token are
        // cleared to empty.
        startedIntent(LoginPwdActivity.class);
        assertFalse(PreferencesUtils.getLogin());
        assertEquals("", PreferencesUtils.getToken());

        // Logs in again through the API and restores the stored session by hand, so account
        // deletion runs as a logged-in user.
        String token = pwdLogin(phone, "pw123456").data.getToken();
        PreferencesUtils.setLogin(true);
        PreferencesUtils.setToken(token);
        click(settings, R.id.deleteUserTv);
        click(latestDialog().findViewById(R.id.dialog_tips_right_bt));
        // Deletion goes through the server before navigating, so the test waits for the started
        // activity.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        startedIntent(LoginPwdActivity.class);
        assertFalse(PreferencesUtils.getLogin());
        assertEquals("", PreferencesUtils.getToken());
        // After deletion, the old credentials no longer work.
        assertEquals("手机号或密码错误", pwdLogin(phone, "pw123456").message);
    }
}
