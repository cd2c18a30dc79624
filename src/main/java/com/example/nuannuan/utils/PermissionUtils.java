/*
 * Requests runtime permissions through RxPermissions and reports one combined result to a
 * PermissionListen. It also shows ChooseDialog prompts whose right button opens either the
 * location settings screen or this app's details page. isOpenGps checks only the GPS provider, and
 * openSettingGPS starts the location screen for a result so the caller can check again afterwards.
 */
package com.example.nuannuan.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.nuannuan.utils.dialogUtil.ChooseDialog;
import com.tbruyelle.rxpermissions3.RxPermissions;

public class PermissionUtils {

    /**
     * Called once per getPermissions call: granted only when every requested permission was
     * granted, refused otherwise.
     */
    public interface PermissionListen {
        void permissionGranted();

        void permissionRefused();
    }

    /**
     * Request code the location settings screen is started with; the caller's onActivityResult
     * matches on it to recheck isOpenGps.
     */
    public static final int REQUEST_CODE_GPS_SETTINGS = 117;

    /**
     * 获取权限
     */
    public static void getPermissions(Context context, @NonNull PermissionListen listen, String... permissions) {
        // The context must be a FragmentActivity, or the cast throws. RxPermissions emits a single
        // boolean that is true only when all permissions are granted.
        new RxPermissions((FragmentActivity) context).request(permissions).subscribe(granted -> {
            if (granted) {
                listen.permissionGranted();
            } else {
                listen.permissionRefused();
            }
        });
    }

    /**
     * fragment
     */
    public static void getPermissions(Fragment fragment, @NonNull PermissionListen listen, String... permissions) {
        // Same flow as the Context overload, but tied to the fragment instead of an activity.
        new RxPermissions(fragment).request(permissions).subscribe(granted -> {
            if (granted) {
                listen.permissionGranted();
            } else {
                listen.permissionRefused();
            }
        });
    }

    /**
     * 提示开启gps
     */
    public static void openGpsDialog(@NonNull Context mContext) {
        // The context must be an Activity, because the right button casts it to start the settings
        // screen for a result. The left button has no action of its own.
        new ChooseDialog(mContext).setTitle("您未开启定位服务")
                .setMessage("请打开GPS定位")
                .setRightButton("确定")
                .setLeftButton("取消")
                .setOnClick(new ChooseDialog.onClickListener() {
                    @Override
                    public void onClickRight() {
                        openSettingGPS((Activity) mContext);
                    }

                    @Override
                    public void onClickLeft() {

                    }
                }).show();
    }

    /**
     * 权限dialog提示
     */
    public static void openPermissionDialog(@NonNull Context mContext, @NonNull String title, @NonNull String message, @NonNull String leftButton, @NonNull String rightButton) {
        // The right button opens the app's details settings page through jumpSettingPage, so the
        // user can grant a refused permission there.
        new ChooseDialog(mContext).setLeftButton(leftButton).setRightButton(rightButton).setMessage(message).setTitle(title)
                .setOnClick(new ChooseDialog.onClickListener() {
                    @Override
                    public void onClickRight() {
                        jumpSettingPage(mContext);
                    }

                    @Override
                    public void onClickLeft() {

                    }
                }).show();
    }

    /**
     * 打开蓝牙dialog提示
     */
    public static void openBlueToothDialog(@NonNull Context mContext, @NonNull String title, @NonNull String message, @NonNull String leftButton, @NonNull String rightButton) {
        // The right button opens the app's details page through goToSetting, the same screen as
        // openPermissionDialog but started with FLAG_ACTIVITY_NEW_TASK.
        new ChooseDialog(mContext).setLeftButton(leftButton).setRightButton(rightButton).setMessage(message).setTitle(title)
                .setOnClick(new ChooseDialog.onClickListener() {
                    @Override
                    public void onClickRight() {
                        goToSetting(mContext);
                    }

                    @Override
                    public void onClickLeft() {

                    }
                }).show();
    }

    /**
     * gps是否开启
     *
     * @return true 表示开启
     */
    public static boolean isOpenGps(@NonNull Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so network-based location alone gives false.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

    }

    /**
     * 跳转GPS设置
     */
    public static void openSettingGPS(@NonNull Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The result is delivered to this activity with REQUEST_CODE_GPS_SETTINGS when the user
        // leaves the settings screen.
        activity.startActivityForResult(intent, REQUEST_CODE_GPS_SETTINGS);
    }

    /**
     * 跳转设置页面
     */
    public static void jumpSettingPage(@NonNull Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The details screen needs a URI of the form package:<package name> to know which app to
        // show.
        Uri uri = Uri.parse("package:" + context.getPackageName());
        intent.setData(uri);
        // Without FLAG_ACTIVITY_NEW_TASK this needs an Activity context; goToSetting sets the flag
        // and so can start from any context.
        context.startActivity(intent);
    }


    /**
     * 去应用信息的设置
     */
    public static void goToSetting(@NonNull Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Uri.fromParts builds the same package URI that jumpSettingPage builds with Uri.parse.
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
