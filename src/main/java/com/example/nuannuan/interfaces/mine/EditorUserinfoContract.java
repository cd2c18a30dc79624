/*
 * Profile editing runs through these two interfaces: the presenter fetches user info, updates
 * fields, uploads an avatar from a File and binds wx by a code, and each outcome arrives in the
 * View method of the same name.
 */
package com.example.nuannuan.interfaces.mine;

import com.example.nuannuan.base.baseInterfaces.IBaseView;
import com.example.nuannuan.base.baseInterfaces.IPresenter;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.model.mine.AvatarChangeBean;
import com.example.nuannuan.model.mine.UserInfoBean;

import java.io.File;

/**
 * Profile editing contract. Nickname and birthday changes both go through changeUserinfo.
 */
public interface EditorUserinfoContract {

    interface View extends IBaseView {
        void getUserInfo(UserInfoBean data);

        /**
         * The avatar upload has its own result bean rather than the user info type.
         */
        void changeAvatar(AvatarChangeBean data);

        /**
         * Receives only the inner user DTO, while getUserInfo gets the whole bean.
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
         * 修改昵称 生日信息
         *
         * @param nickname 昵称，为空时不修改
         * @param birthday 生日，为空时不修改
         */
        void changeUserinfo(String nickname, String birthday);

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
