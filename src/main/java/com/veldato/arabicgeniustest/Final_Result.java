/*
 * Shows the final score screen of a quiz. It reads a raw result from the launching intent, turns
 * it into a percentage, and counts up to that percentage with a beep and a short vibration on each
 * step. When the count is done it plays a winner sound, fills in a category label, and reveals the
 * share, analysis and more apps buttons. It then tries one ad: an AdMob interstitial, else a
 * rewarded ad, else a promo overlay driven by remote config. Three Firebase Remote Config fetches
 * share one defaults map and control a promo banner, the promo overlay and the more apps button.
 * Footer buttons navigate, and back returns to MainActivity.
 */
package com.veldato.arabicgeniustest;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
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

public class Final_Result extends AppCompatActivity {

    /**
     * Raw result from the intent. The category thresholds and the analysis screen use this value,
     * not the percentage.
     */
    int passed_result;
    /**
     * Percentage that the counter climbs to, derived from passed_result in onCreate.
     */
    int crv_num;
    /**
     * Value the counter has reached. It starts at 0 and rises by 1 per tick.
     */
    int count=0;
    TextView crv;
    TextView txt_result;
    MediaPlayer media_beep,media_winner;
    /**
     * Interstitial that is reloaded each time one closes, so a later callAdsAfterClickButton can
     * find it loaded.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Rewarded ad, used only when the interstitial is not loaded. It is replaced with a fresh
     * instance after it closes.
     */
    RewardedAd rewardedAd;
    /**
     * Seconds left on the promo overlay countdown. promoInterstitialCountAndCloseShow
     * pre-decrements it, so 6 gives five visible ticks (5 down to 1) before the close button
     * appears.
     */
    int myInterstitialCount = 6;
    /**
     * Set only by the ad_int_show remote config callback. callAdsAfterClickButton reads it to
     * decide whether to show the promo overlay.
     */
    boolean myInterstitialShow = false;
    // Shared by the banner, interstitial and more apps setups, as each setDefaultsAsync call
    // replaces all earlier defaults.
    final Map<String, Object> remoteConfigDefaults = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.your_final_result);
        // Sets the slide-in transition for this screen as it opens.
        animationIn();

        Intent intent = this.getIntent();
        // A missing extra falls back to 2.
        passed_result = intent.getIntExtra("int_value", 2);
        // Integer division truncates: a result of 30 gives 3000 / 36 = 83, 36 gives exactly 100,
        // and 0 gives 0, in which case counterMyResult takes its finish branch on the first call.
        crv_num=(passed_result*100)/36;

        txt_result = findViewById(R.id.txt_result);
        crv = findViewById(R.id.btn_crv);
        // MediaPlayer.create returns null when the resource cannot be prepared.
        media_beep = MediaPlayer.create(getApplicationContext(), R.raw.beep_low);

        media_winner = MediaPlayer.create(getApplicationContext(), R.raw.winner);

        // Ad objects are created before counterMyResult runs because its finish branch, which can
        // run at once when crv_num is 0, calls callAdsAfterClickButton and dereferences
        // mInterstitialAd and rewardedAd.
        generalInitializations();
        admobAdsBanner();
        admobAdsInterstitial();
        admobAdsReward();

        // Later steps run through posted callbacks, so for a nonzero target onCreate returns long
        // before the count finishes.
        counterMyResult();

        //Remote config get banner
        callAliPromoBannerRemoteConfig();
        // Both fetches start now. The promo overlay result has to arrive before the counter ends,
        // or callAdsAfterClickButton sees myInterstitialShow still false.
        setAliInterstitialRemoteConfig();

    }

    public void generalInitializations(){
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }

    public void admobAdsBanner(){
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    public void admobAdsInterstitial(){
        // Create the InterstitialAd and set the adUnitId.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.int_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // Reloading on close keeps an interstitial ready for a later call to
        // callAdsAfterClickButton.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
            }
        });
    }

    public void admobAdsReward(){
        // The load callbacks do nothing. Readiness is checked with isLoaded at show time instead.
        rewardedAd = new RewardedAd(this, getString(R.string.reward_ad_unit_id));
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
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
    }

    /**
     * Same setup as admobAdsReward, but it returns the new instance instead of assigning the
     * field, so the caller stores it.
     */
    public RewardedAd createAndLoadRewardedAd() {
        RewardedAd rewardedAd = new RewardedAd(this,
                getString(R.string.reward_ad_unit_id));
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
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
        return rewardedAd;
    }

    /**
     * Picks one ad in order: a loaded interstitial, else a loaded rewarded ad, else the promo
     * overlay when myInterstitialShow is set. If none applies, nothing is shown. It is called
     * once, when the counter finishes.
     */
    public void callAdsAfterClickButton(){

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else if (rewardedAd.isLoaded()) {
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {
                    // Ad opened.
                }

                @Override
                public void onRewardedAdClosed() {
                    // Ad closed.
                    if (!rewardedAd.isLoaded()) {
                        // Swaps in a new, loading instance so a later show can find an ad ready.
                        rewardedAd = createAndLoadRewardedAd();
                    }
                }

                @Override
                public void onUserEarnedReward(@NonNull RewardItem reward) {
                    // User earned reward.
                }

                @Override
                public void onRewardedAdFailedToShow(AdError adError) {
                    // Ad failed to display.
                }
            };
            rewardedAd.show(Final_Result.this, adCallback);
        } else {
            // myInterstitialShow stays false if the ad_int_show fetch has not completed, failed,
            // or returned false, and then the overlay stays hidden.
            setPromoInterstitialVisible(myInterstitialShow);
        }
    }

    /**
     * Adds the banner defaults to the shared map, applies fetch settings and defaults, then calls
     * fetchAndActivate. On success with banner_show true it passes the image, cancel flag, height
     * and link to setAliPromoBannerPicasso. On failure it only logs, and the banner keeps its
     * layout visibility.
     */
    public void callAliPromoBannerRemoteConfig(){
        //Remote Banner Promo

        remoteConfigDefaults.put("banner_show", true);
        remoteConfigDefaults.put("banner_cancel", true);
        // The default is a drawable resource id stored as a number, so getString on this key
        // returns that number as text.
        remoteConfigDefaults.put("banner_img", R.drawable.banner_img);
        // Kept as a string and parsed with Integer.parseInt in the callback, so a non-numeric
        // server value throws there.
        remoteConfigDefaults.put("banner_height", "150");
        remoteConfigDefaults.put("banner_url", "https://play.google.com/store/apps/developer?id=" + getString(R.string.developerName2) );

        final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // The minimum fetch interval comes from a string resource parsed with Long.parseLong. A
        // non-numeric resource throws during onCreate.
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(Long.parseLong(getString(R.string.RemoteConfigUpdateTime))) //cacheExpiration seconds
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(settings);

        mFirebaseRemoteConfig.setDefaultsAsync(remoteConfigDefaults); // set the default params

        // fetch the params from the server
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        // Values are read only after a successful fetch. Before that, keys fall
                        // back to the defaults set above.
                        if (task.isSuccessful()) {
                            boolean promo_show = mFirebaseRemoteConfig.getBoolean("banner_show");

                            if(promo_show){
                                String promo_img_url = mFirebaseRemoteConfig.getString("banner_img");
                                boolean cancelVisibility = mFirebaseRemoteConfig.getBoolean("banner_cancel");
                                String promo_img_height = mFirebaseRemoteConfig.getString("banner_height");
                                String promo_img_link = mFirebaseRemoteConfig.getString("banner_url");

                                // set to layout
                                setAliPromoBannerPicasso( promo_img_url, promo_img_link,Integer.parseInt(promo_img_height), cancelVisibility);
                            }
                        } else {
                            Log.e("MYLOG", "mFirebaseRemoteConfig.fetchAndActivate() NOT Successful");
                        }
                    }
                });


    }

    /**
     * Makes the promo container visible and sizes the image to full width with the given height.
     * It loads the image, opens the link on tap, and lets the cancel button hide the whole
     * container.
     */
    public void setAliPromoBannerPicasso(String image_url, final String link, int promo_img_height, boolean bannerCancelVisibility){
        ImageView img_promo = findViewById(R.id.promo_img);
        ImageView btn_promo_cancel = findViewById(R.id.promo_cancel);
        final RelativeLayout promo_all = findViewById(R.id.promo);
        promo_all.setVisibility(View.VISIBLE);


        // The height is in raw pixels, not dp. A value of 150 gives 150 px, which looks shorter on
        // denser screens.
        img_promo.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, promo_img_height));

        // The placeholder and error image are the same drawable, so the banner shows banner_img
        // until, or unless, the remote image loads.
        Picasso.get()
                .load(image_url)
                .placeholder(R.drawable.banner_img)
                .error(R.drawable.banner_img)
                .into(img_promo);

        img_promo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse(link));
                startActivity(i);
            }
        });

        // The cancel button is hidden only when banner_cancel is false. Its click listener is
        // attached either way.
        if(!bannerCancelVisibility){
            btn_promo_cancel.setVisibility(View.GONE);
        }
        btn_promo_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promo_all.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Only ever makes the overlay visible. Hiding it is left to the close button wired in
     * setAliPromoInterstitialPicasso.
     */
    public void setPromoInterstitialVisible(boolean showIt){
        RelativeLayout relativeLayout = findViewById(R.id.promo_int_layout);
        if(showIt){
            relativeLayout.setVisibility(View.VISIBLE);
        }
    }

  //Show Promo as Interstitial
    public void setAliInterstitialRemoteConfig(){
        // These keys join the banner keys in the same map, so the defaults set below include both
        // groups.
        remoteConfigDefaults.put("ad_int_show", false);
        remoteConfigDefaults.put("ad_int_img", R.drawable.int_img);
        remoteConfigDefaults.put("ad_int_url", "https://play.google.com/store/apps/developer?id=" + getString(R.string.developerName2) );

        final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(Long.parseLong(getString(R.string.RemoteConfigUpdateTime))) //cacheExpiration seconds
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(settings);

        mFirebaseRemoteConfig.setDefaultsAsync(remoteConfigDefaults); // set the default params

        // fetch the params from the server
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            boolean promo_show = mFirebaseRemoteConfig.getBoolean("ad_int_show");

                            if(promo_show){
                                String promo_img_url = mFirebaseRemoteConfig.getString("ad_int_img");
                                String promo_img_link = mFirebaseRemoteConfig.getString("ad_int_url");

                                // set to layout
                                setAliPromoInterstitialPicasso( promo_img_url, promo_img_link);
                                // The overlay is prepared but still hidden. It becomes visible
                                // only when callAdsAfterClickButton passes this flag to
                                // setPromoInterstitialVisible.
                                myInterstitialShow = true;
                            }
                        } else {
                            Log.e("MYLOG", "mFirebaseRemoteConfig.fetchAndActivate() NOT Successful");
                        }
                    }
                });
    }

    /**
     * The close button countdown starts at once, so it runs from the moment the config arrives,
     * whether or not the overlay is visible yet. The method then loads the image and wires the
     * tap-through and close actions.
     */
    public void setAliPromoInterstitialPicasso(final String image_url, final String link){

        promoInterstitialCountAndCloseShow();

        final RelativeLayout relativeLayout = findViewById(R.id.promo_int_layout);
        ImageView imageView = findViewById(R.id.promo_int);
        Button btn = findViewById(R.id.promo_int_close);

        Picasso.get()
                .load(image_url)
                .placeholder(R.drawable.int_img)
                .error(R.drawable.int_img)
                .into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse(link));
                startActivity(i);
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relativeLayout.setVisibility(View.GONE);
                // Resets the countdown for a later run. The close button itself stays visible and
                // the countdown is not restarted here.
                myInterstitialCount=6;
            }
        });
    }

    // Counts down once per second, then shows the close button
    public void promoInterstitialCountAndCloseShow(){
        final Button btn = findViewById(R.id.promo_int_close);
        final TextView textView = findViewById(R.id.promo_int_count);

        // Pre-decrement: starting from 6, the label shows 5, 4, 3, 2 and 1 at one second
        // intervals. On reaching 0 it swaps the number for the close button. The count must be
        // above 0 when this starts, or the decrement passes 0 and the callbacks keep going.
        if(--myInterstitialCount != 0){
            textView.setText(String.valueOf(myInterstitialCount));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    promoInterstitialCountAndCloseShow();
                }
            }, 1000
            );
        }
        else{
            textView.setVisibility(View.GONE);
            btn.setVisibility(View.VISIBLE);
        }
    }

    //Menu and Footer Button's

    public void onClick_Footer(View v){
        // Dispatches on the clicked view's id. Ids not listed here do nothing.
        switch (v.getId()){

            case R.id.btn_about: {
                startActivity(new Intent(getApplicationContext(), About_App.class));
                // Finishing means that leaving About_App does not come back to this result.
                finish();
                break;
            }

            case R.id.btn_home: {
                // Reuses the back behaviour: it stops both sounds and starts MainActivity.
                onBackPressed();
                break;
            }

            case R.id.btn_rate: {
                try {
                    // Tries the store app through the market scheme. If no activity handles it,
                    // the catch falls back to the web listing.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
            }


            case R.id.btn_share: {
                Intent share = new Intent();
                String app = getString(R.string.app_name);

                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_SUBJECT, "");
                // Shares a download link built from this package name, with the app name taken
                // from resources.
                share.putExtra(Intent.EXTRA_TEXT, "\n" +
                        "قم بتحميل تطبيق "+ app +" الان:" +"\n"
                        + "https://play.google.com/store/apps/details?id=" + getPackageName());
                share.setType("text/plain");

                startActivity(Intent.createChooser(share, "مشاركة بواسطة: "));
                break;
            }
        }
    }

    /**
     * Each call either finishes or advances count by 1, updates the label, keeps the beep looping
     * and schedules itself again in 75 ms. For a target of 83 that is 83 ticks, about 6.2 seconds.
     * The finish branch stops the beep, plays the winner sound, sets the category, reveals the
     * share, analysis and more apps actions, and tries an ad.
     */
    public void counterMyResult(){
        // Equality ends the loop, so count must hit crv_num exactly. Because count rises by 1 from
        // 0, this holds for any crv_num of 0 or more.
        if(count==crv_num){

            // A stopped MediaPlayer must be prepared again before start, so media_beep does not
            // replay on this screen.
            media_beep.stop();
            media_winner.start();
            setResultCategory();
            shareFinalResult();
            seeMoreAppsRemoteConfig();
            analysisFinalResult(passed_result);
            callAdsAfterClickButton();

        } else {
            count++;
            crv.setText("%"+count);
            // Looping is set on the first tick. Later ticks call start again on the same player,
            // so the beep continues across the whole count.
            media_beep.start();
            media_beep.setLooping(true);
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    // A tick still pending when the screen is left does nothing.
                    if (isFinishing()) {
                        return;
                    }
                    counterMyResult();
                    // Runs after the next step has been scheduled, giving a 15 ms buzz per tick.
                    vibrateMe(15);
                }

            }, 75);
        }
    }


    /**
     * Reveals the share button. Its text is built at click time, not when the button appears.
     */
    public void shareFinalResult(){
        Button btn_Share = findViewById(R.id.btn_share_result);
        btn_Share.setVisibility(View.VISIBLE);
        btn_Share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent();

                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_SUBJECT, "");
                // crv_num is the percentage from onCreate. getResultCategory also rewrites
                // txt_result while building this text.
                share.putExtra(Intent.EXTRA_TEXT, "نتيجة إختبار العبقرية الخاص بي هي: \n" + "نسبة العبقرية: " + crv_num + "%\n"+ " التصنيف: " + getResultCategory() + "\n\n"
                        + " جرب الاختبار بنفسك من هنا:  https://play.google.com/store/apps/details?id=" + getPackageName());
                share.setType("text/plain");

                startActivity(Intent.createChooser(share, "مشاركة بواسطة: "));
            }
        });
    }

    /**
     * Passes the raw result, not the percentage, under the same int_value key that onCreate reads.
     * It then finishes, so backing out of the analysis does not return here.
     */
    public void analysisFinalResult(final int result){
        Button btn = findViewById(R.id.btn_analysis);
        btn.setVisibility(View.VISIBLE);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(),Analysis_Final_Result.class).putExtra("int_value", result);
                startActivity(intent);
                finish();
            }
        });
    }


    /**
     * The listener is attached even when btnVisible is false. This method only ever makes the
     * button visible and never hides it.
     */
    public void seeMoreApps(final String UrlToGo, boolean btnVisible){
        Button btn_more_apps = findViewById(R.id.btn_more_apps);
        if(btnVisible){
            btn_more_apps.setVisibility(View.VISIBLE);
        }
        btn_more_apps.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse(UrlToGo));
                startActivity(i);
            }
        });
    }

    /**
     * Runs when counting finishes, after the two fetches started in onCreate. It adds its keys to
     * the shared map before setting defaults again.
     */
    public void seeMoreAppsRemoteConfig() {

        remoteConfigDefaults.put("more_apps_show",true);
        remoteConfigDefaults.put("more_apps_url","https://play.google.com/store/apps/developer?id=" + getString(R.string.developerName2) );

        final  FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(Long.parseLong(getString(R.string.RemoteConfigUpdateTime))) //cacheExpiration seconds
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(settings);

        mFirebaseRemoteConfig.setDefaultsAsync(remoteConfigDefaults); // set the default params

        // fetch the params from the server
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            boolean more_btn_show = mFirebaseRemoteConfig.getBoolean("more_apps_show");
                            String UrlToGo = mFirebaseRemoteConfig.getString("more_apps_url");

                            // With no server value, the default of true shows the button after a
                            // successful fetch.
                            seeMoreApps(UrlToGo, more_btn_show);

                        } else {
                            Log.e("MYLOG","mFirebaseRemoteConfig.fetchAndActivate() NOT Successful");
                        }
                    }
                });
    }

    public String getResultCategory(){

        String[] str = {getString(R.string.C_01), getString(R.string.C_02), getString(R.string.C_03)};


        // 30 and above maps to C_01, 23 and below to C_02, and 24 to 29 to C_03. This thresholds
        // the raw result, not crv_num. It also sets txt_result as a side effect.
        if (passed_result >= 30) {
            txt_result.setText(str[0]);
            return str[0];

        } else if (passed_result <= 23) {
            txt_result.setText(str[1]);
            return str[1];

        } else {
            txt_result.setText(str[2]);
            return str[2];

        }

    }

    /**
     * Uses the same thresholds as getResultCategory but returns nothing. A change to one must be
     * made to the other, or the label shown first and the shared text will disagree.
     */
    public void setResultCategory(){

        String[] str = {getString(R.string.C_01), getString(R.string.C_02), getString(R.string.C_03)};


        if (passed_result >= 30) {
            txt_result.setText(str[0]);

        } else if (passed_result <= 23) {
            txt_result.setText(str[1]);

        } else {
            txt_result.setText(str[2]);

        }

    }

    public void vibrateMe(int milliseconds) {
        // API 26 and up take a VibrationEffect. Older versions use the deprecated vibrate(long).
        Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(milliseconds,VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(milliseconds);
        }
    }

    public void animationIn(){
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    public void animationOut(){
        // Reverse slide, used when leaving for MainActivity.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public void onBackPressed() {
        media_beep.stop();
        media_winner.stop();
        Toasty.success(getApplicationContext(), "إختبار جديد", Toast.LENGTH_SHORT, true).show();

        startActivity(new Intent(getApplicationContext(),MainActivity.class));
        animationOut();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the resume and pause lifecycle events to the IronSource SDK.
        IronSource.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The players cannot be used after release. The isFinishing guard in counterMyResult keeps
        // late ticks from starting the beep again.
        media_beep.release();
        media_winner.release();
    }
}
