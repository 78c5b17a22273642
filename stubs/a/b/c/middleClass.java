/*
 * Stand-in for the ad middleware singleton: it shows no ads and only logs each call with its
 * arguments under the stand-ins' tag. The real ad service is not rebuilt here.
 */
package a.b.c;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class middleClass {
    private static final middleClass instance = new middleClass();

    public static middleClass getInstance() {
        return instance;
    }

    private static void log(String call) {
        Log.i(UnityPlayer.TAG, "middleClass." + call);
    }

    public void init(Activity activity, Activity context, boolean first, boolean second) {
        log("init(" + activity.getClass().getSimpleName() + ", " + context.getClass().getSimpleName() + ", " + first + ", " + second + ")");
    }

    public void InsertAD(boolean flag) {
        log("InsertAD(" + flag + ")");
    }

    public void onResume(Activity activity, MiddleOnCallBack callBack) {
        log("onResume(" + activity.getClass().getSimpleName() + ", " + (callBack != null) + ")");
    }

    public void onPause(Activity activity, MiddleOnCallBack callBack) {
        log("onPause(" + activity.getClass().getSimpleName() + ", " + (callBack != null) + ")");
    }

    public void onDestroy(MiddleOnCallBack callBack) {
        log("onDestroy(" + (callBack != null) + ")");
    }

    public void otherExit(MiddleOnCallBack callBack) {
        log("otherExit(" + (callBack != null) + ")");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        log("onActivityResult(" + requestCode + ", " + resultCode + ", " + data + ")");
    }
}
