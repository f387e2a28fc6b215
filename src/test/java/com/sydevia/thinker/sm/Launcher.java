package com.sydevia.thinker.sm;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydevia.thinker.sm.page.GuidePage;
import com.sydevia.thinker.sm.page.PageNavigator;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.NewsServer;

/**
 * Starts the app as Android would: the server stand-in, then MainActivity (with
 * BriefMsgApplication) through Robolectric. Prints the texts on screen and writes
 * target/screen-*.png. Run: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Launcher {

    @Test
    public void start() throws Exception {
        NewsServer server = NewsServer.start();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            runUntil(activity, () -> shown(activity), 300);
            show(activity, "first");
            // On the first run the guide shows; its start button leads to the main page, as a tap would.
            if (PageNavigator.instance.getCurrentPage() instanceof GuidePage) {
                activity.findViewById(R.id.guid_click).performClick();
                runUntil(activity, () -> shown(activity), 300);
                show(activity, "main");
            }
        } finally {
            server.stop();
        }
    }

    /** Builds MainActivity, lets the splash go, and on a first run taps the guide's start button. */
    static MainActivity startApp() throws Exception {
        return startApp(Robolectric.buildActivity(MainActivity.class).setup());
    }

    static MainActivity startApp(ActivityController<MainActivity> controller) throws Exception {
        MainActivity activity = controller.get();
        runUntil(activity, () -> shown(activity), 300);
        if (PageNavigator.instance.getCurrentPage() instanceof GuidePage) {
            activity.findViewById(R.id.guid_click).performClick();
            runUntil(activity, () -> shown(activity), 300);
        }
        return activity;
    }

    /** The shown text view whose text is the given one. */
    static View find(View view, String text) {
        return find(view, text::equals);
    }

    static View find(View view, Predicate<String> text) {
        if (view instanceof TextView && view.isShown() && text.test(((TextView) view).getText().toString()))
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The colour of the background that a view shows on: its own or its nearest ancestor's. */
    static int backgroundColor(View view) {
        while (view.getBackground() == null)
            view = (View) view.getParent();
        Drawable drawable = view.getBackground().getCurrent();
        return drawable instanceof ColorDrawable ? ((ColorDrawable) drawable).getColor()
                : ((GradientDrawable) drawable).getColor().getDefaultColor();
    }

    /** The splash is hidden and a page is up. */
    static boolean shown(MainActivity activity) {
        return activity.splashView.getVisibility() == View.GONE
                && PageNavigator.instance.getCurrentPage() != null && !PageNavigator.instance.isBusy();
    }

    /** Runs the main looper in 100 ms steps (network answers come from other threads) until done
     * holds and the texts on screen stay the same for 2 s, at most steps times. */
    static void runUntil(MainActivity activity, BooleanSupplier done, int steps) throws InterruptedException {
        List<String> last = null;
        int same = 0;
        for (int i = 0; i < steps && same < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            List<String> now = done.getAsBoolean() ? texts(activity.getWindow().getDecorView()) : null;
            same = now != null && now.equals(last) ? same + 1 : 0;
            last = now;
        }
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null || !view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), out);
    }

    static void show(MainActivity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + name + ": " + PageNavigator.instance.getCurrentPage());
        for (String text : texts(decor))
            System.out.println(text);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target", "screen-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + file.getAbsolutePath());
    }
}
