/*
 * ARouter injector for ReservationActivityDialog: inject casts the target and copies the int
 * extras "pageType" and "keyId" from its launching Intent into the matching fields, leaving 0 when
 * an extra is absent.
 */
package com.daldevel.yunxueyouke.ui.org;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReservationActivityDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReservationActivityDialog substitute = (ReservationActivityDialog)target;
    substitute.pageType = substitute.getIntent().getIntExtra("pageType", 0);
    substitute.keyId = substitute.getIntent().getIntExtra("keyId", 0);
  }
}
