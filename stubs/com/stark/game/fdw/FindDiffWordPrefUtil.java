// Stand-in for the app maker's library com.stark.game.fdw (not served by any registry):
// remembers the level reached.
package com.stark.game.fdw;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class FindDiffWordPrefUtil {
    public static void savePass(int level) {
        Utils.getApp().getSharedPreferences("fdw", Context.MODE_PRIVATE).edit().putInt("pass", level).apply();
    }
}
