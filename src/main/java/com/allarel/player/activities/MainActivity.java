/*
 * Builds the start screen and routes taps from its two buttons to the equalizer or about screen.
 * Every creation also reports a launch to AppRater and calls AdManager.init. Both run after the
 * content is set, so the views exist before either of them runs.
 */
package com.allarel.player.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.rater.AppRater;

import com.allarel.player.ads.AdManager;

import allarel.player.R;

/**
 * The start screen, and the one a push notification opens. It counts the launch for the rate
 * prompt and starts loading the first interstitial.
 */
public class MainActivity extends BaseThemedActivity implements View.OnClickListener {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btnEqualizer).setOnClickListener(this);
        findViewById(R.id.btnAbout).setOnClickListener(this);

        // Runs in onCreate, so each creation of this screen, including a recreated one, calls it
        // again.
        AppRater.onAppLaunch(this, getDrawable(R.mipmap.icon), getString(R.string.app_name));
        AdManager.init(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnEqualizer) {
            startActivity(new Intent(this, EqualizerActivity.class));
        } else {
            startActivity(new Intent(this, AboutActivity.class));
        }
    }
}
