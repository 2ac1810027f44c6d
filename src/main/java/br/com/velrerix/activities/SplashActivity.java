package br.com.velrerix.activities;

import br.com.velrerix.presentation.base.activity.BaseSplashActivity;

/**
 * The launcher: this app's splash screen, which routes to login or home as its base decides.
 */
public class SplashActivity extends BaseSplashActivity {
}
