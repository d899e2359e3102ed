// Stand-in for the app maker's library com.stark.game.fdw (not served by any registry):
// 80 levels cycling a few look-alike character pairs.
package com.stark.game.fdw;

import java.util.ArrayList;
import java.util.List;

import flc.ast.bean.FindDiffDataBean;

public class FindDiffWordDataProvider {
    public static List<FindDiffDataBean> sDataList = new ArrayList<>();

    static {
        String[][] pairs = {{"己", "已"}, {"未", "末"}, {"人", "入"}, {"日", "曰"},
                {"土", "士"}, {"大", "太"}, {"王", "玉"}, {"戊", "戍"}};
        for (int level = 0; level < 80; level++) {
            String[] p = pairs[level % pairs.length];
            sDataList.add(new FindDiffDataBean(p[0], p[1], 1 + level / 20));
        }
    }
}
