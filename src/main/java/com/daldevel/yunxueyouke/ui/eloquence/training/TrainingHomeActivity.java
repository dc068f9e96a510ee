package com.daldevel.yunxueyouke.ui.eloquence.training;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldevel.baselibrary.base.databind.BaseBindAdapter;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.base.BaseListActivity;
import com.daldevel.yunxueyouke.bean.TrainBean;
import com.daldevel.yunxueyouke.ui.eloquence.EloquencePresenter;

/**
 * 专项训练：训练模块列表
 */
@Route(path = "/eloguence/training/home")
public class TrainingHomeActivity extends BaseListActivity<EloquencePresenter> {

    @Override
    public void initAdapter() {
        mAdapter = new BaseBindAdapter<TrainBean>(R.layout.item_training, 67);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The modules come in the order 辩题, 绕口令, 情景, which are category home types 2 to 4
            // (type 1, the evaluation, has its own entry on the home page).
            getRouter("/eloguence/category_home")
                    .withInt("homeType", position + 2)
                    .navigation(getActivity());
        });
        setBaseLayoutStyle(false);
    }

    @Override
    public void getData(int page) {
        // The module list is not paged: it arrives whole, and being shorter than a page it ends
        // load more.
        getPresenter().trainModuleList().subscribe(trainBeans -> {
            if (trainBeans != null) {
                setAdapterData(trainBeans);
            }
        });
    }

    @Override
    public int setTitle() {
        return R.string.special_training;
    }
}
