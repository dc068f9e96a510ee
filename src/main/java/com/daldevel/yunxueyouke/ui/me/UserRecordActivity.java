/*
 * A paged list screen that shows either recharge records or conversion records, chosen by
 * pageType. The same value picks the title, the item layout and which presenter request loads each
 * page. Any value other than RECHARGE_RECORD, including the default 0, gives the conversion view.
 */
package com.daldevel.yunxueyouke.ui.me;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldevel.baselibrary.base.databind.BaseBindAdapter;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.base.BaseListActivity;

@Route(path = "/me/user_record")
public class UserRecordActivity extends BaseListActivity<UserPresenter> {
    public static final int RECHARGE_RECORD = 10000; //充值记录
    public static final int CONVERSION_RECORD = 10001; //兑换记录
    @Autowired
    int pageType;

    @Override
    public int setTitle() {
        return pageType == RECHARGE_RECORD ? R.string.recharge_record : R.string.conversion_record;
    }

    @Override
    public void initAdapter() {
        // second argument is the data binding variable id of the item layout
        if (pageType == RECHARGE_RECORD) {
            mAdapter = new BaseBindAdapter<>(R.layout.item_recharge_record, 9);
        } else {
            mAdapter = new BaseBindAdapter<>(R.layout.item_conversion_record, 117);
        }
        setBaseLayoutStyle(true);
    }

    @Override
    public void getData(int page) {
        // The presenter's page requests go through NetworkTransformer, so a null page bean is
        // skipped here and the adapter is left unchanged.
        if (pageType == RECHARGE_RECORD) {
            ((UserPresenter) getPresenter()).rechargeRecordList(page).subscribe(rechargeRecordBeanPageBean -> {
                if (rechargeRecordBeanPageBean != null) {
                    setAdapterData(rechargeRecordBeanPageBean.getLists());
                }
            });
        } else {
            ((UserPresenter) getPresenter()).conversionRecordList(page).subscribe(welfareBeanPageBean -> {
                if (welfareBeanPageBean != null) {
                    setAdapterData(welfareBeanPageBean.getLists());
                }
            });
        }

    }

}
