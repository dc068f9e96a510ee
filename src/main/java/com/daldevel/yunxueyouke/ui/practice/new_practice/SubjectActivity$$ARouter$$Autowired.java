/*
 * Copies the pageType, courseCateId and cateTitle intent extras into a SubjectActivity's fields.
 * Either int extra becomes 0 when it is missing.
 */
package com.daldevel.yunxueyouke.ui.practice.new_practice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubjectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubjectActivity substitute = (SubjectActivity)target;
    substitute.pageType = substitute.getIntent().getIntExtra("pageType", 0);
    substitute.courseCateId = substitute.getIntent().getIntExtra("courseCateId", 0);
    substitute.cateTitle = substitute.getIntent().getStringExtra("cateTitle");
  }
}
