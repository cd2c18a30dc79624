package com.example.nuannuan.base;

import android.content.Context;

import com.example.nuannuan.base.baseInterfaces.IBaseView;
import com.example.nuannuan.base.baseInterfaces.IPresenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the view and its context, and every request started through addSubscribe, which are
 * disposed when the view detaches.
 */
public abstract class BasePresenter<V extends IBaseView> implements IPresenter<V> {
    protected V mView;
    protected Context mContext;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(V view) {
        mView = view;
        mContext = view.getIContext();
    }

    @Override
    public void detachView() {
        disposables.clear();
        mView = null;
        mContext = null;
    }

    protected void addSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }
}
