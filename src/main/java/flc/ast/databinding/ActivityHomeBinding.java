// Hand-written binding for activity_home.xml: the data-binding compiler is not served here.
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import hfel.sqzs.moxk.R;

/**
 * Holds the nine home entries that HomeActivity wires to its click listener. BaseAc builds it once
 * with the inflated root.
 */
public class ActivityHomeBinding {
    public final TextView tvHomeSaying;
    public final TextView tvHomeIdiomPinyin;
    public final TextView tvHomeIdiomCrossword;
    public final TextView tvHomeIdiomExplain;
    public final TextView tvHomeIdiomWrong;
    public final TextView tvHomeDiffWord;
    public final TextView tvHomeTwister;
    public final TextView tvHomeBrainTeaser;
    public final TextView tvHomeRiddle;

    /**
     * findViewById returns null for an id missing from the layout, so a wrong id here surfaces
     * later as a NullPointerException in HomeActivity.initView.
     */
    public ActivityHomeBinding(View root) {
        tvHomeSaying = root.findViewById(R.id.tvHomeSaying);
        tvHomeIdiomPinyin = root.findViewById(R.id.tvHomeIdiomPinyin);
        tvHomeIdiomCrossword = root.findViewById(R.id.tvHomeIdiomCrossword);
        tvHomeIdiomExplain = root.findViewById(R.id.tvHomeIdiomExplain);
        tvHomeIdiomWrong = root.findViewById(R.id.tvHomeIdiomWrong);
        tvHomeDiffWord = root.findViewById(R.id.tvHomeDiffWord);
        tvHomeTwister = root.findViewById(R.id.tvHomeTwister);
        tvHomeBrainTeaser = root.findViewById(R.id.tvHomeBrainTeaser);
        tvHomeRiddle = root.findViewById(R.id.tvHomeRiddle);
    }
}
