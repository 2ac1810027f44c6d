/*
 * Shows the splash screen, posts startup events, and after a two-second timer routes to the home
 * screen when a user is stored, or to login otherwise. onCreate binds the logo, posts the events,
 * initializes BibleNavigation and builds the timer. onResume starts the logo fade and the timer,
 * and onStop cancels it. A pending-term preference stops navigation altogether, and a deep link in
 * the launching intent is opened after the home screen.
 */
package br.com.velrerix.presentation.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import br.com.velrerix.activities.SplashActivity;
import br.com.velrerix.common.util.AnalyticsTracker;
import br.com.velrerix.util.BibleNavigation;
import br.com.velrerix.util.PreferencesWrapper;
import br.com.velrerix.util.StringUtilsKt;
import br.com.velrerix.core.events.StartupEvent;
import br.com.velrerix.core.events.SubgroupChangedEvent;
import br.com.velrerix.core.events.ConfigLoadedEvent;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.presentation.home.pro.HomeProActivity;
import br.com.velrerix.presentation.user.login.LoginActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.greenrobot.event.EventBus;

public class BaseSplashActivity extends AppCompatActivity {
    @BindView(R.id.splash_img_logo) protected ImageView mImgLogo;

    protected CountDownTimer countDownTimer;

    private void startLogoAnimation() {
        if (mImgLogo != null) {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.fade_in_logo);
            mImgLogo.startAnimation(anim);
        }
    }

    /**
     * Relaunches SplashActivity as the root of a fresh task, clearing the activities already in
     * the task.
     */
    public static void restartApp(Activity context) {
        Intent intent = new Intent(context, SplashActivity.class);
        context.startActivity(Intent.makeRestartActivityTask(intent.getComponent()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        AnalyticsTracker.trackScreen(this, "Splash");

        postStartupEvents();
        createCountDownTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startLogoAnimation();

        // The timer is built once in onCreate, so every resume, including the first, starts the
        // full countdown again.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Cancelling while the screen is out of view keeps navigateNext from firing while the
        // activity is stopped.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    protected void handleDeepLink() {
        // Used once: the extra is removed after launching, so a later call on the same intent
        // opens nothing.
        String deepLinkUri = getIntent().getStringExtra("DEEP_LINK_URI");

        if (StringUtilsKt.isNotNullOrBlank(deepLinkUri)) {
            // ACTION_VIEW lets the system pick whichever activity handles the URI.
            Intent deepLinkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkUri));
            startActivity(deepLinkIntent);

            getIntent().removeExtra("DEEP_LINK_URI");
        }
    }

    protected void createCountDownTimer() {
        // Two seconds in total, with one-second ticks that do nothing; only onFinish acts.
        countDownTimer = new CountDownTimer(2000, 1000) {
            public void onTick(long millisUntilFinished) {
                // NO ACTION
            }

            public void onFinish() {
                navigateNext();
            }
        };
    }

    protected void navigateNext() {
        BasicUserPerson user = PreferencesWrapper.getInstance().getLoggedUser();
        Boolean isTerm = PreferencesWrapper.getInstance().getBoolean("IS_THERE_A_PENDING_TERM", false);

        // When a term is pending, the splash stays on screen and nothing is opened.
        if (isTerm) {
            return;
        }

        if (user != null) {
            // The splash is not finished on this path, and the deep link is launched after the
            // home screen.
            HomeProActivity.starter.start(this);
            handleDeepLink();
        }
        else {
            // The login path finishes the splash and does not open any deep link.
            LoginActivity.startForResult(this, null);
            finish();
        }
    }

    protected void postStartupEvents() {
        // The three events go out on the default EventBus in this order, before BibleNavigation is
        // initialized.
        EventBus.getDefault().post(new ConfigLoadedEvent());
        EventBus.getDefault().post(new SubgroupChangedEvent());
        EventBus.getDefault().post(new StartupEvent());

        BibleNavigation.initialize(this);
    }
}
