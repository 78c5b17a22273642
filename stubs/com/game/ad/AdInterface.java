/*
 * Stand-in for the ad layer: it holds no ad items and only logs the call under the stand-ins' tag.
 */
package com.game.ad;

import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class AdInterface {
    public static void readAllItem() {
        Log.i(UnityPlayer.TAG, "AdInterface.readAllItem");
    }
}
