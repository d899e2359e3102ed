/*
 * Displays a grid of IdiomPjCell word tiles, each showing its answer word. A selected cell keeps
 * its slot but shows no text. findItemView maps a cell back to its current on-screen view for
 * callers, returning null when it cannot.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.idiom.lib.model.bean.IdiomPjCell;

import hfel.sqzs.moxk.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class Idiom2BottomAdapter extends StkProviderMultiAdapter<IdiomPjCell> {

    public Idiom2BottomAdapter() {
        // BottomItemProvider answers to view type 1; which items get that type is decided by the
        // base adapter.
        addItemProvider(new StkSingleSpanProvider<>(35));
        addItemProvider(new BottomItemProvider());
    }

    public class BottomItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_idicom2_bottom;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            IdiomPjCell cell = (IdiomPjCell) item;
            // A selected cell is drawn blank but keeps its place and background, so the grid
            // layout does not shift.
            helper.setText(R.id.tvIdiom2BottomItemText, cell.isSelected() ? "" : cell.getAnswerWord());
            helper.setBackgroundResource(R.id.tvIdiom2BottomItemText, R.drawable.kk6);
        }
    }

    public View findItemView(IdiomPjCell cell){
        if(getData()==null){
            return null;
        }
        // indexOf compares with equals and gives -1 when the cell is not in the data.
        int i = getData().indexOf(cell);
        if (i < 0) {
            return null;
        }
        // The lookup gives null for a row that is not currently laid out, for example one scrolled
        // off screen, so callers must handle null.
        RecyclerView.ViewHolder vh = getRecyclerView().findViewHolderForAdapterPosition(i);
        if (vh != null) {
            return vh.itemView;
        }
        return null;
    }

}
