/*
 * The start command: runs the app in Robolectric as the Android launcher does and prints each
 * step. Kept out of the default test run: mvn -B -q test -Dtest=Launcher [-Dapp.id=NAME] [-Dtap=help] [-Dkey=CODE]
 */
package com.game.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Launcher {
    /**
     * Number of stub log lines already printed, so that each step prints only the lines added
     * since the previous step. This relies on the log only growing during the run.
     */
    private int printedLogLines;

    @Test
    public void launch() throws Exception {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        // getLaunchIntentForPackage gives null if the manifest declares no launcher activity, and
        // start would then fail on intent.getComponent().
        Activity splash = start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName)).get();
        // Three seconds lets the splash screen's timed start run. getNextStartedActivity then
        // takes that intent off the queue, and it is null if the splash started nothing.
        print("3 s later", splash, 3000);
        ActivityController<? extends Activity> game = start(shadowOf(splash).getNextStartedActivity());
        print("5 s later", game.get(), 5000);
        if ("help".equals(System.getProperty("tap"))) {
            View help = ((ViewGroup) game.get().findViewById(android.R.id.content)).getChildAt(1);
            // getChildAt(1) gives null when there is no second child, and null is not a Button.
            // performClick returns true only when a click listener is set.
            if (help instanceof Button && help.performClick()) {
                print("help tapped", game.get(), 0);
            } else {
                System.out.println("no help button under " + packageName);
            }
        }
        if (System.getProperty("key") != null) {
            // A non-numeric key property throws NumberFormatException and ends the run.
            int code = Integer.parseInt(System.getProperty("key"));
            // dispatchKeyEvent sends a down event only, through the activity's normal key path,
            // and the printed boolean is whether it was handled.
            print("key " + code + " returned " + game.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code)), game.get(), 0);
        }
        // Pause, stop and destroy run in the order Android uses, so each stub sees its lifecycle
        // calls in turn.
        print("paused and destroyed", game.pause().stop().destroy().get(), 0);
    }

    @SuppressWarnings("unchecked")
    private ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        // Loads the class named in the intent's component. The cast is unchecked, so a component
        // that is not an Activity fails later, when Robolectric builds it.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // A launched activity also receives window focus, so the focus callbacks run as they would
        // on a device.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true);
        print("started " + intent, controller.get(), 0);
        return controller;
    }

    private void print(String step, Activity activity, long millis) {
        // With 0 ms the clock does not move, but tasks that are already due still run before the
        // state is printed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        System.out.println("== " + step + ": " + activity.getClass().getSimpleName() + (activity.isFinishing() ? ", finishing" : ""));
        printView(activity.findViewById(android.R.id.content), "  ");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog may come from an earlier step, so only one that is still showing is
        // printed.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  dialog \"" + shadowOf(dialog).getTitle() + "\" " + (shadowOf(dialog).isCancelable() ? "" : "(not cancelable) ")
                    + shadowOf(dialog).getMessage() + " [" + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "]");
        }
        List<String> log = GameActivityTest.stubLog();
        log.subList(printedLogLines, log.size()).forEach(line -> System.out.println("  stubs: " + line));
        printedLogLines = log.size();
    }

    private void printView(View view, String indent) {
        // A value of 0 means there is no background, or it was not loaded from a resource, and
        // then no entry name is looked up.
        int background = view.getBackground() == null ? 0 : shadowOf(view.getBackground()).getCreatedFromResId();
        System.out.println(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight()
                + (background > 0 ? " background " + view.getResources().getResourceEntryName(background) : ""));
        // The instanceof check in the loop condition stops the recursion at views that are not
        // containers.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            printView(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
