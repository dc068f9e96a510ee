/*
 * Copies the "mSignInDate" string extra from the launching Intent into the field of the target,
 * which must be a NewSignInDescActivity or the cast fails.
 */
package com.daldevel.yunxueyouke.ui.eloquence.signin;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewSignInDescActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewSignInDescActivity substitute = (NewSignInDescActivity)target;
    substitute.mSignInDate = substitute.getIntent().getStringExtra("mSignInDate");
  }
}
