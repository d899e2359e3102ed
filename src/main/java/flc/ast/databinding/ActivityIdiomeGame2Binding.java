// Hand-written binding for activity_idiome_game2.xml: the data-binding compiler is not served here.
package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import hfel.sqzs.moxk.R;

/**
 * Views of IdiomeGame2Activity, opened for mode 3: a back arrow, a tip button, a title and two
 * RecyclerViews.
 */
public class ActivityIdiomeGame2Binding {
    public final ViewGroup event1Container;
    public final ImageView ivIdiomGame2Back;
    public final ImageView ivIdiomGame2Tip;
    public final TextView tvIdiomGame2Title;
    /**
     * Neither RecyclerView gets a layout manager or adapter here. The activity must set both
     * before any item shows.
     */
    public final RecyclerView rvIdiomGame2Top;
    public final RecyclerView rvIdiomGame2Bottom;

    public ActivityIdiomeGame2Binding(View root) {
        event1Container = root.findViewById(R.id.event1Container);
        ivIdiomGame2Back = root.findViewById(R.id.ivIdiomGame2Back);
        ivIdiomGame2Tip = root.findViewById(R.id.ivIdiomGame2Tip);
        tvIdiomGame2Title = root.findViewById(R.id.tvIdiomGame2Title);
        rvIdiomGame2Top = root.findViewById(R.id.rvIdiomGame2Top);
        rvIdiomGame2Bottom = root.findViewById(R.id.rvIdiomGame2Bottom);
    }
}
