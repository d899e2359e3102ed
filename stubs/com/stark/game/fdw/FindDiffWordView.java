// Stand-in for the app maker's library com.stark.game.fdw (not served by any registry):
// a grid of characters in which the player taps the few that differ.
package com.stark.game.fdw;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FindDiffWordView extends GridLayout {
    private static final int COLS = 8, ROWS = 8;
    private static final int NORMAL_BG = Color.rgb(255, 248, 225), FOUND_BG = Color.rgb(46, 160, 67);
    private final TextView[] cells = new TextView[COLS * ROWS];
    private final boolean[] err = new boolean[COLS * ROWS], found = new boolean[COLS * ROWS];
    private int errCount, foundCount;
    private Listener listener;

    public interface Listener {
        void onWrong();

        void onRight(int selectCount, int allRightCount);
    }

    public FindDiffWordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(COLS);
        setRowCount(ROWS);
        for (int i = 0; i < cells.length; i++) {
            final int idx = i;
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(20);
            tv.setPadding(0, 8, 0, 8);
            tv.setOnClickListener(v -> onCellClick(idx));
            LayoutParams lp = new LayoutParams(spec(i / COLS), spec(i % COLS, 1f));
            lp.width = 0;
            lp.setMargins(2, 2, 2, 2);
            addView(tv, lp);
            cells[i] = tv;
        }
        reset();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setData(String rightText, String errText, int errTextCount) {
        List<Integer> idx = new ArrayList<>();
        for (int i = 0; i < cells.length; i++) idx.add(i);
        Collections.shuffle(idx);
        errCount = Math.max(0, Math.min(errTextCount, cells.length));
        for (int i = 0; i < cells.length; i++) err[idx.get(i)] = i < errCount;
        for (int i = 0; i < cells.length; i++) cells[i].setText(err[i] ? errText : rightText);
        reset();
    }

    public void reset() {
        foundCount = 0;
        for (int i = 0; i < cells.length; i++) {
            found[i] = false;
            cells[i].setBackgroundColor(NORMAL_BG);
            cells[i].setTextColor(Color.DKGRAY);
        }
    }

    private void onCellClick(int i) {
        if (err[i] && !found[i]) {
            found[i] = true;
            foundCount++;
            cells[i].setBackgroundColor(FOUND_BG);
            cells[i].setTextColor(Color.WHITE);
            if (listener != null) listener.onRight(foundCount, errCount);
        } else if (listener != null) {
            listener.onWrong();
        }
    }
}
