/*
 * Hosts the main screen: a custom action-bar header, a bottom bar of four tabs, and a sliding side
 * menu that holds a UserFragment. A tab click goes through onClick to showTab. showTab resets
 * every header and tab widget to the unselected look, hides every tab fragment that exists, then
 * shows the chosen one or adds it under tag "1" to "4", all in one transaction. The chosen tab
 * number is written to the "is" preference, which onStart reads with "user_id" to decide whether
 * the header shows the wrong-questions text. Back closes the side menu first; otherwise two
 * presses within 800 ms finish the activity.
 */
package com.ObdaTix.caijintongapp.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.fragment.HomeFragment;
import com.ObdaTix.caijintongapp.fragment.PracticeFragment;
import com.ObdaTix.caijintongapp.fragment.SchoolFragment;
import com.ObdaTix.caijintongapp.fragment.StrategyFragment;
import com.ObdaTix.caijintongapp.fragment.UserFragment;
import com.ObdaTix.caijintongapp.slidingmenu.SlidingFragmentActivity;
import com.ObdaTix.caijintongapp.slidingmenu.SlidingMenu;
import com.ObdaTix.caijintongapp.util.PrefsHelper;
import com.umeng.analytics.MobclickAgent;

/**
* 功能：应用主界面 */
@SuppressLint("NewApi")
public class MainActivity extends SlidingFragmentActivity implements View.OnClickListener {
    /**
     * Header block that showTab makes visible only on tab 1 and hides on tabs 2 to 4; its click
     * listener is set in onCreate.
     */
    private RelativeLayout relativeVisible;//当认证是选中控件
    private ActionBar actionBar;//界面题头对象

    private LinearLayout homeTab;//首页
    private LinearLayout practiceTab;//随声练
    private LinearLayout strategyTab;//攻略
    private LinearLayout activeTab;//校招

    private HomeFragment homeFragment;//首页的碎片对象
    private PracticeFragment practiceFragment;//随声练的碎片对象
    private StrategyFragment strategyFragment;//攻略的碎片对象
    private SchoolFragment activeFragment;//校招的碎片对象
    private UserFragment menuFragment;//侧滑的个人认证界面碎片对象

    /**
     * Obtained from getSlidingMenu in onCreate; onKeyUp checks it so that back closes an open menu
     * before any exit counting.
     */
    SlidingMenu slidingMenu;//定义侧面板的滑动菜单对象

    /**
     * Created only at the end of onCreate, after the first showTab(1), so the tab 1 branch must
     * not read it; onClick, onStart and the tab 2 branch run later and depend on it.
     */
    private PrefsHelper prefs;
    /**
     * Refreshed from "user_id" in every onStart; an empty string is treated as not logged in.
     */
    private String userId;//登录用户的id
    /**
     * Refreshed from "user_ipractice" in onStart; when it is empty, onStart stores "银行" as the
     * default.
     */
    private String userPractice;//登录用户的认证选项

    /**
     * Starts at 0, so the first back press is always more than 800 ms after it and only records
     * the time.
     */
    private long lastBackTime;//返回键的上次点击时间

    //度题头部分的控件
    protected ImageView userImage;//个人认证的图标
    protected ImageView practiceHeadImage;//随声练题头的图标
    protected ImageView homeHeadImage;//首页题头的图标

    protected TextView headerText;//题头的文本框
    /**
     * Shown with the text "我的错题" only on tab 2 while "user_id" is non-empty; every other tab hides
     * it.
     */
    protected TextView headerRightText;

    //底部Tab部分的控件
    protected ImageView homeTabIcon;
    protected ImageView recruitTabIcon;
    protected ImageView strategyTabIcon;
    protected ImageView activeTabIcon;

    //底部Tab部分的文本
    protected TextView homeTabText;
    protected TextView recruitTabText;
    protected TextView strategyTabText;
    protected TextView activeTabText;

    /**
     * Set in onCreate before the first showTab call, which needs it to begin its transaction.
     */
    private FragmentManager fragmentManager;//碎片管理器

