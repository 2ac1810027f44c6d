/*
 * Forwards each overload to the matching GlideApp.with overload, so image loads pass through one
 * more static layer with the same argument types and result.
 */
package br.com.velrerix.presentation.base.module;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.RequestManager;

/**
 * Image loads of the screens and views: the same request managers as {@link GlideApp}.
 */
public final class ImageLoader {
    /**
     * Private constructor, because only the static methods are meant to be used.
     */
    private ImageLoader() {
    }

    @NonNull
    public static RequestManager with(@NonNull Context context) {
        return GlideApp.with(context);
    }

    @NonNull
    public static RequestManager with(@NonNull FragmentActivity activity) {
        return GlideApp.with(activity);
    }

    @NonNull
    public static RequestManager with(@NonNull Fragment fragment) {
        return GlideApp.with(fragment);
    }
}
