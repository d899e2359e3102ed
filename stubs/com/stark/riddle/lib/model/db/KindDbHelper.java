// Stand-in for the app maker's riddle library com.stark.riddle.lib (not served by any registry):
// an in-memory helper holding a sample list per kind, read page by page.
package com.stark.riddle.lib.model.db;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import stark.common.basic.inf.IRetCallback;

public class KindDbHelper<T> {
    private final Map<String, List<T>> kinds = new HashMap<>();

    /** Adds a kind whose items are made from "des|key" lines. */
    KindDbHelper<T> add(String kind, String[] lines, BiFunction<String, String, T> make) {
        List<T> list = new ArrayList<>();
        for (String line : lines) {
            String[] p = line.split("\\|");
            list.add(make.apply(p[0], p[1]));
        }
        kinds.put(kind, list);
        return this;
    }

    /** Page p wraps around the sample so it is always full; an unknown kind gives an empty list. */
    public void getByKind(String kind, int page, int pageSize, IRetCallback<List<T>> callback) {
        List<T> sample = kinds.get(kind), out = new ArrayList<>();
        if (sample != null && !sample.isEmpty()) {
            for (int i = 0; i < pageSize; i++) out.add(sample.get((page * pageSize + i) % sample.size()));
        }
        callback.onResult(out);
    }
}
