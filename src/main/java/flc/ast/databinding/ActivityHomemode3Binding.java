// Hand-written binding for activity_homemode3.xml: the data-binding compiler is not served here.
package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hfel.sqzs.moxk.R;

/**
 * Views of HomeMode3Activity, which shows either the twister list or the riddle list. It has the
 * same shape as the mode 2 binding plus a title and a count.
 */
public class ActivityHomemode3Binding {
    public final ViewGroup layoutRoot;
    public final ImageView ivBack;
    public final ImageView ivLast;
    public final ImageView ivNext;
    public final ImageView ivTip;
    public final LinearLayout layoutTip;
    public final TextView tvTitle;
    public final TextView tvCount;
    public final TextView tvDes;
    public final TextView tvKey;

    public ActivityHomemode3Binding(View root) {
        layoutRoot = root.findViewById(R.id.layoutRoot);
        ivBack = root.findViewById(R.id.ivBack);
        // These three fields read the ivHomeMode3 ids while the mode 2 binding reads the
        // ivHomeMode ids. Renaming an id means editing only the binding of its own layout.
        ivLast = root.findViewById(R.id.ivHomeMode3Last);
        ivNext = root.findViewById(R.id.ivHomeMode3Next);
        ivTip = root.findViewById(R.id.ivHomeMode3Tip);
        layoutTip = root.findViewById(R.id.layoutTip);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvCount = root.findViewById(R.id.tvCount);
        tvDes = root.findViewById(R.id.tvDes);
        tvKey = root.findViewById(R.id.tvKey);
    }
}
