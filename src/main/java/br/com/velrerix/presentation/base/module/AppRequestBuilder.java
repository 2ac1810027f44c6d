/*
 * Glide RequestBuilder subclass whose chained option calls return AppRequestBuilder, so callers
 * keep the app type without casting. Most overrides call the superclass and cast what it returns.
 * m0, loadUri, the Object and String load overloads and transition instead drop the superclass
 * result and return this. The constructor is package-private, and AppRequestManager.as is what
 * builds these builders, so each one shares that manager's Glide instance and context.
 */
package br.com.velrerix.presentation.base.module;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * The casts depend on the superclass returning this builder or a clone of it; a clone keeps the
 * runtime class, so it is still an AppRequestBuilder.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    @Override
    public AppRequestBuilder<TranscodeType> m0(com.bumptech.glide.request.RequestListener<TranscodeType> listener) {
        // The superclass result is dropped, so the caller always gets this same instance back.
        super.m0(listener);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (AppRequestBuilder<TranscodeType>) super.apply(options);
    }

    /**
     * Exposes the superclass c() under its own name; no override is declared, so it sits beside
     * c() rather than replacing it.
     */
    public AppRequestBuilder<TranscodeType> withBaseOption() {
        return (AppRequestBuilder<TranscodeType>) super.c();
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public AppRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> h() {
        return (AppRequestBuilder<TranscodeType>) super.h();
    }

    @Override
    public AppRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> j(int placeholderResourceId) {
        return (AppRequestBuilder<TranscodeType>) super.j(placeholderResourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> k(Drawable placeholderDrawable) {
        return (AppRequestBuilder<TranscodeType>) super.k(placeholderDrawable);
    }

    /**
     * Alias for the superclass l(), returned with the app type.
     */
    public AppRequestBuilder<TranscodeType> dontTransition(){
        return (AppRequestBuilder<TranscodeType>) super.l();
    }

    /**
     * Alias for the superclass z0; the cast goes to the raw type, so its assignment to the generic
     * return type is unchecked.
     */
    public AppRequestBuilder<TranscodeType> addListener(com.bumptech.glide.request.RequestListener<TranscodeType> listener) {
        return (AppRequestBuilder) super.z0(listener);
    }

    /**
     * Package-private, so code outside this package gets builders through AppRequestManager.as
     * rather than by constructing them.
     */
    AppRequestBuilder(com.bumptech.glide.Glide glide, RequestManager requestManager,
                   Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Gives load(Uri) a distinct name; the superclass result is discarded and this returned.
     */
    public AppRequestBuilder<TranscodeType> loadUri(Uri uri) {
        super.load(uri);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Integer resourceId) {
        // Unlike the other load overloads here, this one casts the superclass result instead of
        // returning this.
        return (AppRequestBuilder) super.load(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Object model) {
        super.load(model);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(String string) {
        super.load(string);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> transition(com.bumptech.glide.TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        super.transition(transitionOptions);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> P() {
        return (AppRequestBuilder<TranscodeType>) super.P();
    }

    @Override
    public AppRequestBuilder<TranscodeType> Q() {
        return (AppRequestBuilder<TranscodeType>) super.Q();
    }

    @Override
    public AppRequestBuilder<TranscodeType> R() {
        return (AppRequestBuilder<TranscodeType>) super.R();
    }

    @Override
    public AppRequestBuilder<TranscodeType> override(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> V(int errorId) {
        return (AppRequestBuilder<TranscodeType>) super.V(errorId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> W(Drawable errorDrawable) {
        return (AppRequestBuilder<TranscodeType>) super.W(errorDrawable);
    }

    @Override
    public AppRequestBuilder<TranscodeType> priority(Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public <Y> AppRequestBuilder<TranscodeType> set(com.bumptech.glide.load.Option<Y> option,
                                                                              Y value) {
        return (AppRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key signature) {
        return (AppRequestBuilder<TranscodeType>) super.signature(signature);
    }

    @Override
    public AppRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public AppRequestBuilder<TranscodeType> f0(boolean skipMemoryCache) {
        return (AppRequestBuilder<TranscodeType>) super.f0(skipMemoryCache);
    }

    @Override
    public AppRequestBuilder<TranscodeType> g0(Transformation<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.g0(transformation);
    }

    /**
     * Varargs alias for the superclass k0; the array is passed on as given.
     */
    public AppRequestBuilder<TranscodeType> transformMulti(Transformation<Bitmap>... transformations) {
        return (AppRequestBuilder<TranscodeType>) super.k0(transformations);
    }

    @Override
    public AppRequestBuilder<TranscodeType> l0(boolean isTransformationAllowed) {
        return (AppRequestBuilder<TranscodeType>) super.l0(isTransformationAllowed);
    }
}
