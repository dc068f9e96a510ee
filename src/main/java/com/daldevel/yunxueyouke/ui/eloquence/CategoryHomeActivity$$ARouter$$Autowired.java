/*
 * Copies the route extras of a CategoryHomeActivity into its fields when ARouter's autowiring
 * calls inject with that activity.
 */
package com.daldevel.yunxueyouke.ui.eloquence;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CategoryHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CategoryHomeActivity substitute = (CategoryHomeActivity)target;
    // A missing "homeType" extra yields 0, which both switches in the activity treat like type 4,
    // the scene training.
    substitute.homeType = substitute.getIntent().getIntExtra("homeType", 0);
  }
}
