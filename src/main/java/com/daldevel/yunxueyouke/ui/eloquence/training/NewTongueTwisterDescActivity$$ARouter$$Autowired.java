/*
 * Fills NewTongueTwisterDescActivity's id from the launching Intent's "id" int extra when inject
 * runs on that activity, leaving 0 if the extra is absent, after first fetching the router's
 * SerializationService.
 */
package com.daldevel.yunxueyouke.ui.eloquence.training;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewTongueTwisterDescActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewTongueTwisterDescActivity substitute = (NewTongueTwisterDescActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", 0);
  }
}
