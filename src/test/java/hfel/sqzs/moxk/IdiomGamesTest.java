/*
 * Plays each of the four idiom games from the home screen: levels opens the level select,
 * openLevel taps level 1, and the test then makes wrong and right moves while checking tile
 * backgrounds. nextLevel then checks the pass dialog, taps its Next into level 2, and checks the
 * saved progress and time. Expected answers come from the static lists that each game activity
 * holds, and drawables are compared by the resource they were made from. crosswordRules drives the
 * crossword board adapter directly, without an activity.
 */
package hfel.sqzs.moxk;

import static hfel.sqzs.moxk.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.idiom.lib.model.bean.IdiomErr;
import com.stark.idiom.lib.model.bean.IdiomPjCell;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.activity.HomeSelLevelActivity;
import flc.ast.activity.IdiomeGame1Activity;
import flc.ast.activity.IdiomeGame2Activity;
import flc.ast.activity.IdiomeGame3Activity;
import flc.ast.activity.IdiomeGame4Activity;
import flc.ast.adapter.Idiom2BottomAdapter;
import flc.ast.adapter.IdiomeGame2Adapter;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import speed.PlaySpeedHolder;
import stark.common.basic.utils.SPUtil;

/** The four idiom games, played from the start screen through level 1 into level 2. */
@RunWith(RobolectricTestRunner.class)
public class IdiomGamesTest {
    @Before
    public void setUp() throws Exception {
        reset();
    }

    @Test
    public void pinyinGame() throws Exception {
        HomeSelLevelActivity sel = levels(home(), R.id.tvHomeIdiomPinyin);
        IdiomeGame1Activity g = openLevel(sel, 1);
        // Tiles are looked up by their text rather than their position; substring(3) and the loop
        // to 4 take the word as four characters long.
        String w = IdiomeGame1Activity.listData.get(0).getWord();
        int[] tiles = {R.id.tvIdiomeGame1Text, R.id.tvIdiomeGame1Text2, R.id.tvIdiomeGame1Text3, R.id.tvIdiomeGame1Text4};
        // The enabled tile showing the fourth character; tapping it before the first character is
        // out of order, so it turns kk5.
        TextView last = tile(g, tiles, w.substring(3), true);
        tap(last); // the last character first is wrong
        assertEquals(R.drawable.kk5, bg(last));
        for (int i = 0; i < 4; i++) {
            TextView t = tile(g, tiles, w.substring(i, i + 1), true);
            tap(t);
            assertEquals(R.drawable.kk4, bg(t));
            assertFalse(t.isEnabled());
            // By the time the second character is placed, the tile tapped out of order shows kk2
            // again.
            if (i == 1) assertEquals("wrong mark stays", R.drawable.kk2, bg(last));
        }
        // Level 1's pass dialog shows the sxx1 star, and its time is stored under the cyxx key.
        nextLevel(g, sel, R.id.tvIdiomGame1Title, R.drawable.sxx1, "cyxx", PlaySpeedHolder.cyxxSpeedList);
        // The tip on level 2 swaps the question for the answer, which is the word of
        // listData.get(1), the second level's item.
        tap(g.findViewById(R.id.ivIdiomGame1Tip));
        assertEquals(View.GONE, g.findViewById(R.id.llIdiomGame1Question).getVisibility());
        assertEquals(View.VISIBLE, g.findViewById(R.id.llIdiomGame1Answer).getVisibility());
        assertEquals(IdiomeGame1Activity.listData.get(1).getWord(), text(g, R.id.tvIdiomGame1AnswerWord));
    }

