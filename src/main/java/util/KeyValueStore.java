package util;

import android.content.SharedPreferences;

public class KeyValueStore {
    public static void putString(SharedPreferences sp, String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
