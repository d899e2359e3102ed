// Hand-written binding for activity_idiome_game3.xml: the data-binding compiler is not served here.
package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import hfel.sqzs.moxk.R;

/**
 * Views of IdiomeGame3Activity, opened for mode 4. It shows an explanation text and four options
 * laid out as label and text pairs, as on the mode 1 screen.
 */
public class ActivityIdiomeGame3Binding {
    public final ViewGroup container;
    public final ImageView ivIdiomGame3Back;
    public final ImageView ivIdiomGame3Tip;
    public final TextView tvIdiomGame3Title;
    public final TextView tvIdiomGame3Explain;
    /**
     * Label of option A, with its text in tvIdiomGame3OptionAtext. Options B to D repeat the label
     * and text pair.
     */
    public final TextView tvIdiomGame3OptionA;
    public final TextView tvIdiomGame3OptionAtext;
    public final TextView tvIdiomGame3OptionB;
    public final TextView tvIdiomGame3OptionBtext;
    public final TextView tvIdiomGame3OptionC;
    public final TextView tvIdiomGame3OptionCtext;
    public final TextView tvIdiomGame3OptionD;
    public final TextView tvIdiomGame3OptionDtext;

    /**
     * Each id is looked up once in the given root, and a missing id leaves its field null.
     */
    public ActivityIdiomeGame3Binding(View root) {
        container = root.findViewById(R.id.container);
        ivIdiomGame3Back = root.findViewById(R.id.ivIdiomGame3Back);
        ivIdiomGame3Tip = root.findViewById(R.id.ivIdiomGame3Tip);
        tvIdiomGame3Title = root.findViewById(R.id.tvIdiomGame3Title);
        tvIdiomGame3Explain = root.findViewById(R.id.tvIdiomGame3Explain);
        tvIdiomGame3OptionA = root.findViewById(R.id.tvIdiomGame3OptionA);
        tvIdiomGame3OptionAtext = root.findViewById(R.id.tvIdiomGame3OptionAtext);
        tvIdiomGame3OptionB = root.findViewById(R.id.tvIdiomGame3OptionB);
        tvIdiomGame3OptionBtext = root.findViewById(R.id.tvIdiomGame3OptionBtext);
        tvIdiomGame3OptionC = root.findViewById(R.id.tvIdiomGame3OptionC);
        tvIdiomGame3OptionCtext = root.findViewById(R.id.tvIdiomGame3OptionCtext);
        tvIdiomGame3OptionD = root.findViewById(R.id.tvIdiomGame3OptionD);
        tvIdiomGame3OptionDtext = root.findViewById(R.id.tvIdiomGame3OptionDtext);
    }
}
