/*
 * Shows a logout confirmation dialog with a panel that slides in over an animated backdrop. Each
 * show() inflates a new view, wires the logout, cancel and backdrop listeners, and starts the
 * entrance animations. animating stays true until the panel's entrance ends, which blocks every
 * button until then. hide() slides the panel out and leaves dismissal to LogoutDismissListener.
 * Logout results come back through sdkCallback, which refreshes the MenuPage on success and hides
 * the window.
 */
package com.sydevia.thinker.sm.page;

import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydevia.thinker.sm.BriefMsgApplication;
import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.thirdsdk.AccountCallback;
import com.tencent.stat.StatService;

public class LogoutWindow {

    MainActivity activity = null;
    Dialog dialog = null;
    MenuPage listener = null;
    private TextView doLogoutButton = null;
    private LinearLayout bgLayout;
    private RelativeLayout logoutPanel;
    private View logoutMain;
    /**
     * Starts true so no button reacts before the first entrance animation has finished.
     */
    boolean animating = true;

    /**
     * Passed to whichever platform manager performs the logout.
     */
    AccountCallback sdkCallback = new LogoutSdkCallback(this);

    public LogoutWindow(MainActivity activity, MenuPage listener) {
        this.activity = activity;
        this.listener = listener;
    }

    protected View createView() {

        View view = View.inflate(BriefMsgApplication.getAppContext(), R.layout.logout, null);
        logoutPanel = (RelativeLayout) view.findViewById(R.id.logout);
        doLogoutButton = (TextView) view.findViewById(R.id.do_logout);
        bgLayout = (LinearLayout) view.findViewById(R.id.reply_more_bg);
        doLogoutButton.setOnClickListener(new LogoutShareClickListener(this));

        logoutMain = view.findViewById(R.id.logout_main);
        logoutMain.setOnClickListener(new LogoutBackClickListener(this));
        TextView cancel = (TextView) view.findViewById(R.id.logout_cancel);
        cancel.setOnClickListener(new LogoutCancelClickListener(this));
        // The vip flag swaps in night backgrounds and fixed colours for both buttons and the
        // divider.
        if (AppSettings.instance.vip) {
            cancel.setBackgroundResource(R.drawable.reply_more_textviewbg_night);
            cancel.setTextColor(0xff7c2d20);
            doLogoutButton.setBackgroundResource(R.drawable.reply_more_textviewbg_night);
            doLogoutButton.setTextColor(0xff7c7c7c);

            view.findViewById(R.id.hr).setBackgroundColor(0xff212121);

        }

        return view;
    }


    public void show() {
        // A new dialog and view per call rebinds the panel and backdrop fields that hide() later
        // uses.
        dialog = new Dialog(activity, R.style.ShareWindow);
        View view = createView();
        dialog.setContentView(view);

        dialog.show();
        Animation anim = AnimationUtils.loadAnimation(activity, R.anim.reply_back_in);
        bgLayout.startAnimation(anim);

        Animation anim2 = AnimationUtils.loadAnimation(activity, R.anim.replay_in);
        anim2.setInterpolator(new DecelerateInterpolator(3));
        // Fill-after keeps the panel at its end position after the slide-in completes.
        anim2.setFillAfter(true);

        // This listener flips animating, which gates all three click listeners.
        anim2.setAnimationListener(new LogoutAnimationStartEndListener(this));
        logoutPanel.startAnimation(anim2);

        StatService.trackBeginPage(activity, "logout");
    }

    public void hide() {

        Animation anim = AnimationUtils.loadAnimation(activity, R.anim.replay_out);
        logoutPanel.startAnimation(anim);

        Animation anim1 = AnimationUtils.loadAnimation(activity, R.anim.reply_back_out);

        // The dialog stays open until the panel's slide-out ends, when this listener dismisses it.
        anim.setAnimationListener(new LogoutDismissListener(this));
    }

}
