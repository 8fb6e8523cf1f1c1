/*
 * Loads one AdMob interstitial at startup and shows it automatically when it loads, but only while
 * a small private file holds "0"; before showing, it writes "1" to that file. Later calls can show
 * the same ad on demand, and a separate path uses IronSource interstitials instead. Init_ADS fills
 * the static context and ad object that the other methods use, so it must run first, with
 * appActivity already assigned. Each time the ad is closed it starts a new load, so the object is
 * refilled for the next show call.
 */
package com.renleria.puzzlegames;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ad_018_sep {
    /**
     * Selects, for every load below, either a plain request or one tagged for child-directed
     * treatment.
     */
    private static boolean childDirect =false;
    public static InterstitialAd IDINTERSTITIAL_START_AD;
    public static Activity appActivity;
    public static Context appCon;


    /**
     * IDINTERSTITIAL_START_AD is null until Init_ADS runs, so calling this earlier throws; an ad
     * that has not finished loading is skipped without a retry.
     */
    public static void show_AdMob_Int(int mat_placement) {
        if (IDINTERSTITIAL_START_AD.isLoaded() )
        {
            Log.e("admob", "ad_018_mar -> Show");

            IDINTERSTITIAL_START_AD.show();
        }
    }
    public static void show_AdMob_Int_NoAdmob(int mat_placement) {
        // When no ad is ready, this call only starts a load, so the caller must call again later
        // to display anything.
        if(IronSource.isInterstitialReady()){
            IronSource.showInterstitial();
        }else{
            IronSource.loadInterstitial();
        }
    }

    public static void Init_ADS(Context con) {
        // The application context is stored because write and read use it for their files after
        // this call returns.
        appCon=con.getApplicationContext();
        FlurryAgent.init(appCon, BuildConfig.Analytics);

        // This uses the static appActivity, not the con argument, so appActivity must be set
        // before Init_ADS is called.
        IronSource.init(appActivity, BuildConfig.ironSource_appKEY);
        IntegrationHelper.validateIntegration(appActivity);


        IDINTERSTITIAL_START_AD = new InterstitialAd(appCon);
        IDINTERSTITIAL_START_AD.setAdUnitId(BuildConfig.IDINTERSTITIAL_START);
        IDINTERSTITIAL_START_AD.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("admob", "AdMobInt_START -> Loaded");
                FlurryAgent.logEvent("AdMobInt_START -> Loaded");


                // Only a stored "0" triggers the automatic show. Because "1" is written before
                // show, every later load, including the reload after closing, takes the else
                // branch.
                if (read("INT_ON_START").equals("0")) {
                    write("1", "INT_ON_START");
                    FlurryAgent.logEvent("AdMobInt_START -> Show");
                    Log.e("admob", "AdMobInt_START -> Show");
                    IDINTERSTITIAL_START_AD.show();
                } else {
                    Log.e("admob", "AdMobInt_START -> Shown before");
                }
            }

            @Override
            public void onAdFailedToLoad(int reason) {
                super.onAdFailedToLoad(reason);
                Log.e("admob", "AdMobInt_START -> FailedToLoad");
                FlurryAgent.logEvent("AdMobInt_START -> FailToLoad");
            }

            @Override
            public void onAdClosed() {
                Log.e("admob", "AdMobInt_START -> Closed");
                FlurryAgent.logEvent("AdMobInt_START -> Closed");
                // Loading again on close prepares the same object for the next show_AdMob_Int
                // call.
                if (!childDirect) {
                IDINTERSTITIAL_START_AD.loadAd(new AdRequest.Builder().build());
                    Log.e("childDirect","childDirect_false");
                } else {
                    IDINTERSTITIAL_START_AD.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
                    Log.e("childDirect","childDirect_true");
                }
            }

            @Override
            public void onAdLeftApplication() {
                // Called when an ad leaves the app (for example, to go to the browser).
                Log.e("admob", "AdMobInt_START -> Clicked");
                FlurryAgent.logEvent("AdMobInt_START -> Clicked");

            }
        });

        if( IDINTERSTITIAL_START_AD!=null){
            try {
                if (!childDirect) {
                    IDINTERSTITIAL_START_AD.loadAd(new AdRequest.Builder().build());
                    Log.e("childDirect","childDirect_false");

                } else {
                    IDINTERSTITIAL_START_AD.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
                    Log.e("childDirect","childDirect_true");

                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    public static void write(String data,String name) {

        try {
            // MODE_PRIVATE replaces the file's contents, so it holds only the latest value. On an
            // error the stack trace is printed and the write is lost.
            FileOutputStream fos = appCon.openFileOutput(name, Context.MODE_PRIVATE);
            fos.write(data.getBytes());
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String read(String name) {
        try {
            FileInputStream fis = appCon.openFileInput(name);
            // The buffer is sized from available() when the file is opened, and the loop keeps
            // reading into it until end of stream is reported.
            byte[] data = new byte[fis.available()];
            while (fis.read(data) != -1) {
            }
            fis.close();
            return new String(data);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This line is reached only after an exception, for example when the file was never
        // written, so callers get an empty string rather than null.
        return "";
    }
}
