/*
 * Plays one level of a find-the-different-word game. The level's data comes from
 * FindDiffWordDataProvider.sDataList at index selLevel and goes to a FindDiffWordView, whose
 * listener animates a result icon on each pick. Once every right pick is found, a result dialog
 * opens after half a second. A self-reposting runnable counts seconds between onResume and onStop.
 * That count picks the dialog background, and passLevel saves it into SPUtil progress and
 * PlaySpeedHolder.zbtSpeedList. Both dialog buttons advance selLevel before calling passLevel,
 * then either go home or load the next level.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import flc.ast.bean.FindDiffDataBean;
import com.stark.game.fdw.FindDiffWordDataProvider;
import com.stark.game.fdw.FindDiffWordPrefUtil;
import com.stark.game.fdw.FindDiffWordView;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityFindDiffWordBinding;

import hfel.sqzs.moxk.R;

import speed.PlaySpeedHolder;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.view.container.StkRelativeLayout;

public class FindDiffWordActivity extends BaseAc<ActivityFindDiffWordBinding> {

    /**
     * This class only reads levelName, as the SPUtil key for stored progress. selLevel is a
     * zero-based index into sDataList that this class advances.
     */
    public static String levelName = "";
    public static int selLevel = 0;
    private Handler myHandler = new Handler();
    private int spendTime = 0;//花费时间
    private StkRelativeLayout dialogStar;
    private Dialog myRightDialog;

    /**
     * Reposts itself every 1000 ms, so spendTime counts whole seconds for as long as it stays
     * posted.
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
        // The stored value is one more than the levels already cleared with a time, and selLevel
        // must already point past the cleared level. Example: stored 1, level 0 cleared, so
        // selLevel is now 1; they match, 2 is stored and the time goes to index 0. Replaying an
        // older level doesn't match, so nothing is saved.
        int passLevel = SPUtil.getInt(mContext, levelName, 1);
        if (selLevel == passLevel) {
            SPUtil.putInt(mContext, levelName, passLevel + 1);
            int index = passLevel - 1;

            // When index equals the list size the time is appended, otherwise it overwrites the
            // entry at that index.
            if (PlaySpeedHolder.zbtSpeedList.size() == index) {
                PlaySpeedHolder.zbtSpeedList.add(spendTime);
            } else {
                PlaySpeedHolder.zbtSpeedList.set(index, spendTime);
            }
            // The whole list is rewritten as JSON under one preference key each time.
            String json = new Gson().toJson(PlaySpeedHolder.zbtSpeedList);
            PlaySpeedHolder.spHolder.sp.edit().putString("key_zbt_play_speed_list", json).apply();
        }
        // The counter resets whether or not a record was saved, so the next level is timed from
        // zero.
        spendTime = 0;
    }


    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivHome.setOnClickListener(this);
        rightDialog();

        // type1: 寻找不同
        mDataBinding.fdwView.setListener(new FindDiffWordView.Listener() {
            @Override
            public void onWrong() {
                showErr();
            }

            @Override
            public void onRight(int selectCount, int allRightCount) {
                mDataBinding.ivResult.setImageResource(R.drawable.dui1);
                showErr();

                // The dialog waits 500 ms so the result animation shows first. Its background
                // follows spendTime: under 5 gives sxx1, 5 to 10 gives exx1, and above 10 gives
                // yxx1. For example, 7 seconds gives exx1. It is skipped if the activity is
                // finishing.
                if (selectCount == allRightCount) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing()) return;
                            if (spendTime < 5) {
                                dialogStar.setBackgroundResource(R.drawable.sxx1);
                            } else if (spendTime <= 10) {
                                dialogStar.setBackgroundResource(R.drawable.exx1);
                            } else {
                                dialogStar.setBackgroundResource(R.drawable.yxx1);
                            }
                            myRightDialog.show();
                        }
                    }, 500);
                }
            }
        });

        getCurPass();
    }

    //获取当前关卡
    private void getCurPass() {
        // selLevel must be a valid index into sDataList.
        FindDiffDataBean bean = FindDiffWordDataProvider.sDataList.get(selLevel);
        mDataBinding.fdwView.setData(bean.rightText, bean.errText, bean.errTextCount);
        mDataBinding.tvFindWord.setText(getString(R.string.game_find_word_fmt, bean.errText));
        // The label shows the one-based level between two strings, so selLevel 0 displays 1.
        mDataBinding.tvLevel.setText(getString(R.string.subtitle_text1) + (selLevel + 1) + getString(R.string.subtitle_text2));
    }

    private void showErr() {
        mDataBinding.ivResult.setVisibility(View.VISIBLE);
        // Grows the icon from half to full size around its centre over one second, then hides it
        // when the animation ends.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mDataBinding.ivResult.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mDataBinding.ivResult.startAnimation(scaleAnimation);
    }

    //下一关
    private void next() {
        // At selLevel 79 or above, the toast shows and nothing advances or is recorded.
        if (selLevel >= 79) {
            ToastUtils.showShort(R.string.no_next_level);
            return;
        }
        selLevel++;
        // The advanced index is saved and loaded before passLevel runs, and passLevel relies on
        // selLevel already being advanced.
        FindDiffWordPrefUtil.savePass(selLevel);
        getCurPass();
        passLevel();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        // The view is reset on every click, including clicks that the fast-click check then drops.
        mDataBinding.fdwView.reset();

        int id = view.getId();
        if (FastClickUtil.isFastClick()) {
            return;
        }

        switch (id) {
            case R.id.ivHome:
                startActivity(HomeActivity.class);
                break;
            case R.id.ivDialogRightXXLHome:
                myRightDialog.dismiss();
                // Like next, this path advances selLevel before passLevel.
                selLevel++;
                passLevel();
                startActivity(HomeActivity.class);
                break;
            case R.id.ivDialogRightXXLNext:
                myRightDialog.dismiss();
                next();
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_find_diff_word;
    }

    private void rightDialog() {
        // Built once in initView. It can't be cancelled, so only its two buttons close it, and
        // both go to onClickCallback through this activity.
        myRightDialog = new Dialog(mContext,R.style.DialogStyle);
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
        // Stops the count while the screen is not visible, so spendTime pauses until the next
        // onResume.
        myHandler.removeCallbacks(taskCountUp);
    }
}
