/*
 * Shows the user's profile (avatar, nickname, birthday and WeChat name) and lets each part be
 * edited. Taps on the rows go through onclick to a date picker, the image picker, the nickname
 * screen or WeChat authorization. Each edit is sent to the presenter, and the replies come back
 * through the View callbacks. The profile is fetched again on every onResume. WeChat binding
 * happens in two steps: regToWx sends the authorization request, and the resulting code arrives
 * later as an EventBus event in wxLogin, so the activity stays registered on the bus from initView
 * until onDestroy.
 */
package com.example.nuannuan.view.mine;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nuannuan.R;
import com.example.nuannuan.base.BaseActivity;
import com.example.nuannuan.constant.JumpActivity;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.interfaces.mine.EditorUserinfoContract;
import com.example.nuannuan.model.event.WxLoginBean;
import com.example.nuannuan.model.mine.AvatarChangeBean;
import com.example.nuannuan.model.mine.UserInfoBean;
import com.example.nuannuan.persenter.mine.EditorUserinfoPresenter;
import com.example.nuannuan.utils.ConstantUtils;
import com.example.nuannuan.utils.GlideUtil;
import com.example.nuannuan.utils.PictureSelectorUtils;
import com.example.nuannuan.utils.dialogUtil.ChooseDialog;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改用户信息页面
 */
public class EditorUserInfoActivity extends BaseActivity<EditorUserinfoPresenter> implements EditorUserinfoContract.View {


    @BindView(R.id.avatarIv)
    ImageView avatarIv;

    @BindView(R.id.titleTv)
    TextView titleTv;

    @BindView(R.id.nickNameTv)
    TextView nickNameTv;

    @BindView(R.id.dateTv)
    TextView dateTv;

    @BindView(R.id.wxNameTv)
    TextView wxNameTv;

    /**
     * True while the shown WeChat field equals the server's not-bound text, and it decides whether
     * a tap on the WeChat row starts authorization; it starts as true, so a tap before the first
     * profile reply also starts it.
     */
    private boolean noBindWx = true;

    @Override
    protected int getLayout() {
        return R.layout.activity_editor_userinfo;
    }

