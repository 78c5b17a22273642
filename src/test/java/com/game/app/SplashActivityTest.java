/*
 * Robolectric tests of SplashActivity: its window flags, its background chosen by package name,
 * and its delayed start of GameActivity. usePackage changes the package name that the application
 * reports, and splashBackground reads which resource the splash's first content view was drawn
 * from.
 */
package com.game.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.game.vivo.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    static int splashBackground(SplashActivity splash) {
        View root = ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        return shadowOf(root.getBackground()).getCreatedFromResId();
    }

    /** Gives the application another store's package name, as a build with that app.id would. */
    static void usePackage(String packageName) {
        // getPackageName reads mPackageName from the base context's mPackageInfo object, so
        // setting that field by reflection changes the name the activities see.
        Object loadedApk = ReflectionHelpers.getField(RuntimeEnvironment.getApplication().getBaseContext(), "mPackageInfo");
        ReflectionHelpers.setField(loadedApk, "mPackageName", packageName);
    }

    @Test
    public void splashLayoutHiddenNavigationThenGameAfterThreeSeconds() {
        usePackage("com.cbest.shcsjz.vivo");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        assertEquals(5894, splash.getWindow().getDecorView().getSystemUiVisibility());
        assertEquals(R.color.activity_splash_vivo, splashBackground(splash));

        // Moving 2999 ms and then 1 ms pins the start of GameActivity to exactly 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(GameActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        usePackage("com.other.game");
        // This splash is destroyed before its delay runs out. runToEndOfTasks then runs every
        // pending task, so the null check shows that a destroyed splash starts nothing.
        SplashActivity left = Robolectric.buildActivity(SplashActivity.class).create().destroy().get();
        assertEquals(R.drawable.sp, splashBackground(left));
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertNull(shadowOf(left).peekNextStartedActivity());
    }
}
