/*
 * Shows a two-page level banner for one of six games, chosen by the static kind. On every resume,
 * getLevelData picks a storage key (levelName) for the game and reads the saved level from SPUtil,
 * with a default of 1. It then runs that game's loader. Each loader clears its own list, fills it
 * from an asynchronous query and calls initBanner, which builds a MyBannerAdapter and copies page,
 * levelName, oldLevel and oldPosition into it. The page listener keeps the two indicator dots and
 * the adapter's page in step with the page the user selects.
 */
package flc.ast.activity;

import android.view.View;

import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.bean.IdiomErr;
import com.stark.idiom.lib.model.bean.IdiomPj;
import com.stark.idiom.lib.model.db.IdiomDbHelper;
import com.stark.riddle.lib.model.bean.Saying;
import com.stark.riddle.lib.model.db.RiddleDaoHelperManager;
import com.youth.banner.listener.OnPageChangeListener;

import flc.ast.BaseAc;
import flc.ast.adapter.MyBannerAdapter;
import flc.ast.databinding.ActivityHomeMode0CheckpointBinding;

import hfel.sqzs.moxk.R;

import java.util.ArrayList;
import java.util.List;

import query.IdiomPageQuery;
import query.PageQuery;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

/**
 * 更多关卡
 */
public class HomeSelLevelActivity extends BaseAc<ActivityHomeMode0CheckpointBinding> {


    /**
     * Replaced by each initBanner call; the page listener reads this field when a page is
     * selected, so it always updates the newest adapter.
     */
    public MyBannerAdapter bannerAdapter;
    private int oldLevel;
    /**
     * Read on every resume: values 0 to 5 each choose a key and a loader, and any other value
     * loads nothing.
     */
    public static int kind;
    /**
     * Per-game result lists; each loader clears its own list first, so a resume reloads instead of
     * appending.
     */
    public List<Saying> listAll = new ArrayList<>();
    public List<IdiomPj> listAll2 = new ArrayList<>();
    public List<Idiom> listAll3 = new ArrayList<>();
    public List<IdiomErr> listAll4 = new ArrayList<>();
    public List<Idiom> listAll5 = new ArrayList<>();
    /**
     * The banner page last selected, 0 or 1; initBanner hands it to each new adapter.
     */
    public int page = 0;
    /**
     * Not changed in this class, so the adapter always receives 0.
     */
    public int oldPosition = 0;
    public String levelName;

    @Override
    public int onCreate() {
        return R.layout.activity_home_mode0_checkpoint;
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
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in initData means progress saved on another screen is read
        // again on each return.
        getLevelData();
    }

    private void getLevelData() {
        switch (kind) {
            case 0:
                levelName = "Saying_Game";
                // Progress is stored per levelName key; with nothing saved yet, for example on
                // first use, oldLevel is 1.
                oldLevel = SPUtil.getInt(mContext, levelName, 1);
                getLevel();
                break;
            case 1:
                levelName = "Idiom_Game3";
                oldLevel = SPUtil.getInt(mContext, levelName, 1);
                getLevel5(20);
                break;
            case 2:
                levelName = "Idiom_Game1";
                oldLevel = SPUtil.getInt(mContext, levelName, 1);
                getLevel2(0);
                break;
            case 3:
                // Only cases 3 to 5 replace the title; cases 0 to 2 keep the title from the
                // layout.
                mDataBinding.tvTitle.setText(R.string.xheckpoint);
                levelName = "Idiom_Game2";
                oldLevel = SPUtil.getInt(mContext, levelName, 1);
                getLevel3(100);
                break;
            case 4:
                mDataBinding.tvTitle.setText(R.string.xheckpoint);
                levelName = "Idiom_Game4";
                oldLevel = SPUtil.getInt(mContext, levelName, 1);
                getLevel4();
                break;
            case 5:
                mDataBinding.tvTitle.setText(R.string.xheckpoint);
                levelName = "FindDiffWord";
                oldLevel = SPUtil.getInt(mContext, levelName, 1);
                getLevel6();
                break;
        }
    }


