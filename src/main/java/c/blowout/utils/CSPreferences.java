package c.blowout.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's stored values (id, name, image, address, ...). Kept in their own file, so
 * clearPref on logout leaves the push token ("token_data") and the unread markers alone.
 */
public class CSPreferences {

    private static final String PREF_NAME = "blowout_user";

    private static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns "" for a missing key, never null: callers compare the result directly.
     */
    public static String readString(Context context, String key) {
        return getPref(context).getString(key, "");
    }

    /**
     * A null value removes the key.
     */
    public static void putString(Context context, String key, String value) {
        getPref(context).edit().putString(key, value).commit();
    }

    public static void clearPref(Context context) {
        getPref(context).edit().clear().commit();
    }
}
