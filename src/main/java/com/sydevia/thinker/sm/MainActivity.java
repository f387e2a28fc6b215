/*
 * Hosts the main screen, where a DragLayout holds the menu and main pages that PageNavigator
 * drives. onCreate wires the pages and starts the category request, whose reply goes to
 * CategoryLoadListener. It also schedules the splash to be hidden, registers push with
 * PushTokenCallback and starts CacheCleanThread after 20 seconds. Lifecycle callbacks move
 * SyncManager and the current page between sleep and normal states. exitApp tears down the shared
 * singletons and is reached from a second back press, the splash page or onDestroy.
 */
package com.sydevia.thinker.sm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;

import com.a.a.net.NetManager;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sydevia.thinker.sm.cache.AppPrefs;
import com.sydevia.thinker.sm.config.AppConstants;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.image.ImageLoader;
import com.sydevia.thinker.sm.interact.InitRequest;
import com.sydevia.thinker.sm.page.GuidePage;
import com.sydevia.thinker.sm.page.MainPage;
import com.sydevia.thinker.sm.page.MenuPage;
import com.sydevia.thinker.sm.page.PageNavigator;
import com.sydevia.thinker.sm.page.PageType;
import com.sydevia.thinker.sm.page.VersionUpdater;
import com.sydevia.thinker.sm.push.PushDispatcher;
import com.sydevia.thinker.sm.thirdsdk.PlatformType;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.util.Logger;
import com.sydevia.thinker.sm.view.DragLayout;
import com.sydevia.thinker.sm.view.MRelativeLayout;
import com.sydevia.thinker.sm.webview.AccountManager;
import com.sydevia.thinker.sm.webview.ActivityType;
import com.sydevia.thinker.sm.webview.SyncManager;
import com.sydevia.thinker.sm.webview.SyncStatus;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatReportStrategy;
import com.tencent.stat.StatService;

public class MainActivity extends Activity {

    private DragLayout dragLayout = null;

    private MRelativeLayout mainView = null;
    /**
     * Package-visible because CategoryLoadListener reads it; it is assigned in onCreate before the
     * category request is sent.
     */
    MainPage pageManager = null;

    private LinearLayout menuView = null;

    /**
     * Created while the activity is constructed on the main thread, so postToUi and the delayed
     * splash and cache tasks run on the UI thread.
     */
    private final Handler handler = new Handler();
    private SsoHandler ssoHandler;

    /**
     * Stays NULL until setSsoHandler, and onActivityResult checks it.
     */
    private PlatformType loginPlatform = PlatformType.NULL;

    private final boolean enabled = true;
    private boolean pendingFlag = false;
    private long lastBackTime = 0;
    /**
     * Guards lastBackTime and the exit decision in onBackPressed.
     */
    private final Object lock = new Object();
    private boolean firstLaunch = true;

    /**
     * Set to this in onCreate; CategoryLoadListener uses it as the update dialog's context.
     */
    MainActivity activity = null;
    View splashView = null;
    private int backgroundColor = 0xffde3a1f;

    public void refreshPage() {
        pageManager.reloadPages();
    }

    /**
     * 显示主页面或独立页面
     */
    public void showPage(int value) {
        int toIndex = value;
        // -99 selects the first page, -1 the page manager's current page
        if (value == -99) {
            toIndex = 0;
        } else if (value == -1) {
            toIndex = pageManager.getCurrentIndex();
        }
        // Any other value is used directly as the page index.
        dragLayout.setCurPage(toIndex);
    }


    public void forwardToPage(long id, int errorCode, int resultValue) {
        pageManager.onProgress(id, errorCode, resultValue);
    }

    /**
     * Also marks Sina as the login platform, so onActivityResult forwards results to this handler.
     */
    public void setSsoHandler(SsoHandler ssoHandler) {
        this.ssoHandler = ssoHandler;
        loginPlatform = PlatformType.SINA;
    }

    public void setPageManager(MainPage pageManager) {
        this.pageManager = pageManager;
    }

    /**
     * 切换到UI线程
     */
    public void postToUi(Runnable runnable) {
        handler.post(runnable);
    }

    public void resetAndCheck() {
        pageManager.onSuspend();
        AppPrefs.instance.setVMode(AppSettings.instance.vip);
    }