    @Test
    public void crosswordGame() throws Exception {
        HomeSelLevelActivity sel = levels(home(), R.id.tvHomeIdiomCrossword);
        IdiomeGame2Activity g = openLevel(sel, 1);
        RecyclerView top = g.findViewById(R.id.rvIdiomGame2Top), bottom = g.findViewById(R.id.rvIdiomGame2Bottom);
        IdiomeGame2Adapter board = (IdiomeGame2Adapter) top.getAdapter();
        // selectedPosition is the board cell that the next bottom character goes to.
        int blank = board.selectedPosition;
        int wrong = 0;
        while (board.getSelectedItem().getAnswerWord().equals(word(bottom, wrong))) wrong++;
        String w = word(bottom, wrong);
        // A wrong character first lands in the blank and empties its bottom cell; after 1000 ms it
        // is sent back to the bottom cell.
        put(bottom, wrong);
        assertEquals("placed", w, cellText(top, blank));
        assertEquals("", cellText(bottom, wrong));
        pass(1000);
        assertEquals("given back", "", cellText(top, blank));
        assertEquals(w, cellText(bottom, wrong));

        // The tip fills the selected blank and the selection moves on, so tipped keeps the
        // position the tip filled.
        int tipped = board.selectedPosition;
        tap(g.findViewById(R.id.ivIdiomGame2Tip));
        pass(600);
        assertTrue("tip fills the answer", board.getItem(tipped).isAnswerRight());
        assertEquals(board.getItem(tipped).getAnswerWord(), cellText(top, tipped));
        Idiom2BottomAdapter chars = (Idiom2BottomAdapter) bottom.getAdapter();
        // Each round sends the first unused bottom character whose word matches the selected
        // cell's answer, until no cell is selected. The cap of 20 ends the loop if the selection
        // never clears; nextLevel then finds no pass dialog.
        for (int moves = 0; board.getSelectedItem() != null && moves < 20; moves++) {
            int right = 0;
            while (chars.getItem(right).isSelected()
                    || !chars.getItem(right).getAnswerWord().equals(board.getSelectedItem().getAnswerWord())) right++;
            int at = board.selectedPosition;
            put(bottom, right);
            pass(1000);
            assertEquals("right stays", chars.getItem(right).getAnswerWord(), cellText(top, at));
        }
        nextLevel(g, sel, R.id.tvIdiomGame2Title, R.drawable.yxx1, "cpyy", PlaySpeedHolder.cpyySpeedList); // over 10 s: one star

        // A cell's view that showed a character, used again for an empty cell, shows none.
        board.setNewInstance(new ArrayList<>(Arrays.asList(new IdiomPjCell("一", 0, 0, true))));
        // The wait lets the grid bind the new list, so the cell's view has shown 一 before it is
        // bound again.
        pass(100);
        board.setNewInstance(new ArrayList<>(Arrays.asList(new IdiomPjCell())));
        pass(100);
        // Cell 0 now holds a default IdiomPjCell, so its text must be empty and not the 一 left
        // from the earlier binding.
        assertEquals("", cellText(top, 0));
    }

    @Test
    public void explanationGame() throws Exception {
        HomeSelLevelActivity sel = levels(home(), R.id.tvHomeIdiomExplain);
        IdiomeGame3Activity g = openLevel(sel, 1);
        // The pause and resume come before the waits, so the star on the pass dialog also checks
        // how the timer runs across them.
        cover(g);
        pass(3000); // about 8 s at the pick: two stars, not one
        String w = IdiomeGame3Activity.listData.get(0).getWord();
        int[] texts = {R.id.tvIdiomGame3OptionAtext, R.id.tvIdiomGame3OptionBtext, R.id.tvIdiomGame3OptionCtext, R.id.tvIdiomGame3OptionDtext};
        int[] marks = {R.id.tvIdiomGame3OptionA, R.id.tvIdiomGame3OptionB, R.id.tvIdiomGame3OptionC, R.id.tvIdiomGame3OptionD};
        // r is the option showing the answer; x ends as the last option that does not show it,
        // since any wrong one will do.
        int r = -1, x = -1;
        for (int i = 0; i < 4; i++) {
            if (text(g, texts[i]).equals(w)) r = i; else x = i;
        }
        assertTrue("answer among the options", r >= 0);
        tap(g.findViewById(texts[x]));
        assertEquals(R.drawable.xx22, bg(g.findViewById(texts[x])));
        assertEquals(R.drawable.xx2, bg(g.findViewById(marks[x])));
        // The tip only marks the right option with xx33 and xx3; it does not choose it.
        tap(g.findViewById(R.id.ivIdiomGame3Tip));
        assertEquals(R.drawable.xx33, bg(g.findViewById(texts[r])));
        assertEquals(R.drawable.xx3, bg(g.findViewById(marks[r])));
        pass(400); // a second after the wrong pick
        assertEquals(R.drawable.xx11, bg(g.findViewById(texts[x])));
        assertEquals(R.drawable.xx1, bg(g.findViewById(marks[x])));
        // No dialog has been shown yet in this test, so null means the wrong pick did not pass the
        // level.
        assertNull("a wrong pick passes nothing", ShadowDialog.getLatestDialog());
        tap(g.findViewById(texts[r]));
        pass(1000);
        // Level 1 here grades to the exx1 star, and its time is stored under the cycc key.
        nextLevel(g, sel, R.id.tvIdiomGame3Title, R.drawable.exx1, "cycc", PlaySpeedHolder.cyccSpeedList);
    }

