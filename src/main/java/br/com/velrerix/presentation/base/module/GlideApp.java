/*
 * Three static overloads hand a Context, FragmentActivity or Fragment straight to Glide.with and
 * return Glide's RequestManager.
 */
package br.com.velrerix.presentation.base.module;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Entry point of the app's image loads. No Glide annotation processor runs for this app, so each
 * call goes straight to Glide's own request manager.
 */
public final class GlideApp {
    /**
     * Private constructor, because the class only holds static methods.
     */
    private GlideApp() {
    }

    @NonNull
    public static RequestManager with(@NonNull Context context) {
        return Glide.with(context);
    }

    @NonNull
    public static RequestManager with(@NonNull FragmentActivity activity) {
        // Passing the activity or fragment instead of a plain Context lets Glide tie the requests
        // to that lifecycle.
        return Glide.with(activity);
    }

    @NonNull
    public static RequestManager with(@NonNull Fragment fragment) {
        return Glide.with(fragment);
    }
}
