/*
 * Holds static state for the whole process: the application context and a WeChat API instance,
 * plus lookups that read that context. init must run before getAPPContext, which throws without
 * it, and before isAppDebug, which reads the context with no null check; getVerName returns an
 * empty string instead. getBmiPic maps a BMI value to one of the bmi criterion images.
 */
package com.example.nuannuan.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.example.nuannuan.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 保存应用上下文和微信API实例
 */
public class ConstantUtils {

    private static Context context;

    private static IWXAPI api;

    public static void init(Context context) {
        // Keeps the application context, not the caller's, so an Activity passed in is not held
        // for the life of the process.
        ConstantUtils.context = context.getApplicationContext();
    }

    public static Context getAPPContext() {
        if (context == null) {
            throw new NullPointerException("u should init first");
        }
        return context;
    }

    public static IWXAPI getApi() {
        return api;
    }

    public static void setApi(IWXAPI api) {
        ConstantUtils.api = api;
    }

    public static boolean isAppDebug(){
        boolean isAppDebug = false;
        // An empty or blank package name counts as not debuggable.
        if (context.getPackageName() == null || context.getPackageName().trim().length() == 0) {
            return false;
        }
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            // The debuggable bit comes from the installed package's flags; if the lookup fails,
            // the result stays false.
            if (appInfo != null && (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                isAppDebug = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return isAppDebug;
    }

    /**
     * 获取当前版本名
     */
    public static String getVerName() {
        if (context == null) {
            return "";
        }
        String verName = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            verName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }

    /**
     * 根据bmi获取对应的图片资源
     */
    public static int getBmiPic(double bmi){
        //偏瘦
        if(bmi < 18.5){
            // Bands: below 18.5 gives image 1, below 22.9 gives 2, up to 24.9 gives 3, up to 29.9
            // gives 4, and above 29.9 gives 5. For example, 23.5 gives criterion3.
            return R.mipmap.ic_bmi_criterion1;
        }else if(bmi < 22.9){//正常
            return R.mipmap.ic_bmi_criterion2;
        }else if(bmi <= 24.9){ //偏胖
            return R.mipmap.ic_bmi_criterion3;
        }else if(bmi <= 29.9){
            return R.mipmap.ic_bmi_criterion4;
        }else if(bmi > 29.9){//肥胖
            return R.mipmap.ic_bmi_criterion5;
        }
        // Reached only when every comparison fails, as with NaN.
        return R.mipmap.ic_bmi_criterion;
    }
}
