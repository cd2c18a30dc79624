/*
 * Shows onboarding images from the server until the confirm button sets the isShowGuidance
 * preference. Once the preference is set, initView forwards to MainActivity and finishes, and if
 * initData still runs, the isFinishing check skips the request. Otherwise a ViewPager2 starts with
 * one null entry that shows the default banner. The presenter then fetches the image list, and
 * getGuidancePic puts the URLs in its place.
 */
package com.example.nuannuan.view.login;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.example.nuannuan.MainActivity;
import com.example.nuannuan.R;
import com.example.nuannuan.base.BaseActivity;
import com.example.nuannuan.base.baseAdapter.CommonAdapter;
import com.example.nuannuan.interfaces.login.GuidanceContract;
import com.example.nuannuan.model.login.GuidanceBean;
import com.example.nuannuan.persenter.login.GuidancePresenter;
import com.example.nuannuan.preferences.PreferencesUtils;
import com.example.nuannuan.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页：只在第一次启动时展示服务器下发的引导图，点“立即体验”进入首页，以后直接进首页。
 */
public class GuidanceActivity extends BaseActivity<GuidancePresenter> implements GuidanceContract.View {

    private ViewPager2 banner;
    private TextView affirmTv;
    /**
     * 引导图地址；请求回来之前（或请求失败、列表为空时）放一个 null，显示默认图 icon_banner1
     */
    private final List<String> picList = new ArrayList<>();
    private CommonAdapter<String> adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_guidance;
    }

    @Override
    protected void initView() {
        // 已经看过引导页，直接进首页，不再请求
        if (PreferencesUtils.isShowGuidance()) {
            goMain();
            return;
        }
        banner = findViewById(R.id.banner);
        affirmTv = findViewById(R.id.affirmTv);
        // One placeholder entry gives the pager a page to show while the request is running.
        picList.add(null);
        adapter = new CommonAdapter<String>(mContext, picList, R.layout.item_knowledge_image_view) {
            @Override
            protected void convert(ViewHolder holder, String url, int position) {
                GlideUtil.showNormal(mContext, url, holder.getView(R.id.image), R.drawable.icon_banner1);
            }
        };
        banner.setAdapter(adapter);
        affirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is saved before leaving, so on the next launch initView goes straight
                // to the main screen.
                PreferencesUtils.setIsShowGuidance(true);
                goMain();
            }
        });
    }

    @Override
    protected void initData() {
        // When initView has already called goMain, finish() marks the activity as finishing, so no
        // request goes out for views that were never set up.
        if (isFinishing()) {
            return;
        }
        presenter.getGuidancePic();
    }

    @Override
    protected GuidancePresenter initPresenter() {
        return new GuidancePresenter();
    }

    @Override
    public void getGuidancePic(List<GuidanceBean> data) {
        // 空列表保留默认图
        if (data != null && data.size() > 0 && adapter != null) {
            // adapter is null after the early exit in initView, so a late response is dropped. The
            // list is cleared before refilling, so the null placeholder is replaced rather than
            // kept as an extra page: three images give exactly three pages.
            picList.clear();
            for (GuidanceBean bean : data) {
                picList.add(bean.getImage());
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void goMain() {
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }
}
