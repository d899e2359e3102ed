// Stand-in for the app maker's idiom library com.stark.idiom.lib (not served by any registry):
// a cell of the idiom crossword board; its selected flag means "placed, as a bottom-row character".
package com.stark.idiom.lib.model.bean;

import stark.common.basic.bean.SelBean;

public class IdiomPjCell extends SelBean {
    private final String answerWord;
    private final int row, col;
    private final boolean alwaysShow;
    private IdiomPjCell selWordCell;

    /** An empty board cell. */
    public IdiomPjCell() {
        this(null, -1, -1, false);
    }

    public IdiomPjCell(String answerWord, int row, int col, boolean alwaysShow) {
        this.answerWord = answerWord;
        this.row = row;
        this.col = col;
        this.alwaysShow = alwaysShow;
    }

    public int getGridPos(int columns) {
        return isEmptyCell() ? -1 : row * columns + col;
    }

    public String getAnswerWord() {
        return answerWord;
    }

    public IdiomPjCell getSelWordCell() {
        return selWordCell;
    }

    public void setSelWordCell(IdiomPjCell selWordCell) {
        this.selWordCell = selWordCell;
    }

    public String getSelWord() {
        if (alwaysShow) return answerWord;
        return selWordCell == null ? null : selWordCell.getAnswerWord();
    }

    public boolean isEmptyCell() {
        return answerWord == null;
    }

    public boolean isAlwaysShow() {
        return alwaysShow;
    }

    public boolean isAnswerRight() {
        return alwaysShow || (answerWord != null && answerWord.equals(getSelWord()));
    }

    public boolean isWait2FillWord() {
        return !isEmptyCell() && !alwaysShow && selWordCell == null;
    }
}
