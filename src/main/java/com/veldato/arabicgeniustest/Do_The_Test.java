/*
 * Runs an 18-question test screen. Each question's text comes from a string resource and its voice
 * clip from a raw resource, and three answer buttons add 2, 1 or 0 points before moving on.
 * onCreate plays the first clip, starts the AdMob banner, rewarded and interstitial ads, and asks
 * Firebase Remote Config for a promo banner and a promo overlay, then wires the answer buttons.
 * All three click listeners share Q_number and total_score; an ad is tried when the shown number
 * becomes 6 or 12, and after the 18th answer the score is passed to Final_Result. Footer buttons,
 * the back key and lifecycle hooks handle navigation, sharing, rating, IronSource and releasing
 * the player.
 */
package com.veldato.arabicgeniustest;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class Do_The_Test extends AppCompatActivity {

    /**
     * Q_Body shows the current question text and Q_Num its one-based number, so Q_Num always shows
     * Q_number + 1.
     */
    TextView Q_Body, Q_Num;
    RewardedAd rewardedAd;
    InterstitialAd mInterstitialAd;
    /**
     * Holds the player for the current clip. play_q_sound replaces it for every question, and
     * onDestroy releases it.
     */
    MediaPlayer media_voice = null;

    /**
     * Q_number is the zero-based index of the question on screen, from 0 to 17, and reaches 18
     * only when the last answer is given. total_score adds 2, 1 or 0 per answer, so it ranges from
     * 0 to 36.
     */
    int total_score = 0, Q_number = 0;
    /**
     * Countdown for the promo overlay's close button. It starts at 6 because
     * promoInterstitialCountAndCloseShow decrements before showing, so the first value shown is 5.
     */
    int myInterstitialCount = 6;
    /**
     * Set to true only when Remote Config turns the promo overlay on; callAdsAfterClickButton
     * reads it as its last fallback.
     */
    boolean myInterstitialShow = false;
    /**
     * Remote Config defaults of both the promo banner and the promo overlay, as each
     * setDefaultsAsync call replaces all earlier defaults.
     */
    final Map<String, Object> firebaseDefaultMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.do_the_test);


        // overridePendingTransition here sets the slide-in transition used as this activity
        // enters.
        animationIn();//Animation
        //Roles
        Q_Num = findViewById(R.id.Currunt_Question);
        Q_Body = findViewById(R.id.Main_Question);

        //Play the First Question Voice
        media_voice = new MediaPlayer();
        // Q_number is 0 here, so this loads clip 1. The bare MediaPlayer created just above exists
        // only so play_q_sound has a player to release before replacing it.
        play_q_sound(Q_number + 1);

        //Play the Question Voice ( Voice Files )
        Handler handler = new Handler();
        // The first clip starts 100 ms later through a Handler on the main thread, while the
        // answer listeners start each later clip at once.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                media_voice.start();
            }
        }, 100);


        //Admob , CallBack-ads
        generalInitializations();
        // The banner, rewarded and interstitial ads each build their own AdRequest; none of them
        // waits for the empty initialization callback.
        admobAdsBanner();
        admobAdsReward();
        admobAdsInterstitial();

        /**Promo banner & interstitial from Remote Config**/
        callAliPromoBannerRemoteConfig();
        // Order matters: the banner method fills the shared default map first, so the defaults
        // that the overlay method sets also carry the banner keys.
        setAliInterstitialRemoteConfig();


        //Start the game
        callMainButtons();


    }


    /**
     * *******************Game Logic********************
     * callMainButtons    >> Call Answer1 , Answer2 , Answer3
     * Answer1            >> How much add 2 points "very good"
     * Answer2            >> How much add 1 points "good"
     * Answer3            >> Total questions * 0
     *
     **/

    private void callMainButtons() {

        // The three listeners differ only in the points they add; all of them advance Q_number and
        // end the test the same way.
        answerButtonClicked_1();
        answerButtonClicked_2();
        answerButtonClicked_3();
    }


    /***************  General Initializations *******************/

    public void generalInitializations() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }


    /***************Start Banner Ad***************/
    public void admobAdsBanner() {
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is requested once and never reloaded from this class.
        mAdView.loadAd(adRequest);
    }

    /***************Interstitial Ad***************/
    public void admobAdsInterstitial() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.int_ad_unit_id));
        // The interstitial starts loading at creation, so it may be ready at the first trigger,
        // after the fifth answer.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // After each close a new request is made, so another ad can be ready for the
                // second trigger at question 12.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    /****Reward ad**/


    public void admobAdsReward() {
        // This rewarded instance is the one callAdsAfterClickButton checks and shows; it may be
        // swapped for a new one after it closes.
        rewardedAd = new RewardedAd(this,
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
    }


    /**
     * Builds a separate rewarded instance that has already started loading and returns it, leaving
     * it to the caller to store it in the field.
     */
    public RewardedAd createAndLoadRewardedAd() {
        RewardedAd rewardedAd = new RewardedAd(this, getString(R.string.reward_ad_unit_id));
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
     * Tries, in order, the AdMob interstitial, then the rewarded ad, then the promo overlay. The
     * overlay appears only if myInterstitialShow was set from Remote Config; otherwise nothing is
     * shown when neither ad has loaded.
     */
    public void callAdsAfterClickButton() {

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
                    // A rewarded ad can be shown only once, so after closing it is replaced with a
                    // freshly loading one unless it still reports loaded.
                    if (!rewardedAd.isLoaded()) {
                        rewardedAd = createAndLoadRewardedAd();
                    }
                }

                @Override
                public void onUserEarnedReward(@NonNull RewardItem reward) {
                    // User earned reward.
                }

                @Override
                public void onRewardedAdFailedToShow(AdError adError) {
                    // Ad failed to display
                }
            };
            // The rewarded callback is passed at show time; only its close handler does any work.
            rewardedAd.show(this, adCallback);
        } else {


            /***************Promo interstitial fallback***************/
            setPromoInterstitialVisible(myInterstitialShow);

        }
    }


    /****************setTestQuestion(int)****************
     * Return String by the Question Number
     ***************/
    public String setTestQuestion(int q) {
        // Index q is zero-based: 0 gives Q_01 and 17 gives Q_18. The array is rebuilt from
        // resources on every call.
        String[] questions = {
                getString(R.string.Q_01),
                getString(R.string.Q_02),
                getString(R.string.Q_03),
                getString(R.string.Q_04),
                getString(R.string.Q_05),
                getString(R.string.Q_06),
                getString(R.string.Q_07),
                getString(R.string.Q_08),
                getString(R.string.Q_09),
                getString(R.string.Q_10),
                getString(R.string.Q_11),
                getString(R.string.Q_12),
                getString(R.string.Q_13),
                getString(R.string.Q_14),
                getString(R.string.Q_15),
                getString(R.string.Q_16),
                getString(R.string.Q_17),
                getString(R.string.Q_18)
        };
        // Any index outside 0 to 17 throws ArrayIndexOutOfBoundsException; each caller checks
        // Q_number < 18 first.
        return questions[q];
    }

    /**************************************************
     *              here --> Answer1 , ( very good)
     ***************/
    public void answerButtonClicked_1() {
        Button btn_ans1 = findViewById(R.id.btn_ans1);
        btn_ans1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The counter moves ahead before the check. Answering question 18 takes Q_number
                // from 17 to 18, which takes the else branch instead of loading a nineteenth
                // question.
                Q_number = Q_number + 1;
                total_score += 2;

                // Example: on question 3 Q_number is 2; a click makes it 3, shows Q_04 with number
                // 4 and plays clip 4.
                if (Q_number < 18) {
                    Q_Body.setText(setTestQuestion(Q_number));
                    Q_Num.setText(String.valueOf((Q_number + 1)));
                    play_q_sound(Q_number + 1);
                    media_voice.start();

                    // A shown number of 6 means the fifth question was just answered; the ad opens
                    // over question 6 after its clip has already started.
                    if (Q_number + 1 == 6 || Q_number + 1 == 12) {
                        callAdsAfterClickButton();
                    }
                } else {
                    // Hides the question area, shows a toast, passes the score as the int extra
                    // "int_value" and finishes, so Back from the result screen does not return
                    // here.
                    allLayoutDisappear();
                    Toasty.info(getApplicationContext(), "جاري إحتساب نتيجة الاختبار", Toasty.LENGTH_SHORT, true).show();
                    //*************Start** Final_Result ACTIVITY
                    startActivity(new Intent(getApplicationContext(), Final_Result.class).putExtra("int_value", total_score));
                    finish();

                }
            }
        });
    }


    /**************************************************
     *              here --> Answer2 , (Good)
     ***************/

    public void answerButtonClicked_2() {
        Button btn_ans2 = findViewById(R.id.btn_ans2);
        btn_ans2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Q_number = Q_number + 1;
                // Same flow as the first button, but with one point instead of two.
                total_score = total_score + 1;

                if (Q_number < 18) {
                    Q_Body.setText(setTestQuestion(Q_number));
                    Q_Num.setText(String.valueOf((Q_number + 1)));
                    play_q_sound(Q_number + 1);
                    media_voice.start();
                    if (Q_number + 1 == 6 || Q_number + 1 == 12) {
                        callAdsAfterClickButton();
                    }
                } else {
                    allLayoutDisappear();
                    Toasty.info(getApplicationContext(), "جاري إحتساب نتيجة الاختبار", Toasty.LENGTH_SHORT, true).show();
                    //*************Start** Final_Result ACTIVITY
                    startActivity(new Intent(getApplicationContext(), Final_Result.class).putExtra("int_value", total_score));
                    finish();

                }
            }
        });
    }

    /**************************************************
     *              here --> Answer3 , (Not good Wrong)
     ***************/
    public void answerButtonClicked_3() {
        Button btn_ans3 = findViewById(R.id.btn_ans3);
        btn_ans3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adds no points; only the question advances. With all 18 answers on this button
                // the score sent is 0.
                Q_number = Q_number + 1;

                if (Q_number < 18) {
                    Q_Body.setText(setTestQuestion(Q_number));
                    Q_Num.setText(String.valueOf((Q_number + 1)));
                    play_q_sound(Q_number + 1);
                    media_voice.start();

                    // Uses the same ad points as the other buttons: after the 5th and 11th
                    // answers.
                    if ((Q_number + 1) == 6 || (Q_number + 1) == 12) {
                        callAdsAfterClickButton();
                    }
                } else {
                    allLayoutDisappear();
                    Toasty.info(getApplicationContext(), "جاري إحتساب نتيجة الاختبار", Toasty.LENGTH_SHORT, true).show();
                    //*************Start** Final_Result ACTIVITY
                    startActivity(new Intent(getApplicationContext(), Final_Result.class).putExtra("int_value", total_score));
                    finish();
                }
            }
        });
    }


    /**********************************************
     *              allLayoutDisappear()
     *              once hit the 18 question
     *              this method hide all questions
     ***************/

    public void allLayoutDisappear() {
        LinearLayout allin = findViewById(R.id.allin_layout);
        // INVISIBLE keeps the hidden area's space in the layout, so the rest of the screen does
        // not shift while the next activity opens.
        allin.setVisibility(View.INVISIBLE);
    }

    /**********************************************
     *                onBackPressed()
     ***************/

    @Override
    public void onBackPressed() {
        // super is not called. The activity starts MainActivity and finishes itself, and the
        // test's progress is dropped.
        Toasty.success(getApplicationContext(), "إختبار جديد", Toasty.LENGTH_SHORT, true).show();
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        // This runs after startActivity so that the reverse slide replaces the default transition.
        animationOut();
        finish();
    }

    /**********************************************
     *               Footer Operations
     ***************/

    public void onClick_Footer(View view) {
        // Has the public void method(View) form that android:onClick needs, and dispatches on the
        // clicked view's id.
        switch (view.getId()) {

            // Home reuses the back-key path, so its toast, its transition and the loss of progress
            // are the same.
            case R.id.btn_home:
                //*************Start** MainActivity
                onBackPressed();
                break;
            case R.id.btn_about:
                //*************Start** About_App ACTIVITY
                startActivity(new Intent(getApplicationContext(), About_App.class));
                // Opening About also finishes this activity, so the test is lost.
                finish();
                break;


            case R.id.btn_rate:
                try {
                    // Tries the store app through the market: scheme first; if no activity handles
                    // it, ActivityNotFoundException opens the same listing as a web URL.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }


                break;
            case R.id.btn_share:
                Intent sendIntent = new Intent();
                String app_name = getString(R.string.app_name);

                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                // The shared text is the app name plus a store link built from this package name.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "\n" + "قم بتحميل تطبيق " + app_name + " الان:" + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.setType("text/plain");
                // A chooser is used so the user picks the target app each time.
                startActivity(Intent.createChooser(sendIntent, "مشاركة بواسطة: "));


                break;


        }
    }


    /**********************************************
     *               Banner & interstitial Promotion setting from Firebase Remote Config
     ***************/
    public void callAliPromoBannerRemoteConfig() {


        // Defaults used when a key has no fetched value.
        firebaseDefaultMap.put("banner_show", true);
        firebaseDefaultMap.put("banner_cancel", true);
        firebaseDefaultMap.put("banner_img", R.drawable.banner_img);
        // The height is stored as text because it is read back with getString and then
        // Integer.parseInt.
        firebaseDefaultMap.put("banner_height", "150");
        firebaseDefaultMap.put("banner_url", "https://play.google.com/store/apps/developer?id=" + getString(R.string.developerName2));
        final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // The minimum fetch interval in seconds comes from a string resource parsed with
        // Long.parseLong.
        mFirebaseRemoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(Long.parseLong(getString(R.string.RemoteConfigUpdateTime))).build());
        mFirebaseRemoteConfig.setDefaultsAsync(firebaseDefaultMap);
        // Registering with this activity ties the listener to the activity's lifecycle, so it is
        // removed when the activity stops.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                // On a failed fetch the banner is not set up at all; the failure is only logged.
                if (task.isSuccessful()) {

                    if (mFirebaseRemoteConfig.getBoolean("banner_show")) {
                        String b_img = mFirebaseRemoteConfig.getString("banner_img");
                        boolean show_cancel = mFirebaseRemoteConfig.getBoolean("banner_cancel");
                        String b_height = mFirebaseRemoteConfig.getString("banner_height");
                        String url = mFirebaseRemoteConfig.getString("banner_url");
                        // The height goes straight into LayoutParams, so it is in pixels. Example:
                        // "150" gives a 150-pixel-high image that spans the full width.
                        setAliPromoBannerPicasso(b_img, url, Integer.parseInt(b_height), show_cancel);

                    }

                } else {
                    Log.e("MYLOG", "mFirebaseRemoteConfig.fetchAndActivate() NOT Successful");
                }
            }
        });
    }

    /********Promo Banner then Cancel operations Picasso**********/
    public void setAliPromoBannerPicasso(String img, String aLink, int height, boolean cancel) {
        ImageView adImage = findViewById(R.id.promo_img);
        ImageView adCancel = findViewById(R.id.promo_cancel);
        final RelativeLayout ad_all = findViewById(R.id.promo);
        // The container is made visible before the image loads, so the placeholder shows while
        // Picasso fetches the image.
        ad_all.setVisibility(View.VISIBLE);

        //Height
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        adImage.setLayoutParams(lp);

        // The bundled drawable is used both while the image loads and if the load fails.
        Picasso.get().load(img)
                .placeholder(R.drawable.banner_img)
                .error(R.drawable.banner_img).into(adImage);

        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the image opens the link from config in whatever app handles
                // ACTION_VIEW for it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(aLink)));
            }
        });

        // When cancel is false the close icon is removed; its listener is still attached but
        // cannot be reached.
        if (!cancel) {
            adCancel.setVisibility(View.GONE);
        }

        adCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // GONE removes the banner together with its space. Nothing in this class shows it
                // again.
                ad_all.setVisibility(View.GONE);
            }
        });
    }

    /**
     * This method only makes the overlay visible; it never hides it. Only the overlay's close
     * button hides it.
     */
    public void setPromoInterstitialVisible(boolean showIt) {
        RelativeLayout ad_int_layout = findViewById(R.id.promo_int_layout);
        if (showIt) {
            ad_int_layout.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Adds the overlay keys to the shared map. Because each setDefaultsAsync call replaces all
     * earlier defaults, this call registers both the banner and the overlay defaults.
     */
    public void setAliInterstitialRemoteConfig() {

        // The overlay is off unless Remote Config turns it on.
        firebaseDefaultMap.put("ad_int_show", false);
        firebaseDefaultMap.put("ad_int_img", R.drawable.int_img);
        firebaseDefaultMap.put("ad_int_url", "https://play.google.com/store/apps/developer?id=" + getString(R.string.developerName2));

        final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseRemoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(Long.parseLong(getString(R.string.RemoteConfigUpdateTime))).build());
        mFirebaseRemoteConfig.setDefaultsAsync(firebaseDefaultMap);
        // This runs a second fetchAndActivate of the same singleton, separate from the banner's
        // fetch.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                if (task.isSuccessful()) {

                    // Both the image and the link fall back to the defaults above when the fetched
                    // config lacks them.
                    if (mFirebaseRemoteConfig.getBoolean("ad_int_show")) {
                        String ad_int_img = mFirebaseRemoteConfig.getString("ad_int_img");
                        String ad_int_url = mFirebaseRemoteConfig.getString("ad_int_url");

                        // Prepares the overlay's image, link and countdown now, and then sets
                        // myInterstitialShow so the next ad point can show it. The overlay itself
                        // stays hidden until then.
                        setAliPromoInterstitialPicasso(ad_int_img, ad_int_url);
                        //show on main
                        myInterstitialShow = true;

                    }

                } else {
                    Log.e("MYLOG", "mFirebaseRemoteConfig.fetchAndActivate() NOT Successful");
                }
            }
        });
    }

    public void setAliPromoInterstitialPicasso(String img, String aLink) {
        //call 5 seconds counter
        promoInterstitialCountAndCloseShow();

        // The countdown has already started by this point, so it runs from the moment the config
        // arrives, not from when the overlay is made visible.
        RelativeLayout promo_int_layout = findViewById(R.id.promo_int_layout);
        ImageView adInt = findViewById(R.id.promo_int);
        Button ad_int_close = findViewById(R.id.promo_int_close);
        Picasso.get().load(img)
                .placeholder(R.drawable.int_img)
                .error(R.drawable.int_img).into(adInt);

        adInt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(aLink)));
            }
        });

        // The close button is hidden during the countdown and appears only after the countdown
        // reaches 0.
        ad_int_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                promo_int_layout.setVisibility(View.GONE);
                // Puts the counter back to its starting value of 6.
                myInterstitialCount = 6;
            }
        });
    }

    /**
     * Counts down by calling itself through a one-second Handler delay. Starting from 6 it shows
     * 5, 4, 3, 2 and 1, about one second apart; on the step that reaches 0 it hides the number and
     * shows the close button.
     */
    public void promoInterstitialCountAndCloseShow() {
        Button ad_int_close = findViewById(R.id.promo_int_close);
        TextView ad_int_count = findViewById(R.id.promo_int_count);
        myInterstitialCount = myInterstitialCount - 1;
        // The check is != 0, so it relies on the counter being at least 1 when the method is
        // entered.
        if (myInterstitialCount != 0) {
            ad_int_count.setText(String.valueOf(myInterstitialCount));
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    promoInterstitialCountAndCloseShow();
                }
            }, 1000);
        } else {
            ad_int_count.setVisibility(View.GONE);
            ad_int_close.setVisibility(View.VISIBLE);
        }
    }

    /**********************************************
     *               play_q_sound
     ***************/

    public void play_q_sound(int q_No) {
        // q_No is the one-based question number, and 1 to 18 each map to their own clip. Any other
        // value, including 0, loads the final_result clip. The old player is released and the new
        // one replaces media_voice, so callers must call start() afterwards.
        media_voice.release();
        if (q_No == 1) {
            media_voice = MediaPlayer.create(getApplicationContext(), R.raw.q_1);
        } else if (q_No == 2) {
            media_voice = MediaPlayer.create(getApplicationContext(), R.raw.q_2);
        } else if (q_No == 3) {
            media_voice = MediaPlayer.create(getApplicationContext(), R.raw.q_3);
        } else if (q_No == 4) {
            media_voice = MediaPlayer.create(getApplicationContext(), R.raw.q_4);
        } else if (q_No == 5) {
            media_voice = MediaPlayer.create(getApplicationContext(), R.raw.q_5);
        } else if (q_No == 6) {
            media_voice = MediaPlayer.create(getApplicationContext(), R.raw.q_6);
        } else if (q_No == 7) {
            media_voice = MediaPlayer.create(getApplicationContext(), R.raw.q_7);
        } else if (q_No == 8) {
            media_voice = MediaPlayer.create(getApplicationContext(), R.raw.q_8);
        } else if (q_No == 9) {
            media_voice = MediaPlayer.create(getApplicationContext(), R.raw.q_9);
        } else if (q_No == 10) {
            media_voice = MediaPlayer.create(getApplicationContext(), R.raw.q_10);
        } else if (q_No == 11) {
            media_voice = MediaPlayer.create(getApplicationContext(), R.raw.q_11);
        } else if (q_No == 12) {
            media_voice = MediaPlayer.create(getApplicationContext(), R.raw.q_12);
        } else if (q_No == 13) {
            media_voice = MediaPlayer.create(getApplicationContext(), R.raw.q_13);
        } else if (q_No == 14) {
            media_voice = MediaPlayer.create(getApplicationContext(), R.raw.q_14);
        } else if (q_No == 15) {
            media_voice = MediaPlayer.create(getApplicationContext(), R.raw.q_15);
        } else if (q_No == 16) {
            media_voice = MediaPlayer.create(getApplicationContext(), R.raw.q_16);
        } else if (q_No == 17) {
            media_voice = MediaPlayer.create(getApplicationContext(), R.raw.q_17);
        } else if (q_No == 18) {
            media_voice = MediaPlayer.create(getApplicationContext(), R.raw.q_18);
        } else {
            media_voice = MediaPlayer.create(getApplicationContext(), R.raw.final_result);
        }
    }


    /**********************************************
     *               Animation
     ***************/

    public void animationIn() {
        // Slides this screen in from the right while the previous one slides out to the left.
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    public void animationOut() {
        // The reverse of animationIn, used when leaving to the main screen.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    /*******************IronSource*********************/



    @Override
    public void onResume() {
        super.onResume();
        // The IronSource SDK is given this activity's resume and pause events in step with the
        // activity lifecycle.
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
        // Releases whatever clip player is current when the activity is destroyed, including after
        // finish().
        media_voice.release();
    }

}
