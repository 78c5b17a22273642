/*
 * Shows a splash screen for three seconds, then opens GameActivity and closes itself. The layout
 * comes from matching the end of the package name against a fixed list of identifiers, with the
 * first match winning; any other name gets a frame whose background is the sp drawable.
 */
package com.game.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;

import com.game.vivo.R;

public class SplashActivity extends Activity {
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideNavigationBar();
        // Each test uses endsWith on the whole identifier, so a package name equal to it, or
        // ending with it, selects that layout.
        if (getPackageName().endsWith("com.adriver.shcsjz.nearme.gamecenter")) {
            setContentView(R.layout.activity_splash_oppo);
        } else if (getPackageName().endsWith("com.adriver.ccyjz.huawei")) {
            setContentView(R.layout.activity_splash_huawei);
        } else if (getPackageName().endsWith("com.adriver.ccyjz.nearme.gamecenter")) {
            setContentView(R.layout.activity_splash_oppo2);
        } else if (getPackageName().endsWith("com.fengze.sdsjcz.nearme.gamecenter")) {
            setContentView(R.layout.activity_splash_oppo3);
        } else if (getPackageName().endsWith("com.mili.smshxd.nearme.gamecenter")) {
            setContentView(R.layout.activity_splash_oppo4);
        } else if (getPackageName().endsWith("com.fengze.tsxsd.nearme.gamecenter")) {
            setContentView(R.layout.activity_splash_oppo5);
        } else if (getPackageName().endsWith("com.mili.shcsjz.honor")) {
            setContentView(R.layout.activity_splash_honor);
        } else if (getPackageName().endsWith("com.adriver.sdsjcz.honor")) {
            setContentView(R.layout.activity_splash_honor2);
        } else if (getPackageName().endsWith("com.mili.sdsjcz.huawei")) {
            setContentView(R.layout.activity_splash_huawei2);
        } else if (getPackageName().endsWith("com.cbest.shcsjz.vivo")) {
            setContentView(R.layout.activity_splash_vivo);
        } else if (getPackageName().endsWith("com.adrivernew.mnwlsh.vivo")) {
            setContentView(R.layout.activity_splash_vivo2);
        } else {
            FrameLayout frameLayout = new FrameLayout(this);
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            frameLayout.setBackgroundResource(R.drawable.sp);
            addContentView(frameLayout, param);
        }
        // Posted on the main thread; removed at destroy, so leaving early opens no game.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                gotoGameActivity();
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void gotoGameActivity() {
        startActivity(new Intent(this, GameActivity.class));
        // Finishing keeps the splash from staying in the back stack under the game.
        finish();
    }

    public void hideNavigationBar() {
        // The flag value depends on whether the API level is at least 19; either one goes
        // unchanged to the decor view.
        int uiOptions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? 5894 : 1799;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }
}
