/*
 * Drives a fill-in grid of IdiomPjCell slots. selectedPosition marks the slot currently waiting
 * for a word, and convert draws each cell from its emptiness, its chosen word and whether it is
 * selected. selectCell attaches a picked word cell to the selected slot, then moves the selection
 * to the first cell still waiting for a word and redraws everything. getSelectedItem and
 * getSelectedView read the selection back, and isAllAnswered checks the non-empty cells.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.idiom.lib.model.bean.IdiomPjCell;

import hfel.sqzs.moxk.R;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class IdiomeGame2Adapter extends StkProviderMultiAdapter<IdiomPjCell> {

    /**
     * 选择其中一个空白格子
     *
     * @param wordCell 要填入当前选中格子的文字格子
     * @return 返回位置
     */
    public int selectCell(IdiomPjCell wordCell) {
        // With no selection nothing is filled, and RecyclerView.NO_POSITION (-1) is returned.
        IdiomPjCell selectedCell = getSelectedItem();
        if(selectedCell==null){
            return RecyclerView.NO_POSITION;
        }
        // The word is attached before the scan, so the scan below sees the updated state of the
        // selected cell.
        selectedCell.setSelWordCell(wordCell);
        int i = -1;
        List<IdiomPjCell> data = getData();
        // An empty list clears the selection, redraws, and returns -1.
        if(data==null || data.size()==0){
            selectedPosition = -1;
            notifyDataSetChanged();
            return i;
        }
        // The lowest index that still waits for a word wins. If cells 0 and 2 wait, the selection
        // moves to 0; if none waits, i stays -1 and the selection is cleared.
        for (int j = 0; j < data.size(); j++) {
            IdiomPjCell cell = data.get(j);
            if (cell.isWait2FillWord()) {
                i = j;
                break;
            }
        }
        selectedPosition = i;
        // A full redraw is used because the previously selected row and the newly selected row
        // both change appearance.
        notifyDataSetChanged();
        return i;
    }

    /**
     * -1 means no slot is selected. The field is public, so callers may set it directly, and
     * convert compares each row's position against it.
     */
    public int selectedPosition = -1;

    public IdiomeGame2Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(30));
        addItemProvider(new GameItemProvider());
    }

    public class GameItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_idiome2adapter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            IdiomPjCell cell = (IdiomPjCell) item;
            // Empty cells get a background and no text, whatever the recycled view showed.
            if (cell.isEmptyCell()) {
                helper.setBackgroundResource(R.id.tvIdiom2topeItemText, R.drawable.shape_sel_level_item_bg);
                helper.setText(R.id.tvIdiom2topeItemText, "");
                helper.getView(R.id.tvIdiom2topeItemText).setOnClickListener(null);
            } else {
                String color;
                // A cell with a non-empty chosen word gets the filled background and white text;
                // otherwise it gets the normal background and dark text.
                if (!TextUtils.isEmpty(cell.getSelWord())) {
                    helper.setBackgroundResource(R.id.tvIdiom2topeItemText, R.drawable.shape_idiom3_top_right_bg);
                    color = "#ffffff";
                } else {
                    helper.setBackgroundResource(R.id.tvIdiom2topeItemText, R.drawable.shape_idiom3_top_normal2_bg);
                    color = "#1F2A46";
                }

                helper.setTextColor(R.id.tvIdiom2topeItemText, Color.parseColor(color));
                helper.setText(R.id.tvIdiom2topeItemText, cell.getSelWord());

                // The selection check runs last, so a selected cell shows the highlight background
                // and blank text even if it already holds a word.
                if (helper.getAdapterPosition() == selectedPosition) {
                    helper.setBackgroundResource(R.id.tvIdiom2topeItemText, R.drawable.shape_idiom3_top_select_bg);
                    helper.setText(R.id.tvIdiom2topeItemText, "");
                }

                // For always-shown cells, the click listener is removed from the whole item view.
                if (cell.isAlwaysShow()) {
                    helper.itemView.setOnClickListener(null);
                }
            }
        }
    }

    public IdiomPjCell getSelectedItem() {
        if (selectedPosition < 0) {
            return null;
        }
        // There is no upper bound check here, so selectedPosition must stay below the data size.
        return getItem(selectedPosition);
    }

    public View getSelectedView() {
        if (selectedPosition >= 0) {
            // Returns null when the selected row is not laid out at the moment.
            RecyclerView.ViewHolder vh = getRecyclerView().findViewHolderForAdapterPosition(selectedPosition);
            if (vh != null) {
                return vh.itemView;
            }
        }
        return null;
    }

    /**
     * @return 是否全部回答完了
     */
    public boolean isAllAnswered() {
        List<IdiomPjCell> data = getData();
        if(data==null || data.size()==0){
            // A null or empty list counts as fully answered.
            return true;
        }
        for (IdiomPjCell cell : data) {
            // Empty cells are skipped. Any other cell not answered right makes the result false.
            if (!cell.isEmptyCell() && !cell.isAnswerRight()) {
                return false;
            }
        }
        return true;
    }

}
