/*
 * Shows one web page named by the launching intent, with a title bar and a close button. initView
 * reads the url and title extras, closes the screen if the url is empty, and wires finishIv to
 * finish. initData sets the title, configures the WebView with scripts, zoom and scrollbars off,
 * and then loads the url. No presenter is used, so initPresenter returns null.
 */
package com.example.nuannuan.view.login;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.nuannuan.R;
import com.example.nuannuan.base.BaseActivity;
import com.example.nuannuan.base.baseInterfaces.IPresenter;

public class WebShowActivity extends BaseActivity{
    @BindView(R.id.finishIv)
    ImageView finishIv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.mWebView)
    WebView mWebView;
    // 详情地址
    private String mUrl;
    // title 标题
    private String mTitle;

    @Override
    protected void initView() {
        // 1.获取详情地址
        mUrl = getIntent().getStringExtra("mUrl");
        // Whoever starts this screen must put the extras under the keys mUrl and mTitle. A missing
        // title just leaves titleTv empty.
        mTitle = getIntent().getStringExtra("mTitle");
        if (TextUtils.isEmpty(mUrl)) {
            toast("详情地址为空！");
            finish();
        }

        finishIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        titleTv.setText(mTitle);
        //配置webView
        WebSettings webSettings = mWebView.getSettings();

        mWebView.setWebChromeClient(new WebChromeClient());
        //滚动条
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // With JavaScript off, pages that depend on scripts show only their static content.
        webSettings.setJavaScriptEnabled(false);//不支持js脚本
        webSettings.setSupportZoom(false);//设置不支持缩放
        webSettings.setBuiltInZoomControls(false);//设置是否显示缩放按钮
        webSettings.setDisplayZoomControls(true);//设置是否显示缩放按钮
        // With wide viewport and overview mode both off, the page is laid out at the view's own
        // width rather than scaled to fit.
        webSettings.setUseWideViewPort(false);//不使用宽视口
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置单列显示
        webSettings.setLoadWithOverviewMode(false);//不缩放至屏幕的大小
        mWebView.setScrollContainer(false);//不作为滚动容器
        //隐藏竖直滚动条
        mWebView.setVerticalScrollBarEnabled(false);
        //隐藏水平滚动条
        mWebView.setHorizontalScrollBarEnabled(false);
        // The url is loaded last so that every setting above applies to it.
        mWebView.loadUrl(mUrl);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web_show;
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }
}
