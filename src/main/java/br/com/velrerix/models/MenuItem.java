/*
 * Describes one home menu entry for CustomGridViewAdapter. The shorter constructors chain to the
 * six-argument one, with color defaulting to 0 and isLive to false.
 */
package br.com.velrerix.models;

import android.os.Bundle;

/**
 * An entry of a home menu: icon, title and the activity it opens, with optional extras for that
 * activity. isLive marks the entry of the lives; isExternalLink marks an entry that leaves the app.
 */
public class MenuItem {
    public int id;
    public int image;
    public String title;
    public Class<?> classActivity;
    public int color;
    public boolean isLive;
    /**
     * No constructor sets this or params, so isExternalLink stays false and params stays null
     * until a caller assigns them.
     */
    public boolean isExternalLink;
    public Bundle params;

    public MenuItem(int id, int image, String title, Class<?> classActivity) {
        this(id, image, title, classActivity, 0, false);
    }

    public MenuItem(int id, int image, String title, Class<?> classActivity, int color) {
        this(id, image, title, classActivity, color, false);
    }

    public MenuItem(int id, int image, String title, Class<?> classActivity, int color, boolean isLive) {
        this.id = id;
        this.image = image;
        this.title = title;
        this.classActivity = classActivity;
        this.color = color;
        this.isLive = isLive;
    }
}
