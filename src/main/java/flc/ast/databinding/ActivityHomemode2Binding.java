// Hand-written binding for activity_homemode2.xml: the data-binding compiler is not served here.
package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hfel.sqzs.moxk.R;

/**
 * Views of HomeMode2Activity, the screen HomeActivity opens with the twister list. It has previous
 * and next arrows, a tip button, a tip panel and two texts.
 */
public class ActivityHomemode2Binding {
    public final ViewGroup layoutRoot;
    public final ImageView ivBack;
    public final ImageView ivLast;
    public final ImageView ivNext;
    public final ImageView ivTip;
    public final LinearLayout layoutTip;
    public final TextView tvDes;
    public final TextView tvKey;

    public ActivityHomemode2Binding(View root) {
        layoutRoot = root.findViewById(R.id.layoutRoot);
        ivBack = root.findViewById(R.id.ivBack);
        // These three field names differ from their ids: ivLast, ivNext and ivTip read
        // ivHomeModeLast, ivHomeModeNext and ivHomeModeTip.
        ivLast = root.findViewById(R.id.ivHomeModeLast);
        ivNext = root.findViewById(R.id.ivHomeModeNext);
        ivTip = root.findViewById(R.id.ivHomeModeTip);
        layoutTip = root.findViewById(R.id.layoutTip);
        tvDes = root.findViewById(R.id.tvDes);
        tvKey = root.findViewById(R.id.tvKey);
    }
}
