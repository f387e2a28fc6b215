/*
 * Base class for the screens that PageNavigator stacks. A subclass supplies its view, page name,
 * page type and data loading, and this class builds the shared title bar around that view and
 * sends navigation requests to the PageNavigator singleton. createPageView runs its setup once per
 * page: it wires the back button, the optional right button, the title, the title bar and the
 * loading indicator. It also records a ViewStyle for each themed view, so that applyTheme can
 * re-style them all together. The navigation calls pushSelf, navigateTo, requestBack and
 * finishPage do nothing if the weakly held navigator is gone. The hooks onAttach, onEnterStart,
 * onShown and onSlideComplete are empty here; the navigator and its listeners invoke them during
 * transitions.
 */
package com.sydevia.thinker.sm.page;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.a.a.proto.RequestType;
import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.activity.WebViewActivity;
import com.sydevia.thinker.sm.animation.TransitionType;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.util.Analytics;
import com.sydevia.thinker.sm.view.style.ImageStyle;
import com.sydevia.thinker.sm.view.style.RedDotImageStyle;
import com.sydevia.thinker.sm.view.style.TextStyle;
import com.sydevia.thinker.sm.view.style.ThemeColor;
import com.sydevia.thinker.sm.view.style.ViewStyle;
import com.sydevia.thinker.sm.view.RedDotImageView;
import com.tencent.stat.StatService;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class BasePage {
      /**
       * Built lazily by createPageView and reused after that. It stays null until then, and also
       * stays null if createView returns null.
       */
      private View rootView = null;
      protected BasePage self = null;
      protected BasePage parentPage = null;
      protected boolean initialized = false;
      private boolean finished = false;
      /**
       * Set through setKeepAlive. PageNavigator.openPageSilently clears it before re-showing a
       * page.
       */
      protected boolean keepAlive = false;
      protected ImageView rightButton = null;
      private RedDotImageView backButton = null;
      protected TextView titleRightText = null;
      protected View titleBar = null;
      /**
       * refreshPage and restoreRefresh re-apply this value to the back button.
       */
      private boolean redDotShown = false;
      long startTime = 0L;
      /**
       * finishPage sets this to true just before it asks the navigator to go back.
       */
      protected boolean leaving = false;
      long endTime = 0L;
      ProgressBar loadingBar = null;
      /**
       * Bound to the activity's main looper, so anything posted through it runs on the UI thread.
       */
      protected Handler handler = null;
      private WeakReference activityRef = null;
      private WeakReference navigatorRef = null;
      /**
       * Assigned together with progressView in createPageView. This lets showLoading and
       * hideLoading use it whenever progressView is non-null.
       */
      private AnimationDrawable progressAnim;
      protected MainActivity activity = null;
      protected View progressView = null;
      /**
       * Maps each themed view to its style and is created on first bindTheme. The view is the key,
       * so binding the same view a second time replaces its earlier style.
       */
      private HashMap viewBindings = null;
      protected ContentListener callback = new BasePageContentListener(this);

      /**
       * The activity must be non-null, because its main looper is read for the handler. The
       * navigator is captured from PageNavigator.instance here, at construction time.
       */
      public BasePage(MainActivity activity, BasePage parent) {
            this.activityRef = new WeakReference(activity);
            this.parentPage = parent;
            this.navigatorRef = new WeakReference(PageNavigator.instance);
            this.self = this;
            this.activity = (MainActivity)this.activityRef.get();
            this.handler = new Handler(activity.getMainLooper());
      }

      protected void closePage() {
            this.finishPage();
      }

      /**
       * Does nothing for pages whose needsLoading returned false, because progressView stays null
       * for them.
       */
      public void hideLoading() {
            if (this.progressView != null) {
                  this.progressAnim.stop();
                  this.progressView.setVisibility(View.GONE);
            }

      }

      /**
       * Goes back with the exit animation only if this page is still the navigator's current page.
       * A request from a page that is already covered is therefore ignored.
       */
      public void requestBack() {
            if (this.navigatorRef.get() != null) {
                  ((PageNavigator)this.navigatorRef.get()).backIfCurrent(true, this);
            }

      }

      public MainActivity getActivity() {
            return this.activity;
      }

      public BasePage getParentPage() {
            return this.parentPage;
      }

      public boolean isFinished() {
            return this.finished;
      }

      protected ImageView createImageView() {
            return new ImageView(this.activity);
      }

      /**
       * createPageView shows the right button only for a positive resource id or a non-null theme,
       * so the default -1 means no icon.
       */
      protected int getRightButtonIcon() {
            return -1;
      }

      /**
       * A return of 0 keeps the layout's own title bar background; any other value is set as the
       * background color.
       */
      protected int getTitleBarColor() {
            return 0;
      }

      /**
       * A return of -1 leaves the right title text as the layout defines it; any other value is
       * used as a string resource id.
       */
      protected int getTitleRightTextId() {
            return -1;
      }

      public View getRootView() {
            return this.rootView;
      }

      /**
       * Goes through openPage, which is showPage with animation. The request is silently dropped
       * if the navigator is busy at that moment.
       */
      public void pushSelf() {
            if (this.navigatorRef.get() != null) {
                  ((PageNavigator)this.navigatorRef.get()).openPage(this);
            }

      }

      /**
       * Posts a ShowRunnable for this page on the main-looper handler, delayed by 200 ms.
       */
      public void openDelayed() {
            this.handler.postDelayed(new ShowRunnable(this), 200L);
      }

      /**
       * The default reaction to a pause is finishPage, which makes the navigator go back from its
       * current page with animation.
       */
      public void onPause() {
            this.finishPage();
      }

      public void onAnimationStart() {
      }

      /**
       * Paired with trackPageEnd: showPage calls this method and goBack calls the end call, and
       * both are keyed by getPageName.
       */
      public void trackPageBegin() {
            StatService.trackBeginPage(this.activity, this.getPageName());
      }

      /**
       * Re-applies the stored red-dot state and then loads data. An Exception from either step is
       * reported to Analytics, so it does not escape the navigator's posted refresh.
       */
      public void refreshPage() {
            try {
                  this.setRedDot(this.redDotShown);
                  this.loadData();
            } catch (Exception e) {
                  Analytics.instance.reportException(e);
            }

      }

      /**
       * Does the same red-dot step as refreshPage, but calls onRestore instead of loadData and
       * does not catch exceptions.
       */
      public void restoreRefresh() {
            this.setRedDot(this.redDotShown);
            this.onRestore();
      }

      protected abstract void loadData();

      protected abstract String getPageName();

      public void onResult(Object data) {
      }

      public void refreshItem(long id) {
      }

      protected void onCacheEvent(long reqId, int retCode, RequestType type, Object object) {
      }

      public void showLoading() {
            if (this.progressView != null) {
                  this.progressAnim.start();
                  this.progressView.setVisibility(View.VISIBLE);
            }

      }

      protected abstract RedDotImageStyle createBackButtonTheme(RedDotImageView imageView);

      protected ImageStyle createRightButtonTheme(ImageView imageView) {
            return null;
      }

      protected abstract int getBackIcon();

      protected abstract View createView(int var1);

      /**
       * A null view or a null style is ignored without any error.
       */
      protected void bindTheme(View view, ViewStyle style) {
            if (view != null && style != null) {
                  if (this.viewBindings == null) {
                        this.viewBindings = new HashMap();
                  }

                  this.viewBindings.put(view, style);
            }

      }

      protected void unbindTheme(View view) {
            if (this.viewBindings != null && view != null) {
                  this.viewBindings.remove(view);
            }

      }

      public boolean canSlideBack() {
            return true;
      }

      public void navigateTo(BasePage fromPage) {
            if (this.navigatorRef.get() != null) {
                  ((PageNavigator)this.navigatorRef.get()).openPageFrom(this, fromPage);
            }

      }

      /**
       * The "night" extra is filled from AppSettings.instance.vip. openWebPageWithTitle below
       * sends the same extras plus "titleid".
       */
      public void openWebPage(String defaultUrl, String schemeId) {
            Intent intent = new Intent(this.activity, WebViewActivity.class);
            intent.putExtra("url", defaultUrl);
            intent.putExtra("mat", schemeId);
            intent.putExtra("night", AppSettings.instance.vip);
            this.activity.startActivity(intent);
      }

      public void openWebPageWithTitle(String defaultUrl, String jumpScheme, int titleId) {
            Intent intent = new Intent(this.activity, WebViewActivity.class);
            intent.putExtra("url", defaultUrl);
            intent.putExtra("mat", jumpScheme);
            intent.putExtra("titleid", titleId);
            intent.putExtra("night", AppSettings.instance.vip);
            this.activity.startActivity(intent);
      }

      /**
       * Inflates with no parent, so the layout_ attributes on the layout's root are not applied
       * until the view is added to a container.
       */
      protected View inflateLayout(int layout) {
            LayoutInflater inflater = LayoutInflater.from(this.activity);
            return inflater.inflate(layout, null);
      }

      /**
       * After the first successful call, every call returns the cached root view, so the title bar
       * and loading setup run only once per page. A null from createView is not cached, so the
       * next call tries createView again.
       */
      public View createPageView(int styleid) {
            if (this.rootView != null) {
                  return this.rootView;
            } else {
                  this.rootView = this.createView(styleid);
                  new ViewStyle(this.rootView);
                  if (this.rootView == null) {
                        return null;
                  } else {
                        // All the title bar wiring below, including the right button, the title
                        // and the right text, happens only when the layout has a left_back view.
                        // Layouts without one get only the loading and theme steps.
                        this.backButton = (RedDotImageView)this.rootView.findViewById(R.id.left_back);
                        if (this.backButton != null) {
                              this.backButton.init();
                              RedDotImageStyle red;
                              // A theme from the subclass takes priority over getBackIcon. The
                              // icon is applied only when no theme is returned and its id is
                              // positive.
                              if ((red = this.createBackButtonTheme(this.backButton)) != null) {
                                    this.bindTheme(this.backButton, red);
                              } else {
                                    int resId;
                                    if ((resId = this.getBackIcon()) > 0) {
                                          this.backButton.setImageResource(resId);
                                    }
                              }

                              this.backButton.setOnClickListener(new CloseClickListener(this));
                              this.rightButton = (ImageView)this.rootView.findViewById(R.id.right_button);
                              if (this.rightButton != null) {
                                    ImageStyle r;
                                    // As with the back button, a theme takes priority over the
                                    // icon. The button is made visible only in these two cases;
                                    // otherwise it keeps the visibility the layout gives it.
                                    if ((r = this.createRightButtonTheme(this.rightButton)) != null) {
                                          this.bindTheme(this.rightButton, r);
                                          this.rightButton.setVisibility(View.VISIBLE);
                                    } else {
                                          int resId2;
                                          if ((resId2 = this.getRightButtonIcon()) > 0) {
                                                this.rightButton.setImageResource(resId2);
                                                this.rightButton.setVisibility(View.VISIBLE);
                                          }
                                    }

                                    this.rightButton.setOnClickListener(new PrepareClickListener(this));
                              }

                              int titleColor = this.getTitleBarColor();
                              int resId3 = this.getTitleResId();
                              // The title is set only for a positive resource id. Its style is
                              // bound even if title_txt is missing, in which case bindTheme
                              // ignores the null view.
                              if (resId3 > 0) {
                                    TextView titleText = (TextView)this.rootView.findViewById(R.id.title_txt);
                                    if (titleText != null) {
                                          titleText.setText(resId3);
                                          titleText.setVisibility(View.VISIBLE);
                                    }

                                    ThemeColor tc = new ThemeColor(-13355980, -10724260);
                                    TextStyle tStyle = new TextStyle(titleText);
                                    tStyle.setTextColor(tc);
                                    this.bindTheme(titleText, tStyle);
                              }

                              this.titleBar = this.rootView.findViewById(R.id.title_bar);
                              if (this.titleBar != null) {
                                    if (titleColor != 0) {
                                          this.titleBar.setBackgroundColor(titleColor);
                                    }

                                    // Main pages use the main title colors and get no divider.
                                    // Every other page type also styles the title_line divider.
                                    if (this.getPageType() == PageType.Main) {
                                          ViewStyle barstyle = new ViewStyle(this.titleBar);
                                          barstyle.setBackgroundColor(new ThemeColor(this.activity, R.color.main_title_bg_color, R.color.main_title_bg_color_night));
                                          this.bindTheme(this.titleBar, barstyle);
                                    } else {
                                          ViewStyle barstyle = new ViewStyle(this.titleBar);
                                          barstyle.setBackgroundColor(new ThemeColor(this.activity, R.color.title_bg_color, R.color.title_bg_night));
                                          this.bindTheme(this.titleBar, barstyle);
                                          View decorLine = this.rootView.findViewById(R.id.title_line);
                                          ViewStyle lineStyle = new ViewStyle(decorLine);
                                          lineStyle.setBackgroundColor(new ThemeColor(this.activity, R.color.title_border, R.color.title_border_night));
                                          this.bindTheme(decorLine, lineStyle);
                                    }

                                    this.titleBar.setOnTouchListener(new DoubleTapTouchListener(this));
                                    // Pages that return true from hasTitleBarOnTop have the bar
                                    // moved to the front of its parent's child order, so it draws
                                    // above its siblings.
                                    if (this.hasTitleBarOnTop()) {
                                          this.titleBar.bringToFront();
                                    }
                              }

                              this.titleRightText = (TextView)this.rootView.findViewById(R.id.title_right_txt);
                              // The right text style is built before the null check below;
                              // bindTheme skips it when title_right_txt is missing.
                              ThemeColor tc2 = new ThemeColor(-908800, -8639200);
                              TextStyle right = new TextStyle(this.titleRightText);
                              right.setTextColor(tc2);
                              this.bindTheme(this.titleRightText, right);
                              if (this.titleRightText != null) {
                                    int rightTextId;
                                    if ((rightTextId = this.getTitleRightTextId()) != -1) {
                                          this.titleRightText.setText(rightTextId);
                                    }

                                    this.titleRightText.setOnClickListener(new AltPrepareClickListener(this));
                              }
                        }

                        // A page that returns true from needsLoading must contain progress_v
                        // holding an ImageView progress_img whose drawable is an
                        // AnimationDrawable, or the lookup or the cast throws. The indicator
                        // starts out shown.
                        if (this.needsLoading()) {
                              this.progressView = this.rootView.findViewById(R.id.progress_v);
                              this.progressAnim = (AnimationDrawable)((ImageView)this.progressView.findViewById(R.id.progress_img)).getDrawable();
                              this.showLoading();
                        }

                        // Runs refresh on every style bound above, once all the bindings are in
                        // place.
                        this.applyTheme();
                        return this.rootView;
                  }
            }
      }

      protected void onPrepare() {
      }

      protected void onCleanup() {
      }

      protected void onRestore() {
      }

      protected int getTitleResId() {
            return -1;
      }

      protected boolean needsLoading() {
            return false;
      }

      protected boolean hasTitleBarOnTop() {
            return false;
      }

      /**
       * Shows the icon and hides the right text, so only one right-side control is visible at a
       * time. setTitleRightText does the reverse.
       */
      protected void setRightButtonIcon(int resId) {
            if (this.rightButton != null) {
                  this.rightButton.setImageResource(resId);
                  this.rightButton.setVisibility(View.VISIBLE);
                  this.titleRightText.setVisibility(View.GONE);
            }

      }

      protected void setRightButtonVisible(boolean visible) {
            if (this.rightButton != null) {
                  // The values 0 and 8 are View.VISIBLE and View.GONE.
                  this.rightButton.setVisibility(visible ? 0 : 8);
            }

      }

      public void onSlideComplete() {
      }

      protected void setTitleRightText(int resId) {
            if (this.titleRightText != null) {
                  this.titleRightText.setText(resId);
                  this.titleRightText.setVisibility(View.VISIBLE);
                  this.rightButton.setVisibility(View.GONE);
            }

      }

      public boolean allowSlide() {
            return true;
      }

      public abstract PageType getPageType();

      /**
       * invalidate forces a redraw so a change to the red dot shows at once. Pages without a back
       * button ignore the call, and the call does not update redDotShown.
       */
      public void setRedDot(boolean show) {
            if (this.backButton != null) {
                  this.backButton.setRedDotStatus(show);
                  this.backButton.invalidate();
            }

      }

      public void onEnterStart() {
      }

      public void onAttach() {
      }

      public void onDetach() {
      }

      /**
       * Calls refresh on every bound style in HashMap iteration order, which is unspecified. Does
       * nothing before the first bindTheme.
       */
      public void applyTheme() {
            if (this.viewBindings != null) {
                  Set set = this.viewBindings.entrySet();
                  Iterator it = set.iterator();

                  while(it.hasNext()) {
                        Map.Entry entry = (Map.Entry)it.next();
                        ViewStyle vs = (ViewStyle)entry.getValue();
                        vs.refresh();
                  }
            }

      }

      public TransitionType getEnterAnimation() {
            return TransitionType.NORMAL_INTO;
      }

      public TransitionType getExitAnimation() {
            return TransitionType.NORMAL_OUT;
      }

      public void setKeepAlive(boolean flag) {
            this.keepAlive = flag;
      }

      /**
       * Asks the navigator to go back, with animation, from whatever page is current. Unlike
       * requestBack, it does not check that this page is the current one.
       */
      public void finishPage() {
            this.leaving = true;
            if (this.navigatorRef.get() != null) {
                  ((PageNavigator)this.navigatorRef.get()).back();
            }

      }

      public void onShown() {
      }

      public void onBackKey() {
            this.finishPage();
      }

      public void trackPageEnd() {
            StatService.trackEndPage(this.activity, this.getPageName());
      }
}