    /**
     * Undoes the NetManager registration made in BriefMsgApplication.onCreate and cancels syncing
     * before the activity finishes.
     */
    public void exitApp() {
        AccountManager.instance.notifyChanged();
        NetManager.instance.unregister();
        SyncManager.getInstance().cancelSync();
        finish();
        VersionUpdater.getInstance().reset();
        Logger.shutdown();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded only after setSsoHandler has been called; otherwise they are
        // ignored.
        if (loginPlatform == PlatformType.SINA && ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {

        synchronized (lock) {
            if (PageNavigator.instance.getCurrentPageType() == PageType.Main) {
                // Time since the previous press; the first press compares against 0, so the value
                // is large and only the tip is shown.
                long current = System.currentTimeMillis() - lastBackTime;
                lastBackTime = System.currentTimeMillis();
                // While the navigator reports ready, every press only shows the tip and blocks
                // input, never exiting.
                if (PageNavigator.instance.isReady()) {
                    AppUtils.showToastRes(R.string.exit_tips);
                    PageNavigator.instance.disableInput();
                } else {
                    // Example: presses at 10,000 and 13,000 ms give 3,000, which is not above
                    // 5000, so the second press exits.
                    if (current > 5000) {
                        AppUtils.showToastRes(R.string.exit_tips);
                        PageNavigator.instance.disableInput();
                    } else {
                        exitApp();
                    }
                }

            } else if (PageNavigator.instance.getCurrentPageType() == PageType.Splash) {
                exitApp();
            } else {
                PageNavigator.instance.resumeCurrentPage();
            }
        }

    }

    private void setupStatistics(boolean debug) {
        try {
            StatService.startStatService(this, "YOUR_MTA_APP_KEY", "2.0.3");
            // Debug sends each event at once and leaves crashes uncaught; otherwise events go out
            // at app launch and exceptions are captured.
            if (debug) {
                StatConfig.setDebugEnable(false);
                StatConfig.setAutoExceptionCaught(false);
                StatConfig.setStatSendStrategy(StatReportStrategy.INSTANT);
            } else {
                StatConfig.setDebugEnable(false);
                StatConfig.setAutoExceptionCaught(true);
                StatConfig.setStatSendStrategy(StatReportStrategy.APP_LAUNCH);
            }
        } catch (Exception e) {
        }

    }

    private void loadCategories() {
        CategoryLoadListener listener = new CategoryLoadListener(this);
        // The account's effective time goes with the request, and the listener handles the reply.
        InitRequest request = new InitRequest(AccountManager.instance.getEffectiveTime(), listener);
        request.request(System.currentTimeMillis());
    }

    private void loadHomeData() {
        // The guide page is pushed until the splash has been shown once; after that the main page
        // is pushed.
        if (!AppPrefs.instance.isSplashShown())
            new GuidePage(this, null).pushSelf();
        else pageManager.pushSelf();
    }

    private Runnable hideSplashTask = new HideSplashRunnable(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        dragLayout = (DragLayout) this.findViewById(R.id.main_page);
        activity = this;
        dragLayout.setDragListener(PageNavigator.instance.dragListener);
        mainView = (MRelativeLayout) this.findViewById(R.id.mainview);
        AccountManager.instance.attach(this);
        ImageLoader.init();
        // Without version info, both constants keep their earlier values.
        Pair pair = AppUtils.getVersionInfo();
        if (pair != null) {
            AppConstants.versionName = (String) pair.second;
            AppConstants.versionCode = AppUtils.getInstallChannel();
        }
        AppSettings.instance.capturePair(this);
        // Created before loadCategories and PageNavigator.setup, which both use it.
        pageManager = new MainPage(this);
        loadCategories();

        splashView = findViewById(R.id.splash);

        MenuPage mp = new MenuPage(this, null);
        mp.bindViews(findViewById(R.id.menu));
        mp.returnToHome();

        PageNavigator.instance.setup(this, mainView, dragLayout, mp, pageManager);

        // -1 keeps the splash for 5000 ms, a positive status for 2500 ms, and 0 or any other
        // negative value for 1700 ms.
        int splashStatus = AppPrefs.instance.takeSplashStatus();
        if (splashStatus == -1) {
            handler.postDelayed(hideSplashTask, 5000);
        } else if (splashStatus > 0) {
            handler.postDelayed(hideSplashTask, 2500);
        } else
            handler.postDelayed(hideSplashTask, 1700);

        setupStatistics(false);
        loadHomeData();
        // The Thread is started after 20 seconds, so its run executes on a new thread rather
        // than on the UI thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                new CacheCleanThread().start();
            }
        }, 20000);
        XGPushConfig.setInstallChannel(this, String.valueOf(AppConstants.versionCode));
        XGPushConfig.enableDebug(this, false);
        XGPushManager.registerPush(this, tokenCallback);
        StatService.trackBeginPage(this, "mainpage");
        // Left true so the first onResume does not track the main page a second time.
        AppSettings.refreshing = true;
    }

    /**
     * Field initializers run before onCreate, so this callback exists when registerPush uses it.
     */
    private XGIOperateCallback tokenCallback = new PushTokenCallback(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // exitApp also runs here, so destruction shares the teardown used by the back-press exit.
        exitApp();
        // The shared loader is released and cleared here, so later use needs
        // ImageLoader.init again.
        ImageLoader.instance.shutdown();
        ImageLoader.instance = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Puts syncing to sleep while paused; onResume restores the MAIN activity and NORMAL
        // status.
        SyncManager.getInstance().enterSleep();
        PageNavigator.instance.pauseCurrentPage();
        XGPushManager.onActivityStoped(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        SyncManager.getInstance().setActivity(ActivityType.MAIN);
        SyncManager.getInstance().setStatus(SyncStatus.NORMAL);
        // A pending push is dispatched to the main page and refreshes it instead of restarting the
        // current page.
        if (PushDispatcher.instance.isPending()) {
            PushDispatcher.dispatch(pageManager);
            pageManager.refreshPage();
        } else {
            PageNavigator.instance.startCurrentPage();
            if (!AppSettings.refreshing)
                StatService.trackBeginPage(this, "mainpage");
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
