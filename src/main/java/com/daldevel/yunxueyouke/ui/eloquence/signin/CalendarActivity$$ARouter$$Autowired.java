/*
 * Copies the "totalDay" string extra from the launching intent into CalendarActivity's totalDay
 * field when route injection runs.
 */
package com.daldevel.yunxueyouke.ui.eloquence.signin;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CalendarActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is fetched, but only a plain string extra is read here.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CalendarActivity substitute = (CalendarActivity)target;
    substitute.totalDay = substitute.getIntent().getStringExtra("totalDay");
  }
}
