/*
 * Fills pageType, courseCateId and cateTitle on the PastExamSubjectActivity passed to inject, from
 * its launching Intent extras. A missing int extra gives 0, which overwrites pageType's declared
 * default of 1, and a missing title gives null.
 */
package com.daldevel.yunxueyouke.ui.practice.new_practice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PastExamSubjectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PastExamSubjectActivity substitute = (PastExamSubjectActivity)target;
    substitute.pageType = substitute.getIntent().getIntExtra("pageType", 0);
    substitute.courseCateId = substitute.getIntent().getIntExtra("courseCateId", 0);
    substitute.cateTitle = substitute.getIntent().getStringExtra("cateTitle");
  }
}
