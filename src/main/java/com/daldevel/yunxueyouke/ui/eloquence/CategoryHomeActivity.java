/*
 * Shows one eloquence category family as tabs, with the injected homeType choosing both the
 * toolbar title and the fragment class named for the pages. initialize asks the presenter for that
 * family's categories. Once they arrive, it stores them with the base class and only then builds
 * the tab layout and pager, so the tabs come from the server data. Any homeType other than 1 to 3,
 * including the 0 of a missing extra, falls to the scene training branch in both switches.
 */
package com.daldevel.yunxueyouke.ui.eloquence;

import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldevel.baselibrary.base.BaseFragment;
import com.daldevel.baselibrary.network.RxCallback;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.widget.CommonToolbar;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.base.BaseTabPagerAvtivity;
import com.daldevel.yunxueyouke.bean.CategoryBean;
import com.daldevel.yunxueyouke.ui.eloquence.evaluation.EvaluationListFragment;
import com.daldevel.yunxueyouke.ui.eloquence.training.ArgueListFragment;
import com.daldevel.yunxueyouke.ui.eloquence.training.SceneListFragment;
import com.daldevel.yunxueyouke.ui.eloquence.training.TongueTwisterListFragment;

import java.util.List;

/**
 * 口才分类首页：一个分类一个标签页
 */
@Route(path = "/eloguence/category_home")
public class CategoryHomeActivity extends BaseTabPagerAvtivity<EloquencePresenter> {

    /**
     * 1 测评, 2 辩题, 3 绕口令, 4 情景: the same numbering as EloquencePresenter.eloguenceCategory.
     */
    @Autowired
    int homeType;

    @Override
    public CommonToolbar setToolBar() {
        // title holds a string resource id, not text; the toolbar builder receives the id and
        // resolves it itself.
        int title;
        switch (homeType) {
            case 1:
                title = R.string.eloquence_evaluation;
                break;
            case 2:
                title = R.string.argue_topic;
                break;
            case 3:
                title = R.string.tongue_twister;
                break;
            default:
                title = R.string.scene_training;
                break;
        }
        return new CommonToolbar.Builder().setTitle(title).build(this);
    }

    @Override
    protected void initialize() {
        // Requests categories with the same homeType number the switches use, so the tab data and
        // the page fragment class stay matched.
        getPresenter().eloguenceCategory(homeType)
                .subscribe(new RxCallback<List<CategoryBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<CategoryBean> categoryBeanList) {
                        // A null or empty list leaves the tabs and pager uninitialised.
                        if (EmptyUtil.isEmpty(categoryBeanList)) {
                            return;
                        }
                        // The categories are stored before the tabs and pager are set up, so
                        // initialisation sees the data it needs.
                        setCategoryData(categoryBeanList);
                        initTabLayoutAndViewPager();
                    }
                });
    }

    @Override
    public Class<? extends BaseFragment> fragmentPage() {
        // Must stay in step with setToolBar: a new type needs a case in both switches, or the
        // title and the page class will disagree.
        switch (homeType) {
            case 1:
                return EvaluationListFragment.class;
            case 2:
                return ArgueListFragment.class;
            case 3:
                return TongueTwisterListFragment.class;
            default:
                return SceneListFragment.class;
        }
    }
}