    @Test
    public void wrongCharacterGame() throws Exception {
        HomeSelLevelActivity sel = levels(home(), R.id.tvHomeIdiomWrong);
        IdiomeGame4Activity g = openLevel(sel, 1);
        cover(g); // the timer still counts once a second
        // err is the wrong character in level 1's idiom, and the tile showing it is the one to
        // pick.
        String err = IdiomeGame4Activity.listData.get(0).getErrChar();
        int[] tiles = {R.id.tvIdiomeGame4Text1, R.id.tvIdiomeGame4Text2, R.id.tvIdiomeGame4Text3, R.id.tvIdiomeGame4Text4};
        // With is false, tile returns the first enabled tile not showing err: a wrong pick.
        TextView sound = tile(g, tiles, err, false);
        tap(sound);
        assertEquals(R.drawable.kk5, bg(sound));
        pass(1000);
        // The wrong pick shows kk5 only for a moment, then falls back to kk2 without ending the
        // level.
        assertEquals(R.drawable.kk2, bg(sound));
        assertNull(ShadowDialog.getLatestDialog());
        TextView bad = tile(g, tiles, err, true);
        tap(bad);
        assertEquals(R.drawable.kk4, bg(bad));
        nextLevel(g, sel, R.id.tvIdiomGame4Title, R.drawable.sxx1, "cyzc", PlaySpeedHolder.cyzcSpeedList);
        tap(g.findViewById(R.id.ivIdiomGame4Tip));
        assertEquals(View.GONE, g.findViewById(R.id.idiomGame4QuestionLayout).getVisibility());
        assertEquals(View.VISIBLE, g.findViewById(R.id.idiomGame4AnswerLayout).getVisibility());
        IdiomErr e = IdiomeGame4Activity.listData.get(1);
        // The answer line joins the answer, "。", the wrong character, and the right character in
        // parentheses.
        assertEquals(e.getAnswer() + "。" + e.getErrChar() + "(" + e.getRightChar() + ")", text(g, R.id.tvIdiomGame4Answer));
    }

