/*
 * Fills a CouponActivity's goodsId, isSelect and isShowReceive fields from the Intent extras of
 * the same names. An absent extra gives 0 or false.
 */
package com.daldevel.yunxueyouke.ui.me;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CouponActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes target is a CouponActivity; any other object throws ClassCastException.
    CouponActivity substitute = (CouponActivity)target;
    substitute.goodsId = substitute.getIntent().getIntExtra("goodsId", 0);
    substitute.isSelect = substitute.getIntent().getBooleanExtra("isSelect", false);
    substitute.isShowReceive = substitute.getIntent().getBooleanExtra("isShowReceive", false);
  }
}
