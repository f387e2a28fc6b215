/*
 * Singleton that keeps the stack of open pages and swaps their views inside one container; the
 * root MainPage is shown whenever the stack empties. showPage pushes and displays a page, and
 * goBack pops one. Both run under a lock on the instance and do nothing while busy is set, so
 * requests made during a transition are dropped rather than queued. busy is cleared by
 * NavAnimationListener when an animation ends, by UnlockRunnable one second after showPage, or
 * directly on paths that have no animation. setup must run before any navigation, because the
 * container, drag layout, menu page and root page come only from there.
 */
package com.sydevia.thinker.sm.page;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.sydevia.thinker.sm.BriefMsgApplication;
import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.animation.PageAnimator;
import com.sydevia.thinker.sm.animation.TransitionListener;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.util.Analytics;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.view.DragLayout;
import com.sydevia.thinker.sm.view.MRelativeLayout;

import java.util.Stack;

public class PageNavigator {
      public static PageNavigator instance = new PageNavigator();
      /**
       * Holds either the stack top or, once the stack empties, rootPage, which goBack shows
       * without pushing it.
       */
      BasePage currentPage = null;
      private final Stack pageStack = new Stack();
      MRelativeLayout container = null;
      private DragLayout dragLayout = null;
      private PageAnimator animController = null;
      MenuPage menuPage = null;
      Handler handler = null;
      /**
       * The page whose view NavAnimationListener removes after an exit animation. goBack sets it,
       * and either goBack or the listener clears it.
       */
      BasePage previousPage = null;
      /**
       * The page that was current before the last showPage or goBack; PageDragListener uses it to
       * decide where a drag leads.
       */
      BasePage lastPage = null;
      boolean busy = false;
      /**
       * Reported by isReady. disableInput clears it, and showPage and goBack set it again when
       * they move to a page on the stack.
       */
      private boolean transitionAllowed = true;
      private final boolean flag = false;
      /**
       * The view of the most recently shown page. showPage removes it when re-showing the previous
       * page, and goBack points it at the leaving page before opening the menu.
       */
      private View pendingView = null;
      /**
       * The view of the page a navigateTo started from. It stays in the container until the enter
       * transition ends, or is removed at once when showPage runs without animation.
       */
      View overlayView = null;
      private MainPage rootPage = null;
      private MainActivity activity = null;
      private BasePage sidePage = null;
      private final TransitionListener animationListener;
      final Runnable hideRunnable;
      public com.sydevia.thinker.sm.view.DragListener dragListener;
      private final Runnable refreshRunnable;

      /**
       * Runs when the class initialises instance, so the application context must already be
       * available at that point.
       */
      private PageNavigator() {
            this.animationListener = new NavAnimationListener(this);
            this.hideRunnable = new UnlockRunnable(this);
            this.dragListener = new PageDragListener(this);
            this.refreshRunnable = new RefreshPageRunnable(this);
            this.animController = new PageAnimator(BriefMsgApplication.getAppContext(), this.animationListener);
            this.handler = new Handler(BriefMsgApplication.getAppContext().getMainLooper());
      }

      public void disableInput() {
            this.transitionAllowed = false;
      }

      /**
       * Builds a DetailPage on the activity given to setup and pushes it. Like any showPage call,
       * it is dropped if the navigator is busy.
       */
      public void openOverlay(long userId, boolean messageOverlay, BasePage parentPage, int x, int y) {
            DetailPage detailPage = new DetailPage(this.activity, parentPage, false, messageOverlay, x, y);
            detailPage.setContentId(userId);
            detailPage.pushSelf();
      }

      public void setup(MainActivity activity, MRelativeLayout container, DragLayout dragLayout, MenuPage menuPage, MainPage rootPage) {
            this.container = container;
            this.dragLayout = dragLayout;
            this.menuPage = menuPage;
            this.activity = activity;
            this.rootPage = rootPage;
      }

      public void openPage(BasePage page) {
            this.showPage(page, true);
      }

      public void openPageWithDuration(BasePage parenPage, long dur, int x, int y) {
            SpecialSubjectPage subjectPage = new SpecialSubjectPage(this.activity, parenPage, dur, x, y);
            subjectPage.pushSelf();
      }

      public void openPageFrom(BasePage toPage, BasePage fromPage) {
            if (fromPage != null) {
                  this.overlayView = fromPage.getRootView();
            }

            this.openPage(toPage);
      }

