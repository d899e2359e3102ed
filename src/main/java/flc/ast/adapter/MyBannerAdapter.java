/*
 * Builds each banner page as a five-column RecyclerView grid of 40 level cells, with a fresh
 * SelLevelAdapter on every bind. levelName and oldLevel are read at bind time, so the host must
 * set them before pages bind. A tapped cell opens only if its level is at most the unlocked level
 * stored in SPUtil under levelName. openLevel copies the matching question list from the
 * HomeSelLevelActivity context into the chosen game's static fields, then starts that game.
 */
package flc.ast.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.youth.banner.adapter.BannerAdapter;

import flc.ast.activity.FindDiffWordActivity;
import flc.ast.activity.HomeMode1Activity;
import flc.ast.activity.HomeSelLevelActivity;
import flc.ast.activity.IdiomeGame1Activity;
import flc.ast.activity.IdiomeGame2Activity;
import flc.ast.activity.IdiomeGame3Activity;
import flc.ast.activity.IdiomeGame4Activity;

import java.util.ArrayList;
import java.util.List;

import model.LevelItem;

import stark.common.basic.utils.SPUtil;

/**
 * The two pages of the level grid, 40 levels each. Tapping an unlocked level opens the game of
 * the mode (1 to 6) at that level.
 */
public class MyBannerAdapter extends BannerAdapter<Integer, MyBannerAdapter.PageHolder> {

    public int page;
    /**
     * SPUtil key that holds the highest unlocked level. The same key is also handed to the modes
     * 1, 2 and default games.
     */
    public String levelName;
    /**
     * One-based level whose cell is marked selected. A value that falls on no cell of a page
     * leaves every cell on that page unselected.
     */
    public int oldLevel;
    public int oldPosition;
    public BannerItemListener listener;
    /**
     * Selects the game in openLevel: 1 to 5 each pick a specific game, and any other value picks
     * FindDiffWordActivity.
     */
    private final int mode;
    /**
     * Must be a HomeSelLevelActivity, because openLevel casts it to read the question lists.
     */
    private final Context context;

    public MyBannerAdapter(List<Integer> pages, int mode, Context context) {
        super(pages);
        this.mode = mode;
        this.context = context;
    }

    @Override
    public PageHolder onCreateHolder(ViewGroup parent, int viewType) {
        RecyclerView grid = new RecyclerView(parent.getContext());
        grid.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Five columns with 40 cells per page give eight rows.
        grid.setLayoutManager(new GridLayoutManager(parent.getContext(), 5));
        return new PageHolder(grid);
    }

    @Override
    public void onBindView(PageHolder holder, Integer pageIndex, int position, int size) {
        // A new adapter on every bind means the grid always uses the current levelName and
        // oldLevel values.
        SelLevelAdapter adapter = new SelLevelAdapter();
        adapter.mode = mode;
        adapter.spKey = levelName;
        adapter.pageIndex = pageIndex;
        List<LevelItem> items = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            LevelItem item = new LevelItem();
            // Cell i on page p is level p*40+i+1. Page 0 holds levels 1 to 40 and page 1 holds 41
            // to 80, so with oldLevel 43 only cell 2 of page 1 is selected.
            item.selected = pageIndex * 40 + i + 1 == oldLevel;
            items.add(item);
        }
        adapter.setNewInstance(items);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> a, @NonNull View view, int pos) {
                int level = pageIndex * 40 + pos + 1;
                // The SPUtil default of 1 means that with no stored progress only level 1 opens.
                // With 43 stored, level 44 stays closed.
                if (level <= SPUtil.getInt(context, levelName, 1)) {
                    // Cells are numbered from 1 but games take a zero-based selLevel, so level 1
                    // is sent as 0.
                    openLevel(level - 1);
                }
            }
        });
        ((RecyclerView) holder.itemView).setAdapter(adapter);
    }

    private void openLevel(int selLevel) {
        // Throws ClassCastException if the adapter was built with any other context.
        HomeSelLevelActivity activity = (HomeSelLevelActivity) context;
        Class<?> game;
        switch (mode) {
            case 1:
                // A new ArrayList is handed over, so changes to the game's list leave the picker's
                // list in place. The elements themselves are shared.
                HomeMode1Activity.listData = new ArrayList<>(activity.listAll);
                HomeMode1Activity.selLevel = selLevel;
                HomeMode1Activity.levelName = levelName;
                game = HomeMode1Activity.class;
                break;
            case 2:
                // Each case reads a different list from the picker: mode 2 uses listAll5, and
                // modes 3 to 5 use listAll2 to listAll4.
                IdiomeGame1Activity.listData = new ArrayList<>(activity.listAll5);
                IdiomeGame1Activity.selLevel = selLevel;
                IdiomeGame1Activity.levelName = levelName;
                game = IdiomeGame1Activity.class;
                break;
            case 3:
                IdiomeGame2Activity.listData = new ArrayList<>(activity.listAll2);
                IdiomeGame2Activity.selLevel = selLevel;
                // Modes 3 to 5 set only listData and selLevel on their game. Modes 1, 2 and the
                // default also set levelName.
                game = IdiomeGame2Activity.class;
                break;
            case 4:
                IdiomeGame3Activity.listData = new ArrayList<>(activity.listAll3);
                IdiomeGame3Activity.selLevel = selLevel;
                game = IdiomeGame3Activity.class;
                break;
            case 5:
                IdiomeGame4Activity.listData = new ArrayList<>(activity.listAll4);
                IdiomeGame4Activity.selLevel = selLevel;
                game = IdiomeGame4Activity.class;
                break;
            default:
                FindDiffWordActivity.selLevel = selLevel;
                FindDiffWordActivity.levelName = levelName;
                game = FindDiffWordActivity.class;
                break;
        }
        // Started from the activity context itself, so no new-task flag is needed.
        context.startActivity(new Intent(context, game));
    }

    public interface BannerItemListener {
    }

    /**
     * The grid is the holder's itemView, and onBindView casts it back to RecyclerView.
     */
    public static class PageHolder extends RecyclerView.ViewHolder {
        public PageHolder(@NonNull RecyclerView grid) {
            super(grid);
        }
    }
}
