/*
 * Hosts a three-tab screen whose pages are fragments in a ViewPager2 with swiping turned off, so
 * the bottom tab bar is the only way to change page. A click on one of the three tab rows sets
 * viewPagePosition and calls switchPage. switchPage moves the pager and repaints every tab icon,
 * every label and the status bar text color from that one field. initData builds the fragments and
 * adapter before the first switchPage, so page 0 is shown and highlighted at start.
 */
package com.example.nuannuan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nuannuan.base.BaseActivity;
import com.example.nuannuan.base.baseAdapter.FragmentStateAdapter;
import com.example.nuannuan.base.baseInterfaces.IPresenter;
import com.example.nuannuan.utils.StatusBarUtils;
import com.example.nuannuan.view.main.HomeFragment;
import com.example.nuannuan.view.main.KnowledgeFragment;
import com.example.nuannuan.view.main.MineFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    //主页面内容区
    @BindView(R.id.activityHomeViewpage)
    ViewPager2 mViewPager;

    @BindView(R.id.mainHomeLin)
    LinearLayout mainHomeLin;
    @BindView(R.id.mainKnowledgeLin)
    LinearLayout mainKnowledgeLin;
    @BindView(R.id.mainMineLin)
    LinearLayout mainMineLin;

    @BindView(R.id.mainHomeIv)
    ImageView mainHomeIv;
    @BindView(R.id.mainHomeTv)
    TextView mainHomeTv;
    @BindView(R.id.mainKnowledgeIv)
    ImageView mainKnowledgeIv;
    @BindView(R.id.mainKnowledgeTv)
    TextView mainKnowledgeTv;
    @BindView(R.id.mainMineIv)
    ImageView mainMineIv;
    @BindView(R.id.mainMineTv)
    TextView mainMineTv;

    private HomeFragment homeFragment;
    private KnowledgeFragment knowledgeFragment;
    private MineFragment mineFragment;

    /**
     * Holds the pages in tab order; indices 0, 1 and 2 must match the positions set in onclick and
     * handled in switchPage.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    //默认第一个界面
    private int viewPagePosition = 0;

    @OnClick({R.id.mainHomeLin, R.id.mainKnowledgeLin, R.id.mainMineLin})
    public void onclick(View view) {
        // Maps each tab row to its page index; a view id outside these three leaves both the
        // position and the page unchanged.
        switch (view.getId()) {
            case R.id.mainHomeLin:
                viewPagePosition = 0;
                switchPage();
                break;
            case R.id.mainKnowledgeLin:
                viewPagePosition = 1;
                switchPage();
                break;
            case R.id.mainMineLin:
                viewPagePosition = 2;
                switchPage();
                break;
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayout() {
        // Besides returning the layout id, this applies the full-screen status bar setting each
        // time getLayout is called.
        StatusBarUtils.fullScreen(this);
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // createAdapter must run first, because setCurrentItem in switchPage has no pages to move
        // to until the adapter is set.
        createAdapter();
        switchPage();
    }

    private void createAdapter() {
        homeFragment = new HomeFragment();
        knowledgeFragment = new KnowledgeFragment();
        mineFragment = new MineFragment();

        // The order of adding fixes the page indices: home is 0, knowledge is 1 and mine is 2. A
        // second call to createAdapter would append three more fragments to the same list.
        fragments.add(homeFragment);
        fragments.add(knowledgeFragment);
        fragments.add(mineFragment);

        FragmentStateAdapter adapter = new FragmentStateAdapter(this);
        adapter.setFragments(fragments);

        //用户左右滑动viewPage时不对VIewPage进行滑动
        mViewPager.setUserInputEnabled(false);
        //预加载fragment
        mViewPager.setOffscreenPageLimit(2);
        // With an offscreen limit of 2 and only three pages, all three pages are kept around
        // whichever one is current.
        mViewPager.setAdapter(adapter);
    }

    public void switchPage() {
        mViewPager.setCurrentItem(viewPagePosition);
        // Every tab is first reset to its unselected icon and cl_999999, and the status bar flag
        // to true, so only the selected tab ends up highlighted.
        mainHomeIv.setImageResource(R.mipmap.ic_main_record_false);
        mainHomeTv.setTextColor(ContextCompat.getColor(mContext, R.color.cl_999999));
        mainKnowledgeIv.setImageResource(R.mipmap.ic_main_street_false);
        mainKnowledgeTv.setTextColor(ContextCompat.getColor(mContext, R.color.cl_999999));
        mainMineIv.setImageResource(R.mipmap.ic_main_mine_false);
        mainMineTv.setTextColor(ContextCompat.getColor(mContext, R.color.cl_999999));
        //设置状态栏文字颜色
        StatusBarUtils.changeStatusBarTextColor(mContext, true);

        // Example: viewPagePosition 1 moves the pager to page 1 and gives the knowledge tab
        // ic_main_street_true and cl_FC98A4, with the status bar flag left true. Only position 0
        // sets that flag to false.
        switch (viewPagePosition) {
            case 0:
                mainHomeIv.setImageResource(R.mipmap.ic_main_record_true);
                mainHomeTv.setTextColor(ContextCompat.getColor(mContext, R.color.cl_FC98A4));
                //设置状态栏文字颜色
                StatusBarUtils.changeStatusBarTextColor(mContext, false);
                break;
            case 1:
                mainKnowledgeIv.setImageResource(R.mipmap.ic_main_street_true);
                mainKnowledgeTv.setTextColor(ContextCompat.getColor(mContext, R.color.cl_FC98A4));
                break;
            case 2:
                mainMineIv.setImageResource(R.mipmap.ic_main_mine_true);
                mainMineTv.setTextColor(ContextCompat.getColor(mContext, R.color.cl_FC98A4));
                break;
        }
    }


}
