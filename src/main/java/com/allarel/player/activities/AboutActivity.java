package com.allarel.player.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import d.a.a.f_2;

import com.allarel.player.utils.ThemeUtils;

import allarel.player.R;

import java.util.List;

public class AboutActivity extends BaseThemedActivity implements d.a.a.q.a_2,View.OnClickListener {
    private TextView gmailAddressView,txt1View,aboutText,aboutVersionText;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        getIntent().getAction();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        gmailAddressView = findViewById(R.id.gmailabuot);
        txt1View = findViewById(R.id.txt1);
        aboutText = findViewById(R.id.abouttext);
        aboutVersionText = findViewById(R.id.txt2);
        // Dark theme recolours all four texts, the address with the colour f_2.a gives for the
        // current theme key. Light theme changes only the address, to colorPrimary.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("dark_theme", false)) {
            gmailAddressView.setTextColor(f_2.a(this,ThemeUtils.getThemeKey(this)));
            txt1View.setTextColor(Color.parseColor("#ffffff"));
            aboutVersionText.setTextColor(Color.parseColor("#ffffff"));
            aboutText.setTextColor(Color.parseColor("#ffffff"));
        }else {
            gmailAddressView.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.about));

        gmailAddressView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v == gmailAddressView){
            // The displayed text is used as the recipient, so the address shown is the one mailed.
            sendEmail(gmailAddressView.getText().toString());
        }

    }

    /**
     * The type is set twice, and the later "text/html" is the one kept. setPackage limits
     * resolution to the Gmail package; when that package cannot handle the intent, the package is
     * cleared so that any app taking the send can.
     */
    private void sendEmail(String address){
        // Create new email Intent
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        final PackageManager pm = getPackageManager();
        ResolveInfo best = null;
        emailIntent.setType("text/plain");
        String[] emailid = new String[1];
        emailid[0]=address;
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, emailid);
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
        emailIntent.putExtra(android.content.Intent.EXTRA_CC, "");
        emailIntent.setType("text/html");
        emailIntent.setPackage("com.google.android.gm");
        final List<ResolveInfo> matches = pm.queryIntentActivities(emailIntent, 0);
        // Any match whose package ends in ".gm" or whose activity name contains "gmail" qualifies.
        // With several, the last one wins. With none, any app that sends text/html may take it.
        for (final ResolveInfo info : matches)
            if (info.activityInfo.packageName.endsWith(".gm") ||
                    info.activityInfo.name.toLowerCase().contains("gmail")) best = info;
        if (best != null)
            emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
        else
            emailIntent.setPackage(null);
        startActivity(emailIntent);

    }




    @Override
    public int k() {
        // Same preference key and default as onCreate, so style and text colours agree.
        return !PreferenceManager.getDefaultSharedPreferences(this).getBoolean("dark_theme", false) ? R.style.AppThemeNormalLight : R.style.AppThemeNormalDark;
    }

}
