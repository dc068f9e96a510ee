/*
 * Copies the "orgId" int extra of the activity's launch intent into its orgId field, using 0 when
 * the extra is missing; inject receives the activity as a plain Object and casts it.
 */
package com.daldevel.yunxueyouke.ui.org;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrgDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrgDetailActivity substitute = (OrgDetailActivity)target;
    substitute.orgId = substitute.getIntent().getIntExtra("orgId", 0);
  }
}
