/*
 * Hosts an equalizer fragment bound to the audio session held in SettingsHelper. onCreate loads a
 * banner, marks the equalizer enabled and may show an interstitial through AdManager when
 * AdEligibility allows. It then builds the fragment with a theme-dependent accent colour and puts
 * it into eqFrame. k picks the style from the "dark_theme" preference, and onResume reapplies a
 * theme colour through EqualizerPrefs each time the screen returns.
 */
package com.allarel.player.activities;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.allarel.player.SettingsHelper;
import com.allarel.player.ads.AdEligibility;
import com.allarel.player.ads.AdManager;
import com.allarel.player.equalizer.EqualizerBuilder;
import com.allarel.player.utils.EqualizerPrefs;
import com.allarel.player.utils.ThemeUtils;

import allarel.player.R;

public class EqualizerActivity extends BaseThemedActivity implements d.a.a.q.a_2, d.a.a.q.e_2, d.a.a.q.c_2 {


    private AdView adView;
    private EqualizerBuilder equalizerFragment;
    Activity activity;
    AdEligibility adHelper;
    SettingsHelper settings = new SettingsHelper();
    @Override
    public int k() {
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean("dark_theme", false)
                ? R.style.AppThemeNormalDark :
                R.style.AppThemeNormalLight;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equalizer);

        adView = findViewById(R.id.adViewmaeq);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Read from static state before the fragment is built, so the fragment attaches to
        // whatever session id is stored at this moment.
        final int sessionId = SettingsHelper.getAudioSessionId();
        SettingsHelper.setEqualizerEnabled(true);
        activity = this;

        adHelper = new AdEligibility(activity);

        if(adHelper.canShowAds()) {

            // When an AdManager load is still in progress, showAd is skipped. Passing this class
            // with "Fail" means that when AdManager opens its next screen, it starts a new
            // EqualizerActivity and finishes this one, because "Fail" matches "FAIL" ignoring
            // case.
            if(!AdManager.adLoading)
                AdManager.showAd(activity, activity, EqualizerActivity.class, "Fail");
        }

        boolean darkTheme = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("dark_theme", false);
        // Only the accent colour depends on the theme.
        EqualizerBuilder.Builder builder = EqualizerBuilder.newBuilder();
        if (darkTheme) {
            builder.setAccentColor(Color.parseColor("#4caf50"));
        }
        else{
            builder.setAccentColor(Color.parseColor("#f5562e"));
        }
        builder.setAudioSessionId(sessionId);
        equalizerFragment = builder.build();
        // replace means a recreated activity swaps any restored fragment for the freshly built
        // one.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.eqFrame, equalizerFragment);
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        String themeKey = ThemeUtils.getThemeKey(this);
        EqualizerPrefs.applyThemeColor(this, themeKey, d.a.a.f_2.n(this, themeKey));
    }

    @Override
    public int f() {
        return 0;
    }

    /**
     * g returns 2 while f, h and i return 0. These constants are the only values this screen
     * supplies to the d.a.a.q interfaces.
     */
    @Override
    public int g() {
        return 2;
    }

    @Override
    public int h() {
        return 0;
    }

    @Override
    public int i() {
        return 0;
    }
}
