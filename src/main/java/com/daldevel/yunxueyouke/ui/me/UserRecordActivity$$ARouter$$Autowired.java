/*
 * Fills the activity's pageType from the launching intent's "pageType" int extra, falling back to
 * 0 when the extra is absent. The serialization service is looked up but not used for this field.
 */
package com.daldevel.yunxueyouke.ui.me;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserRecordActivity$$ARouter$$Autowired implements ISyringe {
private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserRecordActivity substitute = (UserRecordActivity)target;
    substitute.pageType = substitute.getIntent().getIntExtra("pageType", 0);
  }
}
