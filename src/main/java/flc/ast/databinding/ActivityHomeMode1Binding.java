// Hand-written binding for activity_home_mode1.xml: the data-binding compiler is not served here.
package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import hfel.sqzs.moxk.R;

/**
 * Views of the HomeMode1Activity question screen, which MyBannerAdapter opens for mode 1. It shows
 * a level, a question and four options.
 */
public class ActivityHomeMode1Binding {
    public final ViewGroup container;
    public final ImageView ivHomeMode1Back;
    public final ImageView ivHomeMode1Tip;
    public final TextView tvHomeMode1Level;
    public final TextView tvHomeMode1Question;
    /**
     * Options come in pairs: a label view and a matching text view ending in text. Options B to D
     * follow the same pattern as A.
     */
    public final TextView tvHomeMode1OptionA;
    public final TextView tvHomeMode1OptionAtext;
    public final TextView tvHomeMode1OptionB;
    public final TextView tvHomeMode1OptionBtext;
    public final TextView tvHomeMode1OptionC;
    public final TextView tvHomeMode1OptionCtext;
    public final TextView tvHomeMode1OptionD;
    public final TextView tvHomeMode1OptionDtext;

    /**
     * Every field is final and set once from this root. Binding a different inflated root
     * therefore needs a new instance.
     */
    public ActivityHomeMode1Binding(View root) {
        container = root.findViewById(R.id.container);
        ivHomeMode1Back = root.findViewById(R.id.ivHomeMode1Back);
        ivHomeMode1Tip = root.findViewById(R.id.ivHomeMode1Tip);
        tvHomeMode1Level = root.findViewById(R.id.tvHomeMode1Level);
        tvHomeMode1Question = root.findViewById(R.id.tvHomeMode1Question);
        tvHomeMode1OptionA = root.findViewById(R.id.tvHomeMode1OptionA);
        tvHomeMode1OptionAtext = root.findViewById(R.id.tvHomeMode1OptionAtext);
        tvHomeMode1OptionB = root.findViewById(R.id.tvHomeMode1OptionB);
        tvHomeMode1OptionBtext = root.findViewById(R.id.tvHomeMode1OptionBtext);
        tvHomeMode1OptionC = root.findViewById(R.id.tvHomeMode1OptionC);
        tvHomeMode1OptionCtext = root.findViewById(R.id.tvHomeMode1OptionCtext);
        tvHomeMode1OptionD = root.findViewById(R.id.tvHomeMode1OptionD);
        tvHomeMode1OptionDtext = root.findViewById(R.id.tvHomeMode1OptionDtext);
    }
}