    /** The rules of the crossword board: filling, moving the selection, judging. */
    @Test
    public void crosswordRules() {
        // a, b and c are blanks whose answers are 心, 一 and 意 at board positions 2 to 4; yi, xin,
        // yi2 and yi4 are the characters the player sends.
        IdiomPjCell empty = new IdiomPjCell(), shown = new IdiomPjCell("一", 0, 1, true);
        IdiomPjCell a = new IdiomPjCell("心", 0, 2, false), b = new IdiomPjCell("一", 0, 3, false),
                c = new IdiomPjCell("意", 0, 4, false);
        IdiomeGame2Adapter board = new IdiomeGame2Adapter();
        board.setNewInstance(Arrays.asList(empty, shown, a, b, c));
        IdiomPjCell yi = new IdiomPjCell("一", 9, 0, false), xin = new IdiomPjCell("心", 9, 1, false),
                yi2 = new IdiomPjCell("一", 9, 2, false), yi4 = new IdiomPjCell("意", 9, 3, false);

        // Before any selection is set, sending a character fills nothing and returns NO_POSITION.
        assertEquals(RecyclerView.NO_POSITION, board.selectCell(xin));

        board.selectedPosition = 3;
        assertEquals(2, board.selectCell(yi)); // b right; the first blank left comes next
        assertTrue(b.isAnswerRight());
        assertEquals(2, board.selectedPosition);
        // Sending 一 to a, whose answer is 心, is wrong: a keeps 一 as its selected word, is neither
        // waiting nor right, and the selection moves to c at 4.
        assertEquals(4, board.selectCell(yi2)); // a wrong
        assertEquals("一", a.getSelWord());
        assertFalse(a.isWait2FillWord() || a.isAnswerRight());
        // c is filled right, and with no blank left waiting, no position is returned.
        assertEquals(RecyclerView.NO_POSITION, board.selectCell(yi4)); // last blank
        assertTrue(c.isAnswerRight());
        assertFalse("a wrong character", board.isAllAnswered());

        board.selectedPosition = 2; // the player picks the wrong cell again
        // Sending 心 to a fixes the last wrong cell, so every cell is now answered and nothing is
        // left to select.
        assertEquals(RecyclerView.NO_POSITION, board.selectCell(xin));
        assertTrue(board.isAllAnswered());
    }

    /** The pass dialog shows the star; its Next opens level 2 and saves the progress and the time under key. */
    private static void nextLevel(Activity g, HomeSelLevelActivity sel, int title, int star, String key, List<Integer> times) {
        // The dialog is read from the Robolectric shadow, so the caller must already have let the
        // pass happen.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("pass dialog", d != null && d.isShowing());
        View root = d.getWindow().getDecorView();
        assertEquals(star, bg(root.findViewById(R.id.rlDialogRightBg)));
        tap(root.findViewById(R.id.ivDialogRightXXLNext));
        assertFalse(d.isShowing());
        assertEquals("第2关", text(g, title));
        // sel.levelName is the store key of the game played, read with 1 as the default; a value
        // of 2 means level 2 was unlocked.
        assertEquals(2, SPUtil.getInt(g, sel.levelName, 1));
        // Exactly one time has been recorded since reset, the time for level 1. The store keeps
        // the list as bracketed text under key_<key>_play_speed_list.
        assertEquals(1, times.size());
        assertEquals("[" + times.get(0) + "]", PlaySpeedHolder.spHolder.sp.getString("key_" + key + "_play_speed_list", ""));
    }

    /** The first enabled tile whose character is (or, with is false, is not) ch. */
    private static TextView tile(Activity a, int[] ids, String ch, boolean is) {
        for (int id : ids) {
            TextView t = a.findViewById(id);
            // Comparing the text match with is lets one loop find either a matching or a
            // non-matching tile; disabled tiles, already placed, are skipped.
            if (t.isEnabled() && t.getText().toString().equals(ch) == is) return t;
        }
        throw new AssertionError("no tile " + ch);
    }

    /** Sends bottom character n to the selected blank and lets it fly there. */
    private static void put(RecyclerView bottom, int n) {
        // findViewHolderForAdapterPosition gives null for a cell that is not laid out, so n must
        // be on screen.
        tap(bottom.findViewHolderForAdapterPosition(n).itemView);
        pass(400);
    }

    private static String word(RecyclerView bottom, int n) {
        return ((Idiom2BottomAdapter) bottom.getAdapter()).getItem(n).getAnswerWord();
    }

    /** The character a grid cell shows. */
    private static String cellText(RecyclerView rv, int n) {
        // The character's TextView is taken to be the first child of the cell's item view.
        return ((TextView) ((ViewGroup) rv.findViewHolderForAdapterPosition(n).itemView).getChildAt(0)).getText().toString();
    }

    private static int bg(View v) {
        return res(v.getBackground());
    }
}