    @Override
    protected void initData() {

    }
    @Override
    protected void initView() {
        titleTv.setText("个人资料");
        // The guard avoids a second registration, which EventBus rejects with an exception, if
        // initView runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume picks up changes made on other screens, such as a nickname
        // edited on the screen opened from the nickname row, once the user comes back.
        presenter.getUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so a destroyed activity stops receiving wxLogin
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected EditorUserinfoPresenter initPresenter() {
        return new EditorUserinfoPresenter();
    }


    @OnClick({R.id.finishIv, R.id.avatarLin, R.id.dateLin, R.id.nickNameLin, R.id.wxLin})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.finishIv:
                finish();
                break;
            case R.id.avatarLin:
                selectIamge();
                break;
            case R.id.dateLin:
                //设置日期单位
                DatePicker picker = new DatePicker(this);
                DateWheelLayout wheelLayout = picker.getWheelLayout();
                picker.getOkView().setTextColor(ContextCompat.getColor(mContext, R.color.cl_FD7F63));
                wheelLayout.setDateLabel("年", "月", "日");
                // Dates can be picked from 1 January 1900 up to today, and the wheels start on
                // today.
                wheelLayout.setRange(DateEntity.target(1900, 1, 1),
                        DateEntity.today(), DateEntity.today());
                picker.getWheelLayout().setResetWhenLinkage(false);
                picker.setOnDatePickedListener(new OnDatePickedListener() {
                    @Override
                    public void onDatePicked(int year, int month, int day) {
                        // The date is sent as year-month-day with no zero padding, so year 2001,
                        // month 3, day 5 becomes "2001-3-5"; the first argument is passed as null.
                        presenter.changeUserinfo(null,year+"-"+month+"-"+day);
                    }
                });
                picker.show();
                break;
            case R.id.nickNameLin:
                JumpActivity.jumpEditorNameActivity(mContext, nickNameTv.getText().toString());
                break;
            case R.id.wxLin:
                // Once an account is bound, a tap on this row does nothing.
                if (noBindWx) {
                    regToWx();
                }
                break;
        }
    }

    @Override
    public void getUserInfo(UserInfoBean userInfoBean) {
        // If the reply has no user info, nothing is redrawn and noBindWx keeps its previous value.
        if (userInfoBean.getUserInfo() != null) {
            GlideUtil.showCircular(mContext, userInfoBean.getUserInfo().getAvatar(), avatarIv, R.mipmap.ic_avatar_default);
            nickNameTv.setText(userInfoBean.getUserInfo().getNickname());
            dateTv.setText(userInfoBean.getUserInfo().getBirthday());
            wxNameTv.setText(userInfoBean.getUserInfo().getWechat());
            noBindWx = "暂未绑定".equals(userInfoBean.getUserInfo().getWechat());
        }
    }

    @Override
    public void changeUserinfo(UserInfoBean.UserInfoDTO bean) {
        // The success toast shows even when the reply has no user data; only a non-null bean
        // redraws the fields.
        toast("修改成功");
        if (bean != null) {
            GlideUtil.showCircular(mContext, bean.getAvatar(), avatarIv, R.mipmap.ic_avatar_default);
            nickNameTv.setText(bean.getNickname());
            dateTv.setText(bean.getBirthday());
            wxNameTv.setText(bean.getWechat());
            noBindWx = "暂未绑定".equals(bean.getWechat());
        }
    }

    @Override
    public void changeAvatar(AvatarChangeBean bean) {
        GlideUtil.showCircular(mContext, bean.getAvatar(), avatarIv, R.mipmap.ic_avatar_default);
        toast("修改成功");
    }


    @Override
    public void bindWx(ResultEntity bean) {

    }

    /**
     * Opens the single-image picker, and the chosen file's path goes to presenter.changeAvatar.
     * When neither storage permission is granted, a confirmation dialog comes first.
     */
    public void selectIamge() {
        // 判断读写权限
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The confirm button opens the same picker as the direct path; the cancel button does
            // nothing, so the avatar stays unchanged.
            new ChooseDialog(mContext).setLeftButton("取消").setRightButton("确认").setMessage("您需要同意获取相册权限选取头像吗？")
                    .setTitle("授权提醒").setOnClick(new ChooseDialog.onClickListener() {
                @Override
                public void onClickRight() {
                    // PictureConfig.SINGLE limits the picker to a single image, so only the
                    // single-result callback is used.
                    PictureSelectorUtils.selectIamge(EditorUserInfoActivity.this, PictureConfig.SINGLE, new PictureSelectorUtils.OnFinishListener() {
                        @Override
                        public void OnlocalFinished(String path, String name) {
                            presenter.changeAvatar(new File(path));
                        }

                        @Override
                        public void OnlocalMuleipleFinished(List<LocalMedia> localMedia) {

                        }
                    });
                }

                @Override
                public void onClickLeft() {

                }
            }).show();
        } else {
            // Reached when at least one storage permission is already granted.
            PictureSelectorUtils.selectIamge(this, PictureConfig.SINGLE, new PictureSelectorUtils.OnFinishListener() {
                @Override
                public void OnlocalFinished(String path, String name) {
                    presenter.changeAvatar(new File(path));
                }

                @Override
                public void OnlocalMuleipleFinished(List<LocalMedia> localMedia) {

                }
            });
        }

    }

    /**
     * The WeChat API object is created and registered only on the first call and is kept in
     * ConstantUtils; later calls reuse it and just send a new request. The request's state is the
     * current time in milliseconds, so each request carries its own value.
     */
    private void regToWx() {
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        if (ConstantUtils.getApi() == null) {
            ConstantUtils.setApi(WXAPIFactory.createWXAPI(mContext, null));
            //将应用的appId注册到微信
            ConstantUtils.getApi().registerApp("YOUR_WX_APP_ID");
        }
        //发送授权登录请求到微信客户端
        SendAuth.Req req = new SendAuth.Req();
        //授权读取用户信息
        req.scope = "snsapi_userinfo";
        //自定义信息
        req.state = String.valueOf(System.currentTimeMillis());
        //向微信发送请求
        ConstantUtils.getApi().sendReq(req);
    }


    /**
     * 微信登录回调
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxLogin(WxLoginBean bean) {
        // Runs on the main thread because of ThreadMode.MAIN; an event whose code is null or empty
        // is ignored, otherwise the code goes to presenter.bindWx.
        if (!TextUtils.isEmpty(bean.getCode())) {
            presenter.bindWx(bean.getCode());
        }
    }

}
