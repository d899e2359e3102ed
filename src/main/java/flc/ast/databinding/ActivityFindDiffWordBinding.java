// Hand-written binding for activity_find_diff_word.xml: the data-binding compiler is not served here.
package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.stark.game.fdw.FindDiffWordView;

import hfel.sqzs.moxk.R;

/**
 * Looks up the different-character screen's views once by id from the given root. A field is null
 * if the layout lacks its id.
 */
public class ActivityFindDiffWordBinding {
    public final ViewGroup container;
    public final ImageView ivBack;
    public final ImageView ivHome;
    public final TextView tvLevel;
    public final TextView tvFindWord;
    /**
     * The board whose TextView children are the character cells that FindDiffWordTest reads and
     * taps.
     */
    public final FindDiffWordView fdwView;
    /**
     * Shown after a tap, with a right or wrong mark drawable.
     */
    public final ImageView ivResult;

    public ActivityFindDiffWordBinding(View root) {
        container = root.findViewById(R.id.container);
        ivBack = root.findViewById(R.id.ivBack);
        ivHome = root.findViewById(R.id.ivHome);
        tvLevel = root.findViewById(R.id.tvLevel);
        tvFindWord = root.findViewById(R.id.tvFindWord);
        fdwView = root.findViewById(R.id.fdwView);
        ivResult = root.findViewById(R.id.ivResult);
    }
}
