/*
 * Glide RequestOptions subclass whose overrides return AppRequestOptions, so chained option calls
 * keep the app type. Each override calls the superclass and casts what comes back, except O(),
 * which drops the superclass result and returns this. AppRequestManager.w wraps plain default
 * options in this class with apply.
 */
package br.com.velrerix.presentation.base.module;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * The class is final, so every cast in it targets exactly this type.
 */
public final class AppRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {
    @Override
    public AppRequestOptions P() {
        // Like the overrides below, this depends on the superclass returning this object or a
        // clone of it.
        return (AppRequestOptions) super.P();
    }

    @Override
    public AppRequestOptions Q() {
        return (AppRequestOptions) super.Q();
    }

    @Override
    public AppRequestOptions R() {
        return (AppRequestOptions) super.R();
    }

    @Override
    public AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public AppRequestOptions V(int resourceId) {
        return (AppRequestOptions) super.V(resourceId);
    }

    @Override
    public AppRequestOptions W(Drawable errorDrawable) {
        return (AppRequestOptions) super.W(errorDrawable);
    }

    @Override
    public AppRequestOptions priority(Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    public <Y> AppRequestOptions set(com.bumptech.glide.load.Option<Y> option, Y y) {
        return (AppRequestOptions) super.set(option, y);
    }

    @Override
    public AppRequestOptions signature(com.bumptech.glide.load.Key signature) {
        return (AppRequestOptions) super.signature(signature);
    }

    @Override
    public AppRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public AppRequestOptions f0(boolean skipMemoryCache) {
        return (AppRequestOptions) super.f0(skipMemoryCache);
    }

    @Override
    public AppRequestOptions g0(Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.g0(transformation);
    }

    /**
     * The varargs annotation is accepted on this instance method only because the method is final.
     */
    @Override
    @SafeVarargs
    public final AppRequestOptions k0(Transformation<Bitmap>... transformations) {
        return (AppRequestOptions) super.k0(transformations);
    }

    @Override
    public AppRequestOptions l0(boolean isTransformationAllowed) {
        return (AppRequestOptions) super.l0(isTransformationAllowed);
    }

    /**
     * Copies the settings of o onto these options; the cast works because the superclass returns
     * this object or its clone.
     */
    @Override
    public AppRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> o) {
        return (AppRequestOptions) super.apply(o);
    }

    @Override
    public AppRequestOptions b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public AppRequestOptions d() {
        return (AppRequestOptions) super.d();
    }

    @Override
    public AppRequestOptions clone() {
        // Object.clone keeps the runtime class, so the copy is still an AppRequestOptions.
        return (AppRequestOptions) super.clone();
    }

    @Override
    public AppRequestOptions decode(Class<?> decodeClass) {
        return (AppRequestOptions) super.decode(decodeClass);
    }

    @Override
    public AppRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public AppRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (AppRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    public AppRequestOptions j(int errorPlaceholderId) {
        return (AppRequestOptions) super.j(errorPlaceholderId);
    }

    @Override
    public AppRequestOptions k(Drawable errorPlaceholder) {
        return (AppRequestOptions) super.k(errorPlaceholder);
    }

    @Override
    public AppRequestOptions O() {
        // The superclass result is ignored and this returned, the same pattern
        // AppRequestBuilder.m0 uses.
        super.O();
        return this;
    }
}
