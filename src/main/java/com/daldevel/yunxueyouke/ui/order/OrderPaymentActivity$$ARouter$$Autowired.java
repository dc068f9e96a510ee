/*
 * Copies the launch Intent's extras into OrderPaymentActivity's fields before the screen sets
 * itself up. Missing int extras become 0, and missing string or parcelable extras are left as
 * null.
 */
package com.daldevel.yunxueyouke.ui.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daldevel.yunxueyouke.bean.RechargeBean;

public class OrderPaymentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderPaymentActivity substitute = (OrderPaymentActivity)target;
    // A missing "type" extra gives 0, which matches none of the three PAY_TYPE constants.
    substitute.type = substitute.getIntent().getIntExtra("type", 0);
    substitute.rechargeBean = substitute.getIntent().getParcelableExtra("rechargeBean");
    substitute.goodsId = substitute.getIntent().getIntExtra("goodsId", 0);
    substitute.orderNO = substitute.getIntent().getStringExtra("orderNO");
  }
}
