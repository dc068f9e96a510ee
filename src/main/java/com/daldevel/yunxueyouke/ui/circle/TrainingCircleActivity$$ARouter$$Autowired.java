/*
 * Copies the int extra "userId" from the launching intent into TrainingCircleActivity.userId,
 * using 0 when it is missing. The field is written directly, so it must not be private.
 */
package com.daldevel.yunxueyouke.ui.circle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TrainingCircleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TrainingCircleActivity substitute = (TrainingCircleActivity)target;
    substitute.userId = substitute.getIntent().getIntExtra("userId", 0);
  }
}
