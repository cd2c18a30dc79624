/*
 * Runs the shared life cycle of every activity screen. onCreate binds views and attaches the
 * presenter before the subclass hooks run, and onDestroy undoes both. Errors reported by a
 * presenter appear as short toasts.
 */
package com.example.nuannuan.base;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.nuannuan.base.baseInterfaces.IBaseView;
import com.example.nuannuan.base.baseInterfaces.IPresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Screen skeleton: getLayout, view binding, presenter, initView, then initData. A screen without a
 * presenter returns null from initPresenter.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements IBaseView {
    /**
     * This is the activity itself. It is set first in onCreate so that every later hook can use
     * it.
     */
    protected Context mContext;
    protected P presenter;
    private Unbinder unbinder;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayout());
        // ButterKnife looks up the annotated views in the content view, so the binding must come
        // after setContentView.
        unbinder = ButterKnife.bind(this);
        // The presenter is attached before initView and initData, so any request started in those
        // hooks already has a view to report to.
        presenter = initPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        // The presenter is detached first, which clears its requests, and only then are the bound
        // view fields released.
        unbinder.unbind();
    }

    protected abstract int getLayout();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract P initPresenter();

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrMsg(String msg) {
        toast(msg);
    }

    @Override
    public Context getIContext() {
        return this;
    }
}
