/*
 * Hosts the Unity game and ties its lifecycle to the ad middleware singleton from middleClass.
 * onCreate loads the native library, reads ad items, calls the native hook, schedules middleware
 * setup five seconds later and, unless the package name ends in "mi", adds a help button that
 * opens a contact dialog. Resume, pause, destroy, the key with code 4 and activity results are
 * each handed on to middleClass, most with the shared onCallBack listener.
 */
package com.game.app;

import a.b.c.MiddleOnCallBack;
import a.b.c.middleClass;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import com.game.ad.AdInterface;
import com.game.vivo.R;
import com.unity3d.player.UnityPlayerActivity;

public class GameActivity extends UnityPlayerActivity {
    static final int HANDLER_MSG_CALLJAVA = 1000;
    public static Activity mActivity;
    /**
     * Listener passed to the middleware on resume, pause, destroy and exit; both callbacks are
     * empty, so those notifications change nothing here.
     */
    MiddleOnCallBack onCallBack = new MiddleOnCallBack() {
        @Override
        public void ExitGame(boolean isAdShow){}

        @Override
        public void FiveOnSet(String key, boolean isDebug){}
    };

    private native void adNative(Activity activity);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Must come before adNative, because a native method whose implementation is not yet
        // loaded throws UnsatisfiedLinkError.
        System.loadLibrary("unity-core");
        mActivity = this;
        AdInterface.readAllItem();
        adNative(this);
        // Initialize the ad middleware after a delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The Handler was made on the main thread in onCreate, so this runs there 5000 ms
                // later; the activity is passed in both leading parameters.
                middleClass.getInstance().init(GameActivity.this, GameActivity.this, true, false);
            }
        }, 5000);
        if (!getPackageName().endsWith("mi")) {
            addBtn();
        }
    }

    /**
     * Logs the message and requests an insert ad; msg is only logged and does not choose the ad.
     */
    public void callJava2(String msg) {
        Log.e("unityShowAd2 msg:", msg);
        middleClass.getInstance().InsertAD(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        middleClass.getInstance().onResume(this, onCallBack);
    }

    @Override
    protected void onPause() {
        super.onPause();
        middleClass.getInstance().onPause(this, onCallBack);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        middleClass.getInstance().onDestroy(onCallBack);
    }

    @Override
    public void onWindowFocusChanged(boolean focus) {
        super.onWindowFocusChanged(focus);
        if (focus) {
            // Ties the Unity player's running state to window focus as well as to the activity
            // lifecycle.
            mUnityPlayer.resume();
        } else {
            mUnityPlayer.pause();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any other key gets default handling; code 4 is consumed here, routed to the middleware's
        // exit flow, and true stops further handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        middleClass.getInstance().otherExit(onCallBack);
        return true;
    }

    public void addBtn() {
        Button button = new Button(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        button.setBackgroundResource(R.drawable.kefu);
        // Bottom-left corner
        layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
        layoutParams.leftMargin = 20;
        layoutParams.bottomMargin = 20;
        // These fixed 80 by 80 sizes replace the sizes given to the constructor.
        layoutParams.height = 80;
        layoutParams.width = 80;
        addContentView(button, layoutParams);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showContactDialog();
            }
        });
    }

    /**
     * Not cancelable, so only the OK button, which has no listener and just closes the dialog,
     * dismisses it.
     */
    void showContactDialog() {
        new AlertDialog.Builder(this).setTitle("客服联系").setCancelable(false).setPositiveButton("OK", null).setMessage("尊敬的玩家，您好，如果您有任何疑问或者投诉，请致电联系我们，我们将竭诚为您解答和服务。\n 客服邮箱：support@game.example\n 办公时间：08:00-19:00 (全年)").create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        middleClass.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
