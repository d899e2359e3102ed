/*
 * Runs a four-choice quiz level over the static listData of Saying items. setData shows one item's
 * description and four candidate keys, and each click is judged by comparing keys with
 * rightAnswer. A right answer opens a result dialog one second later. A self-reposting runnable
 * counts seconds between onResume and onStop. That count picks the dialog background, and
 * passLevel saves it into SPUtil progress and PlaySpeedHolder.xhySpeedList. The tip button marks
 * the right option, and the dialog buttons either return home or load the next level, each after
 * passLevel.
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
import com.stark.riddle.lib.model.bean.Saying;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityHomeMode1Binding;

import hfel.sqzs.moxk.R;

import speed.PlaySpeedHolder;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RandomUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.view.container.StkRelativeLayout;

public class HomeMode1Activity extends BaseAc<ActivityHomeMode1Binding> {

    /**
     * Together with viewLog, holds the option pair that showTip highlights: the key text view and
     * its companion view.
     */
    private TextView viewTip = null;//提示
    private TextView viewLog = null;//答案
    /**
     * The key of listData at selLevel. answerA to answerD are compared with it by equals to find
     * the right option.
     */
    private String rightAnswer;//正确答案
    private String answerA = "";
    private String answerB = "";
    private String answerC = "";
    private String answerD = "";
    /**
     * This class only reads listData and levelName, and setData indexes listData with selLevel.
     */
    public static List<Saying> listData = new ArrayList<>();
    public static int selLevel = 0;
    public static String levelName;
    private Handler myHandler = new Handler();
    private int spendTime = 0;//花费时间
    private StkRelativeLayout dialogStar;
    private Dialog myRightDialog;

    /**
     * Reposts itself every 1000 ms, so spendTime counts whole seconds while posted.
     */
    private Runnable taskCountUp = new Runnable() {
        @Override
        public void run() {
            spendTime++;
            myHandler.postDelayed(this, 1000);
        }
    };

    //过关
    private void passLevel() {
        // This method advances selLevel itself, so callers must not. Example: stored 1, selLevel 0
        // becomes 1, which matches; 2 is stored and the time goes to index 0.
        selLevel = selLevel + 1;//保存下一关
        int passLevel = SPUtil.getInt(mContext, levelName, 1);
        if (selLevel == passLevel) {
            SPUtil.putInt(mContext, levelName, passLevel + 1);
            int index = passLevel - 1;

            // When index equals the list size the time is appended, otherwise it overwrites the
            // entry at that index.
            if (PlaySpeedHolder.xhySpeedList.size() == index) {
                PlaySpeedHolder.xhySpeedList.add(spendTime);
            } else {
                PlaySpeedHolder.xhySpeedList.set(index, spendTime);
            }
            // The whole list is rewritten as JSON under one preference key.
            String json = new Gson().toJson(PlaySpeedHolder.xhySpeedList);
            PlaySpeedHolder.spHolder.sp.edit().putString("key_xhy_play_speed_list", json).apply();
        }
        // Reset in every case, so the next level is timed from zero.
        spendTime = 0;
    }

    private void showTip() {
        // Picks the first option, checked from A to D, whose key equals rightAnswer.
        if (rightAnswer.equals(answerA)) {
            viewTip = mDataBinding.tvHomeMode1OptionAtext;
            viewLog = mDataBinding.tvHomeMode1OptionA;
        } else if (rightAnswer.equals(answerB)) {
            viewTip = mDataBinding.tvHomeMode1OptionBtext;
            viewLog = mDataBinding.tvHomeMode1OptionB;
        } else if (rightAnswer.equals(answerC)) {
            viewTip = mDataBinding.tvHomeMode1OptionCtext;
            viewLog = mDataBinding.tvHomeMode1OptionC;
        } else if (rightAnswer.equals(answerD)) {
            viewTip = mDataBinding.tvHomeMode1OptionDtext;
            viewLog = mDataBinding.tvHomeMode1OptionD;
        }
        // Uses the same backgrounds as a right click in selOption but leaves the options enabled.
        viewTip.setBackgroundResource(R.drawable.xx33);
        viewLog.setBackgroundResource(R.drawable.xx3);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container);
        mDataBinding.ivHomeMode1Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivHomeMode1Tip.setOnClickListener(this);
        mDataBinding.tvHomeMode1OptionAtext.setOnClickListener(this);
        mDataBinding.tvHomeMode1OptionBtext.setOnClickListener(this);
        mDataBinding.tvHomeMode1OptionCtext.setOnClickListener(this);
        mDataBinding.tvHomeMode1OptionDtext.setOnClickListener(this);
        rightDialog();
    }

    @Override
    public void initData() {
        setData();
    }

    //设置题目
    private void setData() {
        // Restores every colour, background and enabled state, because selOption and showTip
        // change them and the same views are reused for each level.
        mDataBinding.tvHomeMode1OptionA.setTextColor(Color.parseColor("#744635"));
        mDataBinding.tvHomeMode1OptionB.setTextColor(Color.parseColor("#744635"));
        mDataBinding.tvHomeMode1OptionC.setTextColor(Color.parseColor("#744635"));
        mDataBinding.tvHomeMode1OptionD.setTextColor(Color.parseColor("#744635"));

        mDataBinding.tvHomeMode1OptionAtext.setTextColor(Color.parseColor("#744635"));
        mDataBinding.tvHomeMode1OptionBtext.setTextColor(Color.parseColor("#744635"));
        mDataBinding.tvHomeMode1OptionCtext.setTextColor(Color.parseColor("#744635"));
        mDataBinding.tvHomeMode1OptionDtext.setTextColor(Color.parseColor("#744635"));

        mDataBinding.tvHomeMode1OptionA.setBackgroundResource(R.drawable.xx1);
        mDataBinding.tvHomeMode1OptionB.setBackgroundResource(R.drawable.xx1);
        mDataBinding.tvHomeMode1OptionC.setBackgroundResource(R.drawable.xx1);
        mDataBinding.tvHomeMode1OptionD.setBackgroundResource(R.drawable.xx1);

        mDataBinding.tvHomeMode1OptionAtext.setBackgroundResource(R.drawable.xx11);
        mDataBinding.tvHomeMode1OptionBtext.setBackgroundResource(R.drawable.xx11);
        mDataBinding.tvHomeMode1OptionCtext.setBackgroundResource(R.drawable.xx11);
        mDataBinding.tvHomeMode1OptionDtext.setBackgroundResource(R.drawable.xx11);

        mDataBinding.tvHomeMode1OptionAtext.setEnabled(true);
        mDataBinding.tvHomeMode1OptionBtext.setEnabled(true);
        mDataBinding.tvHomeMode1OptionCtext.setEnabled(true);
        mDataBinding.tvHomeMode1OptionDtext.setEnabled(true);
        mDataBinding.ivHomeMode1Tip.setEnabled(true);
        // Shows the one-based level, so selLevel 0 displays 1.
        mDataBinding.tvHomeMode1Level.setText(getString(R.string.subtitle_text1) + (selLevel + 1) + getString(R.string.subtitle_text2));

        // selLevel must be a valid index into listData.
        String question = listData.get(selLevel).getSayingDes();
        rightAnswer = listData.get(selLevel).getSayingKey();
        mDataBinding.tvHomeMode1Question.setText(question);
        // Indices 0 to 3 are read, so the returned list must hold at least four items. The right
        // option is always found by comparing keys, not by its position.
        List<Saying> randomGetItems = RandomUtil.randomGetItems(listData, listData.get(selLevel), 3);
        answerA = randomGetItems.get(0).getSayingKey();
        answerB = randomGetItems.get(1).getSayingKey();
        answerC = randomGetItems.get(2).getSayingKey();
        answerD = randomGetItems.get(3).getSayingKey();
        mDataBinding.tvHomeMode1OptionAtext.setText(answerA);
        mDataBinding.tvHomeMode1OptionBtext.setText(answerB);
        mDataBinding.tvHomeMode1OptionCtext.setText(answerC);
        mDataBinding.tvHomeMode1OptionDtext.setText(answerD);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Fast clicks are dropped before any branch runs, including dialog buttons.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        switch (id) {
            case R.id.ivDialogRightXXLHome:
                myRightDialog.dismiss();
                passLevel();
                startActivity(HomeActivity.class);
                break;


            case R.id.ivDialogRightXXLNext:
                myRightDialog.dismiss();
                // On the last index the dialog is dismissed, the toast shows and the method
                // returns before passLevel.
                if (selLevel == listData.size() - 1) {
                    ToastUtils.showShort(R.string.no_next_level);
                    return;
                }
                // passLevel advances selLevel before setData, so setData loads the next item.
                passLevel();
                setData();
                break;
            case R.id.tvHomeMode1OptionAtext:
                selOption(answerA, mDataBinding.tvHomeMode1OptionAtext, mDataBinding.tvHomeMode1OptionA);
                // Each option click builds the dialog anew, replacing myRightDialog and dialogStar.
                // The delayed check in selOption reads them when it runs and shows this newest
                // dialog only when the answer is right.
                rightDialog();
                break;
            case R.id.tvHomeMode1OptionBtext:
                selOption(answerB, mDataBinding.tvHomeMode1OptionBtext, mDataBinding.tvHomeMode1OptionB);
                rightDialog();
                break;
            case R.id.tvHomeMode1OptionCtext:
                selOption(answerC, mDataBinding.tvHomeMode1OptionCtext, mDataBinding.tvHomeMode1OptionC);
                rightDialog();
                break;
            case R.id.tvHomeMode1OptionDtext:
                selOption(answerD, mDataBinding.tvHomeMode1OptionDtext, mDataBinding.tvHomeMode1OptionD);
                rightDialog();
                break;
            case R.id.ivHomeMode1Tip:
                showTip();
                break;
        }

    }

    @Override
    public int onCreate() {
        return R.layout.activity_home_mode1;
    }

    //点击某个选项后的判断
    private void selOption(String userAnswer, TextView txtOption, TextView txtLog) {
        if (rightAnswer.equals(userAnswer)) {
            txtOption.setTextColor(Color.parseColor("#FFF2CB"));
            txtOption.setBackgroundResource(R.drawable.xx33);
            txtLog.setBackgroundResource(R.drawable.xx3);
        } else {
            txtOption.setEnabled(false);
            txtOption.setTextColor(Color.parseColor("#FFF2CB"));
            txtOption.setBackgroundResource(R.drawable.xx22);
            txtLog.setBackgroundResource(R.drawable.xx2);
        }
        txtLog.setTextColor(Color.parseColor("#FFF2CB"));
        // After one second, a right answer shows the dialog with a background chosen by spendTime:
        // under 5 gives sxx1, 5 to 10 gives exx1, above 10 gives yxx1, so 12 seconds gives yxx1. A
        // wrong answer restores the option's default look and re-enables it. Nothing runs if the
        // activity is finishing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) return;
                if (rightAnswer.equals(userAnswer)) {
                    if (spendTime < 5) {
                        dialogStar.setBackgroundResource(R.drawable.sxx1);
                    } else if (spendTime <= 10) {
                        dialogStar.setBackgroundResource(R.drawable.exx1);
                    } else {
                        dialogStar.setBackgroundResource(R.drawable.yxx1);
                    }
                    myRightDialog.show();
                } else {
                    txtOption.setEnabled(true);
                    txtOption.setTextColor(Color.parseColor("#744635"));
                    txtOption.setBackgroundResource(R.drawable.xx11);
                    txtLog.setBackgroundResource(R.drawable.xx1);
                    txtLog.setTextColor(Color.parseColor("#744635"));
                }
            }
        }, 1000);
    }

    /**
     * Builds the result dialog from dialog_right and keeps its background view in dialogStar for
     * selOption. It can't be cancelled, and both buttons go to onClickCallback through this
     * activity.
     */
    private void rightDialog() {
        myRightDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_right, null);
        myRightDialog.setContentView(view);
        myRightDialog.setCancelable(false);

        Window window = myRightDialog.getWindow();
        //设置弹出位置
        window.setGravity(Gravity.CENTER);
        window.setAttributes(window.getAttributes());

        ImageView exit = view.findViewById(R.id.ivDialogRightXXLHome);
        ImageView next = view.findViewById(R.id.ivDialogRightXXLNext);
        dialogStar = view.findViewById(R.id.rlDialogRightBg);

        exit.setOnClickListener(this);
        next.setOnClickListener(this);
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
        // Stops the count while not visible, so spendTime pauses until the next onResume.
        myHandler.removeCallbacks(taskCountUp);
    }
}
