/*
 * Loads and edits the user's profile: fetching user info, calling bindWx with a code, uploading a
 * new avatar, and changing nickname or birthday. Each method builds a request on HttpManager's
 * service, applies RxUtils.rxScheduler, and registers a CommonSubscriber through addSubscribe.
 * That subscriber's onResponse hands entity.data to a matching method on mView. The three editing
 * calls first show the TipsDialog for mContext; getUserInfo does not.
 */
package com.example.nuannuan.persenter.mine;

import android.text.TextUtils;

import com.example.nuannuan.base.BasePresenter;
import com.example.nuannuan.http.CommonSubscriber;
import com.example.nuannuan.http.HttpManager;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.http.RxUtils;
import com.example.nuannuan.interfaces.mine.EditorUserinfoContract;
import com.example.nuannuan.model.mine.AvatarChangeBean;
import com.example.nuannuan.model.mine.UserInfoBean;
import com.example.nuannuan.utils.dialogUtil.TipsDialog;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditorUserinfoPresenter extends BasePresenter<EditorUserinfoContract.View> implements EditorUserinfoContract.presenter {
    @Override
    public void getUserInfo() {
        addSubscribe(HttpManager.getInstance().getService()
                .getUserInfo()
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultEntity<UserInfoBean>>(mView) {
                    @Override
                    public void onResponse(ResultEntity<UserInfoBean> entity) {
                        mView.getUserInfo(entity.data);
                    }
                }));
    }

    /**
     * The bind reply is typed as UserInfoBean and goes to the view's getUserInfo callback, so a
     * bind refreshes the profile the same way a plain fetch does.
     */
    @Override
    public void bindWx(String code) {
        TipsDialog.getInstance(mContext).show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        addSubscribe(HttpManager.getInstance().getService()
                .bindWx(params)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultEntity<UserInfoBean>>(mView) {
                    @Override
                    public void onResponse(ResultEntity<UserInfoBean> entity) {
                        mView.getUserInfo(entity.data);
                    }
                }));
    }

    @Override
    public void changeAvatar(File file) {
        TipsDialog.getInstance(mContext).show();
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        addSubscribe(HttpManager.getInstance().getService()
                .changeAvatar(body)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultEntity<AvatarChangeBean>>(mView) {
                    @Override
                    public void onResponse(ResultEntity<AvatarChangeBean> entity) {
                        mView.changeAvatar(entity.data);
                    }
                })
        );
    }

    @Override
    public void changeUserinfo(String nickname, String birthday) {
        TipsDialog.getInstance(mContext).show();
        // Only non-empty fields are put in the map, so a caller can change just one. For example,
        // changeUserinfo("nick", null) sends {nickname=nick}. If both are empty or null, the map
        // is empty and the request still goes out.
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(nickname)) {
            params.put("nickname", nickname);
        }
        if (!TextUtils.isEmpty(birthday)) {
            params.put("birthday", birthday);
        }
        addSubscribe(HttpManager.getInstance().getService()
                .changeUserinfo(params)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultEntity<UserInfoBean.UserInfoDTO>>(mView) {
                    @Override
                    public void onResponse(ResultEntity<UserInfoBean.UserInfoDTO> entity) {
                        // This reply is the inner UserInfoDTO, not the full UserInfoBean that
                        // getUserInfo delivers.
                        mView.changeUserinfo(entity.data);
                    }
                })
        );
    }
}
