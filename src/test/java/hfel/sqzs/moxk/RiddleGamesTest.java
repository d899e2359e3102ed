/*
 * Plays level 1 of the sayings quiz with a wrong pick, the tip, the right pick and Next. Walks the
 * tongue-twister, brain-teaser and riddle lists through Tip, Next and Last up to the end-of-list
 * toast. Checks that CheckPointCallback hands its result on for modes 0 to 2. OPTIONS and LETTERS
 * are paired by index, so OPTIONS[i] and LETTERS[i] belong to the same option.
 */
package hfel.sqzs.moxk;

import static hfel.sqzs.moxk.TestSupport.text;
import static hfel.sqzs.moxk.TestSupport.follow;
import static hfel.sqzs.moxk.TestSupport.home;
import static hfel.sqzs.moxk.TestSupport.levels;
import static hfel.sqzs.moxk.TestSupport.openLevel;
import static hfel.sqzs.moxk.TestSupport.pass;
import static hfel.sqzs.moxk.TestSupport.res;
import static hfel.sqzs.moxk.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.checkpoint.callback.CheckPointCallback;
import flc.ast.HomeActivity;
import flc.ast.activity.HomeMode1Activity;
import flc.ast.activity.HomeMode2Activity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class RiddleGamesTest {
    private static final int[] OPTIONS = {R.id.tvHomeMode1OptionAtext, R.id.tvHomeMode1OptionBtext,
            R.id.tvHomeMode1OptionCtext, R.id.tvHomeMode1OptionDtext};
    private static final int[] LETTERS = {R.id.tvHomeMode1OptionA, R.id.tvHomeMode1OptionB,
            R.id.tvHomeMode1OptionC, R.id.tvHomeMode1OptionD};

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void sayingsQuiz() throws Exception {
        HomeMode1Activity quiz = openLevel(levels(home(), R.id.tvHomeSaying), 1);
        assertEquals("第1关", text(quiz, R.id.tvHomeMode1Level));
        assertEquals(HomeMode1Activity.listData.get(0).getSayingDes(), text(quiz, R.id.tvHomeMode1Question));
        String answer = HomeMode1Activity.listData.get(0).getSayingKey();
        int right = -1, wrong = -1;
        for (int i = 0; i < 4; i++) {
            // wrong ends as the last option not showing the answer.
            if (text(quiz, OPTIONS[i]).equals(answer)) right = i; else wrong = i;
        }
        assertTrue(right >= 0);

        View wrongOption = quiz.findViewById(OPTIONS[wrong]);
        tap(wrongOption);
        assertEquals(R.drawable.xx22, res(wrongOption.getBackground()));
        assertEquals(R.drawable.xx2, res(quiz.findViewById(LETTERS[wrong]).getBackground()));
        pass(1000);
        // A second after the wrong pick, its option is back on xx11, and no pass dialog is
        // showing.
        assertEquals(R.drawable.xx11, res(wrongOption.getBackground()));
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // The tip marks the right option with xx33 without answering it.
        tap(quiz.findViewById(R.id.ivHomeMode1Tip));
        assertEquals(R.drawable.xx33, res(quiz.findViewById(OPTIONS[right]).getBackground()));

        tap(quiz.findViewById(OPTIONS[right]));
        pass(1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(R.drawable.sxx1, res(dialog.findViewById(R.id.rlDialogRightBg).getBackground()));
        tap(dialog.findViewById(R.id.ivDialogRightXXLNext));
        assertFalse(dialog.isShowing());
        assertEquals("第2关", text(quiz, R.id.tvHomeMode1Level));
        assertEquals(HomeMode1Activity.listData.get(1).getSayingDes(), text(quiz, R.id.tvHomeMode1Question));
        assertEquals(2, SPUtil.getInt(quiz, "Saying_Game", 1));
    }

    @Test
    public void tongueTwistersBrainTeasersAndRiddles() {
        HomeActivity home = home();
        // Each row holds an entry, then its Last, Next and Tip buttons; brain teasers and riddles
        // share the Mode3 button ids.
        int[][] screens = {{R.id.tvHomeTwister, R.id.ivHomeModeLast, R.id.ivHomeModeNext, R.id.ivHomeModeTip},
                {R.id.tvHomeBrainTeaser, R.id.ivHomeMode3Last, R.id.ivHomeMode3Next, R.id.ivHomeMode3Tip},
                {R.id.tvHomeRiddle, R.id.ivHomeMode3Last, R.id.ivHomeMode3Next, R.id.ivHomeMode3Tip}};
        for (int[] ids : screens) {
            tap(home.findViewById(ids[0]));
            Activity list = follow(home);
            String first = text(list, R.id.tvDes);
            View key = list.findViewById(R.id.tvKey);
            assertEquals(View.INVISIBLE, key.getVisibility());
            tap(list.findViewById(ids[3]));
            assertEquals(View.VISIBLE, key.getVisibility());
            assertFalse(text(list, R.id.tvKey).isEmpty());

            // Next hides the key again and shows a different description.
            tap(list.findViewById(ids[2]));
            assertEquals(View.INVISIBLE, key.getVisibility());
            assertFalse(first.equals(text(list, R.id.tvDes)));
            tap(list.findViewById(ids[1]));
            // The second Last, already at the first item, leaves it there, so the first
            // description comes back.
            tap(list.findViewById(ids[1]));
            assertEquals(first, text(list, R.id.tvDes));
            if (ids[0] != R.id.tvHomeTwister) assertEquals("第1/30题", text(list, R.id.tvCount));

            // 29 taps on Next reach item 30 of 30; one more shows the no_next_level toast and the
            // count stays at 30/30.
            for (int i = 1; i < 30; i++) tap(list.findViewById(ids[2]));
            if (ids[0] != R.id.tvHomeTwister) assertEquals("第30/30题", text(list, R.id.tvCount));
            tap(list.findViewById(ids[2]));
            // The toast text is read from the message TextView inside the toast's view.
            TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
            assertEquals(list.getString(R.string.no_next_level), toast.getText().toString());
            if (ids[0] != R.id.tvHomeTwister) assertEquals("第30/30题", text(list, R.id.tvCount));
        }
        HomeMode2Activity.listAll = new ArrayList<>(); // no tongue twisters: Next stays put
        Activity none = Robolectric.buildActivity(HomeMode2Activity.class).setup().get();
        int toasts = ShadowToast.shownToastCount();
        tap(none.findViewById(R.id.ivHomeModeNext));
        // With the empty list, a tap on Next shows exactly one more toast.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void checkPointCallbackHandsEachModesPageOn() {
        List<Object> loaded = new ArrayList<>();
        for (int mode = 0; mode < 3; mode++) {
            List<String> page = Arrays.asList("page", "of mode " + mode);
            // Each callback gets a null first argument and 0, with loaded::add as the consumer;
            // loaded.get(mode) relies on exactly one add per mode, in order.
            new CheckPointCallback(null, 0, loaded::add, mode).onResult(page);
            assertEquals(page, loaded.get(mode));
        }
    }
}
