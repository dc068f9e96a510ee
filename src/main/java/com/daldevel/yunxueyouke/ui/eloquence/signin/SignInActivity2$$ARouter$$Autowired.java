/*
 * Fills the Autowired field of a SignInActivity2 from its launching Intent: inject casts the
 * target and copies the "mSignInDate" string extra into it.
 */
package com.daldevel.yunxueyouke.ui.eloquence.signin;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SignInActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignInActivity2 substitute = (SignInActivity2)target;
    // Null when the extra is absent; initContentView then falls back to today's date.
    substitute.mSignInDate = substitute.getIntent().getStringExtra("mSignInDate");
  }
}
