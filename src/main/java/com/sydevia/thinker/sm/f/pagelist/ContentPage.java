/*
 * Wraps a list presenter in a page. The constructor picks DetailListPage for TP_BRIEF and
 * ContentListPage for any other PageType, and most lifecycle callbacks are then passed to that
 * presenter with a single call. createPageView asks the presenter for its view and gives it a
 * themed background, and createView then binds that view back to the presenter. Both loadData and
 * onShown call the presenter's onPrepare, so the presenter must cope with being prepared more than
 * once.
 */
package com.sydevia.thinker.sm.f.pagelist;

import android.os.Handler;
import android.view.View;

import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.page.BasePage;
import com.sydevia.thinker.sm.stick.StickHelper;
import com.sydevia.thinker.sm.view.FixedViewPager;
import com.sydevia.thinker.sm.view.RedDotImageView;
import com.sydevia.thinker.sm.view.style.RedDotImageStyle;
import com.sydevia.thinker.sm.view.style.ThemeColor;
import com.sydevia.thinker.sm.view.style.ViewStyle;

public class ContentPage extends BasePage {
    /**
     * Set once in the constructor and not reassigned here, so every forwarding method relies on it
     * being present.
     */
    protected ContentPresenter presenter = null;
    protected Handler uiHandler = null;

    protected String pageName = null;
    /**
     * The constructor always overwrites this, and the same index is passed on to the presenter.
     */
    protected int pageIndex = 1;

    public ContentPage(MainActivity activity, BasePage basePage, String pageName, int pageIndex, PageType pageType, FixedViewPager host) {
        super(activity, basePage);
        this.pageName = pageName;
        this.pageIndex = pageIndex;
        // Bound to the activity's main looper, so work posted here runs on the UI thread.
        uiHandler = new Handler(activity.getMainLooper());
        // TP_BRIEF gets the detail-style list, and TP_TITLE or any other value falls through to
        // ContentListPage.
        if (pageType == PageType.TP_BRIEF) {
            this.presenter = new DetailListPage(this, pageIndex, host);
        } else {
            this.presenter = new ContentListPage(this, pageIndex, host);
        }
    }

    public void onShow() {
        presenter.disableStatusUpdates();
    }

    public void onHide() {
        presenter.restoreRefresh();
    }

    public void onDestroyPage() {
        presenter.cancelRefreshHint();
    }

    public final void reloadData() {
        presenter.autoRefresh();
    }

    /**
     * Forwards a theme change to the presenter.
     */
    public void onThemeChange() {
        presenter.onThemeChange();
    }

    public final void pauseContent() {
        presenter.releaseLoader();
    }

    public void onRefresh() {
        presenter.pauseLoader();
    }

    @Override
    protected View createView(int n) {
        // The parameter n is unused. The view is built first and only then handed to the
        // presenter's bindView.
        View view = this.createPageView();
        this.getPresenter().bindView(view);
        return view;
    }

    @Override
    protected RedDotImageStyle createBackButtonTheme(RedDotImageView redDotImageView) {
        return null;
    }

    @Override
    protected void loadData() {
        presenter.onPrepare();
    }

    public void refreshItem(long requestId) {
        presenter.removeItem(requestId);
    }

    @Override
    public void onResult(Object obj) {
        presenter.setData(obj);
    }

    public void onCleanup2() {
        presenter.resumeLoader();
    }

    @Override
    protected int getBackIcon() {
        return 0;
    }

    @Override
    protected String getPageName() {
        return pageName;
    }

    @Override
    public com.sydevia.thinker.sm.page.PageType getPageType() {
        return null;
    }

    @Override
    protected int getTitleResId() {
        return -1;
    }

    @Override
    public void onDetach() {
        presenter.forceRefresh();
    }

    @Override
    public void onShown() {
        presenter.onPrepare();
    }

    @Override
    protected boolean needsLoading() {
        return true;
    }

    protected ContentPresenter getPresenter() {
        return this.presenter;
    }

    public void setVisibility(int visibility) {
        // Before a view exists there is no root view, and the visibility change is dropped, not
        // remembered.
        if (getRootView() != null) {
            getRootView().setVisibility(visibility);
        }
    }

    public void onSelected() {
        // The pager may select a page before asking for its view.
        createPageView(0);
        refreshPage();
    }

    public View getView() {
        return createPageView(0);
    }

    public StickHelper getToolbar() {
        return this.presenter.getLoader();
    }

    protected View createPageView() {
        // The presenter inflates the layout. The style gets a theme-dependent background, refresh
        // applies it at once, and the view and style are then passed together to bindTheme.
        View view = this.presenter.createView(activity);
        ViewStyle style = new ViewStyle(view);
        style.setBackgroundColor(new ThemeColor(android.R.color.white, -14803426));
        style.refresh();
        this.bindTheme(view, style);
        return view;
    }
}
