/*
 * Runs a multiple-choice level of an idiom quiz: setData shows the explanation of
 * listData[selLevel] and four candidate words, and the player taps one of four option views.
 * selOption marks the pick, then after one second either restores a wrong option or opens the
 * result dialog that rightDialog builds once, with a star background chosen from spendTime. The
 * dialog's next and home buttons both reach onClickCallback and then passLevel, which advances the
 * static selLevel, unlocks the following level in SharedPreferences under levelName and records
 * the seconds spent in PlaySpeedHolder. taskCountUp adds one to spendTime every second between
 * onResume and onStop.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.stark.idiom.lib.model.bean.Idiom;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityIdiomeGame3Binding;

import hfel.sqzs.moxk.R;

import speed.PlaySpeedHolder;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RandomUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.view.container.StkRelativeLayout;

public class IdiomeGame3Activity extends BaseAc<ActivityIdiomeGame3Binding> {

    /**
     * Static, so it and selLevel outlive this instance; setData reads entry selLevel, so selLevel
     * must stay below the list's size.
     */
    public static List<Idiom> listData = new ArrayList<>();
    /**
     * Zero-based index of the current level; the title shows it plus one.
     */
    public static int selLevel = 0;
    /**
     * SharedPreferences key for the highest unlocked level; initData sets it before setData or
     * passLevel read it.
     */
    public static String levelName = " ";
    private Dialog myRightDialog;
    private StkRelativeLayout dialogStar;
    /**
     * Word of the current idiom; the options and the tip find the right answer by string equality
     * with it, not by position.
     */
    private String rightAnswer;
    /**
     * Words shown on the four options, filled by setData; onClickCallback passes the matching one
     * to selOption.
     */
    private String answerA = "";
    private String answerB = "";
    private String answerC = "";
    private String answerD = "";
    private TextView viewTip;
    private TextView viewLog;
    /**
     * Created along with the activity, so taskCountUp and its reposts run on that thread's looper.
     */
    private Handler myHandler = new Handler();
    /**
     * Seconds counted on the current level; passLevel stores it and sets it back to zero.
     */
    private int spendTime = 0;
    /**
     * Reposts itself every second, so one posted copy keeps counting until it is removed; two
     * posted copies would count twice as fast.
     */
    private Runnable taskCountUp = new Runnable() {
        @Override
        public void run() {
            spendTime++;
            myHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Moves to the next level and saves progress only when the level just cleared is the highest
     * unlocked one. With nothing saved the default is 1: selLevel goes from 0 to 1, matches, so 2
     * is stored and spendTime goes into slot 0 of the speed list. Replaying level 1 while 3 is
     * stored makes selLevel 1, which does not match, so neither the unlock nor the time changes.
     */
    private void passLevel() {
        selLevel++;

        int savedLevel = SPUtil.getInt(mContext, levelName, 1);

        if (selLevel == savedLevel) {
            SPUtil.putInt(mContext, levelName, savedLevel + 1);
            // Slot of the level just cleared. The time is appended only when the list is exactly
            // that long; otherwise set needs the slot to exist already.
            int index = selLevel - 1;

            List<Integer> speedList = PlaySpeedHolder.cyccSpeedList;
            if (speedList.size() == index) {
                speedList.add(spendTime);
            } else {
                speedList.set(index, spendTime);
            }

            // The whole list is written back as JSON each time, so the stored text matches the
            // list held in memory.
            String speedListText = new Gson().toJson(speedList);
            PlaySpeedHolder.spHolder.sp.edit().putString("key_cycc_play_speed_list", speedListText).apply();
        }

        spendTime = 0; // 重置时间
    }

    /**
     * Builds the result dialog once, from initView. It cannot be cancelled, so the player leaves
     * it only through the home or next buttons, whose clicks go to onClickCallback.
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
        // Kept so selOption can set the star background just before each show.
        dialogStar = contentView.findViewById(R.id.rlDialogRightBg);
        ivHome.setOnClickListener(this);
        ivNext.setOnClickListener(this);
    }

    /**
     * Colours the picked option at once, then after one second either shows the result dialog for
     * a right pick or restores the option's normal look for a wrong one. A wrong option is
     * disabled during that second, so it cannot be tapped again before it is reset.
     */
    private void selOption(String userAnswer, TextView viewTxt, TextView viewLog) {
        int resId2;
        if (rightAnswer.equals(userAnswer)) {
            viewTxt.setTextColor(Color.parseColor("#FFF2CB"));
            viewTxt.setBackgroundResource(R.drawable.xx33);

            resId2 = R.drawable.xx3;
        } else {
            viewTxt.setEnabled(false);
            viewTxt.setTextColor(Color.parseColor("#FFF2CB"));
            viewTxt.setBackgroundResource(R.drawable.xx22);
            resId2 = R.drawable.xx2;
        }
        viewLog.setBackgroundResource(resId2);
        viewLog.setTextColor(Color.parseColor("#FFF2CB"));

        // The delay runs on a new Handler that onStop does not clear; isFinishing keeps it from
        // touching a closing activity. spendTime keeps counting during the delay, so a right pick
        // at 4 seconds can be rated as 5, which falls in the 5 to 10 band.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) return;
                if (rightAnswer.equals(userAnswer)) {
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
                    viewTxt.setEnabled(true);
                    viewTxt.setTextColor(Color.parseColor("#744635"));
                    viewTxt.setBackgroundResource(R.drawable.xx11);
                    viewLog.setBackgroundResource(R.drawable.xx1);
                    viewLog.setTextColor(Color.parseColor("#744635"));
                }
            }
        }, 1000);
    }

    /**
     * Resets all four options to their unpicked colours, backgrounds and enabled state, then fills
     * the title, explanation and options for listData[selLevel]. It runs on entry and after each
     * passLevel, so it must undo everything selOption and showTip change.
     */
    private void setData() {
        mDataBinding.tvIdiomGame3OptionA.setTextColor(Color.parseColor("#744635"));
        mDataBinding.tvIdiomGame3OptionB.setTextColor(Color.parseColor("#744635"));
        mDataBinding.tvIdiomGame3OptionC.setTextColor(Color.parseColor("#744635"));
        mDataBinding.tvIdiomGame3OptionD.setTextColor(Color.parseColor("#744635"));

        mDataBinding.tvIdiomGame3OptionA.setTextSize(24);
        mDataBinding.tvIdiomGame3OptionB.setTextSize(24);
        mDataBinding.tvIdiomGame3OptionC.setTextSize(24);
        mDataBinding.tvIdiomGame3OptionD.setTextSize(24);

        mDataBinding.tvIdiomGame3OptionAtext.setTextColor(Color.parseColor("#744635"));
        mDataBinding.tvIdiomGame3OptionBtext.setTextColor(Color.parseColor("#744635"));
        mDataBinding.tvIdiomGame3OptionCtext.setTextColor(Color.parseColor("#744635"));
        mDataBinding.tvIdiomGame3OptionDtext.setTextColor(Color.parseColor("#744635"));

        mDataBinding.tvIdiomGame3OptionA.setBackgroundResource(R.drawable.xx1);
        mDataBinding.tvIdiomGame3OptionB.setBackgroundResource(R.drawable.xx1);
        mDataBinding.tvIdiomGame3OptionC.setBackgroundResource(R.drawable.xx1);
        mDataBinding.tvIdiomGame3OptionD.setBackgroundResource(R.drawable.xx1);
        mDataBinding.tvIdiomGame3OptionAtext.setBackgroundResource(R.drawable.xx11);
        mDataBinding.tvIdiomGame3OptionBtext.setBackgroundResource(R.drawable.xx11);
        mDataBinding.tvIdiomGame3OptionCtext.setBackgroundResource(R.drawable.xx11);
        mDataBinding.tvIdiomGame3OptionDtext.setBackgroundResource(R.drawable.xx11);

        mDataBinding.tvIdiomGame3OptionAtext.setEnabled(true);
        mDataBinding.tvIdiomGame3OptionBtext.setEnabled(true);
        mDataBinding.tvIdiomGame3OptionCtext.setEnabled(true);
        mDataBinding.tvIdiomGame3OptionDtext.setEnabled(true);

        mDataBinding.ivIdiomGame3Tip.setEnabled(true);

        mDataBinding.tvIdiomGame3Title.setText(getString(R.string.subtitle_text1) + (selLevel + 1) + getString(R.string.subtitle_text2));


        String explanation = listData.get(selLevel).getExplanation(); // 成语解释
        rightAnswer = listData.get(selLevel).getWord(); // 成语
        mDataBinding.tvIdiomGame3Explain.setText(explanation);

        // Entries 0 to 3 are read from the result, so it must hold at least four idioms.
        List<Idiom> idiomList = RandomUtil.randomGetItems(listData, listData.get(selLevel), 3);
        answerA = idiomList.get(0).getWord();
        answerB = idiomList.get(1).getWord();
        answerC = idiomList.get(2).getWord();
        answerD = idiomList.get(3).getWord();

        mDataBinding.tvIdiomGame3OptionAtext.setText(answerA);
        mDataBinding.tvIdiomGame3OptionBtext.setText(answerB);
        mDataBinding.tvIdiomGame3OptionCtext.setText(answerC);
        mDataBinding.tvIdiomGame3OptionDtext.setText(answerD);
    }

    /**
     * Highlights the option whose word equals rightAnswer with the right-answer backgrounds,
     * without selecting it; the tip stays enabled and the timer keeps running.
     */
    private void showTip() {
        if (rightAnswer.equals(answerA)) {
            viewTip = mDataBinding.tvIdiomGame3OptionAtext;
            viewLog = mDataBinding.tvIdiomGame3OptionA;
        } else if (rightAnswer.equals(answerB)) {
            viewTip = mDataBinding.tvIdiomGame3OptionBtext;
            viewLog = mDataBinding.tvIdiomGame3OptionB;
        } else if (rightAnswer.equals(answerC)) {
            viewTip = mDataBinding.tvIdiomGame3OptionCtext;
            viewLog = mDataBinding.tvIdiomGame3OptionC;
        } else if (rightAnswer.equals(answerD)) {
            viewTip = mDataBinding.tvIdiomGame3OptionDtext;
            viewLog = mDataBinding.tvIdiomGame3OptionD;
        }
        viewTip.setBackgroundResource(R.drawable.xx33);
        viewLog.setBackgroundResource(R.drawable.xx3);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_idiome_game3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container);
        mDataBinding.ivIdiomGame3Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivIdiomGame3Tip.setOnClickListener(this);
        mDataBinding.tvIdiomGame3OptionAtext.setOnClickListener(this);
        mDataBinding.tvIdiomGame3OptionBtext.setOnClickListener(this);
        mDataBinding.tvIdiomGame3OptionCtext.setOnClickListener(this);
        mDataBinding.tvIdiomGame3OptionDtext.setOnClickListener(this);
        // Built here so the dialog exists before any option can be answered.
        rightDialog();
    }

    @Override
    public void initData() {
        levelName = "Idiom_Game2";
        setData();
    }

    @Override
    public void onClickCallback(View view) {
        // Drops taps that FastClickUtil reports as too soon after the previous one.
        if (FastClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ivIdiomGame3Tip:
                showTip();
                break;
            case R.id.tvIdiomGame3OptionAtext:
                selOption(answerA, mDataBinding.tvIdiomGame3OptionAtext, mDataBinding.tvIdiomGame3OptionA);
                break;
            case R.id.tvIdiomGame3OptionBtext:
                selOption(answerB, mDataBinding.tvIdiomGame3OptionBtext, mDataBinding.tvIdiomGame3OptionB);
                break;
            case R.id.tvIdiomGame3OptionCtext:
                selOption(answerC, mDataBinding.tvIdiomGame3OptionCtext, mDataBinding.tvIdiomGame3OptionC);
                break;
            case R.id.tvIdiomGame3OptionDtext:
                selOption(answerD, mDataBinding.tvIdiomGame3OptionDtext, mDataBinding.tvIdiomGame3OptionD);
                break;
            case R.id.ivDialogRightXXLNext://下一关
                myRightDialog.dismiss();
                // On the last level the dialog just closes: passLevel is not called, so selLevel,
                // the unlock and the recorded time stay as they were.
                if (selLevel == (listData.size() - 1)) {
                    ToastUtils.showShort(R.string.no_next_level);
                    return;
                }
                passLevel();
                setData(); // 设置新的题目数据
                break;
            case R.id.ivDialogRightXXLHome://首页
                myRightDialog.dismiss();
                // Home also counts the level as passed and advances the static selLevel before
                // leaving.
                passLevel(); // 设置关卡通过状态
                startActivity(HomeActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Timing runs only between onResume() and onStop(), so time spent away from the screen is
        // not counted.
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
