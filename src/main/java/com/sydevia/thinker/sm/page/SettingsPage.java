/*
 * Settings screen holding font size, layout mode, an image checkbox and a follow-notification
 * state, and opening the about, font and mode pages and version downloads through small listener
 * classes in this package. createView inflates the layout once and binds each row, label, icon and
 * checkbox to a ThemeColor or ThemeDrawable pair. loadData then copies AppSettings values into
 * working fields and mirrors them into those views, so it needs the views createView assigns. The
 * listeners, setBriefMode and setFontSize change only the working fields, and finishPage calls
 * saveSettings, which writes back just the values that differ from AppSettings. The follow state
 * is sent with a SetFollowStatusTask and stored by onCacheEvent only when errorCode is 0.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.proto.RequestType;
import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.animation.TransitionType;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.image.ImageLoader;
import com.sydevia.thinker.sm.drawable.MainMenuDrawables;
import com.sydevia.thinker.sm.drawable.SetItemDrawables;
import com.sydevia.thinker.sm.interact.SetFollowStatusTask;
import com.sydevia.thinker.sm.util.Analytics;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.view.BorderLinearLayout;
import com.sydevia.thinker.sm.view.RedDotImageView;
import com.sydevia.thinker.sm.view.style.CheckBoxStyle;
import com.sydevia.thinker.sm.view.style.ImageStyle;
import com.sydevia.thinker.sm.view.style.LinearBorderStyle;
import com.sydevia.thinker.sm.view.style.RedDotImageStyle;
import com.sydevia.thinker.sm.view.style.TextStyle;
import com.sydevia.thinker.sm.view.style.ThemeColor;
import com.sydevia.thinker.sm.view.style.ThemeDrawable;
import com.sydevia.thinker.sm.view.style.ViewStyle;
import com.sydevia.thinker.sm.webview.AccountManager;

public class SettingsPage extends BasePage
{
    private TextView fontSizeText = null;
    private CheckBox imageCheck = null;
    /**
     * Working copy of the image checkbox, loaded from AppSettings.isSyncEnabled and written back
     * with setSyncEnabled only when it differs; package-private so ImageCheckListener can set it.
     */
    boolean imageEnabled;

    /**
     * Working follow state: loadData reads it from AppSettings.getTheme, PushCheckListener sets it
     * to 1 or -1, and only 1 shows the push box checked. It reaches AppSettings through setTheme
     * only in onCacheEvent, after a request succeeds.
     */
    int pushAttentionState;
    private TextView modeText;
    private CheckBox pushCheck;
    private TextView verTips = null;
    private boolean versionUpdating = false;
    /**
     * Taken from VersionUpdater.getInstance() when the page is constructed; VersionClickListener
     * drives it through this package-private field.
     */
    final VersionUpdater updater = VersionUpdater.getInstance();

    /**
     * Working copies of the layout mode and font-size index, changed through setBriefMode and
     * setFontSize and compared with AppSettings in saveSettings.
     */
    private int briefMode;
    private int fontSize;

    /**
     * Most recent ModeSelectPage opened by ModeSelectClickListener; each click on the mode row
     * replaces it.
     */
    ModeSelectPage modeDialog;

    public SettingsPage(MainActivity activity, BasePage parentPage)
    {
        super(activity, parentPage);
        keepAlive = true;
    }

    @Override
    public boolean allowSlide() {
        return false;
    }

    @Override
    public boolean canSlideBack() {
        return false;
    }

    @Override
    protected View createView(int flag) {
        // The views are built only when getRootView() returns null; later calls return the
        // existing root without rebinding styles or adding listeners again.
        View v = getRootView();
        if (v == null) {
            ImageLoader.init();
            v = inflateLayout( R.layout.set );

            BorderLinearLayout fontA = (BorderLinearLayout)v.findViewById( R.id.set_font );

            // border drawable used by the version row further down
            SetItemDrawables verItemDrawables = new SetItemDrawables();
            ThemeDrawable verBorder = new ThemeDrawable( verItemDrawables.dayDrawable( activity ), verItemDrawables.nightDrawable( activity ) );

            {
                // bc is the left-border colour pair for the font row, applied to fontA at the end
                // of this block, while c is shared by all six description labels.
                ThemeColor bc = new ThemeColor( 0xffd6d6d6,0xff2c2c2c);
                TextView t = (TextView)v.findViewById( R.id.set_font_txt );
                ThemeColor c = new ThemeColor( 0xff3e3e3e,0xff7c7c7c);
                TextStyle bg = new TextStyle(t);
                bg.setTextColor(c);
                bindTheme( t, bg );
                t = (TextView)v.findViewById( R.id.set_mode_desc );
                bg = new TextStyle(t);
                bg.setTextColor(c);
                bindTheme( t, bg );
                t = (TextView)v.findViewById( R.id.set_image_desc );
                bg = new TextStyle(t);
                bg.setTextColor(c);
                bindTheme( t, bg );
                t = (TextView)v.findViewById( R.id.attetion_desc );
                bg = new TextStyle(t);
                bg.setTextColor(c);
                bindTheme( t, bg );
                t = (TextView)v.findViewById( R.id.about_desc );
                bg = new TextStyle(t);
                bg.setTextColor(c);
                bindTheme( t, bg );
                t = (TextView)v.findViewById( R.id.ver_desc );
                bg = new TextStyle(t);
                bg.setTextColor(c);
                bindTheme( t, bg );
                ImageView iv = (ImageView)v.findViewById( R.id.font_icon );
                // Each icon gets a ThemeDrawable pairing a resource with its _night counterpart,
                // bound so the image follows the theme.
                ThemeDrawable td1 = new ThemeDrawable( R.drawable.set_font, R.drawable.set_font_night);
                ImageStyle is = new ImageStyle(iv);
                is.setImageResource(td1);
                bindTheme( iv, is );
                iv = (ImageView)v.findViewById( R.id.mode_icon );
                td1 = new ThemeDrawable( R.drawable.set_mode, R.drawable.set_mode_night);
                is = new ImageStyle(iv);
                is.setImageResource(td1);
                bindTheme( iv, is );
                iv = (ImageView)v.findViewById( R.id.image_icon );
                td1 = new ThemeDrawable( R.drawable.set_no_img, R.drawable.set_no_img_night);
                is = new ImageStyle(iv);
                is.setImageResource(td1);
                bindTheme( iv, is );
                iv = (ImageView)v.findViewById( R.id.attetion_icon );
                td1 = new ThemeDrawable( R.drawable.close_push_attetion, R.drawable.close_push_attetion_night);
                is = new ImageStyle(iv);
                is.setImageResource(td1);
                bindTheme( iv, is );
                iv = (ImageView)v.findViewById( R.id.about_icon );
                td1 = new ThemeDrawable( R.drawable.set_about, R.drawable.set_about_night);
                is = new ImageStyle(iv);
                is.setImageResource(td1);
                bindTheme( iv, is );
                iv = (ImageView)v.findViewById( R.id.ver_icon );
                td1 = new ThemeDrawable( R.drawable.check_ver, R.drawable.check_ver_night);
                is = new ImageStyle(iv);
                is.setImageResource(td1);
                bindTheme( iv, is );
                // td1 keeps the set_go pair after this point, so the font, mode and about arrows
                // share the same two resources, each through its own ImageStyle.
                iv = (ImageView)v.findViewById( R.id.font_go );
                td1 = new ThemeDrawable( R.drawable.set_go, R.drawable.set_go_night);
                is = new ImageStyle(iv);
                is.setImageResource(td1);
                bindTheme( iv, is );
                iv = (ImageView)v.findViewById( R.id.mode_go );
                is = new ImageStyle(iv);
                is.setImageResource(td1);
                bindTheme( iv, is );
                iv = (ImageView)v.findViewById( R.id.about_go );
                is = new ImageStyle(iv);
                is.setImageResource(td1);
                bindTheme( iv, is );
                // The font row's border style is bound here; the mode, image, attention and about
                // rows get the same background and left colour in their own blocks below, each
                // with a fresh SetItemDrawables.
                LinearBorderStyle linearBg = new LinearBorderStyle(fontA);
                SetItemDrawables d = new SetItemDrawables();
                ThemeDrawable dd = new ThemeDrawable( d.dayDrawable( activity ), d.nightDrawable( activity ) );
                linearBg.setBackgroundDrawable(dd);
                linearBg.setLeftColor(bc);
                bindTheme( fontA, linearBg);
            }

            fontA.setOnClickListener( new FontClickListener(this) );
            BorderLinearLayout mode = (BorderLinearLayout)v.findViewById( R.id.mode_select );

            {
                LinearBorderStyle linearBg = new LinearBorderStyle(mode);
                {
                    SetItemDrawables d = new SetItemDrawables();
                    ThemeDrawable dd = new ThemeDrawable( d.dayDrawable( activity ), d.nightDrawable( activity ) );
                    linearBg.setBackgroundDrawable(dd);
                    ThemeColor bc = new ThemeColor( 0xffd6d6d6,0xff2c2c2c);
                    linearBg.setLeftColor(bc);
                    bindTheme( mode, linearBg);
                }
            }

            BorderLinearLayout imgMode = (BorderLinearLayout)v.findViewById( R.id.set_image_mode );
            {
                LinearBorderStyle linearBg = new LinearBorderStyle(imgMode);
                SetItemDrawables d = new SetItemDrawables();
                ThemeDrawable dd = new ThemeDrawable( d.dayDrawable( activity ), d.nightDrawable( activity ) );
                linearBg.setBackgroundDrawable(dd);
                ThemeColor bc = new ThemeColor( 0xffd6d6d6,0xff2c2c2c);
                linearBg.setLeftColor(bc);
                bindTheme( imgMode, linearBg);
            }
            BorderLinearLayout closeAtte = (BorderLinearLayout) v.findViewById( R.id.close_attetion);
            {
                LinearBorderStyle linearBg = new LinearBorderStyle(closeAtte);
                SetItemDrawables d = new SetItemDrawables();
                ThemeDrawable dd = new ThemeDrawable( d.dayDrawable( activity ), d.nightDrawable( activity ) );
                linearBg.setBackgroundDrawable(dd);
                ThemeColor bc = new ThemeColor( 0xffd6d6d6,0xff2c2c2c);
                linearBg.setLeftColor(bc);
                bindTheme( closeAtte, linearBg);
            }

            // modeText and fontSizeText are kept in fields because setBriefMode, setFontSize and
            // loadData set their text after the view is built.
            modeText = (TextView) v.findViewById( R.id.font_mode );
            {
                TextStyle ts = new TextStyle(modeText);
                ThemeColor ba = new ThemeColor( 0xff979797, 0xff4b4b4b);
                ts.setTextColor(ba);
                bindTheme( modeText, ts);
            }
            // The mode row opens a ModeSelectPage and records it in modeDialog.
            mode.setOnClickListener( new ModeSelectClickListener(this) );
            imageCheck = (CheckBox) v.findViewById( R.id.img_set );
            {
                CheckBoxStyle checkBg = new CheckBoxStyle(imageCheck);
                bindTheme( imageCheck, checkBg );
            }

            pushCheck = (CheckBox) v.findViewById( R.id.img_pushAttetion );
            {
                CheckBoxStyle checkBg = new CheckBoxStyle(pushCheck);
                bindTheme( pushCheck, checkBg );
            }

            // Any later setChecked that changes a box's state, including the ones in loadData,
            // fires these listeners, so imageEnabled and pushAttentionState are rewritten from the
            // box itself.
            pushCheck.setOnCheckedChangeListener( new PushCheckListener(this) );
            imageCheck.setOnCheckedChangeListener( new ImageCheckListener(this) );

            BorderLinearLayout about = (BorderLinearLayout) v.findViewById( R.id.set_about );
            {
                LinearBorderStyle linearBg = new LinearBorderStyle(about);
                SetItemDrawables d = new SetItemDrawables();
                ThemeDrawable dd = new ThemeDrawable( d.dayDrawable( activity ), d.nightDrawable( activity ) );
                linearBg.setBackgroundDrawable(dd);
                ThemeColor bc = new ThemeColor( 0xffd6d6d6,0xff2c2c2c);
                linearBg.setLeftColor(bc);
                bindTheme( about, linearBg);
            }

            about.setOnClickListener( new AboutClickListener(this) );

            fontSizeText = (TextView) v.findViewById( R.id.font_size );
            {
                TextStyle ts = new TextStyle(fontSizeText);
                ThemeColor ba = new ThemeColor( 0xff979797, 0xff4b4b4b);
                ts.setTextColor(ba);
                bindTheme( fontSizeText, ts);
            }
            verTips = (TextView) v.findViewById( R.id.ver_tips );
            {
                TextStyle ts = new TextStyle(verTips);
                ThemeColor ba = new ThemeColor( 0xff979797, 0xff4b4b4b);
                ts.setTextColor(ba);
                bindTheme( verTips, ts);
            }
            BorderLinearLayout ver = (BorderLinearLayout) v.findViewById( R.id.set_ver );
            {
                LinearBorderStyle linearBg = new LinearBorderStyle(ver);
                // The version row reuses verBorder, built at the start of createView, instead of
                // creating its own SetItemDrawables here.
                linearBg.setBackgroundDrawable(verBorder);
                ThemeColor bc = new ThemeColor( 0xffd6d6d6,0xff2c2c2c);
                linearBg.setLeftColor(bc);
                bindTheme( ver, linearBg);
            }

            // The listener starts a download only when AppSettings reports a logged-in user.
            ver.setOnClickListener( new VersionClickListener(this) );
            // set_e gets only a background colour pair, with no border or listener.
            View dd = v.findViewById( R.id.set_e );
            {
                ViewStyle vd = new ViewStyle(dd);
                ThemeColor bc = new ThemeColor( 0xfff4f4f4,0xff212121);
                vd.setBackgroundColor(bc);
                bindTheme(dd,vd);
            }

        }
        return v;
    }

    /**
     * Maps a font-size index to its label resource: 1 gives font_middle, 2 gives font_big, and
     * every other value, including 0, negatives and 3 or more, falls back to font_little.
     */
    private int fontSizeStringRes(int fontSizeIndex) {
        int resId = R.string.font_little;
        switch (fontSizeIndex) {
        case 1:
            resId = R.string.font_middle;
            break;
        case 2:
            resId = R.string.font_big;
            break;
        default:
            break;
        }
        return resId;
    }

    /**
     * The back button's image is a ThemeDrawable built from the MainMenuDrawables day and night
     * drawables, matching the main_menu_selector icon from getBackIcon.
     */
    @Override
    protected RedDotImageStyle createBackButtonTheme(RedDotImageView backImage)
    {
        RedDotImageStyle srcBg = new RedDotImageStyle(backImage);
        MainMenuDrawables d = new MainMenuDrawables();
        ThemeDrawable dd = new ThemeDrawable( d.dayDrawable( activity ), d.nightDrawable( activity ) );
        srcBg.setImageDrawable(dd);
        return srcBg;
    }

    @Override
    protected int getBackIcon() {
        return R.drawable.main_menu_selector;
    }

    @Override
    protected String getPageName() {
        return "set";
    }

    @Override
    public PageType getPageType() {
        return PageType.MenuPage;
    }

    @Override
    protected int getTitleResId() {
        return R.string.menu_set;
    }

    /**
     * Any value is stored, but only 2 (title_list) and 1 (title_summary) relabel modeText; another
     * value such as 0 is kept in briefMode and later saved while the label keeps its previous
     * text. modeText must already exist, so createView has to have run.
     */
    public void setBriefMode(int mode) {
        briefMode = mode;
        if (mode == 2) {
            modeText.setText(R.string.title_list);
        } else if (mode == 1){
            modeText.setText(R.string.title_summary);
        }
    }

    /**
     * The index is stored as given and only the label is clamped by fontSizeStringRes, so 2 shows
     * font_big, and 5 shows font_little while 5 is still what saveSettings compares and writes.
     */
    public void setFontSize(int size) {
        fontSize = size;
        fontSizeText.setText(fontSizeStringRes(fontSize));
    }

    /**
     * Needs the views from createView. Each call reloads the working fields from AppSettings,
     * overwriting unsaved edits, then mirrors them into the views.
     */
    @Override
    protected void loadData() {
        AppSettings.instance.getFontSizeIndex();

        // The image box state comes from isSyncEnabled, the same setting saveSettings writes with
        // setSyncEnabled.
        imageEnabled = AppSettings.instance.isSyncEnabled();

        briefMode = AppSettings.instance.getLayoutMode();; 
        fontSize = AppSettings.instance.getFontSizeIndex();
        // The follow state is read through getTheme and written back through setTheme in
        // onCacheEvent; since only 1 checks the box, 0 and -1 both show unchecked.
        pushAttentionState = AppSettings.instance.getTheme();

        fontSizeText.setText(fontSizeStringRes(fontSize));

        imageCheck.setChecked(imageEnabled);

        if(pushAttentionState == 1) {
            pushCheck.setChecked(true);
        }else {
            pushCheck.setChecked(false);
        }

        // setBriefMode stores briefMode again and relabels modeText for 1 or 2.
        setBriefMode(briefMode);
        // The version tip depends on login state alone: logged in shows have_new_ver, otherwise
        // no_new_ver.
        if (AppSettings.instance.isLoggedIn()) {
            verTips.setText(R.string.have_new_ver);
        } else {
            verTips.setText(R.string.no_new_ver);
        }
    }

    @Override
    public void onResult(Object data) {
        // Null and non-Integer results are ignored; any Integer, whatever its value, sets
        // versionUpdating and switches the version tip to ver_updating.
        if ( data == null || !(data instanceof Integer) ) {
            return;
        }
        versionUpdating = true;
        verTips.setText(R.string.ver_updating);
    }

    /**
     * super.finishPage() runs first and the working values are saved afterwards, so edits made on
     * this page reach AppSettings when the page finishes.
     */
    @Override
    public void finishPage() {
        super.finishPage();

        saveSettings();
    }

    /**
     * Each setting is written and tracked only when it differs from AppSettings, so a page closed
     * without edits still calls setShowFlags(false, false, false). The three booleans record which
     * of font size, image and layout mode changed, and the follow state has no flag. Example:
     * stored index 0, chosen 2, nothing else changed: setFontSize(2), a FontChange event with "2",
     * then setShowFlags(true, false, false).
     */
    public void saveSettings() {
        boolean bmode = false;
        boolean bimg = false;
        boolean bsize = false;

        if (imageEnabled != AppSettings.instance.isSyncEnabled()) {
            AppSettings.instance.setSyncEnabled(imageEnabled);
            bimg = true;
            // The event name follows the new value: true sends close_image, false sends
            // open_image, both with "0".
            Analytics.instance.trackEvent(imageEnabled ? "close_image" : "open_image", "0");
        }

        if (fontSize != AppSettings.instance.getFontSizeIndex()) {
            AppSettings.instance.setFontSize(fontSize);
            bsize = true;
            Analytics.instance.trackEvent("FontChange", fontSize + "");
        }
        if (briefMode != AppSettings.instance.getLayoutMode()) {
            AppSettings.instance.setLayoutMode(briefMode);
            bmode = true;
            // A layout-mode change also calls activity.refreshPage(), after setLayoutMode has
            // stored the new mode.
            activity.refreshPage();
            Analytics.instance.trackEvent("BreifModeChange", briefMode  + "");
        }
        // The follow state is not stored here: the request carries the inherited callback, the
        // effective time and the current time, and AppSettings changes only in onCacheEvent on
        // success. Until then getTheme keeps the old value, so another save with the same state
        // sends the request again.
        if(pushAttentionState != AppSettings.instance.getTheme()) {
            new SetFollowStatusTask(AccountManager.instance.getEffectiveTime(), callback, pushAttentionState).request(System.currentTimeMillis());
            Analytics.instance.trackEvent("ClosePushAttetionChange", pushAttentionState + "");
        }

        AppSettings.instance.setShowFlags(bsize, bimg, bmode);
    }

    /**
     * Entry and exit use the SYNCMENU_INTO and SYNCMENU_OUT transitions.
     */
    @Override
    public TransitionType getEnterAnimation() {
        return TransitionType.SYNCMENU_INTO;
    }

    @Override
    public TransitionType getExitAnimation() {
        return TransitionType.SYNCMENU_OUT;
    }


    /**
     * On errorCode 0 the follow state is stored with setTheme and a success toast is chosen by
     * whether it is 1. Any other code shows a failure toast and leaves AppSettings unchanged, so
     * the stored state and pushAttentionState can differ afterwards.
     */
    @Override
    protected void onCacheEvent(long sequence, int errorCode, RequestType requestType, Object result) {

        if(errorCode==0)
        {
            AppSettings.instance.setTheme(pushAttentionState);

            if(pushAttentionState == 1) {
                AppUtils.showShortToast("通知提醒操作成功");
            }else {
                AppUtils.showShortToast("关闭关注通知提醒成功");
            }
        }
        else
        {
            AppUtils.showShortToast("关闭通知失败");
        }
    }

}
