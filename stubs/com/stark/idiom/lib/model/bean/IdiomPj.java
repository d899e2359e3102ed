// Stand-in for the app maker's idiom library com.stark.idiom.lib (not served by any registry):
// an idiom crossword puzzle on a 10x10 board.
package com.stark.idiom.lib.model.bean;

import java.util.ArrayList;
import java.util.List;

public class IdiomPj {
    private final List<IdiomPjCell> cells;

    public IdiomPj(List<IdiomPjCell> cells) {
        this.cells = cells;
    }

    /** A new copy of the puzzle cells each call. */
    public List<IdiomPjCell> getPjCells() {
        return new ArrayList<>(cells);
    }

    /** Clears what the last game placed. */
    public void reset() {
        for (IdiomPjCell cell : cells) {
            cell.setSelWordCell(null);
            cell.setSelected(false);
        }
    }
}
