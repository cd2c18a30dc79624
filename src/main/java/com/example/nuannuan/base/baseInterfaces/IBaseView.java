package com.example.nuannuan.base.baseInterfaces;

import android.content.Context;

/**
 * What every screen offers its presenter and CommonSubscriber: an error message and its context.
 */
public interface IBaseView {
    void showErrMsg(String msg);

    Context getIContext();
}
