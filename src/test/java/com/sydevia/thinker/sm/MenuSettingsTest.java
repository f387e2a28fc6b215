package com.sydevia.thinker.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.sydevia.thinker.sm.page.GuidePage;
import com.sydevia.thinker.sm.page.PageNavigator;
import com.sydevia.thinker.sm.page.SettingsPage;
import com.sydevia.thinker.sm.view.UpdateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.NewsServer;

@RunWith(RobolectricTestRunner.class)
public class MenuSettingsTest {

    private static MainActivity start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launcher.runUntil(activity, () -> Launcher.shown(activity), 300);
        if (PageNavigator.instance.getCurrentPage() instanceof GuidePage) {
            activity.findViewById(R.id.guid_click).performClick();
            Launcher.runUntil(activity, () -> Launcher.shown(activity), 300);
        }
        return activity;
    }

    /** Taps the main page's menu button, as the user opens the slide-out menu. */
    private static void openMenu(MainActivity activity) throws Exception {
        activity.pageManager.getRootView().findViewById(R.id.left_back).performClick();
        Launcher.runUntil(activity, () -> Launcher.shown(activity), 100);
    }

    private static int titleColor(MainActivity activity) {
        return ((ColorDrawable) activity.pageManager.getRootView().findViewById(R.id.title_bar).getBackground()).getColor();
    }

    @Test
    public void nightModeFromMenuRecoloursMainPage() throws Exception {
        NewsServer server = NewsServer.start();
        try {
            MainActivity activity = start();
            assertEquals(activity.getColor(R.color.main_title_bg_color), titleColor(activity));
            openMenu(activity);
            activity.findViewById(R.id.menu_mode).performClick();
            Launcher.runUntil(activity, () -> true, 30);
            assertEquals(activity.getColor(R.color.main_title_bg_color_night), titleColor(activity));
            activity.findViewById(R.id.menu_mode).performClick();
            assertEquals(activity.getColor(R.color.main_title_bg_color), titleColor(activity));
        } finally {
            server.stop();
        }
    }

    @Test
    public void newerVersionOnServerOpensUpdateDialogAndSettingsTellsIt() throws Exception {
        NewsServer.version = "9.9.9";
        NewsServer server = NewsServer.start();
        try {
            MainActivity activity = start();
            assertTrue(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
            ShadowDialog.getLatestDialog().dismiss();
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
