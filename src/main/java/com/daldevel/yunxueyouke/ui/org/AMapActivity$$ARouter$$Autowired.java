/*
 * Fills the AMapActivity's campusBean from the Parcelable intent extra "campusBean", leaving it
 * null when the extra is missing; inject throws ClassCastException for a target of any other type.
 */
package com.daldevel.yunxueyouke.ui.org;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daldevel.yunxueyouke.bean.CampusBean;

public class AMapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AMapActivity substitute = (AMapActivity)target;
    substitute.campusBean = (CampusBean) substitute.getIntent().getParcelableExtra("campusBean");
  }
}
