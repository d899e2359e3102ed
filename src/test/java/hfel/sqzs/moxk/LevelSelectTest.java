/*
 * Checks the level select grid. Locks follow the stored level count of each game, and the speed
 * icon grades the stored time of each cleared level. Reused cell views keep the right lock state
 * after scrolling, and the second banner page holds levels 41 to 80. cell maps a level to its grid
 * position with (level - 1) % 40, so it only works on the page that shows that level.
 */
package hfel.sqzs.moxk;

import static hfel.sqzs.moxk.TestSupport.grid;
import static hfel.sqzs.moxk.TestSupport.home;
import static hfel.sqzs.moxk.TestSupport.levels;
import static hfel.sqzs.moxk.TestSupport.openLevel;
import static hfel.sqzs.moxk.TestSupport.pass;
import static hfel.sqzs.moxk.TestSupport.res;
import static hfel.sqzs.moxk.TestSupport.tap;
import static hfel.sqzs.moxk.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import flc.ast.HomeActivity;
import flc.ast.activity.FindDiffWordActivity;
import flc.ast.activity.HomeMode1Activity;
import flc.ast.activity.HomeSelLevelActivity;
import flc.ast.adapter.SelLevelAdapter;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import speed.PlaySpeedHolder;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void passingALevelUnlocksTheNextAndShowsItsTime() throws Exception {
        HomeActivity home = home();
        HomeSelLevelActivity sel = levels(home, R.id.tvHomeSaying);
        // On a fresh start, level 1 shows its speed icon and level 2 shows the lock.
        assertEquals(View.VISIBLE, cell(sel, 1, R.id.ivSelLevelItemLock2).getVisibility());
        assertEquals(View.VISIBLE, cell(sel, 2, R.id.ivSelLevelItemLock).getVisibility());

        HomeMode1Activity quiz = openLevel(sel, 1);
        pass(2000);
        String answer = HomeMode1Activity.listData.get(0).getSayingKey();
        for (int id : new int[]{R.id.tvHomeMode1OptionAtext, R.id.tvHomeMode1OptionBtext,
                R.id.tvHomeMode1OptionCtext, R.id.tvHomeMode1OptionDtext}) {
            // Taps only the option whose text equals the answer.
            if (text(quiz, id).equals(answer)) tap(quiz.findViewById(id));
        }
        pass(1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(R.id.ivDialogRightXXLHome));
        // The Home button of the pass dialog still saves the level count, 2, under Saying_Game.
        assertEquals(2, SPUtil.getInt(quiz, "Saying_Game", 1));

        // As after a restart: the times are read back from the store.
        PlaySpeedHolder.xhySpeedList.clear();
        sel = levels(home, R.id.tvHomeSaying);
        assertEquals(R.drawable.sanx1, icon(sel, 1));
        assertEquals(View.GONE, cell(sel, 2, R.id.ivSelLevelItemLock).getVisibility());
        // Level 2 is now unlocked and marked as the current level, while level 3 stays locked.
        assertEquals(View.VISIBLE, cell(sel, 2, R.id.tvSelLevelItemSel).getVisibility());
        assertEquals(View.VISIBLE, cell(sel, 3, R.id.ivSelLevelItemLock).getVisibility());
    }

    @Test
    public void gridLocksAtTheSavedCountAndGradesEachGamesTimes() throws Exception {
        String[] levelNames = {"Saying_Game", "Idiom_Game3", "Idiom_Game1", "Idiom_Game2", "Idiom_Game4", "FindDiffWord"};
        String[] keys = {"xhy", "cyxx", "cpyy", "cycc", "cyzc", "zbt"};
        int[] entries = {R.id.tvHomeSaying, R.id.tvHomeIdiomPinyin, R.id.tvHomeIdiomCrossword,
                R.id.tvHomeIdiomExplain, R.id.tvHomeIdiomWrong, R.id.tvHomeDiffWord};
        // The expected icons for the stored times [0,1,5,6,11,12]: 1 and 5 give sanx1, 6 and 11
        // give wex1, and 12 gives yix1. Both 0 and level 7, which has no time, give lingx1.
        int[] icons = {R.drawable.lingx1, R.drawable.sanx1, R.drawable.sanx1, R.drawable.wex1,
                R.drawable.wex1, R.drawable.yix1, R.drawable.lingx1};
        HomeActivity home = home();
        for (int kind = 0; kind < 6; kind++) {
            // A stored count of 7 unlocks levels 1 to 7; level 8 stays locked with its number
            // hidden.
            SPUtil.putInt(home, levelNames[kind], 7);
            // commit writes the times at once, so the grid opened next reads them.
            PlaySpeedHolder.spHolder.sp.edit()
                    .putString("key_" + keys[kind] + "_play_speed_list", "[0,1,5,6,11,12]").commit();
            HomeSelLevelActivity sel = levels(home, entries[kind]);
            for (int level = 1; level <= 7; level++) {
                assertEquals(kind + ":" + level, icons[level - 1], icon(sel, level));
                assertEquals(View.GONE, cell(sel, level, R.id.ivSelLevelItemLock).getVisibility());
            }
            assertEquals(View.VISIBLE, cell(sel, 8, R.id.ivSelLevelItemLock).getVisibility());
            assertEquals(View.GONE, cell(sel, 8, R.id.tvSelLevelItemText).getVisibility());
        }
    }

    @Test
    public void scrolledCellsKeepTheirLevelsLockState() throws Exception {
        HomeActivity home = home();
        SPUtil.putInt(home, "FindDiffWord", 3);
        HomeSelLevelActivity sel = levels(home, R.id.tvHomeDiffWord);
        // Scrolled down and back, the cells' views are used again for other levels.
        grid(sel).scrollBy(0, 10000);
        shownAsUnlockedUpTo(sel, 3);
        grid(sel).scrollBy(0, -10000);
        shownAsUnlockedUpTo(sel, 3);
    }

    /** Each level on screen shows its number and speed icon when unlocked, and neither when locked. */
    private static void shownAsUnlockedUpTo(HomeSelLevelActivity sel, int saved) {
        RecyclerView grid = grid(sel);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View v = grid.getChildAt(i);
            // Adapter positions 0 to saved - 1 are levels 1 to saved; only these show their number
            // and speed icon.
            int shown = grid.getChildAdapterPosition(v) < saved ? View.VISIBLE : View.GONE;
            assertEquals(shown, v.findViewById(R.id.tvSelLevelItemText).getVisibility());
            assertEquals(shown, v.findViewById(R.id.ivSelLevelItemLock2).getVisibility());
        }
    }

    @Test
    public void secondPageHoldsLevels41To80AndTheDotsFollow() throws Exception {
        HomeActivity home = home();
        // A count of 41 unlocks exactly the first level of the second page.
        SPUtil.putInt(home, "FindDiffWord", 41);
        HomeSelLevelActivity sel = levels(home, R.id.tvHomeDiffWord);
        Banner<?, ?> banner = sel.findViewById(R.id.bannerView);
        // Moves the banner one page on; the wait lets the page change settle before the dots are
        // read.
        banner.setCurrentItem(banner.getCurrentItem() + 1, true);
        pass(1000);
        assertEquals(R.drawable.dd2, res(sel.findViewById(R.id.dotSecond).getBackground()));
        assertEquals(R.drawable.dd1, res(sel.findViewById(R.id.dotFirst).getBackground()));
        assertEquals(1, sel.page);
        RecyclerView page = grid(sel);
        assertEquals(1, ((SelLevelAdapter) page.getAdapter()).pageIndex);
        assertEquals("41", ((TextView) cell(sel, 41, R.id.tvSelLevelItemText)).getText().toString());
        // Position 1 on the second page is level 42, beyond the count of 41, so tapping it starts
        // nothing.
        tap(page.findViewHolderForAdapterPosition(1).itemView); // level 42 is locked
        assertNull(shadowOf(sel).getNextStartedActivity());
        FindDiffWordActivity game = openLevel(sel, 41);
        // selLevel counts from zero: level 41 is stored as 40.
        assertEquals(40, FindDiffWordActivity.selLevel);
        assertEquals("第41关", text(game, R.id.tvLevel));
    }

    private static View cell(HomeSelLevelActivity sel, int level, int id) {
        // For example, level 41 maps to (41 - 1) % 40 = 0, the first cell of the second page.
        RecyclerView.ViewHolder holder = grid(sel).findViewHolderForAdapterPosition((level - 1) % 40);
        return holder.itemView.findViewById(id);
    }

    private static int icon(HomeSelLevelActivity sel, int level) {
        return res(((ImageView) cell(sel, level, R.id.ivSelLevelItemLock2)).getDrawable());
    }
}
