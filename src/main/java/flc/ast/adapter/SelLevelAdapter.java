/*
 * Renders one page of level buttons. Each bind reads the unlocked-level count from SPUtil under
 * spKey and turns the row position into an absolute level number using pageIndex. Unlocked levels
 * show their number, a mode-dependent background or speed icon, and the selection marker; locked
 * levels show only the lock. For modes 1 to 6, per-level speed records are parsed from JSON in
 * PlaySpeedHolder's preferences into static lists, which later binds reuse once they are
 * non-empty. Callers set mode, spKey and pageIndex before binding.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import hfel.sqzs.moxk.R;

import java.util.ArrayList;
import java.util.List;

import model.LevelItem;

import speed.PlaySpeedHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.SPUtil;

public class SelLevelAdapter extends StkProviderMultiAdapter<LevelItem> {

    /**
     * Mode 0 sets a fixed background and no speed icon. Any value other than 0 to 6 sets neither.
     */
    public int mode = 0;//关卡类型，1~6对应不同的速度记录列表
    /**
     * Read with default 1, so with no stored value only level 1 counts as unlocked.
     */
    public String spKey = "";//已解锁关卡数的存储key

    public SelLevelAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(50));
        addItemProvider(new LevelItemProvider());
    }

    /**
     * Offset applied to level numbers as pageIndex * 40. For example, pageIndex 2 makes position 0
     * show level 81.
     */
    public int pageIndex;

    public class LevelItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_level0;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            LevelItem levelItem = (LevelItem) item;
            // The count is read on every bind, so a refresh reflects newly unlocked levels without
            // rebuilding the adapter.
            int key = SPUtil.getInt(getContext(), spKey, 1);

            // Worked example: position 5 with pageIndex 1 gives 5 + 1 + 40 = 46.
            int index = helper.getPosition() + 1 + pageIndex * 40;
            helper.setText(R.id.tvSelLevelItemText, index + "");
            // Levels up to and including the stored count are unlocked. With a stored count of 46,
            // level 46 is open and level 47 is locked.
            if (index <= key) {
                switch (mode) {
                    case 0:
                        helper.setBackgroundResource(R.id.tvSelLevelItemText, R.drawable.shape_sel_level_item_idiom_bg);
                        break;
                    case 1:
                        int speed = 0;
                        // Speed lists are indexed from zero by level, so level 46 reads entry 45.
                        int index2 = index - 1;
                        // Preferences are parsed only when the static list is null or empty. A
                        // null parse result becomes an empty list. Because an empty list triggers
                        // another read, a mode with no records re-reads preferences on each bind.
                        if (PlaySpeedHolder.xhySpeedList == null || PlaySpeedHolder.xhySpeedList.size() <= 0) {
                            PlaySpeedHolder.xhySpeedList = new Gson().fromJson(PlaySpeedHolder.spHolder.sp.getString("key_xhy_play_speed_list", ""), new TypeToken<List<Integer>>() {}.getType());
                            if (PlaySpeedHolder.xhySpeedList == null) {
                                PlaySpeedHolder.xhySpeedList = new ArrayList<>();
                            }
                        }
                        // A level with no stored entry gets speed 0.
                        if (PlaySpeedHolder.xhySpeedList.size() > index2) {
                            speed = PlaySpeedHolder.xhySpeedList.get(index2);
                        }
                        setSpeedIcon(helper, speed);
                        break;
                    case 2:
                        // Same steps as case 1, using cyxxSpeedList and its own preference key.
                        // Cases 3 to 6 follow the same pattern, each with its own list and key.
                        int speed2 = 0;
                        int index22 = index - 1;
                        if (PlaySpeedHolder.cyxxSpeedList == null || PlaySpeedHolder.cyxxSpeedList.size() <= 0) {
                            PlaySpeedHolder.cyxxSpeedList = new Gson().fromJson(PlaySpeedHolder.spHolder.sp.getString("key_cyxx_play_speed_list", ""), new TypeToken<List<Integer>>() {}.getType());
                            if (PlaySpeedHolder.cyxxSpeedList == null) {
                                PlaySpeedHolder.cyxxSpeedList = new ArrayList<>();
                            }
                        }
                        if (PlaySpeedHolder.cyxxSpeedList.size() > index22) {
                            speed2 = PlaySpeedHolder.cyxxSpeedList.get(index22);
                        }
                        setSpeedIcon(helper, speed2);
                        break;
                    case 3:
                        int speed3 = 0;
                        int index23 = index - 1;
                        if (PlaySpeedHolder.cpyySpeedList == null || PlaySpeedHolder.cpyySpeedList.size() <= 0) {
                            PlaySpeedHolder.cpyySpeedList = new Gson().fromJson(PlaySpeedHolder.spHolder.sp.getString("key_cpyy_play_speed_list", ""), new TypeToken<List<Integer>>() {}.getType());
                            if (PlaySpeedHolder.cpyySpeedList == null) {
                                PlaySpeedHolder.cpyySpeedList = new ArrayList<>();
                            }
                        }
                        if (PlaySpeedHolder.cpyySpeedList.size() > index23) {
                            speed3 = PlaySpeedHolder.cpyySpeedList.get(index23);
                        }
                        setSpeedIcon(helper, speed3);
                        break;
                    case 4:
                        int speed4 = 0;
                        int index24 = index - 1;
                        if (PlaySpeedHolder.cyccSpeedList == null || PlaySpeedHolder.cyccSpeedList.size() <= 0) {
                            PlaySpeedHolder.cyccSpeedList = new Gson().fromJson(PlaySpeedHolder.spHolder.sp.getString("key_cycc_play_speed_list", ""), new TypeToken<List<Integer>>() {}.getType());
                            if (PlaySpeedHolder.cyccSpeedList == null) {
                                PlaySpeedHolder.cyccSpeedList = new ArrayList<>();
                            }
                        }
                        if (PlaySpeedHolder.cyccSpeedList.size() > index24) {
                            speed4 = PlaySpeedHolder.cyccSpeedList.get(index24);
                        }
                        setSpeedIcon(helper, speed4);
                        break;
                    case 5:
                        int speed5 = 0;
                        int index25 = index - 1;
                        if (PlaySpeedHolder.cyzcSpeedList == null || PlaySpeedHolder.cyzcSpeedList.size() <= 0) {
                            PlaySpeedHolder.cyzcSpeedList = new Gson().fromJson(PlaySpeedHolder.spHolder.sp.getString("key_cyzc_play_speed_list", ""), new TypeToken<List<Integer>>() {}.getType());
                            if (PlaySpeedHolder.cyzcSpeedList == null) {
                                PlaySpeedHolder.cyzcSpeedList = new ArrayList<>();
                            }
                        }
                        if (PlaySpeedHolder.cyzcSpeedList.size() > index25) {
                            speed5 = PlaySpeedHolder.cyzcSpeedList.get(index25);
                        }
                        setSpeedIcon(helper, speed5);
                        break;
                    case 6:
                        int speed6 = 0;
                        int index26 = index - 1;
                        if (PlaySpeedHolder.zbtSpeedList == null || PlaySpeedHolder.zbtSpeedList.size() <= 0) {
                            PlaySpeedHolder.zbtSpeedList = new Gson().fromJson(PlaySpeedHolder.spHolder.sp.getString("key_zbt_play_speed_list", ""), new TypeToken<List<Integer>>() {}.getType());
                            if (PlaySpeedHolder.zbtSpeedList == null) {
                                PlaySpeedHolder.zbtSpeedList = new ArrayList<>();
                            }
                        }
                        if (PlaySpeedHolder.zbtSpeedList.size() > index26) {
                            speed6 = PlaySpeedHolder.zbtSpeedList.get(index26);
                        }
                        setSpeedIcon(helper, speed6);
                        break;
                }

                // The selection marker is handled only for unlocked levels.
                if (levelItem.selected) {
                    helper.getView(R.id.tvSelLevelItemSel).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tvSelLevelItemSel).setVisibility(View.GONE);
                }
                // Each visibility is set in both branches because recycled views keep the state of
                // their previous bind. Unlocked tiles swap the lock image for the icon view that
                // setSpeedIcon fills.
                helper.getView(R.id.ivSelLevelItemLock).setVisibility(View.GONE);
                helper.getView(R.id.ivSelLevelItemLock2).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvSelLevelItemText).setVisibility(View.VISIBLE);
            } else {
                // Locked levels hide the number, the marker and the speed icon and show only the lock.
                helper.getView(R.id.tvSelLevelItemText).setVisibility(View.GONE);
                helper.getView(R.id.ivSelLevelItemLock2).setVisibility(View.GONE);
                helper.getView(R.id.tvSelLevelItemSel).setVisibility(View.GONE);
                helper.getView(R.id.ivSelLevelItemLock).setVisibility(View.VISIBLE);
            }
        }

        /**
         * Maps a speed value to one of four images by range: exactly 0, below 6, 6 to 11, and 12
         * or more. For example, 8 fails the below-6 test and passes the at-most-11 test, so it
         * picks the third image; a negative value falls into the below-6 branch.
         */
        public final void setSpeedIcon(BaseViewHolder helper, int speed) {
            int iconId;
            if (speed == 0) {
                iconId = R.drawable.lingx1;
            } else if (speed < 6) {
                iconId = R.drawable.sanx1;
            } else if (speed <= 11) {
                iconId = R.drawable.wex1;
            } else {
                iconId = R.drawable.yix1;
            }
            helper.setImageResource(R.id.ivSelLevelItemLock2, iconId);
        }
    }
}
