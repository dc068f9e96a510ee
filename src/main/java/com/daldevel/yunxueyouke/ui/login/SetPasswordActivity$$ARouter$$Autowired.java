/*
 * Copies the "phone" string extra and the "setType" int extra from the launching intent into
 * SetPasswordActivity when inject is called. A missing setType defaults to 0, which is
 * TYPE_REG_SET. It also looks up ARouter's SerializationService into a field.
 */
package com.daldevel.yunxueyouke.ui.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SetPasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetPasswordActivity substitute = (SetPasswordActivity)target;
    substitute.phone = substitute.getIntent().getStringExtra("phone");
    substitute.setType = substitute.getIntent().getIntExtra("setType", 0);
  }
}
