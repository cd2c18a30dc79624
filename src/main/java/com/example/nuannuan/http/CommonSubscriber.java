/*
 * Subscribes to Flowable requests and routes each outcome. onNext checks the server code: code 1
 * goes to onResponse, and any other code shows a toast, opens login for -1 or asks for login on
 * 403, then calls onError(code, message). Transport failures go to onError(Throwable), which
 * reports through the view and forwards code 0. All three callbacks first dismiss the shared
 * TipsDialog singleton.
 */
package com.example.nuannuan.http;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.example.nuannuan.base.baseInterfaces.IBaseView;
import com.example.nuannuan.utils.ComUtil;
import com.example.nuannuan.utils.ConstantUtils;
import com.example.nuannuan.utils.dialogUtil.ChooseDialog;
import com.example.nuannuan.utils.dialogUtil.TipsDialog;
import com.example.nuannuan.view.login.LoginPwdActivity;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> implements BaseCallBack<T>{

    /**
     * View used for error messages and the 403 dialog; it may be null, in which case transport
     * errors stop after logging and dismissing, and a 403 shows no dialog.
     */
    private IBaseView mView;
    private String errorMsg;
    private boolean isShowErrorState = false;

    public CommonSubscriber(IBaseView view) {
        this.mView = view;
    }
    protected CommonSubscriber(IBaseView view, String errorMsg) {
        this.mView = view;
        this.errorMsg = errorMsg;
    }
    protected CommonSubscriber(IBaseView view, boolean isShowErrorState) {
        this.mView = view;
        this.isShowErrorState = isShowErrorState;
    }
    protected CommonSubscriber(IBaseView view, String errorMsg, boolean isShowErrorState) {
        this.mView = view;
        this.errorMsg = errorMsg;
        this.isShowErrorState = isShowErrorState;
    }

    @Override
    public abstract void onResponse(T response);

    /**
     * The early return on a null view means onError(int, String) is skipped for transport failures
     * without a view; otherwise it receives code 0 and the exception's message.
     */
    @Override
    public void onError(Throwable e) {
        Log.e("BOBO","HTTP-onError: "+e.toString());
        TipsDialog.getInstance().dismissDialog();
        if (mView == null) {
            return;
        }
        if (!ComUtil.isNetworkConnected()) {
            mView.showErrMsg("请检查网络连接");
        }
        mView.showErrMsg("网络请求错误");
        onError(0,e.getMessage());
    }

    @Override
    public void onNext(T o) {
        TipsDialog.getInstance().dismissDialog();
        // Every emitted item is cast to ResultEntity, so T must be ResultEntity or a subclass.
        ResultEntity res = (ResultEntity) o;
        if (res.code != 1) {
            Toast.makeText(ConstantUtils.getAPPContext(), res.message,Toast.LENGTH_SHORT).show();
            if (res.code == -1) {
                Intent intent = new Intent(ConstantUtils.getAPPContext(), LoginPwdActivity.class);
                // Needed because the activity is started from the application context rather than
                // from an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ConstantUtils.getAPPContext().startActivity(intent);
            } else if (res.code == 403 && mView!=null){
                // A 403 asks before navigating; the right button starts login from the view's own
                // context, so no new-task flag is added there.
                new ChooseDialog(mView.getIContext())
                        .setTitle("提示")
                        .setMessage("您还未登录，请先登录")
                        .setLeftButton("取消")
                        .setRightButton("立即登录")
                        .setOnClick(new ChooseDialog.onClickListener() {
                            @Override
                            public void onClickRight() {
                                Intent intent = new Intent(ConstantUtils.getAPPContext(), LoginPwdActivity.class);
                                mView.getIContext().startActivity(intent);
                            }
                            @Override
                            public void onClickLeft() {
                            }
                        })
                        .show();
            }
            // Runs for every code other than 1, after the UI handling above; for example, a 403
            // shows the dialog, then calls onError(403, message).
            onError(res.code,res.message);
        } else {
            onResponse(o);
        }
    }


    @Override
    public void onComplete() {

        TipsDialog.getInstance().dismissDialog();
    }
}
