/*
 * Shows a full-screen login dialog with three platform buttons that fly in with overshoot
 * animations and fly out with anticipate animations. The constructor prepares every animation
 * once. Each show() inflates a fresh view, binds the click listeners and starts the entrance
 * animations. The package-private fields are state shared with the helper listeners: busy blocks
 * taps until the entrance finishes, closing blocks a second close, and sdkCallback receives every
 * login result. The dialog is dismissed either by a successful login or by the end of the wx exit
 * animation.
 */
package com.sydevia.thinker.sm.page;

import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydevia.thinker.sm.BriefMsgApplication;
import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.model.LoginResult;
import com.sydevia.thinker.sm.thirdsdk.AccountCallback;
import com.tencent.stat.StatService;

public class LoginWindow {

    /**
     * Recreated on every show(); LoginDismissListener and LoginSdkCallback dismiss whichever
     * dialog is current.
     */
    Dialog dialog = null;
    MainActivity activity = null;
    BasePage listener = null;
    private Animation wxInAnim = null;
    private Animation qqInAnim = null;
    private Animation weiboInAnim = null;
    Animation wxOutAnim = null;
    Animation qqOutAnim = null;
    Animation weiboOutAnim = null;
    Animation backOutAnim = null;
    private Animation backInAnim = null;
    ImageView qqLogin = null;
    ImageView weiboLogin = null;
    ImageView wxLogin = null;
    TextView loginTips = null;
    View loginMain = null;

    /**
     * Starts true so taps are ignored until the weibo entrance animation ends and
     * LoginTipsAnimationListener clears it.
     */
    boolean busy = true;

    /**
     * Set by LoginCloseClickListener when the exit animations begin, so a second backdrop tap
     * cannot restart them.
     */
    boolean closing = false;


    /**
     * Optional record supplied through setUser. LoginSdkCallback fills in its platform code, or
     * creates a record if this is still null.
     */
    LoginResult user = null;

    /**
     * A single callback instance is shared by all three login buttons.
     */
    AccountCallback sdkCallback = new LoginSdkCallback(this);

    public LoginWindow(MainActivity activity, BasePage listener) {
        this.activity = activity;
        this.listener = listener;

        wxInAnim = AnimationUtils.loadAnimation(activity, R.anim.share_item_in);
        // Overshoot with tension 1.0 makes each button pass its target slightly before settling.
        wxInAnim.setInterpolator(new OvershootInterpolator(1.0f));
        qqInAnim = AnimationUtils.loadAnimation(activity, R.anim.share_item_in);
        qqInAnim.setInterpolator(new OvershootInterpolator(1.0f));
        // The qq and weibo entrance durations are set to 350 and 400 ms so the buttons arrive
        // staggered; wx keeps the duration from the resource.
        qqInAnim.setDuration(350);

        weiboInAnim = AnimationUtils.loadAnimation(activity, R.anim.share_item_in);
        weiboInAnim.setInterpolator(new OvershootInterpolator(1.0f));
        weiboInAnim.setDuration(400);
        // Only the weibo entrance carries the listener that reveals the tips and clears busy.
        weiboInAnim.setAnimationListener(inAnimListener);


        wxOutAnim = AnimationUtils.loadAnimation(activity, R.anim.share_item_out);
        AnticipateInterpolator spring25 = new AnticipateInterpolator(1.0f);
        wxOutAnim.setInterpolator(spring25);
        // Only the wx exit animation has the dismiss listener, so the dialog is dismissed when
        // that animation ends.
        wxOutAnim.setAnimationListener(outAnimListener);

        qqOutAnim = AnimationUtils.loadAnimation(activity, R.anim.share_item_out);
        AnticipateInterpolator spring252 = new AnticipateInterpolator(1.0f);
        qqOutAnim.setInterpolator(spring252);
        qqOutAnim.setDuration(350);

        weiboOutAnim = AnimationUtils.loadAnimation(activity, R.anim.share_item_out);
        AnticipateInterpolator spring254 = new AnticipateInterpolator(1.0f);
        weiboOutAnim.setInterpolator(spring254);
        weiboOutAnim.setDuration(400);
        backOutAnim = AnimationUtils.loadAnimation(activity, R.anim.share_back_out);
        backInAnim = AnimationUtils.loadAnimation(activity, R.anim.share_back_in);

    }

    /**
     * Field initializers run before the constructor body wherever they appear in the class, so
     * both listeners already exist when the constructor attaches them.
     */
    private final Animation.AnimationListener outAnimListener = new LoginDismissListener(this);

    private final Animation.AnimationListener inAnimListener = new LoginTipsAnimationListener(this);

    protected View createView() {

        // Inflated without a parent; the dialog becomes its container in show().
        View view = View.inflate(BriefMsgApplication.getAppContext(), R.layout.login, null);


        qqLogin = (ImageView) view.findViewById(R.id.qq_login);
        weiboLogin = (ImageView) view.findViewById(R.id.wb_login);
        wxLogin = (ImageView) view.findViewById(R.id.wx_login);
        weiboLogin.setOnClickListener(new LoginWeiboClickListener(this));
        // The qq_login view starts a QqAccount login and the wx_login view starts a QqShare login,
        // each through its own listener class.
        qqLogin.setOnClickListener(new LoginWeChatClickListener(this));
        wxLogin.setOnClickListener(new LoginQqClickListener(this));
        loginMain = view.findViewById(R.id.login_main);
        // Tapping the backdrop closes the window through the exit animations.
        loginMain.setOnClickListener(new LoginCloseClickListener(this));

        loginTips = (TextView) view.findViewById(R.id.login_tips);

        // When the AppSettings vip flag is set, all three buttons switch to night drawables.
        if (AppSettings.instance.vip) {
            qqLogin.setImageResource(R.drawable.share_qq_x_night);
            weiboLogin.setImageResource(R.drawable.xl_web_login_night_selector);
            wxLogin.setImageResource(R.drawable.share_wx_x_night);

        }
        return view;
    }

    public void setUser(LoginResult user) {
        this.user = user;
    }

    public void show() {
        // Each call builds a new dialog and a new view, and rebinds every view field to the new
        // layout.
        dialog = new Dialog(activity, R.style.ShareWindow);
        View view = createView();
        dialog.setContentView(view);
        // The tips stay hidden until the weibo entrance animation ends.
        loginTips.setVisibility(View.GONE);
        dialog.show();
        loginMain.startAnimation(backInAnim);
        qqLogin.startAnimation(qqInAnim);
        wxLogin.startAnimation(wxInAnim);
        weiboLogin.startAnimation(weiboInAnim);


        // Paired with trackEndPage in LoginCloseClickListener.
        StatService.trackBeginPage(activity, "login");
    }

}
