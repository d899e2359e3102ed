// Hand-written binding for activity_idiome_game1.xml: the data-binding compiler is not served here.
package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hfel.sqzs.moxk.R;

/**
 * Views of IdiomeGame1Activity, which MyBannerAdapter opens for mode 2. The layout has a title, a
 * question row, an answer row and an answer word, then four pinyin texts and four character texts.
 */
public class ActivityIdiomeGame1Binding {
    /**
     * The root keeps the id event5Container, where several other bindings use container.
     */
    public final ViewGroup event5Container;
    public final ImageView ivIdiomGame1Back;
    public final ImageView ivIdiomGame1Tip;
    public final TextView tvIdiomGame1Title;
    public final LinearLayout llIdiomGame1Question;
    public final LinearLayout llIdiomGame1Answer;
    public final TextView tvIdiomGame1AnswerWord;
    /**
     * The pinyin fields are numbered 1 to 4, while the character fields run Text, Text2, Text3 and
     * Text4. The field names mirror the layout ids exactly.
     */
    public final TextView tvIdiomGame1Pinyin1;
    public final TextView tvIdiomGame1Pinyin2;
    public final TextView tvIdiomGame1Pinyin3;
    public final TextView tvIdiomGame1Pinyin4;
    /**
     * Field names keep both spellings, Idiome and Idiom, because each one copies its layout id.
     */
    public final TextView tvIdiomeGame1Text;
    public final TextView tvIdiomeGame1Text2;
    public final TextView tvIdiomeGame1Text3;
    public final TextView tvIdiomeGame1Text4;

    public ActivityIdiomeGame1Binding(View root) {
        event5Container = root.findViewById(R.id.event5Container);
        ivIdiomGame1Back = root.findViewById(R.id.ivIdiomGame1Back);
        ivIdiomGame1Tip = root.findViewById(R.id.ivIdiomGame1Tip);
        tvIdiomGame1Title = root.findViewById(R.id.tvIdiomGame1Title);
        llIdiomGame1Question = root.findViewById(R.id.llIdiomGame1Question);
        // Answer row kept as a LinearLayout so the activity can use its child views.
        llIdiomGame1Answer = root.findViewById(R.id.llIdiomGame1Answer);
        tvIdiomGame1AnswerWord = root.findViewById(R.id.tvIdiomGame1AnswerWord);
        tvIdiomGame1Pinyin1 = root.findViewById(R.id.tvIdiomGame1Pinyin1);
        tvIdiomGame1Pinyin2 = root.findViewById(R.id.tvIdiomGame1Pinyin2);
        tvIdiomGame1Pinyin3 = root.findViewById(R.id.tvIdiomGame1Pinyin3);
        tvIdiomGame1Pinyin4 = root.findViewById(R.id.tvIdiomGame1Pinyin4);
        tvIdiomeGame1Text = root.findViewById(R.id.tvIdiomeGame1Text);
        tvIdiomeGame1Text2 = root.findViewById(R.id.tvIdiomeGame1Text2);
        tvIdiomeGame1Text3 = root.findViewById(R.id.tvIdiomeGame1Text3);
        tvIdiomeGame1Text4 = root.findViewById(R.id.tvIdiomeGame1Text4);
    }
}
