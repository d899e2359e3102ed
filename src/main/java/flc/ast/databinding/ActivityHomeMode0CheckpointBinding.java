// Hand-written binding for activity_home_mode0_checkpoint.xml: the data-binding compiler is not served here.
package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.youth.banner.Banner;

import hfel.sqzs.moxk.R;

/**
 * Views of the level picker screen: a back arrow, a title, the Banner and two plain dot Views.
 */
public class ActivityHomeMode0CheckpointBinding {
    public final ViewGroup layoutRoot;
    public final ImageView ivBack;
    public final TextView tvTitle;
    /**
     * Typed as Banner so the screen can attach MyBannerAdapter without a cast.
     */
    public final Banner bannerView;
    public final View dotFirst;
    public final View dotSecond;

    public ActivityHomeMode0CheckpointBinding(View root) {
        layoutRoot = root.findViewById(R.id.layoutRoot);
        ivBack = root.findViewById(R.id.ivBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        bannerView = root.findViewById(R.id.bannerView);
        dotFirst = root.findViewById(R.id.dotFirst);
        dotSecond = root.findViewById(R.id.dotSecond);
    }
}
