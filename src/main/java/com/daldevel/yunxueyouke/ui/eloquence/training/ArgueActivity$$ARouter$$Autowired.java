/*
 * Copies the "id" int extra from the launching Intent into ArgueActivity's id field, using 0 when
 * the extra is absent, after looking up ARouter's serialization service.
 */
package com.daldevel.yunxueyouke.ui.eloquence.training;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ArgueActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ArgueActivity substitute = (ArgueActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", 0);
  }
}
