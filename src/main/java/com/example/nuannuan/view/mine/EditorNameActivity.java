/*
 * Lets the user type a new nickname and submits it with EditorUserinfoPresenter.changeUserinfo.
 * The changeUserinfo callback reports success with a toast and closes the screen. The other
 * callbacks of the shared user-info contract are left empty because this screen never triggers
 * them.
 */
package com.example.nuannuan.view.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nuannuan.R;
import com.example.nuannuan.base.BaseActivity;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.interfaces.mine.EditorUserinfoContract;
import com.example.nuannuan.model.mine.AvatarChangeBean;
import com.example.nuannuan.model.mine.UserInfoBean;
import com.example.nuannuan.persenter.mine.EditorUserinfoPresenter;

/**
 * 修改昵称
 */
public class EditorNameActivity extends BaseActivity<EditorUserinfoPresenter> implements EditorUserinfoContract.View {
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.nameEt)
    EditText nameEt;

    @Override
    protected void initView() {
        titleTv.setText("昵称修改");
        // The field always starts blank instead of showing the current nickname.
        nameEt.setText(null);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_editor_name;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected EditorUserinfoPresenter initPresenter() {
        return new EditorUserinfoPresenter();
    }

    @Override
    public void changeUserinfo(UserInfoBean.UserInfoDTO userInfoDTO) {
        // The returned user info is not used; the screen only confirms and closes.
        toast("修改成功");
        finish();
    }

    @Override
    public void getUserInfo(UserInfoBean userInfoBean) {

    }


    @Override
    public void bindWx(ResultEntity response) {

    }

    @Override
    public void changeAvatar(AvatarChangeBean avatarChangeBean) {

    }

    @OnClick({R.id.finishIv, R.id.confirmTv})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.finishIv://返回操作
                finish();
                break;
            case R.id.confirmTv://确认提交
                // Empty input makes confirm do nothing, with no message. Whitespace-only text
                // passes, because isEmpty checks only the length.
                if(TextUtils.isEmpty(nameEt.getText().toString())){
                    return;
                }
                // Only the nickname is supplied; the second argument is always null from this
                // screen.
                presenter.changeUserinfo(nameEt.getText().toString(), null);
                break;
        }
    }
}