    /**
    * 功能：点击底部的Tab后加载相应的碎片 */
    private void showTab(int i) {
        //设置题头和底部Tab控件的初始属性
        headerText.setVisibility(View.VISIBLE);
        // Every call first puts all four tabs into the unselected look, so each case below only
        // lights up its own tab; for example, switching from tab 3 to tab 1 turns strategy_on back
        // to strategy_off here.
        homeHeadImage.setVisibility(View.GONE);
        homeTabIcon.setImageResource(R.drawable.home_off);
        recruitTabIcon.setImageResource(R.drawable.recruit_off);
        strategyTabIcon.setImageResource(R.drawable.strategy_off);
        activeTabIcon.setImageResource(R.drawable.active_off);
        homeTabText.setTextColor(getResources().getColor(R.color.fragment_bottom_common));
        recruitTabText.setTextColor(getResources().getColor(R.color.fragment_bottom_common));
        strategyTabText.setTextColor(getResources().getColor(R.color.fragment_bottom_common));
        activeTabText.setTextColor(getResources().getColor(R.color.fragment_bottom_common));

        //碎片事务管理对象将事务加入到碎片管理器中
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        //隐藏（移除）碎片创建碎片管理器时所显示的那个碎片
        if (homeFragment != null) transaction.hide(homeFragment);
        // Fragments created so far are hidden, not removed, so their views and state survive until
        // a later show; a null entry means that tab was never opened.
        if (practiceFragment != null) transaction.hide(practiceFragment);
        if (strategyFragment != null) transaction.hide(strategyFragment);
        if (activeFragment != null) transaction.hide(activeFragment);
        // i picks the tab: 1 home, 2 practice, 3 strategy, 4 school recruiting, the same numbers
        // used as fragment tags. Any other value leaves all tabs unselected and all fragments
        // hidden when the commit runs.
        switch (i) {
            case 1://选中首页的选项卡
                headerText.setVisibility(View.GONE);//设置文本不显示
                relativeVisible.setVisibility(View.VISIBLE);//认证控件显示
                homeHeadImage.setImageResource(R.drawable.home_head);//显示首页题头对应的图标
                homeHeadImage.setVisibility(View.VISIBLE);//设置首页题头图标的可见性
                userImage.setVisibility(View.VISIBLE);//显示用户认证的图标

                practiceHeadImage.setVisibility(View.GONE);
                headerRightText.setVisibility(View.GONE);

                homeTabIcon.setImageResource(R.drawable.home_on);
                homeTabText.setTextColor(getResources().getColor(R.color.fragment_bottom_light));//改变底部Tab的文字颜色
                // A fragment is created only the first time its tab is chosen and is added to
                // frame_main with the tab number as its tag; after re-creation onCreate finds it
                // again by that tag.
                if (homeFragment == null) {//如不存在当前首页碎片,添加一个新的
                    homeFragment = new HomeFragment();
                    transaction.add(R.id.frame_main, homeFragment, "1");
                } else transaction.show(homeFragment);//如果碎片已经创建，则显示的碎片为此点击的碎片
                break;
            case 2://选中随声练的选项卡
                recruitTabIcon.setImageResource(R.drawable.recruit_on);
                relativeVisible.setVisibility(View.GONE);//认证控件隐藏
                recruitTabText.setTextColor(getResources().getColor(R.color.fragment_bottom_light));
                //若用户已登录,那么题头部分显示"我的错题",并可见;没登录则显示"银行",并设置图标为用户认证登录时所显示的图标
                if (!"".equals(new PrefsHelper(getApplicationContext()).getString("user_id"))) {
                    headerRightText.setText("我的错题");
                    userImage.setVisibility(View.GONE);
                    headerRightText.setVisibility(View.VISIBLE);
                    headerText.setText(prefs.getString("user_ipractice"));
                } else {
                    headerText.setText(new PrefsHelper(getApplicationContext()).getString("user_ipractice"));
                    userImage.setVisibility(View.VISIBLE);
                    headerRightText.setVisibility(View.GONE);
                    headerText.setText("银行");
                }
                practiceHeadImage.setVisibility(View.VISIBLE);//设置显示随声练题头的图标
                if (practiceFragment == null) {
                    practiceFragment = new PracticeFragment();
                    transaction.add(R.id.frame_main, practiceFragment, "2");
                } else transaction.show(practiceFragment);
                break;
            case 3://选中攻略的选项卡
                strategyTabIcon.setImageResource(R.drawable.strategy_on);
                relativeVisible.setVisibility(View.GONE);
                strategyTabText.setTextColor(getResources().getColor(R.color.fragment_bottom_light));
                headerText.setText("攻略");
                userImage.setVisibility(View.VISIBLE);
                practiceHeadImage.setVisibility(View.GONE);
                headerRightText.setVisibility(View.GONE);
                if (strategyFragment == null) {
                    strategyFragment = new StrategyFragment();
                    transaction.add(R.id.frame_main, strategyFragment, "3");
                } else transaction.show(strategyFragment);
                break;
            case 4://选中校招的选项卡
                activeTabIcon.setImageResource(R.drawable.active_on);
                relativeVisible.setVisibility(View.GONE);
                activeTabText.setTextColor(getResources().getColor(R.color.fragment_bottom_light));
                headerText.setText("校招");
                userImage.setVisibility(View.VISIBLE);
                practiceHeadImage.setVisibility(View.GONE);
                headerRightText.setVisibility(View.GONE);
                if (activeFragment == null) {
                    activeFragment = new SchoolFragment();
                    transaction.add(R.id.frame_main, activeFragment, "4");
                } else transaction.show(activeFragment);
                break;
        }
        // The hides and the single add or show are applied together in this one commit.
        transaction.commit();//事务提交
    }

