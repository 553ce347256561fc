/*
 * Stores single string values (password, username, usernames, organization id, auth token, id,
 * picture and user mode) for the app, each in its own private preferences file reached through the
 * Context given to the constructor. Every getter and setter reopens its file and reassigns the
 * public mPreferences field, so that field refers to whichever file was touched last. Instance
 * methods need the Context constructor: an instance built with the no-argument constructor has a
 * null mContext, so those calls throw NullPointerException. init derives the user mode from a
 * boolean kept in a separate file, while depId lives only in memory.
 */
package com.veltabex.data;

import android.content.Context;
import android.content.SharedPreferences;

public class MySharedPreferences {
    /**
     * Public, and overwritten by every getter and setter, so after getPassword() it points at the
     * "Password" file and after setpic() at the "pic" file.
     */
    public SharedPreferences mPreferences;
    /**
     * Opened only by init, on the "time" file, and null until init has run.
     */
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    Context mContext;
    public static MySharedPreferences mInstance;
    /**
     * Copy of the "time" flag as init last read it; it is not refreshed when the stored value
     * changes.
     */
    boolean time;
    /**
     * Static, so it is shared by all instances, starts as an empty string and is not written to
     * any preferences file.
     */
    private static String depId = "";

    /**
     * Only keeps the context; no file is opened until a method runs.
     */
    public MySharedPreferences(Context context) {

        mContext = context;

    }

    public MySharedPreferences() {
    }


    /**
     * A missing "time" entry reads as false, so a fresh install gets UserMode "2" and only a
     * stored true gives "1"; the choice is written through setUserMode and so overwrites any
     * earlier mode.
     */
    public void init() {
        sp = mContext.getSharedPreferences(
                "time", 0);
        editor = sp.edit();
        time = sp.getBoolean("time", false);
        if (time) {
            setUserMode("1");

        } else {
            setUserMode("2");

        }
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE, and commit() writes synchronously, so the value is on disk
     * before the method returns; the success flag it returns is dropped.
     */
    public void setPassword(String Password) {
        mPreferences = mContext.getSharedPreferences(
                "Password", 0);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("password", Password);
        editor.commit();
    }

    /**
     * Returns null when no password has been stored yet.
     */
    public String getPassword() {
        mPreferences = mContext.getSharedPreferences(
                "Password", 0);
        return mPreferences.getString("password", null);
    }

    public void setUsername(String Password) {
        mPreferences = mContext.getSharedPreferences(
                "Username", 0);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("username", Password);
        editor.commit();
    }

    public String getUsername() {
        mPreferences = mContext.getSharedPreferences(
                "Username", 0);
        return mPreferences.getString("username", null);
    }

    /**
     * Uses its own "Usernames" file, so it and setUsername never overwrite each other.
     */
    public void setUsernames(String Password) {
        mPreferences = mContext.getSharedPreferences(
                "Usernames", 0);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("usernames", Password);
        editor.commit();
    }

    public String getUsernames() {
        mPreferences = mContext.getSharedPreferences(
                "Usernames", 0);
        return mPreferences.getString("usernames", null);
    }

    /**
     * Stored under key "Oid" in the "organizations" file, and getOrganizations must read the same
     * pair.
     */
    public void setOrganizations(String Password) {
        mPreferences = mContext.getSharedPreferences(
                "organizations", 0);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("Oid", Password);
        editor.commit();
    }

    public String getOrganizations() {
        mPreferences = mContext.getSharedPreferences(
                "organizations", 0);
        return mPreferences.getString("Oid", null);
    }
    public void setxauthtoken(String password) {
        mPreferences = mContext.getSharedPreferences(
                "xauthtoken", 0);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("xauthtoken", password);
        editor.commit();
    }

    /**
     * Returns null until setxauthtoken has stored a value; after setxauthtoken("") it returns the
     * empty string.
     */
    public String getxauthtoken() {
        mPreferences = mContext.getSharedPreferences(
                "xauthtoken", 0);
        if (mPreferences == null) {
            setxauthtoken("");

        }
        return mPreferences.getString("xauthtoken", null);
    }

    public void setid(String id) {
        mPreferences = mContext.getSharedPreferences(
                "id", 0);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("id", id);
        editor.commit();
    }

    public String getid() {
        mPreferences = mContext.getSharedPreferences(
                "id", 0);
        if (mPreferences == null) {
            setid("");

        }
        return mPreferences.getString("id", null);
    }

    public void setpic(String pic) {
        mPreferences = mContext.getSharedPreferences(
                "pic", 0);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("pic", pic);
        editor.commit();
    }

    public String getpic() {
        mPreferences = mContext.getSharedPreferences(
                "pic", 0);
        if (mPreferences == null) {
            setpic("");

        }
        return mPreferences.getString("pic", null);
    }


    /**
     * Also called by init, so a later init call replaces whatever mode was set here.
     */
    public void setUserMode(String pic) {
        mPreferences = mContext.getSharedPreferences(
                "UserMode", 0);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("UserMode", pic);
        editor.commit();
    }

    /**
     * Returns null if neither init nor setUserMode has written a mode yet.
     */
    public String getUserMode() {
        mPreferences = mContext.getSharedPreferences(
                "UserMode", 0);
        if (mPreferences == null) {
            init();
        }
        return mPreferences.getString("UserMode", null);
    }

    /**
     * @return the depId
     */
    public static String getDepId() {
        // Independent of the depId field in PublicData: setting one leaves the other unchanged.
        return depId;
    }

    /**
     * @param depId the depId to set
     */
    public static void setDepId(String depId) {
        MySharedPreferences.depId = depId;
    }


}
