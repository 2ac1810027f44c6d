/*
 * Keeps app settings and the signed-in person in one private SharedPreferences file behind a
 * single static instance. initialize builds that instance from the application context, and
 * getInstance returns null until it has run. The generic put and get pairs write with apply, so a
 * put returns before the disk write ends, while a get right after it in the same process already
 * sees the new value. The person is held as Gson JSON under one key and rebuilt on each read. The
 * token, church network and config getters all read through that key or the authorization key.
 */
package br.com.velrerix.util;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.SubGroup;

import com.google.gson.Gson;

/**
 * App-wide settings and the signed-in person, kept in one SharedPreferences file. initialize must
 * run once, in Application.onCreate, before getInstance is used.
 */
public class PreferencesWrapper {

    private static final String PREFERENCES_NAME = "velrerix_preferences";
    private static final String PREFERENCES_APP_ID = "PREFERENCES_APP_ID";
    private static final String PREFERENCES_USER = "PREFERENCES_USER";
    /**
     * AppHarness.backendPost reads this key by its literal text through getString, so the two must
     * stay equal.
     */
    private static final String PREFERENCES_AUTHORIZATION_KEY = "PREFERENCES_AUTHORIZATION_KEY";

    /**
     * A later initialize replaces it, and the old instance still reads the same file.
     */
    private static PreferencesWrapper instance;

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private PreferencesWrapper(Context context) {
        // The application context is kept rather than the caller's, since the static instance
        // lives as long as the process.
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void initialize(Context context) {
        instance = new PreferencesWrapper(context);
    }

    public static PreferencesWrapper getInstance() {
        return instance;
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // Null, not a default string, when the key is absent.
        return preferences.getString(key, null);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * Zero when nothing is stored under the key.
     */
    public long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    public void clear() {
        preferences.edit().clear().apply();
    }

    public void saveAppId(String appId) {
        putString(PREFERENCES_APP_ID, appId);
    }

    /**
     * Empty until a church has been chosen by its app code.
     */
    public String getAppId() {
        return preferences.getString(PREFERENCES_APP_ID, "");
    }

    /**
     * The token the login call returned in its Authorization header, or null when signed out.
     */
    public String getUserToken() {
        return getString(PREFERENCES_AUTHORIZATION_KEY);
    }

    public String getAccessToken() {
        return getUserToken();
    }

    public void setUser(BasicUserPerson user) {
        // Passing null to putString removes the key, so after setUser(null) getUser answers null.
        putString(PREFERENCES_USER, user == null ? null : gson.toJson(user));
    }

    public void saveUser(BasicUserPerson user) {
        setUser(user);
    }

    /**
     * A new copy on each call, or null when no person is stored; a change takes saveUser.
     */
    public BasicUserPerson getUser() {
        String json = getString(PREFERENCES_USER);
        return json == null ? null : gson.fromJson(json, BasicUserPerson.class);
    }

    public BasicUserPerson getLoggedUser() {
        return getUser();
    }

    public BasicUserPerson getPerson() {
        return getUser();
    }

    public BasicUserPerson getBasicUserPerson() {
        return getUser();
    }

    /**
     * The stored person's church network, or null when no person is stored.
     */
    public SubGroup getSubGroup() {
        BasicUserPerson user = getUser();
        return user == null ? null : user.getSubgroup();
    }

    /**
     * The app's web links (website, bonus page) come with the church network.
     */
    public SubGroup getConfig() {
        return getSubGroup();
    }
}
