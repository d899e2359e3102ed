/*
 * Home screen that routes each of nine entries to a destination. Six entries only store a number
 * from 0 to 5 in HomeSelLevelActivity.kind and open the level picker. The other three ask a
 * riddle-library database helper for entries of one kind string. Inside the result callback they
 * store the list, plus a kind flag for HomeMode3Activity, in the target's static fields before
 * starting it. The target screen therefore depends on those statics being set before it starts.
 */
package flc.ast;

import android.view.View;

import com.stark.riddle.lib.model.bean.Riddle;
import com.stark.riddle.lib.model.bean.Twister;
import com.stark.riddle.lib.model.db.RiddleDaoHelperManager;

import flc.ast.activity.HomeMode2Activity;
import flc.ast.activity.HomeMode3Activity;
import flc.ast.activity.HomeSelLevelActivity;
import flc.ast.databinding.ActivityHomeBinding;

import hfel.sqzs.moxk.R;

import java.util.List;

import stark.common.basic.inf.IRetCallback;

/**
 * 首页: an entry for each game and list.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    /**
     * Every entry uses this activity as its listener, and BaseAc.onClick forwards each tap to
     * onClickCallback.
     */
    @Override
    public void initView() {
        mDataBinding.tvHomeSaying.setOnClickListener(this);
        mDataBinding.tvHomeIdiomPinyin.setOnClickListener(this);
        mDataBinding.tvHomeIdiomCrossword.setOnClickListener(this);
        mDataBinding.tvHomeIdiomExplain.setOnClickListener(this);
        mDataBinding.tvHomeIdiomWrong.setOnClickListener(this);
        mDataBinding.tvHomeDiffWord.setOnClickListener(this);
        mDataBinding.tvHomeTwister.setOnClickListener(this);
        mDataBinding.tvHomeBrainTeaser.setOnClickListener(this);
        mDataBinding.tvHomeRiddle.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        // A view whose id matches no case falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.tvHomeSaying:
                // Each level-picking entry passes its own kind, 0 through 5 in the order of these
                // cases.
                openLevels(0);
                break;
            case R.id.tvHomeIdiomPinyin:
                openLevels(1);
                break;
            case R.id.tvHomeIdiomCrossword:
                openLevels(2);
                break;
            case R.id.tvHomeIdiomExplain:
                openLevels(3);
                break;
            case R.id.tvHomeIdiomWrong:
                openLevels(4);
                break;
            case R.id.tvHomeDiffWord:
                openLevels(5);
                break;
            case R.id.tvHomeTwister:
                // The Twister helper serves this case and the brain-teaser case below, which
                // differ only in the kind string. The list is assigned before startActivity, so
                // HomeMode2Activity finds it already set.
                RiddleDaoHelperManager.getTwisterDbHelper().getByKind("绕口令", 0, 30, new IRetCallback<List<Twister>>() {
                    @Override
                    public void onResult(List<Twister> list) {
                        HomeMode2Activity.listAll = list;
                        startActivity(HomeMode2Activity.class);
                    }
                });
                break;
            case R.id.tvHomeBrainTeaser:
                RiddleDaoHelperManager.getTwisterDbHelper().getByKind("脑筋急转弯", 0, 30, new IRetCallback<List<Twister>>() {
                    @Override
                    public void onResult(List<Twister> list) {
                        HomeMode3Activity.listTwister = list;
                        // Kind 0 points HomeMode3Activity at listTwister, and the riddle case sets
                        // kind 1 with listRiddle. Neither case clears the other list, so a list
                        // from an earlier visit stays in its field.
                        HomeMode3Activity.kind = 0;
                        startActivity(HomeMode3Activity.class);
                    }
                });
                break;
            case R.id.tvHomeRiddle:
                RiddleDaoHelperManager.getRiddleDbHelper().getByKind("谜语", 0, 30, new IRetCallback<List<Riddle>>() {
                    @Override
                    public void onResult(List<Riddle> list) {
                        HomeMode3Activity.listRiddle = list;
                        HomeMode3Activity.kind = 1;
                        startActivity(HomeMode3Activity.class);
                    }
                });
                break;
        }
    }

    /**
     * The static kind is set before the picker starts and keeps its value until the next call.
     */
    private void openLevels(int kind) {
        HomeSelLevelActivity.kind = kind;
        startActivity(HomeSelLevelActivity.class);
    }
}
