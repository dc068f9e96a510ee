/*
 * Fills the @Autowired fields of a PracticeActivity from the Intent that launched it. The pageType
 * and nodeId fields fall back to 0 when their extras are absent, and subjectTitle is left null.
 */
package com.daldevel.yunxueyouke.ui.practice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PracticeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PracticeActivity substitute = (PracticeActivity)target;
    substitute.pageType = substitute.getIntent().getIntExtra("pageType", 0);
    substitute.subjectTitle = substitute.getIntent().getStringExtra("subjectTitle");
    substitute.nodeId = substitute.getIntent().getIntExtra("nodeId", 0);
  }
}
