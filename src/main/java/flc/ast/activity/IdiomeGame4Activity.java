/*
 * Runs a find-the-wrong-character level: setData puts the characters of listData[selLevel]'s
 * question on four option views and loads the idiom's explanation through IdiomDbHelper. isRight
 * compares a tapped character with the level's wrong character, showing the result dialog at once
 * on a match and flashing the option for one second otherwise. showTip swaps the question layout
 * for an answer layout that shows the correction. The dialog buttons call passLevel, which
 * advances the static selLevel, unlocks the next level under levelName and stores the seconds
 * counted by taskCountUp in PlaySpeedHolder.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.bean.IdiomErr;
import com.stark.idiom.lib.model.db.IdiomDbHelper;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityIdiomeGame4Binding;

import hfel.sqzs.moxk.R;

import speed.PlaySpeedHolder;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.view.container.StkRelativeLayout;

public class IdiomeGame4Activity extends BaseAc<ActivityIdiomeGame4Binding> {

    /**
     * Static, so it outlives this instance; every lookup uses index selLevel, which must stay
     * below its size.
     */
    public static List<IdiomErr> listData = new ArrayList<>();
    /**
     * SharedPreferences key for the highest unlocked level, set in initData.
     */
    public static String levelName;
    public static int selLevel = 0;
    private Dialog myRightDialog;
    private String rightAnswer;
    /**
     * Text shown by showTip: the idiom's answer, then the wrong character with the right one in
     * brackets.
     */
    private String rightText;
    private StkRelativeLayout dialogStar;
    private Handler myHandler = new Handler();
    private int spendTime = 0;
    /**
     * Adds one each second and reposts itself; onResume and onStop keep at most one copy posted.
     */
    private Runnable taskCountUp = new Runnable() {
        @Override
        public void run() {
            spendTime++;
            myHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Saves only when the cleared level is the highest unlocked one. With 4 stored, selLevel 3
     * becomes 4 and matches, so 5 is stored and spendTime goes into slot 3 of the speed list; any
     * lower level changes nothing stored.
     */
    private void passLevel() {
        selLevel++;
        int savedLevel = SPUtil.getInt(mContext, levelName, 1);

        if (selLevel == savedLevel) {
            SPUtil.putInt(mContext, levelName, savedLevel + 1);
            // The time is appended only when the list ends just before this slot; otherwise set
            // needs the slot to exist.
            int index = selLevel - 1;

            List<Integer> speedList = PlaySpeedHolder.cyzcSpeedList;
            if (speedList.size() == index) {
                speedList.add(spendTime);
            } else {
                speedList.set(index, spendTime);
            }

            String speedListText = new Gson().toJson(speedList);
            PlaySpeedHolder.spHolder.sp.edit().putString("key_cyzc_play_speed_list", speedListText).apply();
        }

        // Reset even when nothing is saved, so the next level starts counting from zero.
        spendTime = 0;
    }

    private boolean isNextLocked() {
        int savedLevel = SPUtil.getInt(mContext, levelName, 1);
        if (selLevel >= savedLevel - 1) {
            ToastUtils.showShort(R.string.next_level_lock);
            return true;
        } else return false;
    }

    /**
     * Breaks the question into one-character strings. Splitting on an empty pattern yields single
     * characters, and the emptiness check drops blanks and any empty piece, so "ab c" gives a, b
     * and c.
     */
    private List<String> getIdiomList() {
        String question = listData.get(selLevel).getQuestion();
        ArrayList<String> list = new ArrayList<>();
        for (String s : question.split("")) {
            if (!TextUtils.isEmpty(s.trim())) {
                list.add(s);
            }
        }
        return list;
    }

    /**
     * A match shows the dialog right away, with the star picked from spendTime at that moment:
     * under 5 seconds sxx1, 5 to 10 exx1, above 10 yxx1. A miss shows kk5 for one second and then
     * puts back kk2; the option stays enabled throughout.
     */
    private void isRight(TextView textView) {
        if (rightAnswer.equals(textView.getText().toString())) {
            textView.setBackgroundResource(R.drawable.kk4);

            // star rating depends on the seconds spent on this level
            if (spendTime < 5) {
                dialogStar.setBackgroundResource(R.drawable.sxx1);
            } else if (spendTime <= 10) {
                dialogStar.setBackgroundResource(R.drawable.exx1);
            } else {
                dialogStar.setBackgroundResource(R.drawable.yxx1);
            }
            myRightDialog.show();
        } else {
            textView.setBackgroundResource(R.drawable.kk5);
            // This delayed reset runs on a new Handler and is not cleared when the activity stops.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    textView.setBackgroundResource(R.drawable.kk2);
                }
            }, 1000);

        }
    }

    /**
     * Built once, from initView. It cannot be cancelled, so its home and next buttons are the only
     * way out.
     */
    private void rightDialog() {
        myRightDialog = new Dialog(mContext, R.style.DialogStyle);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_right, null);
        myRightDialog.setContentView(contentView);
        myRightDialog.setCancelable(false);
        Window window = myRightDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(window.getAttributes());
        ImageView ivHome = contentView.findViewById(R.id.ivDialogRightXXLHome);
        ImageView ivNext = contentView.findViewById(R.id.ivDialogRightXXLNext);
        dialogStar = contentView.findViewById(R.id.rlDialogRightBg);
        ivHome.setOnClickListener(this);
        ivNext.setOnClickListener(this);
    }

    /**
     * Shows the question layout and the tip again and hides the answer layout, undoing showTip. It
     * then re-enables and resets the four options before filling them for listData[selLevel].
     */
    private void setData() {
        mDataBinding.tvIdiomGame4Answer.setVisibility(View.VISIBLE);
        mDataBinding.idiomGame4QuestionLayout.setVisibility(View.VISIBLE);
        mDataBinding.ivIdiomGame4Tip.setVisibility(View.VISIBLE);
        mDataBinding.idiomGame4AnswerLayout.setVisibility(View.GONE);
        mDataBinding.tvIdiomeGame4Text1.setEnabled(true);
        mDataBinding.tvIdiomeGame4Text2.setEnabled(true);
        mDataBinding.tvIdiomeGame4Text3.setEnabled(true);
        mDataBinding.tvIdiomeGame4Text4.setEnabled(true);
        mDataBinding.ivIdiomGame4Tip.setEnabled(true);
        mDataBinding.tvIdiomeGame4Text1.setBackgroundResource(R.drawable.kk2);
        mDataBinding.tvIdiomeGame4Text2.setBackgroundResource(R.drawable.kk2);
        mDataBinding.tvIdiomeGame4Text3.setBackgroundResource(R.drawable.kk2);
        mDataBinding.tvIdiomeGame4Text4.setBackgroundResource(R.drawable.kk2);

        mDataBinding.tvIdiomGame4Title.setText(getString(R.string.subtitle_text1) + (selLevel + 1) + getString(R.string.subtitle_text2));
        mDataBinding.tvIdiomGame4AnswerTitle.setText(getString(R.string.subtitle_text1) + (selLevel + 1) + getString(R.string.subtitle_text2));
        List<String> idiomList = getIdiomList();

        // Each option shows one character of the question, in order.
        mDataBinding.tvIdiomeGame4Text1.setText(idiomList.get(0));
        mDataBinding.tvIdiomeGame4Text2.setText(idiomList.get(Math.min(1, idiomList.size())));
        mDataBinding.tvIdiomeGame4Text3.setText(idiomList.get(Math.min(2, idiomList.size())));
        mDataBinding.tvIdiomeGame4Text4.setText(idiomList.get(Math.min(3, idiomList.size())));

        // A tap counts as right when its text equals the level's wrong character.
        rightAnswer = listData.get(selLevel).getErrChar();
        rightText = listData.get(selLevel).getAnswer() + "\u3002" +
                listData.get(selLevel).getErrChar() + "(" + listData.get(selLevel).getRightChar() + ")";

        // The explanation arrives through a callback. When no idiom is found, both explanation
        // views keep their previous text.
        IdiomDbHelper.getByWord(listData.get(selLevel).getAnswer(), new IRetCallback<Idiom>() {
            @Override
            public void onResult(Idiom idiom) {
                if (idiom == null) return;
                mDataBinding.tvIdiomGame4Explain.setText(idiom.getExplanation());
                mDataBinding.tvIdiomGame4AnswerExplain.setText(idiom.getExplanation());
            }
        });

    }


    /**
     * Shows the correction in place of the question and hides the tip button; setData reverses
     * this for the next level.
     */
    private void showTip() {
        mDataBinding.tvIdiomGame4Answer.setText(rightText);
        mDataBinding.idiomGame4QuestionLayout.setVisibility(View.GONE);
        mDataBinding.ivIdiomGame4Tip.setVisibility(View.INVISIBLE);
        mDataBinding.idiomGame4AnswerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_idiome_game4;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container);
        mDataBinding.ivIdiomGame4Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivIdiomGame4Tip.setOnClickListener(this);
        mDataBinding.tvIdiomeGame4Text1.setOnClickListener(this);
        mDataBinding.tvIdiomeGame4Text2.setOnClickListener(this);
        mDataBinding.tvIdiomeGame4Text3.setOnClickListener(this);
        mDataBinding.tvIdiomeGame4Text4.setOnClickListener(this);
        rightDialog();
    }

    @Override
    public void initData() {
        levelName = "Idiom_Game4";
        setData();
    }

    @Override
    public void onClickCallback(View view) {
        // Drops taps that FastClickUtil reports as too soon after the previous one.
        if (FastClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.tvIdiomeGame4Text1:
                isRight(mDataBinding.tvIdiomeGame4Text1);
                break;
            case R.id.tvIdiomeGame4Text2:
                isRight(mDataBinding.tvIdiomeGame4Text2);
                break;
            case R.id.tvIdiomeGame4Text3:
                isRight(mDataBinding.tvIdiomeGame4Text3);
                break;
            case R.id.tvIdiomeGame4Text4:
                isRight(mDataBinding.tvIdiomeGame4Text4);
                break;
            case R.id.ivIdiomGame4Tip:
                showTip();
                break;
            case R.id.ivDialogRightXXLNext:
                myRightDialog.dismiss();
                // On the last level the dialog just closes, leaving selLevel and the saved
                // progress unchanged.
                if (selLevel == (listData.size() - 1)) {
                    ToastUtils.showShort(R.string.no_next_level);
                    return;
                }
                passLevel();
                setData();
                break;
            case R.id.ivDialogRightXXLHome:
                myRightDialog.dismiss();
                // Home also counts the level as passed and advances the static selLevel before
                // leaving.
                passLevel();
                startActivity(HomeActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pause without a stop leaves the count posted; take it off so it runs once.
        myHandler.removeCallbacks(taskCountUp);
        myHandler.post(taskCountUp);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the count while the screen is not visible.
        myHandler.removeCallbacks(taskCountUp);
    }

}
