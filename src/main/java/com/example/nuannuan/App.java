/*
 * Sets app-wide defaults once per process. The static block gives every SmartRefreshLayout a
 * classic pull header and load-more footer. onCreate then sets up ConstantUtils and PreferenceTool
 * with the application.
 */
package com.example.nuannuan;

import android.app.Application;

import com.example.nuannuan.preferences.PreferenceTool;
import com.example.nuannuan.utils.ConstantUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The app's start: keeps the application context and opens the preferences before any screen.
 */
public class App extends Application {
    static {
        // This runs when the class is loaded, before onCreate, so every refresh layout built later
        // gets these creators without configuring its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ConstantUtils.init(this);
        PreferenceTool.init(this);
    }
}
