/*
 * Robolectric test that plays the different-character game from the home screen through two
 * levels. TestSupport helpers open the level picker and level 1, advance time, and tap views.
 * Cells are found by their text on the FindDiffWordView board. The test checks the result mark,
 * the win dialog's buttons and the level stored in SPUtil under FindDiffWord. It also checks the
 * zbt time list in memory and in the shared preferences. setUp calls TestSupport.reset() before
 * each test.
 */
package hfel.sqzs.moxk;

import static hfel.sqzs.moxk.TestSupport.text;
import static hfel.sqzs.moxk.TestSupport.home;
import static hfel.sqzs.moxk.TestSupport.levels;
import static hfel.sqzs.moxk.TestSupport.openLevel;
import static hfel.sqzs.moxk.TestSupport.pass;
import static hfel.sqzs.moxk.TestSupport.res;
import static hfel.sqzs.moxk.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.stark.game.fdw.FindDiffWordDataProvider;
import com.stark.game.fdw.FindDiffWordView;
import flc.ast.HomeActivity;
import flc.ast.activity.FindDiffWordActivity;
import flc.ast.bean.FindDiffDataBean;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import speed.PlaySpeedHolder;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class FindDiffWordTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void findTheDifferentCharactersLevelByLevel() throws Exception {
        HomeActivity home = home();
        // Level 1 is picked from the grid reached through the different-character entry, so its
        // data is sDataList index 0.
        FindDiffWordActivity game = openLevel(levels(home, R.id.tvHomeDiffWord), 1);
        FindDiffDataBean level1 = FindDiffWordDataProvider.sDataList.get(0);
        assertEquals("第1关", text(game, R.id.tvLevel));
        // The prompt quotes errText, the character to find, while the other cells show rightText.
        assertEquals("找出“" + level1.errText + "”", text(game, R.id.tvFindWord));
        FindDiffWordView board = game.findViewById(R.id.fdwView);
        ImageView result = game.findViewById(R.id.ivResult);

        // Time is advanced before the first tap, using the same TestSupport helper that findAll
        // calls after its taps.
        pass(600);
        // Tapping a rightText cell counts as a miss, which shows ivResult with the cuo1 drawable.
        cells(board, level1.rightText).get(0).performClick();
        assertEquals(View.VISIBLE, result.getVisibility());
        assertEquals(R.drawable.cuo1, res(result.getDrawable()));
        // Tapping every errText cell passes the level: the mark turns to dui1 and a dialog
        // appears.
        findAll(board, level1.errText);
        assertEquals(R.drawable.dui1, res(result.getDrawable()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Next in the dialog loads level 2, raises the stored level from 1 to 2, and adds one time
        // to zbtSpeedList.
        tap(dialog.findViewById(R.id.ivDialogRightXXLNext));
        assertEquals("第2关", text(game, R.id.tvLevel));
        assertEquals(2, SPUtil.getInt(game, "FindDiffWord", 1));
        assertEquals(1, PlaySpeedHolder.zbtSpeedList.size());

        // Level 2 is passed, then Home is chosen, so the stored level reaches 3. Both times are
        // saved as the string "[a,b]" under key_zbt_play_speed_list.
        findAll(board, FindDiffWordDataProvider.sDataList.get(1).errText);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ivDialogRightXXLHome));
        assertEquals(3, SPUtil.getInt(game, "FindDiffWord", 1));
        assertEquals("[" + PlaySpeedHolder.zbtSpeedList.get(0) + "," + PlaySpeedHolder.zbtSpeedList.get(1) + "]",
                PlaySpeedHolder.spHolder.sp.getString("key_zbt_play_speed_list", ""));
        assertEquals(HomeActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        // The ivHome button on the game screen also starts HomeActivity, checked as the next
        // started activity.
        tap(game.findViewById(R.id.ivHome));
        assertEquals(HomeActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Taps every cell showing errText, then advances time by 500 before the caller checks the
     * result.
     */
    private static void findAll(FindDiffWordView board, String errText) {
        for (TextView cell : cells(board, errText)) tap(cell);
        pass(500);
    }

    /**
     * Casts every child of the board to TextView, so any other child type fails the cast. Returns
     * an empty list when no cell's text matches.
     */
    private static List<TextView> cells(FindDiffWordView board, String text) {
        List<TextView> found = new ArrayList<>();
        for (int i = 0; i < board.getChildCount(); i++) {
            TextView cell = (TextView) board.getChildAt(i);
            if (cell.getText().toString().equals(text)) found.add(cell);
        }
        return found;
    }
}
