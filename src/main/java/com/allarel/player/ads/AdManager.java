/*
 * Coordinates interstitial ads through static state shared by the whole app. It keeps one Facebook
 * and one AdMob interstitial, loads Facebook first and builds AdMob only after Facebook reports an
 * error. init starts the first load once. showAd either displays whichever ad is loaded or opens
 * the next screen directly. The adInitialized and adLoading flags, plus the stored activity,
 * target class and action, are shared between showAd and the ad listeners. On dismissal, the
 * listeners open the stored next screen and start a new Facebook load.
 */
package com.allarel.player.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.allarel.player.config.AdmobAdUnits;
import com.allarel.player.config.FacebookAdUnits;

public class AdManager {

    private static InterstitialAd admobInterstitial;
    private static com.facebook.ads.InterstitialAd facebookInterstitial;
    static Context appContext;
    /**
     * adInitialized is true once a load cycle has started and no ad has yet been shown from it.
     * adLoading is true from the start of a load until a network reports success.
     */
    public static boolean adLoading, adInitialized;
    private static Activity currentActivity;
    private static Class targetClass;
    private static String failAction;


    public static void init(Context adContext) {

        appContext = adContext;
        // Repeated init calls only refresh appContext and do not start a second load.
        if(!adInitialized) {
            adInitialized = true;
            adLoading = true;
            loadFacebookAd();
        }
    }

    /**
     * These fields are read later by the dismissal listeners, so they are stored before any ad is
     * shown.
     */
    public static void showAd(Context adContext, Activity activity, Class nextClass, String action) {

        appContext = adContext;
        currentActivity = activity;
        targetClass = nextClass;
        failAction = action;

        if(adInitialized) {
            try {
                if (facebookInterstitial.isAdLoaded()) {

                    facebookInterstitial.show();
                    // Both flags stay false until the dismissal listener sets them back and
                    // reloads.
                    adInitialized = false;
                    adLoading = false;

                } else if (admobInterstitial.isLoaded()) {
                    admobInterstitial.show();
                    adInitialized = false;
                    adLoading = false;


                } else {
                    // Nothing is loaded yet, so this navigates at once without starting another
                    // load while the earlier one is still pending.
                    openNextScreen(currentActivity, targetClass);
                    return;
                }

                failAction = action;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        else {
            // No cycle has started, so this call shows no ad. It starts a load for the next call
            // and navigates right away.
            failAction = action;
            adInitialized = true;
            adLoading = true;
            loadFacebookAd();
            openNextScreen(currentActivity, targetClass);
        }
    }

    /**
     * Starts the target through appContext; the activity only serves as the intent's source and is
     * finished only when the stored action equals "FAIL" ignoring case.
     */
    private static void openNextScreen(Activity activity, Class targetClass) {

        Intent intent = new Intent(activity, targetClass);
        appContext.startActivity(intent);
        if(failAction.equalsIgnoreCase("FAIL")) {
            activity.finish();
        }
    }

    private static void loadAdmobAd() {
        try {
            // A fresh AdMob object is created on every Facebook failure, replacing the previous
            // one.
            admobInterstitial = new InterstitialAd(appContext);
            admobInterstitial.setAdUnitId(AdmobAdUnits.interstitialId);
        }
        catch(NullPointerException npe)
        {
            npe.printStackTrace();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice(AdmobAdUnits.testDeviceId);
        final AdRequest request = builder.build();

        try {

            admobInterstitial.loadAd(request);
            admobInterstitial.setAdListener(new AdListener() {

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // adInitialized stays true, so the next showAd finds this loaded ad.
                    adLoading = false;
                    Log.e("AM", "Ad Loaded successfully");
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    // Only logs, so adLoading stays true and no further load is attempted in this
                    // cycle.
                    super.onAdFailedToLoad(i);
                    Log.e("Admob", "Ad failed to load");
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Restarts the cycle: the flags return to their loading state, the stored
                    // screen opens, and Facebook is tried first again.
                    adInitialized = true;
                    adLoading = true;
                    openNextScreen(currentActivity, targetClass);
                    loadFacebookAd();
                }
            });
        }
        catch (Exception e){}
    }

    private static void loadFacebookAd() {

        // Each cycle replaces the previous Facebook object, so showAd always checks the latest
        // one.
        facebookInterstitial = new com.facebook.ads.InterstitialAd(appContext, FacebookAdUnits.interstitialPlacementId);

        facebookInterstitial.setAdListener(new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("Facebook", "Ad failed to load");
                // Falls back to AdMob. Facebook is tried again only after an ad is dismissed or
                // showAd starts a new cycle.
                loadAdmobAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                adLoading = false;
                Log.e("Facebook", "Ad Loaded successfully");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Mirrors the AdMob close handler, so both networks resume the same cycle after an
                // ad is dismissed.
                adInitialized = true;
                adLoading = true;
                openNextScreen(currentActivity, targetClass);
                loadFacebookAd();

            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        // Loading is asynchronous; the flags change only later, when a listener callback fires.
        facebookInterstitial.loadAd();
    }
}
