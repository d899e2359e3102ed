package util;

import com.google.gson.Gson;

import java.util.List;

public class ListJoiner {
    /**
     * The list as JSON array text, which JsonUtil.fromJson reads back.
     */
    public static String join(List<?> list) {
        return new Gson().toJson(list);
    }
}
