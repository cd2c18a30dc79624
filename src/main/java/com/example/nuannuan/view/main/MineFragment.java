/*
 * Shows the user's name, age and avatar and sends taps on the profile entries to other screens.
 * Profile data is requested in every onResume, so changes made on another screen appear when the
 * user returns here. The presenter's reply arrives in getUserInfo. Each navigation tap goes
 * through YinSiUtils.isLogin with a callback that opens the target screen.
 */
package com.example.nuannuan.view.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nuannuan.R;
import com.example.nuannuan.base.BaseFragment;
import com.example.nuannuan.constant.JumpActivity;
import com.example.nuannuan.interfaces.mine.MineContract;
import com.example.nuannuan.model.mine.UserInfoBean;
import com.example.nuannuan.persenter.mine.MinePresenter;
import com.example.nuannuan.utils.GlideUtil;
import com.example.nuannuan.utils.agreement.YinSiUtils;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {
    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting on each resume, not once in initData, refreshes the profile after returning
        // from editing.
        presenter.getUserInfo();
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    /**
     * The ids listed here must match the click targets bound for this fragment; every one of them
     * leads to this same method.
     */
    @OnClick({R.id.goSetting, R.id.goEditorIv, R.id.myDateLin, R.id.mySportLin, R.id.myCollectLin, R.id.myBmiLin})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.goEditorIv:
                // The screen is opened only inside the callback handed to isLogin, so whether it
                // opens depends on that check.
                YinSiUtils.isLogin(mContext, () -> {
                    JumpActivity.jumpEditorUserInfoActivity(mContext);
                });
                break;
            case R.id.goSetting:
                YinSiUtils.isLogin(mContext, () -> {
                    JumpActivity.jumpSettingActivity(mContext);
                });
                break;
            case R.id.myBmiLin:
                YinSiUtils.isLogin(mContext, () -> {
                    JumpActivity.jumpBmiShowActivity(mContext);
                });
                break;
            case R.id.myCollectLin:
                YinSiUtils.isLogin(mContext, () -> {
                    JumpActivity.jumpMyCollectActivity(mContext);
                });
                break;
            case R.id.myDateLin:
                YinSiUtils.isLogin(mContext, () -> {
                    JumpActivity.jumpMenstrualPeriodActivity(mContext);
                });
                break;
            case R.id.mySportLin:
                YinSiUtils.isLogin(mContext, () -> {
                    JumpActivity.jumpSportListActivity(mContext);
                });
                break;
        }
    }

    @Override
    public void getUserInfo(UserInfoBean bean) {
        // When the user info is null, the views keep whatever they showed before.
        if (bean.getUserInfo()!=null){
            nameTv.setText(bean.getUserInfo().getNickname());
            // When the birthday equals the fixed placeholder string, a prompt is shown instead of
            // an age. The constant is on the left, so a null birthday falls to the else branch.
            if ("暂未选择".equals(bean.getUserInfo().getBirthday())){
                ageTv.setText("去完善信息");
            }else {
                ageTv.setText(bean.getUserInfo().getAge());
            }
            // The default avatar resource is passed along with the avatar value for
            // GlideUtil.showCircular to use.
            GlideUtil.showCircular(mContext, bean.getUserInfo().getAvatar(), avatarIv, R.mipmap.ic_avatar_default);
        }
    }

    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.ageTv)
    TextView ageTv;
    @BindView(R.id.avatarIv)
    ImageView avatarIv;
}
