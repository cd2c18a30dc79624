package com.example.nuannuan.interfaces.mine;

import com.example.nuannuan.base.baseInterfaces.IBaseView;
import com.example.nuannuan.base.baseInterfaces.IPresenter;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.model.mine.AvatarChangeBean;
import com.example.nuannuan.model.mine.UserInfoBean;

import java.io.File;

/**
 * Profile editing contract. Nickname, birthday and signature changes all go through changeUserinfo
 * with a type key.
 */
public interface EditorUserinfoContract {

    interface View extends IBaseView {
        void getUserInfo(UserInfoBean data);

        void changeAvatar(AvatarChangeBean data);

        /**
         * Receives the updated user info after any of the text field changes.
         */
        void changeUserinfo(UserInfoBean.UserInfoDTO data);

        void bindWx(ResultEntity data);
    }

    interface presenter extends IPresenter<EditorUserinfoContract.View> {
        /**
         * 获取用户信息
         */
        void getUserInfo();

        /**
         * 修改昵称 签名 生日信息
         *
         * @param type    nickname（昵称）,birthday（生日,,sign（签名） eg.someone
         * @param content 修改内容
         */
        void changeUserinfo(String type, String content);

        /**
         * 修改头像
         */
        void changeAvatar(File file);

        /**
         * 绑定微信
         */
        void bindWx(String code);
    }
}
