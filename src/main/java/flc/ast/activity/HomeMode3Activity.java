/*
 * Shows brain teasers or riddles one at a time, with the static kind choosing the source list and
 * oldLevel indexing into it. setData reads the active list and fills the counter, the answer
 * (tvKey) and the question (tvDes), and it refreshes maxNumber, which the Next check relies on.
 * The answer stays hidden until the tip button calls showTip. Previous and Next change oldLevel,
 * reload the item and hide the tip again.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.riddle.lib.model.bean.Riddle;
import com.stark.riddle.lib.model.bean.Twister;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHomemode3Binding;

import hfel.sqzs.moxk.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

/**
 * 脑筋急转弯/谜语
 */
public class HomeMode3Activity extends BaseAc<ActivityHomemode3Binding> {

    private int oldLevel;
    /**
     * Static selector: 0 uses listTwister and any other value uses listRiddle, both for the title
     * and in setData.
     */
    public static int kind;
    public static List<Twister> listTwister = new ArrayList<>();//题目
    public static List<Riddle> listRiddle = new ArrayList<>();//题目
    /**
     * Set from the active list's size on each setData call, so it is 0 until the first item is
     * shown.
     */
    private int maxNumber = 0;//题目数量

    @Override
    public int onCreate() {
        return R.layout.activity_homemode3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.layoutRoot);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.ivLast.setOnClickListener(this);
        mDataBinding.ivNext.setOnClickListener(this);
        mDataBinding.ivTip.setOnClickListener(this);

        mDataBinding.layoutTip.setVisibility(View.INVISIBLE);
        mDataBinding.tvKey.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData() {
        // The title follows the same kind test as setData, so title and content always come from
        // the same branch.
        mDataBinding.tvTitle.setText(kind == 0 ? "脑筋急转弯" : "猜谜语");
        setData();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivHomeMode3Last:
                if (oldLevel == 0) return;
                oldLevel--;
                break;
            case R.id.ivHomeMode3Next:
                // Example: with 10 items the last index is 9, so at oldLevel 9 Next shows a
                // message and stays put.
                if (oldLevel == maxNumber - 1) {
                    ToastUtils.showShort(R.string.no_next_level);
                    return;
                }
                oldLevel++;
                break;
            case R.id.ivHomeMode3Tip:
                showTip();
                // Skips the reload so the answer stays visible until the item changes.
                return;
            default:
                return;
        }
        // Reached only after oldLevel moved; shows the new item and hides its answer.
        setData();
        noshowTip();
    }

    private void noshowTip() {
        mDataBinding.layoutTip.setVisibility(View.INVISIBLE);
        mDataBinding.tvKey.setVisibility(View.INVISIBLE);
    }

    private void setData() {
        // Both branches do the same work on different bean types, so a change to one usually
        // belongs in the other too.
        if (kind == 0) {
            maxNumber = listTwister.size();
            // The counter is one-based: oldLevel 2 of 10 items gives "第3/10题".
            mDataBinding.tvCount.setText(new StringBuilder("第").append(oldLevel + 1).append("/").append(listTwister.size()).append("题").toString());
            mDataBinding.tvKey.setText(listTwister.get(oldLevel).getTwisterKey());
            mDataBinding.tvDes.setText(listTwister.get(oldLevel).getTwisterDes());
        } else {
            maxNumber = listRiddle.size();
            mDataBinding.tvCount.setText(new StringBuilder("第").append(oldLevel + 1).append("/").append(listRiddle.size()).append("题").toString());
            mDataBinding.tvKey.setText(listRiddle.get(oldLevel).getRiddleKey());
            mDataBinding.tvDes.setText(listRiddle.get(oldLevel).getRiddleDes());
        }
    }

    private void showTip() {
        mDataBinding.layoutTip.setVisibility(View.VISIBLE);
        mDataBinding.tvKey.setVisibility(View.VISIBLE);
    }
}