    private void getLevel() {
        listAll.clear();
        RiddleDaoHelperManager.getSayingDbHelper().getByKind("经典", 0, 80, new IRetCallback<List<Saying>>() {
            @Override
            public void onResult(List<Saying> ts) {
                // A null or empty result skips initBanner, so the banner is only built when rows
                // arrive.
                if (ts != null && ts.size() > 0) {
                    listAll.addAll(ts);
                    initBanner();
                }
            }
        });
    }

    private void getLevel2(int page) {
        listAll2.clear();
        IRetCallback<List<IdiomPj>> callback = new IRetCallback<List<IdiomPj>>() {
            @Override
            public void onResult(List<IdiomPj> ts) {
                if (ts != null && ts.size() > 0) {
                    // Drops the row at index 76 before storing, so 80 rows become 79 and each
                    // later row moves down one place.
                    ts.remove(76);
                    listAll2.addAll(ts);
                    initBanner();
                }
            }
        };
        RxUtil.get(callback, new IdiomPageQuery(80, 0));
    }

    /**
     * getLevel3 and getLevel5 make the same IdiomDbHelper.get call and differ only in the page
     * value (100 here, 20 for kind 1) and in the list they fill.
     */
    private void getLevel3(int page) {
        listAll3.clear();
        IdiomDbHelper.get(new ArrayList<>(), 4, 80, page, new IRetCallback<List<Idiom>>() {
            @Override
            public void onResult(List<Idiom> ts) {
                if (ts != null && ts.size() > 0) {
                    listAll3.addAll(ts);
                    initBanner();
                }
            }
        });
    }

    private void getLevel4() {
        listAll4.clear();
        IRetCallback<List<IdiomErr>> callback = new IRetCallback<List<IdiomErr>>() {
            @Override
            public void onResult(List<IdiomErr> ts) {
                if (ts != null && ts.size() > 0) {
                    listAll4.addAll(ts);
                    initBanner();
                }
            }
        };
        RxUtil.get(callback, new PageQuery(80, 0));
    }

    private void getLevel5(int page) {
        listAll5.clear();
        IdiomDbHelper.get(new ArrayList<>(), 4, 80, page, new IRetCallback<List<Idiom>>() {
            @Override
            public void onResult(List<Idiom> ts) {
                if (ts != null && ts.size() > 0) {
                    listAll5.addAll(ts);
                    initBanner();
                }
            }
        });
    }

    private void getLevel6() {
        // This game loads no rows here, so the banner is built at once from the saved level alone.
        initBanner();
    }

    private void initBanner() {
        // The two entries 0 and 1 give the banner two pages, which match the two dots updated in
        // onPageSelected.
        List<Integer> list = new ArrayList<>();
        list.add(0);
        list.add(1);
        // The adapter receives kind shifted by one, so kind 0 passes 1 and kind 5 passes 6.
        bannerAdapter = new MyBannerAdapter(list, kind + 1, mContext);
        mDataBinding.bannerView.setAdapter(bannerAdapter, false);
        mDataBinding.bannerView.setBannerGalleryEffect(0, 20);
        mDataBinding.bannerView.isAutoLoop(false);
        // These fields are set after setAdapter, so notifyDataSetChanged is what makes the bound
        // pages use them.
        bannerAdapter.page = page;
        bannerAdapter.levelName = levelName;
        bannerAdapter.oldLevel = oldLevel;
        bannerAdapter.oldPosition = oldPosition;
        bannerAdapter.notifyDataSetChanged();
        bannerAdapter.listener = new MyBannerAdapter.BannerItemListener() {};
        mDataBinding.bannerView.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // The dots swap drawables: dd2 is on dotFirst for page 0 and on dotSecond for page
                // 1.
                if (position == 0) {
                    mDataBinding.dotSecond.setBackgroundResource(R.drawable.dd1);
                    mDataBinding.dotFirst.setBackgroundResource(R.drawable.dd2);
                } else if (position == 1) {
                    mDataBinding.dotSecond.setBackgroundResource(R.drawable.dd2);
                    mDataBinding.dotFirst.setBackgroundResource(R.drawable.dd1);
                }
                // Storing the page and notifying the adapter rebinds the pages with the new value,
                // and the field carries it into the next initBanner.
                page = position;
                bannerAdapter.page = page;
                bannerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }
}
