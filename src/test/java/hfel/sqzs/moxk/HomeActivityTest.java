/*
 * Checks under Robolectric that each entry on the home screen opens its own screen. The six level
 * entries go through the level select, and the static HomeSelLevelActivity.kind is read back after
 * each one. The three list entries are compared with the first item of the static lists their
 * screens hold. Statics are reset before each test because they outlive a test in Robolectric.
 */
package hfel.sqzs.moxk;

import static hfel.sqzs.moxk.TestSupport.follow;
import static hfel.sqzs.moxk.TestSupport.home;
import static hfel.sqzs.moxk.TestSupport.levels;
import static hfel.sqzs.moxk.TestSupport.tap;
import static hfel.sqzs.moxk.TestSupport.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import flc.ast.HomeActivity;
import flc.ast.activity.HomeMode2Activity;
import flc.ast.activity.HomeMode3Activity;
import flc.ast.activity.HomeSelLevelActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        HomeActivity home = home();
        // The array order fixes the expected kind: the entry at index k must leave kind at k, so
        // reordering the entries changes what is asserted.
        int[] levelEntries = {R.id.tvHomeSaying, R.id.tvHomeIdiomPinyin, R.id.tvHomeIdiomCrossword,
                R.id.tvHomeIdiomExplain, R.id.tvHomeIdiomWrong, R.id.tvHomeDiffWord};
        for (int kind = 0; kind < levelEntries.length; kind++) {
            levels(home, levelEntries[kind]);
            assertEquals(kind, HomeSelLevelActivity.kind);
        }

        tap(home.findViewById(R.id.tvHomeTwister));
        // follow builds the activity that home started last, so each tap has to be followed by its
        // own follow before the next tap.
        Activity twisters = follow(home);
        assertEquals(HomeMode2Activity.listAll.get(0).getTwisterDes(), text(twisters, R.id.tvDes));

        tap(home.findViewById(R.id.tvHomeBrainTeaser));
        Activity teasers = follow(home);
        // Brain teasers and riddles both show lists held by HomeMode3Activity, so the title is
        // what tells the two screens apart here.
        assertEquals("脑筋急转弯", text(teasers, R.id.tvTitle));
        assertEquals(HomeMode3Activity.listTwister.get(0).getTwisterDes(), text(teasers, R.id.tvDes));

        tap(home.findViewById(R.id.tvHomeRiddle));
        Activity riddles = follow(home);
        assertEquals("猜谜语", text(riddles, R.id.tvTitle));
        assertEquals(HomeMode3Activity.listRiddle.get(0).getRiddleDes(), text(riddles, R.id.tvDes));
    }
}
