/*
 * Static helpers that build an Intent for one screen and start it from the given context. Most
 * screens open without extras through jump. The web page and the register/reset screen carry
 * extras under fixed keys, and the target screens must read those same keys. No intent flags are
 * set anywhere, so each screen opens on the caller's task above the current one.
 */
package com.example.nuannuan.constant;

import android.content.Context;
import android.content.Intent;

import com.example.nuannuan.view.home.MenstrualPeriodActivity;
import com.example.nuannuan.view.knowledge.MyCollectActivity;
import com.example.nuannuan.view.login.ForgetPwdAndRegisterActivity;
import com.example.nuannuan.view.login.GuidanceActivity;
import com.example.nuannuan.view.login.LoginCodeActivity;
import com.example.nuannuan.view.login.LoginPwdActivity;
import com.example.nuannuan.view.login.WebShowActivity;
import com.example.nuannuan.view.mine.BmiCalulateActivity;
import com.example.nuannuan.view.mine.BmiResultActivity;
import com.example.nuannuan.view.mine.BmiShowActivity;
import com.example.nuannuan.view.mine.EditorNameActivity;
import com.example.nuannuan.view.mine.EditorUserInfoActivity;
import com.example.nuannuan.view.mine.MyLikeListActivity;
import com.example.nuannuan.view.mine.MySportActivity;
import com.example.nuannuan.view.mine.SettingActivity;
import com.example.nuannuan.view.mine.SportListActivity;

/**
 * Opens the app's screens, with the extras each one reads.
 */
public class JumpActivity {

    /**
     * This is a shared helper for the screens that take no extras. It uses a plain explicit Intent
     * with no flags.
     */
    private static void jump(Context context, Class<?> target) {
        context.startActivity(new Intent(context, target));
    }

    public static void jumpWebShowActivity(Context context, String title, String url) {
        // The keys "mTitle" and "mUrl" must match the keys WebShowActivity reads. Renaming either
        // one on only one side leaves that screen with a null title or address.
        context.startActivity(new Intent(context, WebShowActivity.class).putExtra("mTitle", title).putExtra("mUrl", url));
    }

    public static void jumpGuidanceActivity(Context context) {
        jump(context, GuidanceActivity.class);
    }

    public static void jumpLoginPwdActivity(Context context) {
        jump(context, LoginPwdActivity.class);
    }

    public static void jumpLoginCodeActivity(Context context) {
        jump(context, LoginCodeActivity.class);
    }

    /**
     * true opens registration, false the password reset.
     */
    public static void jumpForgetPwdAndRegisterActivity(Context context, boolean isRegister) {
        // A single screen serves both flows, chosen by the boolean "isRegister" extra. For
        // example, passing false opens the reset form.
        context.startActivity(new Intent(context, ForgetPwdAndRegisterActivity.class).putExtra("isRegister", isRegister));
    }

    public static void jumpMenstrualPeriodActivity(Context context) {
        jump(context, MenstrualPeriodActivity.class);
    }

    public static void jumpBmiShowActivity(Context context) {
        jump(context, BmiShowActivity.class);
    }

    public static void jumpSportListActivity(Context context) {
        jump(context, SportListActivity.class);
    }

    public static void jumpEditorUserInfoActivity(Context context) {
        jump(context, EditorUserInfoActivity.class);
    }

    public static void jumpSettingActivity(Context context) {
        jump(context, SettingActivity.class);
    }

    public static void jumpMyCollectActivity(Context context) {
        jump(context, MyCollectActivity.class);
    }

    public static void jumpBmiCalulateActivity(Context context) {
        jump(context, BmiCalulateActivity.class);
    }

    public static void jumpBmiResultActivity(Context context) {
        jump(context, BmiResultActivity.class);
    }

    public static void jumpMyLikeListActivity(Context context) {
        jump(context, MyLikeListActivity.class);
    }

    public static void jumpMySportActivity(Context context) {
        jump(context, MySportActivity.class);
    }

    /**
     * The nickname screen starts with an empty field, so the current name is not passed on.
     */
    public static void jumpEditorNameActivity(Context context, String nickname) {
        jump(context, EditorNameActivity.class);
    }
}
