// Hand-written binding for activity_idiome_game4.xml: the data-binding compiler is not served here.
package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hfel.sqzs.moxk.R;

/**
 * Views of IdiomeGame4Activity, opened for mode 5. It has a question layout with four character
 * texts and an explanation, and an answer layout with a title, the answer and its explanation.
 */
public class ActivityIdiomeGame4Binding {
    public final ViewGroup container;
    public final ImageView ivIdiomGame4Back;
    public final ImageView ivIdiomGame4Tip;
    public final TextView tvIdiomGame4Title;
    /**
     * The question and answer rows are held as LinearLayout containers, separate from the text
     * views inside them.
     */
    public final LinearLayout idiomGame4QuestionLayout;
    public final LinearLayout idiomGame4AnswerLayout;
    /**
     * Numbered 1 to 4 here, whereas in the game 1 binding the first character field has no number.
     */
    public final TextView tvIdiomeGame4Text1;
    public final TextView tvIdiomeGame4Text2;
    public final TextView tvIdiomeGame4Text3;
    public final TextView tvIdiomeGame4Text4;
    public final TextView tvIdiomGame4Explain;
    public final TextView tvIdiomGame4AnswerTitle;
    public final TextView tvIdiomGame4Answer;
    public final TextView tvIdiomGame4AnswerExplain;

    /**
     * Fills all fourteen fields from the root, and a missing id leaves its field null.
     */
    public ActivityIdiomeGame4Binding(View root) {
        container = root.findViewById(R.id.container);
        ivIdiomGame4Back = root.findViewById(R.id.ivIdiomGame4Back);
        ivIdiomGame4Tip = root.findViewById(R.id.ivIdiomGame4Tip);
        tvIdiomGame4Title = root.findViewById(R.id.tvIdiomGame4Title);
        idiomGame4QuestionLayout = root.findViewById(R.id.idiomGame4QuestionLayout);
        idiomGame4AnswerLayout = root.findViewById(R.id.idiomGame4AnswerLayout);
        tvIdiomeGame4Text1 = root.findViewById(R.id.tvIdiomeGame4Text1);
        tvIdiomeGame4Text2 = root.findViewById(R.id.tvIdiomeGame4Text2);
        tvIdiomeGame4Text3 = root.findViewById(R.id.tvIdiomeGame4Text3);
        tvIdiomeGame4Text4 = root.findViewById(R.id.tvIdiomeGame4Text4);
        tvIdiomGame4Explain = root.findViewById(R.id.tvIdiomGame4Explain);
        tvIdiomGame4AnswerTitle = root.findViewById(R.id.tvIdiomGame4AnswerTitle);
        tvIdiomGame4Answer = root.findViewById(R.id.tvIdiomGame4Answer);
        tvIdiomGame4AnswerExplain = root.findViewById(R.id.tvIdiomGame4AnswerExplain);
    }
}
