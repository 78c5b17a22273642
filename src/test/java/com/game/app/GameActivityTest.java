/*
 * Robolectric tests that check what GameActivity hands to the stubbed ad middleware and player, by
 * reading what those stubs log. Every stub writes its call, with its arguments, to the Android log
 * under UnityPlayer.TAG. stubLog returns those messages in the order they were logged, and
 * lastStubCall returns the newest, so each assertion compares exact strings. Timed work is tested
 * by moving the main looper clock forward with idleFor. usePackage from SplashActivityTest swaps
 * the application's package name before an activity is built, which selects the package-dependent
 * branches.
 */
package com.game.app;

import static com.game.app.SplashActivityTest.usePackage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import com.game.vivo.R;
import com.unity3d.player.UnityPlayer;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /**
     * Keeps only the message text of entries under the stubs' tag. The list is a snapshot, so
     * calls logged after this returns are not in it.
     */
    static List<String> stubLog() {
        return ShadowLog.getLogsForTag(UnityPlayer.TAG).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * Needs at least one stub call in the log; on an empty log, get(-1) throws
     * IndexOutOfBoundsException and the test fails.
     */
    static String lastStubCall() {
        List<String> log = stubLog();
        return log.get(log.size() - 1);
    }

    @Test
    public void gameStartReadsAdItemsCallsNativeHookThenInitialisesAdsAfterFiveSeconds() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).create().get();
        assertTrue(game.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        List<String> log = stubLog();
        assertTrue(log.indexOf("AdInterface.readAllItem") >= 0);
        // If "unity-core adNative" was never logged, indexOf gives -1, and any index of
        // readAllItem (0 or more) is not below -1, so the order check fails too.
        assertTrue(log.indexOf("AdInterface.readAllItem") < log.indexOf("unity-core adNative"));

        // Stepping 4999 ms and then 1 ms pins the delay to exactly 5000 ms: init must be absent at
        // 4999 ms and be the newest call at 5000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertFalse(stubLog().contains("middleClass.init(GameActivity, GameActivity, true, false)"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("middleClass.init(GameActivity, GameActivity, true, false)", lastStubCall());
    }

    @Test
    public void helpButtonOpensContactDialogExceptUnderMiPackage() {
        usePackage("com.cbest.shcsjz.vivo");
        // setup() runs the activity through create, start and resume and makes it visible, so its
        // views are attached when they are read below.
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        ViewGroup content = game.findViewById(android.R.id.content);
        Button help = (Button) content.getChildAt(1);
        FrameLayout.LayoutParams place = (FrameLayout.LayoutParams) help.getLayoutParams();
        // Building one string means a failure shows gravity, size and margins together rather than
        // stopping at the first wrong value.
        assertEquals("gravity 83, 80x80, margins 20 20", "gravity " + place.gravity + ", " + place.width + "x" + place.height + ", margins " + place.leftMargin + " " + place.bottomMargin);
        // getCreatedFromResId shows which resource the background drawable was loaded from.
        assertEquals(R.drawable.kefu, shadowOf(help.getBackground()).getCreatedFromResId());

        help.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("客服联系", shadowOf(dialog).getTitle());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());

        // The package name stays changed for the rest of this test. Under this package the content
        // view keeps a single child, so no help button is added.
        usePackage("com.mili.shcsjz.mi");
        game = Robolectric.buildActivity(GameActivity.class).setup().get();
        assertEquals(1, ((ViewGroup) game.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void callJava2AsksForInsertAd() {
        Robolectric.buildActivity(GameActivity.class).create().get().callJava2("show");
        assertEquals("middleClass.InsertAD(false)", lastStubCall());
    }

    @Test
    public void lifecycleReachesMiddleware() {
        // The trailing true in each expected string is the stub reporting a non-null callback, not
        // a value that GameActivity passes.
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).create().start().resume();
        assertEquals("middleClass.onResume(GameActivity, true)", lastStubCall());
        controller.pause();
        assertEquals("middleClass.onPause(GameActivity, true)", lastStubCall());
        // Only the last call is checked, so this test expects nothing from stop() to reach the
        // middleware.
        controller.stop().destroy();
        assertEquals("middleClass.onDestroy(true)", lastStubCall());
    }

    @Test
    public void windowFocusResumesAndPausesPlayer() {
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        controller.windowFocusChanged(false);
        assertEquals("UnityPlayer.pause", lastStubCall());
        controller.windowFocusChanged(true);
        assertEquals("UnityPlayer.resume", lastStubCall());
    }

    @Test
    public void backKeyGoesToExitFlowOtherKeysDoNot() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).create().get();
        assertFalse(game.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertFalse(stubLog().contains("middleClass.otherExit(true)"));
        // Key code 4 is KeyEvent.KEYCODE_BACK. The handler must consume it (return true) and
        // request the exit flow, while KEYCODE_A above is left unhandled.
        assertTrue(game.onKeyDown(4, new KeyEvent(KeyEvent.ACTION_DOWN, 4)));
        assertEquals("middleClass.otherExit(true)", lastStubCall());
    }

    @Test
    public void activityResultReachesMiddleware() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).create().get();
        // -1 is Activity.RESULT_OK. The expected text comes from Intent.toString, which the stub
        // concatenates.
        game.onActivityResult(7, -1, new Intent("pay"));
        assertEquals("middleClass.onActivityResult(7, -1, Intent { act=pay })", lastStubCall());
    }
}
