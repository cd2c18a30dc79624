package com.example.nuannuan.base.baseInterfaces;

/**
 * A presenter is attached to its view when the screen is created and detached when it is destroyed.
 */
public interface IPresenter<V extends IBaseView> {
    void attachView(V view);

    void detachView();
}
