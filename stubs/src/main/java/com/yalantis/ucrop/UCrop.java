// Stand-in for uCrop (not served by any registry): the request builder. start() launches the
// stand-in UCropActivity for result with REQUEST_CROP; getOutput() reads the destination uri back
// from the result. The aspect ratio and the options are kept in the intent; the stand-in activity
// copies the image as it is.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class UCrop {

    public static final int REQUEST_CROP = 69;

    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";

    private final Intent cropIntent = new Intent();
    private final Bundle cropOptionsBundle = new Bundle();

    private UCrop(Uri source, Uri destination) {
        cropOptionsBundle.putParcelable(EXTRA_INPUT_URI, source);
        cropOptionsBundle.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        cropOptionsBundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
        cropOptionsBundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCrop withOptions(Options options) {
        cropOptionsBundle.putAll(options.getOptionBundle());
        return this;
    }

    public void start(Activity activity) {
        cropIntent.setClass(activity, UCropActivity.class);
        cropIntent.putExtras(cropOptionsBundle);
        activity.startActivityForResult(cropIntent, REQUEST_CROP);
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** The look of the crop screen; the stand-in activity keeps it in its intent and shows none of it. */
    public static class Options {

        private final Bundle optionBundle = new Bundle();

        Bundle getOptionBundle() {
            return optionBundle;
        }

        public void setAllowedGestures(int tabScale, int tabRotate, int tabAspectRatio) {
            optionBundle.putIntArray("com.yalantis.ucrop.AllowedGestures", new int[]{tabScale, tabRotate, tabAspectRatio});
        }

        public void setCircleDimmedLayer(boolean isCircle) {
            optionBundle.putBoolean("com.yalantis.ucrop.CircleDimmedLayer", isCircle);
        }

        public void setToolbarColor(int color) {
            optionBundle.putInt("com.yalantis.ucrop.ToolbarColor", color);
        }

        public void setToolbarTitleGravity(int gravity) {
            optionBundle.putInt("com.yalantis.ucrop.ToolbarTitleGravity", gravity);
        }

        public void setToolbarWidgetColor(int color) {
            optionBundle.putInt("com.yalantis.ucrop.ToolbarWidgetColor", color);
        }

        public void setToolbarTitleFontSize(float size) {
            optionBundle.putFloat("com.yalantis.ucrop.ToolbarTitleFontSize", size);
        }

        public void setToolbarTypeface(String typeface) {
            optionBundle.putString("com.yalantis.ucrop.ToolbarTypeface", typeface);
        }

        public void setStatusBarColor(int color) {
            optionBundle.putInt("com.yalantis.ucrop.StatusBarColor", color);
        }

        public void setToolbarTitle(String text) {
            optionBundle.putString("com.yalantis.ucrop.UcropToolbarTitleText", text);
        }
    }
}
