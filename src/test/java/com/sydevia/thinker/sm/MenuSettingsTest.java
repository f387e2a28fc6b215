package com.sydevia.thinker.sm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydevia.thinker.sm.config.AppConstants;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.page.BasePage;
import com.sydevia.thinker.sm.page.DetailPage;
import com.sydevia.thinker.sm.page.PageNavigator;
import com.sydevia.thinker.sm.page.SettingsPage;
import com.sydevia.thinker.sm.page.UserProtocolPage;
import com.sydevia.thinker.sm.page.VersionUpdater;
import com.sydevia.thinker.sm.view.UpdateDialog;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import stubserver.NewsServer;

@RunWith(RobolectricTestRunner.class)
public class MenuSettingsTest {

    /** Taps the main page's menu button, as the user opens the slide-out menu. */
    private static void openMenu(MainActivity activity) throws Exception {
        activity.pageManager.getRootView().findViewById(R.id.left_back).performClick();
        Launcher.runUntil(activity, () -> Launcher.shown(activity), 100);
    }

    /** The shown TextView whose text holds the given text. */
    private static View find(View view, String text) {
        return Launcher.find(view, t -> t.contains(text));
    }

    private static int titleColor(MainActivity activity) {
        return ((ColorDrawable) activity.pageManager.getRootView().findViewById(R.id.title_bar).getBackground()).getColor();
    }

    @Test
    public void nightModeFromMenuRecoloursMainPage() throws Exception {
        // the server offers the version the app has: no update dialog (the code has no toast for it)
        NewsServer.version = AppConstants.versionName;
        NewsServer server = NewsServer.start();
        try {
            MainActivity activity = Launcher.startApp();
            assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
            assertEquals(activity.getColor(R.color.main_title_bg_color), titleColor(activity));
            openMenu(activity);
            activity.findViewById(R.id.menu_mode).performClick();
            Launcher.runUntil(activity, () -> true, 30);
            assertEquals(activity.getColor(R.color.main_title_bg_color_night), titleColor(activity));
            activity.findViewById(R.id.menu_mode).performClick();
            assertEquals(activity.getColor(R.color.main_title_bg_color), titleColor(activity));
        } finally {
            NewsServer.version = null;
            server.stop();
        }
    }

    /** AppSettings read anew from what is stored, as in a new process. */
    private static void readSettings() throws Exception {
        Constructor<AppSettings> settings = AppSettings.class.getDeclaredConstructor();
        settings.setAccessible(true);
        AppSettings.instance = settings.newInstance();
    }

    private static View page() {
        return PageNavigator.instance.getCurrentPage().getRootView();
    }

    private static void tap(MainActivity activity, View view) throws Exception {
        view.performClick();
        Launcher.runUntil(activity, () -> Launcher.shown(activity), 100);
    }

