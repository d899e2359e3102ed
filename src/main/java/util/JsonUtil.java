package util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonUtil {
    /**
     * Null for empty text.
     */
    public static Object fromJson(String json, Type type) {
        return new Gson().fromJson(json, type);
    }
}