      /**
       * For example, with A current, showing B sets lastPage to A, currentPage to B and the stack
       * to [..., A, B]. Pages are pushed without a duplicate check, so showing a page that is
       * already on the stack pushes it a second time.
       */
      public void showPage(BasePage page, boolean withAnimation) {
            synchronized(instance) {
                  if (!this.busy) {
                        AppUtils.logIf(false, "---intopage", " set to true");
                        this.busy = true;
                        // releases the busy flag in case the transition never reports its end
                        this.handler.postDelayed(this.hideRunnable, 1000L);
                        if (page != null) {
                              // Computed before lastPage is overwritten. It is true when the page
                              // being shown was the previous page, such as A shown again after B
                              // covered it; pendingView, still B's view, is then taken out of the
                              // container.
                              boolean samePageFlag = this.lastPage == page;
                              this.transitionAllowed = true;
                              this.lastPage = this.currentPage;
                              if (this.lastPage != null) {
                                    this.lastPage.onEnterStart();
                              }

                              this.currentPage = page;
                              this.currentPage.onAttach();
                              this.pageStack.push(page);
                              page.trackPageBegin();
                              View v = page.createPageView(1);
                              if (v != null) {
                                    v.setVisibility(View.VISIBLE);
                                    if (samePageFlag) {
                                          this.container.removeView(this.pendingView);
                                    }

                                    this.pendingView = v;
                                    AppUtils.logIf(false, "intopage>>>>", page.toString());
                                    // ViewGroup.addView throws IllegalStateException for a view
                                    // that already has a parent. Removing v first avoids this when
                                    // a cached root view is still a child of this container.
                                    this.container.removeView(v);

                                    this.container.addView(v, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                              }

                              if (page.getPageType() == PageType.MenuPage) {
                                    this.expandDragLayout(false);
                              }

                              // There are three endings. The menu opening over Main, or over no
                              // page, is shown by the drag layout and unlocks at once. An animated
                              // enter leaves busy set until the transition ends or the fallback
                              // runs. Otherwise busy is cleared now and any overlay is removed,
                              // because no transition end will do it.
                              if (this.currentPage.getPageType() == PageType.Menu && (this.lastPage == null || this.lastPage.getPageType() == PageType.Main)) {
                                    this.showMenu();
                                    this.busy = false;
                              } else if (withAnimation && page.canSlideBack()) {
                                    this.animController.startTransition(v, page.getEnterAnimation());
                              } else {
                                    AppUtils.logIf(false, "---intopage", " set to false");
                                    this.busy = false;

                                    if (this.overlayView != null) {
                                          this.container.removeView(this.overlayView);
                                          this.overlayView = null;
                                    }
                              }

                              // On every show, the Main page's red dot follows
                              // AppSettings.isDirty.
                              if (this.currentPage.getPageType() == PageType.Main) {
                                    if (AppSettings.instance.isDirty()) {
                                          this.currentPage.setRedDot(true);
                                    } else {
                                          this.currentPage.setRedDot(false);
                                    }
                              }

                              // Posting the refresh lets it run on a later main-loop pass, after
                              // this method returns, against whatever page is current by then.
                              this.handler.post(this.refreshRunnable);
                        }
                  }

                  return;
            }
      }

      /**
       * Slides the drag layout to position 10, which PageDragListener.onPositionChanged answers by
       * re-showing the current page after a delay.
       */
      public void expandDragLayout(boolean keepPreviousPage) {
            this.dragLayout.slideTo(10);
      }

      public void backIfCurrent(boolean exitAnimation, BasePage toPage) {
            if (toPage == this.currentPage) {
                  this.goBack(exitAnimation);
            }

      }

      public void collapseDragLayout() {
            this.dragLayout.collapse();
      }

      /**
       * Clears keepAlive and shows the page without animation.
       */
      public void openPageSilently(BasePage page) {
            page.setKeepAlive(false);
            this.showPage(page, false);
      }

      /**
       * Pops the current page and makes the new stack top current; for example, with stack [A, B],
       * B is popped and A is shown. When nothing is left, the container holds only the root page's
       * view and the drag layout collapses. No timeout is posted here, so on the animated branch
       * busy stays set until NavAnimationListener sees the exit end. Exceptions are reported, not
       * rethrown.
       */
      public void goBack(boolean allowAnimation) {
            synchronized(instance) {
                  try {
                        if (!this.busy) {
                              this.busy = true;
                              // Handles a back request with nothing on the stack by rebuilding the
                              // state where only the root page is shown.
                              if (this.pageStack.isEmpty()) {
                                    this.previousPage = null;
                                    this.lastPage = null;
                                    this.container.removeAllViews();
                                    this.container.addView(this.rootPage.getRootView());
                                    this.currentPage = this.rootPage;
                                    this.busy = false;
                                    this.collapseDragLayout();
                              } else {
                                    this.previousPage = this.currentPage;
                                    this.lastPage = this.currentPage;
                                    this.currentPage.trackPageEnd();
                                    this.currentPage.onEnterStart();
                                    this.pageStack.pop();
                                    if (this.pageStack.isEmpty()) {
                                          this.previousPage = null;
                                          this.lastPage = null;
                                          this.container.removeAllViews();
                                          this.container.addView(this.rootPage.getRootView());
                                          this.currentPage = this.rootPage;
                                          this.busy = false;
                                          this.collapseDragLayout();
                                    } else {
                                          this.transitionAllowed = true;
                                          this.currentPage = (BasePage)this.pageStack.peek();
                                          this.currentPage.onAttach();
                                          if (this.currentPage.getRootView() != null) {
                                                this.currentPage.getRootView().setVisibility(View.VISIBLE);
                                          }

                                          // Returning from the Menu to Main rebuilds the container
                                          // with only Main's view, and passes the three
                                          // AppSettings flags to refreshPages.
                                          if (this.lastPage.getPageType() == PageType.Menu && this.currentPage.getPageType() == PageType.Main) {
                                                this.container.removeAllViews();
                                                this.container.addView(this.currentPage.getRootView());
                                                ((MenuPage) this.lastPage).returnToHome();
                                                ((MainPage) this.currentPage).refreshPages(AppSettings.instance.showFriends, AppSettings.instance.showMessages, AppSettings.instance.showNotices);
                                                this.collapseDragLayout();
                                                this.busy = false;
                                          } else {
                                                // Landing on the menu keeps the leaving page's view
                                                // as pendingView and reopens the drag layout instead
                                                // of animating.
                                                if (this.currentPage.getPageType() == PageType.Menu) {
                                                      this.pendingView = this.previousPage.getRootView();
                                                      this.showMenu();
                                                      this.busy = false;
                                                } else if (allowAnimation && this.lastPage != null && this.lastPage.allowSlide()) {
                                                      this.animController.startTransition(this.lastPage.getRootView(), this.lastPage.getExitAnimation());
                                                } else {
                                                      // Without an animation, the leaving view is removed
                                                      // here, but a Menu page's view is left in place.
                                                      if (this.lastPage != null && this.lastPage.getPageType() != PageType.Menu) {
                                                            this.container.removeView(this.lastPage.getRootView());
                                                      }

                                                      AppUtils.logIf(false, "---exitpage", " set to false");
                                                      this.busy = false;
                                                }

                                                // On this path the red dot is only ever set, never
                                                // cleared.
                                                if (this.currentPage.getPageType() == PageType.Main && AppSettings.instance.isDirty()) {
                                                      this.currentPage.setRedDot(true);
                                                }
                                          }
                                    }
                              }
                        }
                  } catch (Exception e) {
                        Analytics.instance.reportException(e);
                  }

                  return;
            }
      }

      public void back() {
            this.goBack(true);
      }

      public void setSidePage(BasePage page) {
            this.sidePage = page;
      }

      public void setRootRedDot(boolean show) {
            if (this.rootPage != null) {
                  this.rootPage.setRedDot(show);
            }

      }

      public BasePage getCurrentPage() {
            return this.currentPage;
      }

      /**
       * Returns null when no page has been shown yet.
       */
      public PageType getCurrentPageType() {
            return this.currentPage != null ? this.currentPage.getPageType() : null;
      }

      public BasePage getSidePage() {
            return this.sidePage;
      }

      public MainPage getRootPage() {
            return this.rootPage;
      }

      public void openMenu() {
            this.openPage(this.menuPage);
      }

      public boolean isReady() {
            return this.transitionAllowed;
      }

      /**
       * Forwards to the current page's onPause, which in BasePage finishes the page and goes back.
       */
      public void resumeCurrentPage() {
            if (this.currentPage != null) {
                  this.currentPage.onPause();
            }

      }

      /**
       * Forwards to onEnterStart, the same hook that showPage and goBack call on the page being
       * left.
       */
      public void pauseCurrentPage() {
            if (this.currentPage != null) {
                  this.currentPage.onEnterStart();
            }

      }

      /**
       * Exceptions from onAttach are reported instead of thrown.
       */
      public void startCurrentPage() {
            if (this.currentPage != null) {
                  try {
                        this.currentPage.onAttach();
                  } catch (Exception e) {
                        Analytics.instance.reportException(e);
                  }
            }

      }

      /**
       * Refreshes the menu page before opening the drag layout, so it reloads before the layout
       * opens.
       */
      public void showMenu() {
            this.menuPage.refreshPage();
            this.dragLayout.open();
      }

      public boolean isBusy() {
            return this.busy;
      }
}
