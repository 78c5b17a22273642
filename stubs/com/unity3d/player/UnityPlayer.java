/*
 * Stand-in for the Unity engine's player view: an empty view that logs resume and pause under the
 * tag that all stand-ins share. The real engine is not rebuilt here.
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;
import android.view.View;

public class UnityPlayer extends View {
    /** The one log tag of all stand-ins, so that a run shows what reached them. */
    public static final String TAG = "stubs";

    public UnityPlayer(Activity activity) {
        super(activity);
    }

    public void resume() {
        Log.i(TAG, "UnityPlayer.resume");
    }

    public void pause() {
        Log.i(TAG, "UnityPlayer.pause");
    }
}
