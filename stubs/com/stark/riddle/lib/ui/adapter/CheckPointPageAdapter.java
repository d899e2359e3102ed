// Stand-in for the app maker's riddle library com.stark.riddle.lib (not served by any registry):
// the check-point page adapter; each handler hands the loaded list on to the callback.
package com.stark.riddle.lib.ui.adapter;

import java.util.List;

import stark.common.basic.adaptermutil.StkLoadDataCallback;

@SuppressWarnings({"rawtypes", "unchecked"})
public class CheckPointPageAdapter {
    public static void handleFirstResult(CheckPointPageAdapter adapter, int page, StkLoadDataCallback callback, List list) {
        callback.onLoadedData(list);
    }

    public static void handleSecondResult(CheckPointPageAdapter adapter, int page, StkLoadDataCallback callback, List list) {
        callback.onLoadedData(list);
    }

    public static void handleDefaultResult(CheckPointPageAdapter adapter, int page, StkLoadDataCallback callback, List list) {
        callback.onLoadedData(list);
    }
}
