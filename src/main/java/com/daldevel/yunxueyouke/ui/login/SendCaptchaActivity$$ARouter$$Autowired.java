/*
 * Fills SendCaptchaActivity's pageType from the launching intent's "pageType" string extra,
 * whenever inject is called with that activity as the target. Before that, it looks up ARouter's
 * SerializationService and keeps it in a field.
 */
package com.daldevel.yunxueyouke.ui.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SendCaptchaActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SendCaptchaActivity substitute = (SendCaptchaActivity)target;
    substitute.pageType = substitute.getIntent().getStringExtra("pageType");
  }
}
