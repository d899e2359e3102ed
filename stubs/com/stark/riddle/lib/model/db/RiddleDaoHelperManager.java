// Stand-in for the app maker's riddle library com.stark.riddle.lib (not served by any registry):
// the helpers for sayings ("经典"), twisters ("绕口令", "脑筋急转弯") and riddles ("谜语").
package com.stark.riddle.lib.model.db;

import com.stark.riddle.lib.model.bean.Riddle;
import com.stark.riddle.lib.model.bean.Saying;
import com.stark.riddle.lib.model.bean.Twister;

public class RiddleDaoHelperManager {
    private static final KindDbHelper<Saying> SAYING = new KindDbHelper<Saying>().add("经典", RiddleSamples.SAYINGS, Saying::new);
    private static final KindDbHelper<Twister> TWISTER = new KindDbHelper<Twister>()
            .add("绕口令", RiddleSamples.TONGUE_TWISTERS, Twister::new)
            .add("脑筋急转弯", RiddleSamples.BRAIN_TEASERS, Twister::new);
    private static final KindDbHelper<Riddle> RIDDLE = new KindDbHelper<Riddle>().add("谜语", RiddleSamples.RIDDLES, Riddle::new);

    public static KindDbHelper<Saying> getSayingDbHelper() {
        return SAYING;
    }

    public static KindDbHelper<Twister> getTwisterDbHelper() {
        return TWISTER;
    }

    public static KindDbHelper<Riddle> getRiddleDbHelper() {
        return RIDDLE;
    }
}
