/*
 * Copies the "showPayed" boolean extra from a MyOrderActivity's launching intent into its
 * showPayed field, using false when the extra is absent, so inject must run before that field is
 * read.
 */
package com.daldevel.yunxueyouke.ui.me;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyOrderActivity substitute = (MyOrderActivity)target;
    substitute.showPayed = substitute.getIntent().getBooleanExtra("showPayed", false);
  }
}
