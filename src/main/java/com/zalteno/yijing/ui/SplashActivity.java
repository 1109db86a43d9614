/*
 * Shows a full-screen, title-less splash layout, waits a fixed delay, then plays a fade-and-zoom
 * exit animation on the content view. When the animation ends it opens either the main screen or
 * the login options screen, depending on the stored login state. onCreate configures the window
 * and schedules the animation on mHideHandler, and onPostCreate hides the action bar. The
 * animation listener calls goActivity, which finishes the splash, and onDestroy clears the handler
 * so a pending animation cannot start after the activity is gone.
 */
package com.zalteno.yijing.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalteno.yijing.MainActivity;
import com.zalteno.yijing.databinding.ActivitySplashBinding;
import com.zalteno.yijing.ui.login.LoginOptionActivity;
import com.zalteno.yijing.utils.AndroidUtil;
import com.zalteno.yijing.utils.BusSharePre;

/**
 * Full-screen splash screen that plays an exit animation after a delay and then
 * opens the main or login screen.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Delay before the splash exit animation starts.
     */
    private static final int AUTO_HIDE_DELAY_MILLIS = 3000;


    private ActivitySplashBinding binding;

    /**
     * The instance of the {@link Handler} used to schedule the delayed exit animation.
     */
    private final Handler mHideHandler = new Handler(Looper.myLooper());


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Full Screen Mode
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Window features and flags are applied before setContentView, because a window feature
        // has to be requested before content is added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Hide Status Bar
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        // Add this for support Display Cutout
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The cutout mode field exists only from API 28; short-edges mode lets the full-screen
        // content extend into a notch along the short screen edges.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(layoutParams);

        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Despite its name this schedules showSplashExitAnimator, so with 3000 ms the exit
        // animation starts three seconds after onCreate and navigation follows about 300 ms later.
        delayedHide(AUTO_HIDE_DELAY_MILLIS);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping every pending callback keeps the exit animation, and with it goActivity, from
        // running on a destroyed activity, for example when the user leaves within the first three
        // seconds.
        mHideHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        hide();
    }

    void initView(){

    }

    private void showSplashExitAnimator() {
        //3秒后启动动画
        final View view = binding.fullscreenContent;

        int fromX = 0, fromY = 0,toX = 0;
        int toY = -AndroidUtil.getScreenHeight(this);

        TranslateAnimation translate = new TranslateAnimation(fromX, toX, fromY, toY);
        translate.setDuration(500);
        translate.setFillAfter(true);
        translate.setInterpolator(this, android.R.anim.accelerate_decelerate_interpolator);

        float scale = 10;
        // Scales from 1x to 10x around the view centre; for a 1080 by 1920 view the pivot is (540,
        // 960). Width and height are read when the animation is built, so they are the laid-out
        // size at that moment.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, scale, 1, scale, view.getWidth() / 2f, view.getHeight() / 2f);
        scaleAnimation.setDuration(300);
        scaleAnimation.setFillAfter(true);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillAfter(true);

        // Sharing one interpolator and setting 300 ms on the set makes the fade and the zoom run
        // together as one 300 ms step. Fill-after keeps the view faded and enlarged until the next
        // screen appears.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setDuration(300);
        animationSet.setFillAfter(true);
        animationSet.setInterpolator(this, android.R.anim.accelerate_decelerate_interpolator);

        view.startAnimation(animationSet);

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                goActivity();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    private void hide() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    private void delayedHide(int delayMillis) {
        mHideHandler.postDelayed(() -> showSplashExitAnimator(), delayMillis);
    }

    void goActivity(){
        // Routes by the stored login flag, then finishes so that Back from the next screen does
        // not return to the splash.
        if (BusSharePre.isLogon()) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, LoginOptionActivity.class));
        }
        finish();
    }


}
