/*
 * Shows the final analysis screen of a test. It reads an integer score from the launching intent,
 * sets one of three verdict texts from it, and wires a tips button that reveals a tips string
 * after a rewarded ad. If no rewarded ad is loaded, it shows an interstitial instead, or shows the
 * tips directly when neither ad is ready. Banner, interstitial and rewarded ads start loading in
 * onCreate, before the user can press that button. A remote-config fetch then decides whether a
 * promo banner is shown and how it looks. Footer buttons and the back key navigate away; back
 * always starts a fresh MainActivity and closes this screen.
 */
package com.veldato.arabicgeniustest;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.ironsource.mediationsdk.IronSource;
import com.squareup.picasso.Picasso;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

public class Analysis_Final_Result extends AppCompatActivity {

    /**
     * analysis gets one of the three verdict strings; tips stays as the layout defines it until
     * the tips button flow sets it to adv_00.
     */
    TextView analysis, tips;
    /**
     * The score from the intent extra "int_value"; it is 2 when the extra is absent, which falls
     * in the lowest band.
     */
    int passed_result;

    /**
     * Its listener requests a new ad after every close, so the fallback in showTips can find a
     * loaded one again later.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Shared by admobAdsReward, showTips and the reward callback; after an ad closes it is
     * replaced by a fresh instance if it no longer reports loaded.
     */
    RewardedAd rewardedAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.analysis_final_result);
        animationIn();

        //Intent receiving
        passed_result = getIntent().getIntExtra("int_value",2);

        analysis = findViewById(R.id.analysis_txt);
        tips = findViewById(R.id.tips_txt);

        // Starts SDK initialization; the completion listener is empty, so the ad loads that follow
        // do not wait for it.
        generalInitializations();

        admobAdsBanner();
        admobAdsInterstitial();
        admobAdsReward();

        callAliPromoBannerRemoteConfig();

        //Set analysis and showTips result based on passed_result
        setResultCategory();
    }

    public void generalInitializations(){
        /**Admob initialization**/
        MobileAds.initialize(this, new OnInitializationCompleteListener() {

            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }

    public void admobAdsBanner() {
        //Admob banner
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The adView id must exist in analysis_final_result, since the result of findViewById is
        // used without a check.
        mAdView.loadAd(adRequest);
    }

    public void admobAdsInterstitial(){
        //Admob interstitial
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.int_ad_unit_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // The listener is attached after the first load; each close triggers another load so an ad
        // is ready for the next use.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Reload for next display.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    public void admobAdsReward(){
        //Admob reward
        rewardedAd = new RewardedAd(this, getString(R.string.reward_ad_unit_id));
        // Both callbacks are empty; showTips checks readiness through isLoaded() at tap time
        // instead.
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
    }

    /**
     * Returns the new ad at once, while it is still loading, so callers must check isLoaded()
     * before showing it.
     */
    public RewardedAd createAndLoadRewardedAd() {
        final RewardedAd rewardedAdLoad = new RewardedAd(this, getString(R.string.reward_ad_unit_id));
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                // Ad failed to load.
            }
        };
        rewardedAdLoad.loadAd(new AdRequest.Builder().build(), adLoadCallback);
        return rewardedAdLoad;
    }

    public void callAliPromoBannerRemoteConfig(){
        // These values apply when a fetch succeeds but the server has no value for a key;
        // banner_height is kept as a string because it is later read with getString and parsed as
        // an int.
        final Map<String, Object> remoteConfigDefaults = new HashMap<>();
        remoteConfigDefaults.put("banner_show", true);
        remoteConfigDefaults.put("banner_cancel", true);
        remoteConfigDefaults.put("banner_img", R.drawable.banner_img);  //If image not downloaded from firebase, display offline image
        remoteConfigDefaults.put("banner_height", "150");
        remoteConfigDefaults.put("banner_url", "https://play.google.com/store/apps/developer?id="+getString(R.string.developerName2));

        final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(Long.parseLong(getString(R.string.RemoteConfigUpdateTime)))    //Interval in seconds
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(remoteConfigDefaults);
        // The listener is registered with this activity, so it is dropped if the activity stops
        // before the fetch completes.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        // On a failed fetch nothing is shown, so the promo container keeps the
                        // visibility it has in the layout.
                        if (task.isSuccessful()) {
                            if(mFirebaseRemoteConfig.getBoolean("banner_show")){
                                    String imgURL = mFirebaseRemoteConfig.getString("banner_img");
                                    boolean bannerCancel = mFirebaseRemoteConfig.getBoolean("banner_cancel");
                                    String bannerHeight = mFirebaseRemoteConfig.getString("banner_height");
                                    String urlLink = mFirebaseRemoteConfig.getString("banner_url");
                                    // Integer.parseInt throws NumberFormatException if the
                                    // configured height is not a plain integer string, such as
                                    // "150".
                                    setAliPromoBannerPicasso(imgURL,urlLink, Integer.parseInt(bannerHeight), bannerCancel);
                            }
                        } else {
                            Log.e("MYLOG", "mFirebaseRemoteConfig.fetchAndActivate() NOT Successful");
                        }
                    }
                });
    }

    /**
     * Makes the promo container visible and gives the image full width and the given height in
     * pixels. Picasso loads the image, using the bundled drawable both while loading and on error.
     * A tap on the image opens adlink with ACTION_VIEW. The cancel icon is hidden when
     * bannerCancel is false; otherwise a tap on it hides the whole container.
     */
    public void setAliPromoBannerPicasso(String url, final String adlink, int height, boolean bannerCancel) {
        ImageView aliPromoBanner = findViewById(R.id.promo_img);
        ImageView aliPromoBannerCancel = findViewById(R.id.promo_cancel);
        final RelativeLayout promo_all = findViewById(R.id.promo);
        promo_all.setVisibility(RelativeLayout.VISIBLE);

        aliPromoBanner.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        Picasso.get().load(url)
                .placeholder(R.drawable.banner_img)
                .error(R.drawable.banner_img).into(aliPromoBanner);

        aliPromoBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the rate button, there is no ActivityNotFoundException fallback here.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adlink)));
            }
        });
        if(!bannerCancel){
            aliPromoBannerCancel.setVisibility(ImageView.GONE);
        }
        aliPromoBannerCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promo_all.setVisibility(RelativeLayout.GONE);
            }
        });
    }

    public void onClick_Footer (View v) {
        Intent intent;
        // Dispatches on the clicked view's id; any id not listed falls through with no action.
        switch (v.getId()) {
            case R.id.btn_about:
                intent = new Intent(getApplicationContext(), About_App.class);
                startActivity(intent);
                // Finishing means back from About does not return to this result screen.
                finish();
                break;
            case R.id.btn_rate:
                Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // Tries the store app's market scheme first and falls back to the web page when no
                // activity can handle that scheme.
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException ex) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName())));
                }
                break;
            case R.id.btn_share:
                String appName = getString(R.string.app_name);
                intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, "\nقم بتحميل تطبيق "+appName+" الان:\n"+"https://play.google.com/store/apps/details?id=" + this.getPackageName());
                intent.setType("text/plain");
                startActivity(Intent.createChooser(intent, "مشاركة بواسطة: "));
                break;
            case R.id.btn_home:
                // Reuses the back behaviour: a toast, a fresh MainActivity, and finishing this
                // screen.
                onBackPressed();
                break;
        }
    }

    public void setResultCategory(){
        String[] result;
        result = new String[3];
        result[0] = getString(R.string.adv_01);// excellent
        result[1] = getString(R.string.adv_02);// normal
        result[2] = getString(R.string.adv_03);// bad response

        // The tips button is wired here, so the tips flow becomes available together with the
        // verdict.
        showTips();

        // Bands: a score of 30 or more gives adv_01, 23 or less gives adv_03, and 24 through 29
        // gives adv_02; for example, 27 skips both checks and shows adv_02.
        if(passed_result>=30){
            //Excellent
            analysis.setText(result[0]);
        }else if(passed_result<=23){
            //Bad
            analysis.setText(result[2]);

        }else{
            //Normal
            analysis.setText(result[1]);
        }
    }

    public void showTips(){
        final Button tips_btn = findViewById(R.id.btn_tips);
        tips_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Blocks repeated taps while an ad is up; only onRewardedAdClosed enables the
                // button again, so after the interstitial or no-ad path it stays disabled.
                tips_btn.setEnabled(false);

                    if (rewardedAd.isLoaded()) {
                        RewardedAdCallback adCallback = new RewardedAdCallback() {
                            // A new callback is built on every tap, so this flag starts false for
                            // each showing.
                            boolean earned = false;

                            @Override
                            public void onRewardedAdOpened() {
                                // Ad opened.
                            }

                            @Override
                            public void onRewardedAdClosed() {
                                // Ad closed.
                                if (!rewardedAd.isLoaded()) {
                                    // The closed instance is swapped for a freshly loading one,
                                    // which a later tap can show once loaded.
                                    rewardedAd = createAndLoadRewardedAd();
                                }
                                tips_btn.setEnabled(true);
                                // The error is only for an ad closed before its reward.
                                if (!earned) {
                                    Toasty.error(getApplicationContext(), "يجب إكمال مشاهدة الاعلان للنهاية ليتم عرض اهم النصائح", Toast.LENGTH_LONG, true).show();
                                }
                            }

                            @Override
                            public void onUserEarnedReward(RewardItem rewardItem) {
                                // User earned reward.
                                earned = true;
                                // Tips appear as soon as the reward is granted, before the ad
                                // closes.
                                tips.setText(getString(R.string.adv_00));
                            }

                            @Override
                            public void onRewardedAdFailedToShow(AdError adError) {
                                // Ad failed to display.
                                tips.setText(getString(R.string.adv_00));
                            }
                        };
                        rewardedAd.show(Analysis_Final_Result.this, adCallback);
                    } else {
                        //Show interstitial if reward failed to load
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                            // Tips are set right after show() is called, so they are already in
                            // place when the interstitial is dismissed.
                            tips.setText(getString(R.string.adv_00));
                        } else {
                            tips.setText(getString(R.string.adv_00));
                        }
                    }
            }
        });
    }

    public void animationIn(){
        // Slides the new screen in from the right; animationOut uses the mirrored pair for
        // leaving.
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }
    public void animationOut(){
        overridePendingTransition(R.anim.pull_in_left,R.anim.push_out_right);
    }
    @Override
    public void onBackPressed() {
        Toasty.success(getApplicationContext(), "إختبار جديد", Toast.LENGTH_SHORT, true).show();
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        animationOut();
        finish();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Lifecycle events are forwarded to IronSource in onResume and onPause, after the matching
        // super call.
        IronSource.onResume(Analysis_Final_Result.this);
    }
    @Override
    public void onPause() {
        super.onPause();
        IronSource.onPause(Analysis_Final_Result.this);
    }
}
