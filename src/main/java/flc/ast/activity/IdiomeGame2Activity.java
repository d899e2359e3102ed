/*
 * Runs one level of an idiom fill-in puzzle. The level comes from the shared static listData at
 * index selLevel. setData lays that level's cells onto a 10x10 top grid and lists the choosable
 * words below it. A tap on a word flies it to the selected top cell, and topAdapter.selectCell
 * then sends play to rightHandle or errorHandle. A one-second counter runs while the screen is
 * visible. Once every cell is answered, a result dialog appears whose background depends on that
 * count. Its buttons call passLevel, which moves selLevel on and stores unlock progress and the
 * level's time in SharedPreferences.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.stark.idiom.lib.model.bean.IdiomPj;
import com.stark.idiom.lib.model.bean.IdiomPjCell;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.Idiom2BottomAdapter;
import flc.ast.adapter.IdiomeGame2Adapter;
import flc.ast.databinding.ActivityIdiomeGame2Binding;

import hfel.sqzs.moxk.R;

import speed.PlaySpeedHolder;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.anim.ViewFlyAnimator;
import stark.common.basic.bean.SelBean;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * listData and selLevel are static, so they must already hold the levels and a valid index before
 * this screen builds a level; listData.get(selLevel) has no bounds check.
 */
public class IdiomeGame2Activity extends BaseAc<ActivityIdiomeGame2Binding> {
    //关卡的集合数据
    public static List<IdiomPj> listData = new ArrayList<>();
    //标志是否可以点击
    private boolean isClick = true;
    //当前关
    public static int selLevel = 0;
    //关的名字
    public static String levelName;
    /**
     * Built once by rightDialog and reused for every level; it is shown by rightHandle and
     * dismissed by the button handlers.
     */
    private Dialog myRightDialog;
    //上面的适配器
    private IdiomeGame2Adapter topAdapter;
    //下面的适配器
    private Idiom2BottomAdapter bottomAdapter;
    /**
     * The dialog's background view, kept so rightHandle can swap its drawable by the time taken.
     */
    private StkRelativeLayout dialogStar;
    /**
     * Its isAnimRunning flag blocks grid taps and the tip button while a word is flying.
     */
    private ViewFlyAnimator mViewFlyAnimator;
    private Handler myHandler = new Handler();
    /**
     * Seconds counted by taskCountUp since the last passLevel; it is not reset by setData or by
     * leaving the screen.
     */
    private int spendTime = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_idiome_game2;
    }

    @Override
    public void initData() {
        // The SharedPreferences key under which passLevel stores how many levels are unlocked.
        levelName = "Idiom_Game1";
        // setData fills the adapters created in initView, so it relies on initView having run
        // first.
        setData();
    }

    @Override
    public void initView() {
        //事件统计
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        //返回
        mDataBinding.ivIdiomGame2Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //提示
        mDataBinding.ivIdiomGame2Tip.setOnClickListener(this);
        //上面成语的宫格布局
        mDataBinding.rvIdiomGame2Top.setLayoutManager(new GridLayoutManager(mContext, 10));
        topAdapter = new IdiomeGame2Adapter();
        mDataBinding.rvIdiomGame2Top.setAdapter(topAdapter);
        // Both adapters report to the same onItemClickCallback, which tells them apart by
        // reference.
        topAdapter.setOnItemClickListener(this);
        //下面选择的宫格布局
        mDataBinding.rvIdiomGame2Bottom.setLayoutManager(new GridLayoutManager(mContext, 5));
        bottomAdapter = new Idiom2BottomAdapter();
        mDataBinding.rvIdiomGame2Bottom.setAdapter(bottomAdapter);
        bottomAdapter.setOnItemClickListener(this);
        // The dialog is built here once; its buttons report to onClickCallback.
        rightDialog();
        mViewFlyAnimator = new ViewFlyAnimator(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pause without a stop leaves the count posted; take it off so it runs once.
        myHandler.removeCallbacks(taskCountUp);
        myHandler.post(taskCountUp);
    }
    private Runnable taskCountUp = new Runnable() //消息处理
    {
        @Override
        public void run() {
            // The first run comes straight from onResume, so a visit counts 1 at once and then one
            // more per second.
            spendTime++;
            myHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onStop() {
        super.onStop();
        // Stopping here means time spent in the background does not count towards the result.
        myHandler.removeCallbacks(taskCountUp);
    }
    //赋值数据
    private void setData() {
        //可以点击了
        isClick = true;
        mDataBinding.ivIdiomGame2Tip.setEnabled(true);
        //设置第i关
        mDataBinding.tvIdiomGame2Title.setText(getString(R.string.subtitle_text1) + (selLevel + 1) + getString(R.string.subtitle_text2));
        //给上面布局赋值数据
        listData.get(selLevel).reset();
        // reset runs before the cells are read, so a replayed level starts with no words placed.
        IdiomPj idiomPj = listData.get(selLevel);
        //按10x10宫格排列上面布局的数据,没有成语字的位置用空格子填充
        List<IdiomPjCell> gridCells = new ArrayList<>();
        // Each of the 100 slots searches the level's cells for one whose 10-column grid position
        // matches. For example, a cell at grid position 23 lands in row 2, column 3. Slots with no
        // cell get a blank IdiomPjCell, so the list always has exactly 100 entries.
        for (int pos = 0; pos < 100; pos++) {
            List<IdiomPjCell> cells = idiomPj.getPjCells();
            IdiomPjCell posCell = null;
            if (cells != null) {
                for (IdiomPjCell cell : cells) {
                    if (cell.getGridPos(10) == pos) {
                        posCell = cell;
                        break;
                    }
                }
            }
            if (posCell == null) {
                gridCells.add(new IdiomPjCell());
            } else {
                gridCells.add(posCell);
            }
        }
        topAdapter.setNewInstance(gridCells);
        //默认选中第一个需要填写的格子
        List<IdiomPjCell> pjCells = idiomPj.getPjCells();
        if (pjCells == null || pjCells.size() == 0) {
            topAdapter.selectedPosition = -1;
            topAdapter.notifyDataSetChanged();
        } else {
            // Selects the first cell that is not always shown, i.e. the first one the player must
            // fill. If every cell is always shown, selectedPosition keeps its old value.
            for (IdiomPjCell cell : pjCells) {
                if (cell.isAlwaysShow()) {
                    continue;
                }
                topAdapter.selectedPosition = cell.getGridPos(10);
                topAdapter.notifyDataSetChanged();
                break;
            }
        }
        topAdapter.notifyDataSetChanged();
        //下面布局只放需要选择的字
        List<IdiomPjCell> bottomCells = listData.get(selLevel).getPjCells();
        if (bottomCells != null) {
            // A copy, so the always-shown cells stay in the level's own list for the next visit.
            bottomCells = new ArrayList<>(bottomCells);
            // i-- re-checks the same index after a removal, because the next element shifts into
            // it.
            for (int i = 0; i < bottomCells.size(); i++) {
                IdiomPjCell cell = bottomCells.get(i);
                if (cell.isAlwaysShow()) {
                    bottomCells.remove(cell);
                    i--;
                }
            }
            bottomAdapter.setNewInstance(bottomCells);
        }
    }
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // isClick is set true in setData and is read only here.
        if (!isClick) {
            return;
        } else if (mViewFlyAnimator.isAnimRunning()) {
            return;
        } else if (adapter == topAdapter) {
            // Selecting a top cell happens on every tap, even when the cell is empty.
            topAdapter.selectedPosition = position;
            topAdapter.notifyDataSetChanged();
            IdiomPjCell cell = topAdapter.getItem(position);
            IdiomPjCell selWordCell = cell.getSelWordCell();
            if (null != selWordCell) {
                // A filled cell gives its word back: the word flies from the tapped cell to its
                // bottom item and becomes choosable again when the animation ends. The top cell is
                // cleared at once, before the flight finishes.
                View flyStartView = bottomAdapter.findItemView(selWordCell);
                mViewFlyAnimator.start(view, flyStartView, new ViewFlyAnimator.IListener() {
                    @Override
                    public void onAnimEnd() {
                        selWordCell.setSelected(false);
                        bottomAdapter.notifyDataSetChanged();
                    }
                });
                cell.setSelWordCell(null);
                topAdapter.notifyDataSetChanged();
            }
        } else if (adapter == bottomAdapter) {
            // A word already placed cannot be chosen twice.
            if (bottomAdapter.getItem(position).isSelected()) {
                return;
            }
            if (topAdapter.getSelectedItem() == null) {
                ToastUtils.showShort(R.string.idiom_sel_cell_first);
                return;
            }
            IdiomPjCell bottomCell = bottomAdapter.getItem(position);
            // The word is marked used before the flight starts, so a second tap during the
            // animation is already refused.
            bottomCell.setSelected(true);
            bottomAdapter.notifyDataSetChanged();
            View flyEndView = topAdapter.getSelectedView();
            mViewFlyAnimator.start(view, flyEndView, new ViewFlyAnimator.IListener() {
                @Override
                public void onAnimEnd() {
                    // The placement is committed only when the flight lands. A return of -1 goes
                    // to rightHandle; any other value goes to errorHandle.
                    int ret = topAdapter.selectCell(bottomCell);
                    if (ret == -1) {
                        rightHandle();
                    } else {
                        errorHandle();
                    }
                }
            });
        }
    }
    // 处理答案错误的方法
    private void errorHandle() {
        // The redraw shows the wrong placement for one second; after that, the posted task clears
        // it.
        topAdapter.notifyDataSetChanged();
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            public void run() {
                //清除没有答对的格子上选择的字
                List<IdiomPjCell> data = topAdapter.getData();
                if (data != null && data.size() != 0) {
                    boolean changed = false;
                    for (IdiomPjCell cell : data) {
                        // Blank filler cells and correctly answered cells keep their words. Every
                        // other placed word is unlinked and marked free in the bottom list.
                        if (cell.isEmptyCell() || cell.isAnswerRight()) {
                            continue;
                        }
                        SelBean selWordCell = cell.getSelWordCell();
                        if (selWordCell != null) {
                            selWordCell.setSelected(false);
                            cell.setSelWordCell(null);
                            changed = true;
                        }
                    }
                    if (changed) {
                        topAdapter.notifyDataSetChanged();
                    }
                }
                bottomAdapter.notifyDataSetChanged();
            }
        };
        handler.postDelayed(runnable, 1000);
    }

    //判断正确答案是否已被使用
    private boolean isSelUsed(String s) {
        // True when some bottom word with this answer text is already marked used.
        List<IdiomPjCell> data = bottomAdapter.getValidData();
        for (IdiomPjCell cell : data) {
            if (cell.getAnswerWord() != null && cell.getAnswerWord().equals(s) && cell.isSelected()) {
                return true;
            }
        }
        return false;
    }

    private void rightDialog() {
        myRightDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_right, null);
        myRightDialog.setContentView(inflate);
        // Not cancelable, so only the home and next buttons, both routed to onClickCallback, close
        // it.
        myRightDialog.setCancelable(false);
        Window window = myRightDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(window.getAttributes());
        ImageView ivHome = inflate.findViewById(R.id.ivDialogRightXXLHome);
        ImageView ivNext = inflate.findViewById(R.id.ivDialogRightXXLNext);
        dialogStar = inflate.findViewById(R.id.rlDialogRightBg);
        ivHome.setOnClickListener(this);
        ivNext.setOnClickListener(this);
    }
    /**
     * 处理答案正确的方法
     */
    private void rightHandle() {
        // Nothing happens until every cell is answered; a correct but partial fill only keeps the
        // game going.
        if (topAdapter.isAllAnswered()) {
            topAdapter.notifyDataSetChanged();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    // The player may have left within the half second: no dialog on a closing screen.
                    if (isFinishing()) return;
                    // The background is chosen by the counted seconds. Under 5 uses sxx1, 5 to 10
                    // uses exx1, and above 10 uses yxx1. For example, spendTime 7 picks exx1.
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
    //答案的填写
    private void setAnswer(int position) {
        IdiomPjCell selectedItem = bottomAdapter.getItem(position);
        // Unlike a tap, this path flies from the word's own view, and it marks the word used only
        // after the flight lands.
        View flyStartView = bottomAdapter.findItemView(selectedItem);
        View flyEndView = topAdapter.getSelectedView();
        mViewFlyAnimator.start(flyStartView, flyEndView, new ViewFlyAnimator.IListener() {
            @Override
            public void onAnimEnd() {
                // A -1 from selectCell leads to rightHandle when the grid is full and to
                // errorHandle otherwise. Any other return skips both, and the word is marked used
                // either way.
                if (topAdapter.selectCell(bottomAdapter.getItem(position)) == -1) {
                    if (topAdapter.isAllAnswered()) {
                        rightHandle();
                    } else {
                        errorHandle();
                    }
                }
                bottomAdapter.getItem(position).setSelected(true);
                bottomAdapter.notifyDataSetChanged();
            }
        });
    }
    //过了当前下一关的方法
    private void passLevel() {
        selLevel += 1;
        int curLevel = SPUtil.getInt(mContext, levelName, 1);
        // Progress and time are written only when the just-passed level is the furthest one
        // unlocked. For example, with the default 1, passing level index 0 makes selLevel 1, which
        // matches, so 2 is stored; replaying index 0 later gives 1 against 2 and writes nothing.
        if (selLevel == curLevel) {
            SPUtil.putInt(mContext, levelName, curLevel + 1);
            // 记录通过该关所用的时间
            int index = selLevel - 1;
            // The time list is indexed by level. It grows by one when its length equals this
            // index; otherwise the existing slot is overwritten.
            if (PlaySpeedHolder.cpyySpeedList.size() == index) { // 表示是第一次记录该关时间
                PlaySpeedHolder.cpyySpeedList.add(spendTime);
            } else { // 更新该关时间
                PlaySpeedHolder.cpyySpeedList.set(index, spendTime);
            }

            // The whole time list is saved as one JSON string, so every entry is rewritten each
            // time.
            String times = new Gson().toJson(PlaySpeedHolder.cpyySpeedList);
            PlaySpeedHolder.spHolder.sp.edit().putString("key_cpyy_play_speed_list", times).apply();
        }
        // Reset on every pass, recorded or not, so the next level's count starts from zero.
        spendTime = 0;
    }

    private void showTip() {
        if (topAdapter.getSelectedItem() == null) {
            ToastUtils.showShort(R.string.idiom_sel_cell_first);
            return;
        }
        // The hint places the selected cell's answer word taken from the bottom list.
        final String answer = topAdapter.getSelectedItem().getAnswerWord();
        // 若正确结果已被使用,清除掉其使用状态
        if (isSelUsed(answer)) {
            // If that word is already in use, the first selected top cell holding it gives it up,
            // which frees a copy for the hint.
            List<IdiomPjCell> data = topAdapter.getValidData();
            for (IdiomPjCell cell : data) {
                if (cell.getSelWord() != null && cell.getSelWord().equals(answer) && cell.isSelected()
                        && cell.getSelWordCell() != null) {
                    cell.getSelWordCell().setSelected(false);
                    cell.setSelWordCell(null);
                    topAdapter.notifyDataSetChanged();
                    bottomAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
        // The placement runs 200 ms later, after the freeing above has been applied. It takes the
        // first bottom item with the answer text that is still unused, and setAnswer flies it in.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < bottomAdapter.getValidData().size(); i++) {
                    if (bottomAdapter.getItem(i) != null && bottomAdapter.getItem(i).getAnswerWord().equals(answer)
                            && !bottomAdapter.getItem(i).isSelected()) {
                        setAnswer(i);
                        break;
                    }
                }
            }
        }, 200);
    }

    @Override
    public void onClickCallback(View v) {
        // Rapid repeat clicks on the dialog buttons or the tip are dropped.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivDialogRightXXLHome:
                myRightDialog.dismiss();
                // Going home still counts as passing, so progress and time are saved before
                // HomeActivity starts.
                passLevel();
                startActivity(HomeActivity.class);
                break;
            case R.id.ivDialogRightXXLNext:
                myRightDialog.dismiss();
                // On the last level, next only closes the dialog. passLevel is not called, so no
                // progress or time is stored.
                if (selLevel == listData.size() - 1) {
                    ToastUtils.showShort(R.string.no_next_level);
                    return;
                }
                // passLevel must run before setData, because setData builds whatever level
                // selLevel now points to.
                passLevel();
                setData();
                break;
            case R.id.ivIdiomGame2Tip:
                // A hint during a flight is ignored, since both would move words at the same time.
                if (mViewFlyAnimator.isAnimRunning()) {
                    return;
                }
                showTip();
                break;
        }
    }
}