    @Test
    public void settingsShowAboutAndProtocolAndBigFontLastsARestart() throws Exception {
        NewsServer server = NewsServer.start();
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = Launcher.startApp(controller);
            openMenu(activity);
            tap(activity, activity.findViewById(R.id.menu_set));
            // about: the version, the client info after eleven taps on the icon, the user protocol
            tap(activity, page().findViewById(R.id.set_about));
            assertTrue(Launcher.texts(page()).contains("V " + AppConstants.versionName));
            for (int i = 0; i < 11; i++)
                page().findViewById(R.id.ab_icon).performClick();
            TextView ver = ShadowDialog.getLatestDialog().findViewById(R.id.vid);
            assertEquals(AppConstants.versionName, ver.getText().toString());
            ShadowDialog.getLatestDialog().dismiss();
            tap(activity, page().findViewById(R.id.user_xy));
            assertTrue(PageNavigator.instance.getCurrentPage() instanceof UserProtocolPage);
            Launcher.runUntil(activity, () -> ((TextView) page().findViewById(R.id.protocol)).length() > 0, 300);
            assertEquals(new String(Files.readAllBytes(Paths.get("stubs/data/protocol.txt")), StandardCharsets.UTF_8),
                    ((TextView) page().findViewById(R.id.protocol)).getText().toString());
            tap(activity, page().findViewById(R.id.left_back));
            tap(activity, page().findViewById(R.id.left_back));
            // the big font and the summary reading mode, then back out of the settings
            tap(activity, page().findViewById(R.id.set_font));
            tap(activity, page().findViewById(R.id.font_set_big));
            tap(activity, page().findViewById(R.id.left_back));
            assertEquals(activity.getString(R.string.font_big), ((TextView) page().findViewById(R.id.font_size)).getText().toString());
            tap(activity, page().findViewById(R.id.mode_select));
            tap(activity, page().findViewById(R.id.mode_set_detailList));
            tap(activity, page().findViewById(R.id.left_back));
            assertEquals(activity.getString(R.string.title_summary), ((TextView) page().findViewById(R.id.font_mode)).getText().toString());
            tap(activity, page().findViewById(R.id.left_back));
            // a restart, as a new process: the settings are read back from what was stored
            controller.pause().stop().destroy();
            readSettings();
            activity = Launcher.startApp(Robolectric.buildActivity(MainActivity.class).setup());
            float large = activity.getResources().getDimensionPixelSize(R.dimen.set_content_font_large);
            // the feed shows the articles' text (summary mode), large; so does the article page
            TextView text = (TextView) find(activity.getWindow().getDecorView(), "新线全长二十公里，设站十六座。");
            assertEquals(large, text.getTextSize(), 0.01);
            PageNavigator.instance.openOverlay(101, true, (BasePage) PageNavigator.instance.getCurrentPage(), 1, 0);
            Launcher.runUntil(activity, () -> PageNavigator.instance.getCurrentPage() instanceof DetailPage, 300);
            assertEquals(large, ((TextView) find(page(), "新线全长二十公里，设站十六座。")).getTextSize(), 0.01);
        } finally {
            server.stop();
        }
    }

    @Test
    public void summaryModeChosenInASessionShowsTheArticlesWhoseRowsLikeAndFavourite() throws Exception {
        NewsServer server = NewsServer.start();
        try {
            readSettings(); // titles, as the stored settings of a first run give
            MainActivity activity = Launcher.startApp();
            // past the app's cache clean, 20 s after its start: the seed articles are recent and stay
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
            openMenu(activity);
            tap(activity, activity.findViewById(R.id.menu_set));
            // the settings rows show their icons and arrows
            for (int id : new int[] {R.id.font_icon, R.id.ver_icon, R.id.font_go, R.id.about_go})
                assertNotNull(((ImageView) page().findViewById(id)).getDrawable());
            tap(activity, page().findViewById(R.id.mode_select));
            tap(activity, page().findViewById(R.id.mode_set_detailList));
            tap(activity, page().findViewById(R.id.left_back));
            tap(activity, page().findViewById(R.id.left_back));
            activity.onBackPressed(); // closes the menu
            Launcher.runUntil(activity, () -> Launcher.shown(activity), 300);
            View row = find(activity.getWindow().getDecorView(), "新线全长二十公里，设站十六座。");
            while (!(row.getParent() instanceof AdapterView))
                row = (View) row.getParent();
            // the row's like and favourite, each recorded at the server and shown on the row
            tap(activity, row.findViewById(R.id.good_bg));
            tap(activity, row.findViewById(R.id.favorite_bg));
            assertEquals("1", ((TextView) row.findViewById(R.id.good_str)).getText().toString());
            assertEquals(activity.getString(R.string.cancel), ((TextView) row.findViewById(R.id.favorite_str)).getText().toString());
            assertTrue(server.goods.stream().anyMatch(k -> k.endsWith("/101")));
            assertTrue(server.favorites.stream().anyMatch(k -> k.endsWith("/101")));
            // the row's icons show, and its 更多 opens the sheet with 不喜欢
            for (int id : new int[] {R.id.share_img, R.id.favorite_img, R.id.comment_img, R.id.good_img, R.id.more_img})
                assertNotNull(((ImageView) row.findViewById(id)).getDrawable());
            assertTrue(row.findViewById(R.id.more_bg).getWidth() > 0);
            tap(activity, row.findViewById(R.id.more_bg));
            assertNotNull(find(row.findViewById(R.id.more_bar), "不喜欢"));
        } finally {
            server.stop();
        }
    }

    // The dialog shows once a day (AppPrefs, which lasts the JVM), so one test taps its "update now".
    @Test
    public void newerVersionOnServerOpensUpdateDialogWhoseUpdateNowDownloadsAndInstalls() throws Exception {
        NewsServer.version = "9.9.9";
        NewsServer server = NewsServer.start();
        try {
            MainActivity activity = Launcher.startApp();
            assertTrue(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
            ShadowDialog.getLatestDialog().findViewById(R.id.ver_download_now).performClick();
            ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
            Launcher.runUntil(activity, () -> app.peekNextStartedActivity() != null, 300);
            File apk = new File(VersionUpdater.getInstance().getApkPath("9.9.9"));
            Intent install = app.getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals(Uri.fromFile(apk), install.getData());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/update.apk")), Files.readAllBytes(apk.toPath()));
            openMenu(activity);
            activity.findViewById(R.id.menu_set).performClick();
            Launcher.runUntil(activity, () -> Launcher.shown(activity), 100);
            SettingsPage settings = (SettingsPage) PageNavigator.instance.getCurrentPage();
            TextView tips = settings.getRootView().findViewById(R.id.ver_tips);
            assertEquals(activity.getString(R.string.have_new_ver), tips.getText().toString());
        } finally {
            NewsServer.version = null;
            server.stop();
        }
    }
}
