/*
 * Runs one level of an idiom game in which the player taps four shuffled character tiles in the
 * idiom's reading order. The static listData and selLevel choose the level, and setData fills the
 * screen and the expected answers. Each tap goes from onClickCallback through isRound to isRight,
 * which advances selRound. After the fourth correct tap, the success dialog shows a star rating
 * based on spendTime, which a per-second Runnable counts. Home or Next calls passLevel, which
 * advances selLevel and, on a newly unlocked level, saves the time as JSON.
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

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityIdiomeGame1Binding;

import hfel.sqzs.moxk.R;

import speed.PlaySpeedHolder;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RandomUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.view.container.StkRelativeLayout;

public class IdiomeGame1Activity extends BaseAc<ActivityIdiomeGame1Binding> {

    /**
     * Levels for the game, shared statically; selLevel indexes into it, and initData shows nothing
     * when it is empty.
     */
    public static List<Idiom> listData = new ArrayList<>();
    /**
     * Position of the character the player must tap next, from 0 to 3; when it reaches 4 the idiom
     * is complete.
     */
    private int selRound = 0;
    /**
     * Zero-based index of the level on screen; passLevel increments it and the title shows it plus
     * one.
     */
    public static int selLevel = 0;
    private String rightAnswer;
    /**
     * rightAnswer1 to rightAnswer4 hold the idiom's characters in reading order, filled by
     * getIdiomList before the tiles are shuffled.
     */
    private String rightAnswer1 = "";
    private String rightAnswer2 = "";
    private String rightAnswer3 = "";
    private String rightAnswer4 = "";
    private Dialog myRightDialog;
    /**
     * Background of the success dialog; isRight swaps its drawable to show the star rating.
     */
    private StkRelativeLayout dialogStar;
    /**
     * SharedPreferences key holding the highest unlocked level number, which passLevel reads with
     * a default of 1.
     */
    public static String levelName = "";

    private Handler myHandler = new Handler();
    /**
     * Seconds since the last reset in setData or passLevel; the star rating and the saved speed
     * both read it.
     */
    private int spendTime = 0;
    // Counts the seconds spent on the current level
    private Runnable taskCountUp = new Runnable() {
        @Override
        public void run() {
            spendTime++;
            myHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_idiome_game1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counting resumes when the screen returns and is removed in onStop, so time spent away is
        // not counted.
        // A pause without a stop leaves the count posted; take it off so it runs once.
        myHandler.removeCallbacks(taskCountUp);
        myHandler.post(taskCountUp);
    }

    @Override
    public void onStop() {
        super.onStop();
        myHandler.removeCallbacks(taskCountUp);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.ivIdiomGame1Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivIdiomGame1Tip.setOnClickListener(this);
        mDataBinding.tvIdiomeGame1Text.setOnClickListener(this);
        mDataBinding.tvIdiomeGame1Text2.setOnClickListener(this);
        mDataBinding.tvIdiomeGame1Text3.setOnClickListener(this);
        mDataBinding.tvIdiomeGame1Text4.setOnClickListener(this);

        rightDialog();
    }

    @Override
    public void initData() {
        if (listData.size() == 0) return;
        setData();
    }

    @Override
    public void onClickCallback(View v) {
        // A second tap inside the fast-click window is dropped, so one quick double tap cannot
        // count as two answers.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivIdiomGame1Tip:
                showTip();
                break;
            case R.id.ivDialogRightXXLHome:
                myRightDialog.dismiss();
                passLevel();
                startActivity(HomeActivity.class);
                break;
            case R.id.ivDialogRightXXLNext:
                myRightDialog.dismiss();
                // On the last level Next only closes the dialog and shows a toast; passLevel is
                // not called, so selLevel and the stored progress stay as they are.
                if (selLevel == listData.size() - 1) {
                    ToastUtils.showShort(R.string.no_next_level);
                    return;
                }
                // passLevel must run before setData, because setData reads the selLevel that
                // passLevel advances.
                passLevel();
                setData();
                break;
            case R.id.tvIdiomeGame1Text:
                isRound(mDataBinding.tvIdiomeGame1Text);
                break;
            case R.id.tvIdiomeGame1Text2:
                isRound(mDataBinding.tvIdiomeGame1Text2);
                break;
            case R.id.tvIdiomeGame1Text3:
                isRound(mDataBinding.tvIdiomeGame1Text3);
                break;
            case R.id.tvIdiomeGame1Text4:
                isRound(mDataBinding.tvIdiomeGame1Text4);
                break;
        }
    }

    /**
     * Builds the success dialog once and reuses it for every level. Back cannot cancel it, so the
     * player must pick Home or Next, and both buttons route through onClickCallback.
     */
    private void rightDialog() {
        myRightDialog = new Dialog(mContext, R.style.DialogStyle);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_right, null);
        myRightDialog.setContentView(contentView);
        myRightDialog.setCancelable(false);
        Window window = myRightDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(window.getAttributes());
        ImageView dialogRightXXLHome = contentView.findViewById(R.id.ivDialogRightXXLHome);
        ImageView dialogRightXXLNext = contentView.findViewById(R.id.ivDialogRightXXLNext);
        dialogStar = contentView.findViewById(R.id.rlDialogRightBg);
        dialogRightXXLHome.setOnClickListener(this);
        dialogRightXXLNext.setOnClickListener(this);
    }

    private void setData() {
        // isRight disables tiles and recolours them, so all four go back to kk2 and are enabled
        // again for the new level.
        selRound = 0;
        mDataBinding.ivIdiomGame1Tip.setVisibility(View.VISIBLE);
        mDataBinding.llIdiomGame1Answer.setVisibility(View.GONE);
        mDataBinding.llIdiomGame1Question.setVisibility(View.VISIBLE);
        mDataBinding.tvIdiomeGame1Text.setBackgroundResource(R.drawable.kk2);
        mDataBinding.tvIdiomeGame1Text2.setBackgroundResource(R.drawable.kk2);
        mDataBinding.tvIdiomeGame1Text3.setBackgroundResource(R.drawable.kk2);
        mDataBinding.tvIdiomeGame1Text4.setBackgroundResource(R.drawable.kk2);
        mDataBinding.tvIdiomeGame1Text.setEnabled(true);
        mDataBinding.tvIdiomeGame1Text2.setEnabled(true);
        mDataBinding.tvIdiomeGame1Text3.setEnabled(true);
        mDataBinding.tvIdiomeGame1Text4.setEnabled(true);
        mDataBinding.ivIdiomGame1Tip.setEnabled(true);
        // With selLevel 0 the number placed between the two subtitle strings is 1.
        mDataBinding.tvIdiomGame1Title.setText(getString(R.string.subtitle_text1) + (selLevel + 1) + getString(R.string.subtitle_text2));
        rightAnswer = listData.get(selLevel).getWord();
        mDataBinding.tvIdiomGame1AnswerWord.setText(rightAnswer);

        List<String> pinYinList = getPinYinList();
        mDataBinding.tvIdiomGame1Pinyin1.setText(pinYinList.get(0));
        mDataBinding.tvIdiomGame1Pinyin2.setText(pinYinList.get(Math.min(1, pinYinList.size())));
        mDataBinding.tvIdiomGame1Pinyin3.setText(pinYinList.get(Math.min(2, pinYinList.size())));
        mDataBinding.tvIdiomGame1Pinyin4.setText(pinYinList.get(Math.min(3, pinYinList.size())));

        // getIdiomList has to run before any tap, since it fills rightAnswer1 to rightAnswer4; the
        // list it returns is already shuffled.
        List<String> idiomList = getIdiomList();
        mDataBinding.tvIdiomeGame1Text.setText(idiomList.get(0));
        mDataBinding.tvIdiomeGame1Text2.setText(idiomList.get(Math.min(1, idiomList.size())));
        mDataBinding.tvIdiomeGame1Text3.setText(idiomList.get(Math.min(2, idiomList.size())));
        mDataBinding.tvIdiomeGame1Text4.setText(idiomList.get(Math.min(3, idiomList.size())));

        // Only the count restarts here; the counting Runnable keeps ticking.
        spendTime = 0;
    }

    /**
     * The tip icon becomes INVISIBLE, not GONE, so it keeps its layout space while the answer
     * block replaces the question block.
     */
    private void showTip() {
        mDataBinding.llIdiomGame1Question.setVisibility(View.GONE);
        mDataBinding.ivIdiomGame1Tip.setVisibility(View.INVISIBLE);
        mDataBinding.llIdiomGame1Answer.setVisibility(View.VISIBLE);
    }

    private List<String> getPinYinList() {
        // Splitting on single spaces and dropping blank pieces means extra spaces give no empty
        // syllables, so "a  b" yields ["a", "b"].
        String[] split = listData.get(selLevel).getPinyin().split(" ");
        ArrayList<String> list = new ArrayList<>();
        for (String s : split) {
            if (!TextUtils.isEmpty(s.trim())) {
                list.add(s);
            }
        }
        return list;
    }

    private List<String> getIdiomList() {
        // Splitting on the empty pattern yields one string per char, so a four-character word
        // gives four one-character strings; blank entries are discarded.
        String[] split = listData.get(selLevel).getWord().split("");
        ArrayList<String> list = new ArrayList<>();
        for (String s : split) {
            if (!TextUtils.isEmpty(s.trim())) {
                list.add(s);
            }
        }
        // These are stored before the shuffle, so they keep the correct order that isRound checks
        // against.
        rightAnswer1 = list.get(0);
        rightAnswer2 = list.get(1);
        rightAnswer3 = list.get(2);
        rightAnswer4 = list.get(3);

        return RandomUtil.randomSortList(list);
    }

    /**
     * selRound chooses the expected character. After two correct taps it is 2, so the tapped tile
     * is compared with rightAnswer3. At 4 no case matches and taps do nothing.
     */
    private void isRound(TextView v) {
        switch (selRound) {
            case 0:
                isRight(v, v.getText().toString(), rightAnswer1);
                break;
            case 1:
                isRight(v, v.getText().toString(), rightAnswer2);
                break;
            case 2:
                isRight(v, v.getText().toString(), rightAnswer3);
                break;
            case 3:
                isRight(v, v.getText().toString(), rightAnswer4);
                break;
        }
    }

    private void isRight(final TextView tv, String tvText, String rightAnswer) {
        // A correct tile turns kk4 and is disabled, so it cannot be tapped again, and the player
        // moves on to the next position.
        if (tvText.equals(rightAnswer)) {
            tv.setBackgroundResource(R.drawable.kk4);
            selRound++;
            tv.setEnabled(false);
            if (selRound == 4) {
                // Under 5 seconds gives sxx1, 5 to 10 gives exx1, and over 10 gives yxx1; for
                // example, 7 seconds shows exx1.
                if (spendTime < 5) {
                    dialogStar.setBackgroundResource(R.drawable.sxx1);
                } else if (spendTime <= 10) {
                    dialogStar.setBackgroundResource(R.drawable.exx1);
                } else {
                    dialogStar.setBackgroundResource(R.drawable.yxx1);
                }
                myRightDialog.show();
            }
        } else {
            // A wrong tile shows kk5 for one second and then returns to kk2; selRound stays the
            // same, so the player tries that position again.
            tv.setBackgroundResource(R.drawable.kk5);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tv.setEnabled(true);
                    tv.setBackgroundResource(R.drawable.kk2);
                }
            }, 1000);
        }
    }

    /**
     * Advances selLevel but updates saved progress only when the stored number equals the new
     * selLevel. With a stored 3, finishing index 2 makes selLevel 3, so 4 is stored and the time
     * goes to index 2. Replaying an earlier level changes neither.
     */
    private void passLevel() {
        selLevel++;
        int level = SPUtil.getInt(mContext, levelName, 1);
        if (selLevel == level) {
            SPUtil.putInt(mContext, levelName, level + 1);
            int i = selLevel - 1;
            // When the list is exactly i long the time is appended; otherwise the entry at index i
            // is overwritten.
            if (PlaySpeedHolder.cyxxSpeedList.size() == i) {
                PlaySpeedHolder.cyxxSpeedList.add(spendTime);
            } else {
                PlaySpeedHolder.cyxxSpeedList.set(i, spendTime);
            }
            // The whole list is written as a JSON array under a fixed key; apply saves it in the
            // background.
            String json = new Gson().toJson(PlaySpeedHolder.cyxxSpeedList);
            PlaySpeedHolder.spHolder.sp.edit().putString("key_cyxx_play_speed_list", json).apply();
        }
        // Zeroed so the next level starts its time from nothing.
        spendTime = 0;
    }
}
