/*
 * Glide RequestManager subclass that makes the builders it hands out AppRequestBuilder instances
 * and the default options it stores AppRequestOptions. as() builds each builder from this manager,
 * and the other overrides cast their superclass results on the basis that those results come from
 * as(). loadFromResourceId and loadFromString give the superclass load calls app-typed names.
 */
package br.com.velrerix.presentation.base.module;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class AppRequestManager extends RequestManager {
    public AppRequestManager(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // The builder receives this manager's glide and context fields, so requests it starts
        // belong to this manager.
        return new AppRequestBuilder<>(
                            this.glide,
                            this,
                            resourceClass,
                            this.context);
    }

    @Override
    public AppRequestBuilder<Bitmap> f() {
        return (AppRequestBuilder)super.f();
    }

    @Override
    public AppRequestBuilder<Drawable> k() {
        return (AppRequestBuilder)super.k();
    }

    /**
     * Casts the superclass result, relying on it having been created through the as() override
     * above.
     */
    public AppRequestBuilder<Drawable> loadFromResourceId(Integer resourceId) {
        return (AppRequestBuilder)super.load(resourceId);
    }

    public AppRequestBuilder<Drawable> loadFromString(String string) {
        return (AppRequestBuilder)super.load(string);
    }

    @Override
    protected void w(com.bumptech.glide.request.RequestOptions defaultOptions) {
        // Plain RequestOptions are copied onto a new AppRequestOptions with apply, so both
        // branches hand the superclass an AppRequestOptions; an instance that already has that
        // type is passed through unchanged.
        if (defaultOptions instanceof AppRequestOptions) {
            super.w(defaultOptions);
        }
        else {
            super.w(new AppRequestOptions().apply(defaultOptions));
        }
    }
}