    /**
     * 功能：界面切换时的动画*/
    final void applyTransition() {
        // Slides the incoming screen in from the right and the outgoing one out to the left; it
        // runs in onCreate and right after finish() in onKeyUp.
        overridePendingTransition(com.ObdaTix.caijintongapp.R.anim.right_activity_enter_from_right,
                com.ObdaTix.caijintongapp.R.anim.left_activity_out_to_left);
    }

    @Override
    public void onClick(View view) {
        // Each bottom tab maps to its showTab number, and that number is saved under "is" so that
        // onStart can tell whether tab 2 was the last one chosen.
        switch (view.getId()) {
            case R.id.linear1://单击"首页"选项卡
                showTab(1);//加载碎片
                prefs.putInt("is",1);//在本地记录Tab的选择
                break;
            case R.id.linear2://单击"随声练"选项卡
                showTab(2);
                prefs.putInt("is", 2);
                break;
            case R.id.linear3://单击"攻略"选项卡
                showTab(3);
                prefs.putInt("is",3);
                break;
            case R.id.linear4://单击"校招"选项卡
                showTab(4);
                prefs.putInt("is", 4);
                break;
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        //设置状态栏和导航栏为透明状态
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Both translucent flags are added before any content view is set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        actionBar = getActionBar();////通过ActionBar获取题头控件ActionBar的句柄
        // Only the custom view is displayed, so every header widget below has to be looked up
        // inside activity_base_haed through getCustomView().
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.activity_base_haed);//获取题头的layout

        userImage = (ImageView)actionBar.getCustomView().findViewById(R.id.img_main_user);//获取题头个人认证控件的句柄
        practiceHeadImage = (ImageView)actionBar.getCustomView().findViewById(R.id.img_practice_head);//获取随声练图标的句柄
        homeHeadImage = (ImageView)actionBar.getCustomView().findViewById(R.id.img_home_head);//获取题头"首页"图标的句柄
        headerRightText = (TextView)actionBar.getCustomView().findViewById(R.id.tv_header_right);//获取认证部分的句柄
        headerText = (TextView)actionBar.getCustomView().findViewById(R.id.tv_head);//获取题头"首页"文本的句柄
        relativeVisible = (RelativeLayout)actionBar.getCustomView().findViewById(R.id.relative_isvisible);

        relativeVisible.setOnClickListener(new MainMessageClickListener(this));
        userImage.setOnClickListener(new MainUserClickListener(this));
        headerRightText.setOnClickListener(new MainMyWrongClickListener(this));

        View menu = getLayoutInflater().inflate(R.layout.menu_frame, null);
        // The side menu layout is placed behind the content. Its UserFragment is added only on a
        // fresh start; after re-creation the fragment manager has already restored it into
        // menu_frame, so it is only looked up.
        setBehindContentView(menu);
        if (bundle == null) {
            FragmentTransaction menuTransaction = this.getSupportFragmentManager().beginTransaction();
            menuFragment = new UserFragment();
            menuTransaction.replace(R.id.menu_frame, menuFragment);
            menuTransaction.commit();
        } else {
            menuFragment = (UserFragment) this.getSupportFragmentManager().findFragmentById(R.id.menu_frame);
        }

        //配置slidingMenu的属性
        slidingMenu = getSlidingMenu();
        slidingMenu.setMode(1);//设置滑动菜单的模式
        slidingMenu.setShadowWidthRes(R.dimen.shadow_width);//设置阴影的宽度;
        slidingMenu.setShadowDrawable(R.drawable.shadow);//设置阴影的图像
        slidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);//滑动之后显示的宽度（也就是留在右边的位置宽度）
        slidingMenu.setFadeDegree(0.35f);//设置内容界面渐变的量度
        slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);//设置主界面上的触摸滑动模式

        applyTransition();

        // The main layout is set only after the sliding menu is configured; the tab widgets below
        // are found in this layout, so they exist only from here on.
        setContentView(R.layout.activity_main);

        //获取题头报考选项的图标句柄
        homeTabIcon = (ImageView) findViewById(R.id.img_fragment1);
        recruitTabIcon = (ImageView) findViewById(R.id.img_fragment2);
        strategyTabIcon = (ImageView) findViewById(R.id.img_fragment3);
        activeTabIcon = (ImageView) findViewById(R.id.img_fragment4);
        //获取题头报考选项的文本句柄
        homeTabText = (TextView) findViewById(R.id.tv_fragment1);
        recruitTabText=(TextView) findViewById(R.id.tv_fragment2);
        strategyTabText=(TextView) findViewById(R.id.tv_fragment3);
        activeTabText=(TextView) findViewById(R.id.tv_fragment4);
        //获取线性布局句柄
        homeTab = (LinearLayout) findViewById(R.id.linear1);
        practiceTab = (LinearLayout) findViewById(R.id.linear2);
        strategyTab = (LinearLayout) findViewById(R.id.linear3);
        activeTab = (LinearLayout) findViewById(R.id.linear4);
        //设置线性布局的监听
        homeTab.setOnClickListener(this);
        practiceTab.setOnClickListener(this);
        strategyTab.setOnClickListener(this);
        activeTab.setOnClickListener(this);

        fragmentManager = getSupportFragmentManager();
        // On re-creation the manager has restored the tab fragments: they are found by the tags
        // showTab gave them, so showTab hides and reuses them instead of adding copies.
        if (bundle != null) {
            homeFragment = (HomeFragment) fragmentManager.findFragmentByTag("1");
            practiceFragment = (PracticeFragment) fragmentManager.findFragmentByTag("2");
            strategyFragment = (StrategyFragment) fragmentManager.findFragmentByTag("3");
            activeFragment = (SchoolFragment) fragmentManager.findFragmentByTag("4");
        }
        showTab(1);

        //设置首页为选中状态
        prefs=new PrefsHelper(getApplicationContext());
        // Resets the stored tab to home on every creation, so a 2 left over from earlier does not
        // make onStart show the wrong-questions link over the home tab.
        prefs.putInt("is", 1);
    }

    /**
     * 功能：响应“back”按下。当slidingMenu显示时，点击back响应收起“侧滑面板”。需两次
     * 功能：退出按键 */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is consumed here by returning true, except on the press that exits; other keys fall
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the side menu is open, back only closes it and does not count toward the
            // double press.
            if (slidingMenu.isMenuShowing()) slidingMenu.showContent();
            else {
                long tempTime = System.currentTimeMillis();
                // Exit needs two presses within 800 ms. A press at 10000 ms records the time; a
                // second press at 10500 ms (500 ms later) finishes, while one at 11000 ms (1000 ms
                // later) only becomes the new first press.
                if (tempTime - lastBackTime > 800) lastBackTime = tempTime;
                else {
                    finish();
                    // The transition is set right after finish() so that closing uses the same
                    // slide animation.
                    applyTransition();
                    return super.onKeyUp(keyCode, event);
                }
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the pause to Umeng analytics; this pairs with the MobclickAgent.onResume call in
        // onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //umeng 应用统计
        MobclickAgent.onResume(this);
    }

    /**
     * 功能：重新启动从本地读取登录用户的信息 */
    @Override
    protected void onStart() {
        super.onStart();

        // Read again on every start, so a login or a changed choice made on another screen is
        // picked up when the user comes back here.
        userId = prefs.getString("user_id");
        userPractice = prefs.getString("user_ipractice");

        if("".equals(userPractice)){
            prefs.putString("user_ipractice","银行");
        }

        // When a user is logged in and the last selected tab was 2, the header switches back to
        // the wrong-questions link, matching what showTab(2) shows.
        if(!"".equals(prefs.getString("user_id") )){
            if(prefs.getInt("is") == 2){
                userImage.setVisibility(View.GONE);
                headerRightText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
