/*
 * Shows one tongue-twister at a time from the shared static listAll, using oldLevel as the index
 * of the item on screen. setData writes that item's key into tvKey and its description into tvDes.
 * The answer (tvKey) and layoutTip stay hidden until the tip button calls showTip. Moving to
 * another item with Previous or Next rewrites the text and hides them again through noshowTip.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.riddle.lib.model.bean.Twister;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHomemode2Binding;

import hfel.sqzs.moxk.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

/**
 * 绕口令
 */
public class HomeMode2Activity extends BaseAc<ActivityHomemode2Binding> {

    /**
     * Index into listAll of the item on screen, starting at 0; Previous and Next keep it between 0
     * and size - 1.
     */
    private int oldLevel;
    public static List<Twister> listAll = new ArrayList<>();//题目
    private String levelName;
    private int answerLength;

    @Override
    public int onCreate() {
        return R.layout.activity_homemode2;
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

        // Both start hidden so the answer is not shown until the tip button is pressed.
        mDataBinding.layoutTip.setVisibility(View.INVISIBLE);
        mDataBinding.tvKey.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData() {
        // With an empty list, get(0) in setData would fail, so the views keep their layout text.
        if (listAll.size() == 0) return;
        setData();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivHomeModeLast:
                // At the first item, Previous does nothing, and a shown tip stays visible.
                if (oldLevel == 0) return;
                oldLevel--;
                break;
            case R.id.ivHomeModeNext:
                // The last valid index is size - 1, so Next stops there (at once on an empty list)
                // and shows a message instead of moving past the end.
                if (oldLevel >= listAll.size() - 1) {
                    ToastUtils.showShort(R.string.no_next_level);
                    return;
                }
                oldLevel++;
                break;
            case R.id.ivHomeModeTip:
                showTip();
                // Returning here skips the reload and hide below, so the tip stays up until the
                // item changes.
                return;
            default:
                return;
        }
        // Runs only after a successful move: the new item's text is set and the tip is hidden
        // again.
        setData();
        noshowTip();
    }

    private void noshowTip() {
        mDataBinding.layoutTip.setVisibility(View.INVISIBLE);
        mDataBinding.tvKey.setVisibility(View.INVISIBLE);
    }

    private void setData() {
        mDataBinding.tvKey.setText(listAll.get(oldLevel).getTwisterKey());
        mDataBinding.tvDes.setText(listAll.get(oldLevel).getTwisterDes());
    }

    private void showTip() {
        mDataBinding.layoutTip.setVisibility(View.VISIBLE);
        mDataBinding.tvKey.setVisibility(View.VISIBLE);
    }
}
