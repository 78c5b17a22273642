/*
 * Stand-in for the Unity engine's player activity: it makes the player view and shows it, so that
 * GameActivity runs on top of it. The real engine is not rebuilt here.
 */
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class UnityPlayerActivity extends Activity {
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(UnityPlayer.TAG, "UnityPlayerActivity.onCreate");
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
    }
}
