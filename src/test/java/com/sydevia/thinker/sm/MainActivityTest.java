package com.sydevia.thinker.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydevia.thinker.sm.page.GuidePage;
import com.sydevia.thinker.sm.page.PageNavigator;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.NewsServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static ActivityController<MainActivity> start() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Launcher.runUntil(activity, () -> Launcher.shown(activity), 300);
        return controller;
    }

    @Test
    public void firstRunShowsGuideThenMainPageAndSecondStartGoesStraightToMainPage() throws Exception {
        NewsServer server = NewsServer.start();
        try {
            ActivityController<MainActivity> controller = start();
            MainActivity first = controller.get();
            assertTrue(PageNavigator.instance.getCurrentPage() instanceof GuidePage);
            // the user protocol link reads on the guide's background
            TextView link = (TextView) first.findViewById(R.id.gt_protocol);
            assertNotEquals(link.getCurrentTextColor(), Launcher.backgroundColor(link));

            // the agree box and the start button look otherwise when the box is unticked
            ImageView agree = (ImageView) first.findViewById(R.id.gt_agree);
            View start = first.findViewById(R.id.guid_click);
            int ticked = ((GradientDrawable) agree.getDrawable()).getColor().getDefaultColor();
            int agreedButton = Launcher.backgroundColor(start);
            agree.performClick();
            assertNotEquals(ticked, ((GradientDrawable) agree.getDrawable()).getColor().getDefaultColor());
            assertNotEquals(agreedButton, Launcher.backgroundColor(start));
            agree.performClick();
            assertEquals(agreedButton, Launcher.backgroundColor(start));
            first.findViewById(R.id.guid_click).performClick();
            Launcher.runUntil(first, () -> Launcher.shown(first), 300);
            assertSame(first.pageManager, PageNavigator.instance.getCurrentPage());
            List<String> texts = Launcher.texts(first.getWindow().getDecorView());
            // the category titles and the first category's articles of stubs/data/news.txt
            for (String expected : new String[] { "今日头条", "科技新闻", "城市地铁新线今日开通" })
                assertTrue(expected + " in " + texts, texts.contains(expected));
            controller.pause().stop().destroy();

            MainActivity second = start().get();
            assertSame(second.pageManager, PageNavigator.instance.getCurrentPage());
            assertNull(second.findViewById(R.id.guid_click));
        } finally {
            server.stop();
        }
    }

    @Test
    public void noNetworkShowsToastAndDoesNotCrash() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        try {
            MainActivity activity = start().get();
            assertTrue(ShadowToast.showedToast(app.getString(R.string.no_net_tips)));
            // the delayed jobs (cache cleaning at 20 s) run too
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
            assertTrue(Launcher.shown(activity));
        } finally {
            shadowOf(cm).setActiveNetworkInfo(network);
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
