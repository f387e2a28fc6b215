/*
 * Builds the about screen for the app's page stack. createView inflates the layout, attaches click
 * listeners to the user_xy text, the version label and the icon, and recolours the page when
 * AppSettings.instance.vip is set. loadData later fills the version label, so it needs createView
 * to have run first. The back button gets a theme that pairs a day drawable with a night drawable,
 * and the lifecycle callbacks do nothing.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;
import android.widget.TextView;

import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.config.AppConstants;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.drawable.BackButtonDrawables;
import com.sydevia.thinker.sm.view.CircleImageView;
import com.sydevia.thinker.sm.view.RedDotImageView;
import com.sydevia.thinker.sm.view.style.RedDotImageStyle;
import com.sydevia.thinker.sm.view.style.ThemeDrawable;

public class AboutPage extends BasePage {
    /**
     * Stays null until createView assigns it, so calling loadData before createView throws a
     * NullPointerException.
     */
    private TextView versionText = null;
    int clickCount = 0;
    int tapCount = 0;

    public AboutPage(MainActivity mainActivity, BasePage basePage) {
        super(mainActivity, basePage);
        clickCount = 0;
    }

    @Override
    protected View createView(int i) {
        View inflateLayout = inflateLayout(R.layout.about);
        TextView textView = (TextView) inflateLayout.findViewById(R.id.user_xy);
        // setFlags replaces every paint flag with 8, which also clears anti-aliasing, so the next
        // line has to turn anti-aliasing back on.
        textView.getPaint().setFlags(8);
        textView.getPaint().setAntiAlias(true);
        textView.setOnClickListener(new OpenPageClickListener(this));
        this.versionText = (TextView) inflateLayout.findViewById(R.id.about_ver);
        this.versionText.setOnClickListener(new LogTapClickListener(this));
        CircleImageView circleImageView = (CircleImageView) inflateLayout.findViewById(R.id.ab_icon);
        // In VIP mode the icon shows its mask. The same flag is checked again below to apply the
        // VIP colours.
        if (AppSettings.instance.vip) {
            circleImageView.setMaskShow(true);
        }
        circleImageView.setOnClickListener(new SecretTapClickListener(this));
        if (AppSettings.instance.vip) {
            // These fixed colour ints are applied only in VIP mode. The page keeps the layout's
            // own colours otherwise.
            inflateLayout.setBackgroundColor(-14606047);
            ((TextView) inflateLayout.findViewById(R.id.app_name)).setTextColor(-8618884);
            ((TextView) inflateLayout.findViewById(R.id.logo)).setTextColor(-11842741);
            this.versionText.setTextColor(-11842741);
            textView.setTextColor(-11842741);
            ((TextView) inflateLayout.findViewById(R.id.copyr)).setTextColor(-11842741);
            ((TextView) inflateLayout.findViewById(R.id.copyrr)).setTextColor(-11842741);
        }
        return inflateLayout;
    }

    @Override
    protected RedDotImageStyle createBackButtonTheme(RedDotImageView redDotImageView) {
        RedDotImageStyle redDotImageStyle = new RedDotImageStyle(redDotImageView);
        BackButtonDrawables backButtonDrawables = new BackButtonDrawables();
        // Each call builds a new BackButtonDrawables and wraps its day and night drawables in one
        // ThemeDrawable, so the back icon can follow the current theme.
        redDotImageStyle.setImageDrawable(new ThemeDrawable(backButtonDrawables.dayDrawable(this.activity), backButtonDrawables.nightDrawable(this.activity)));
        return redDotImageStyle;
    }

    @Override
    protected void loadData() {
        // The version comes from AppConstants.versionName with a "V " prefix.
        this.versionText.setText("V " + AppConstants.versionName);
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onEnterStart() {
    }

    @Override
    public void onResult(Object obj) {
    }

    @Override
    public void onSlideComplete() {
    }

    @Override
    protected int getBackIcon() {
        return R.drawable.back_selector;
    }

    @Override
    protected String getPageName() {
        return "about";
    }

    @Override
    public PageType getPageType() {
        return PageType.MenuSubPage;
    }

    @Override
    protected int getTitleResId() {
        return R.string.about;
    }
}
