/*
 * Injects the extras "pageType", "courseCateId" and "cateTitle" from the launching Intent into a
 * PracticeSubjectActivity when ARouter's autowiring runs for it.
 */
package com.daldevel.yunxueyouke.ui.practice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PracticeSubjectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PracticeSubjectActivity substitute = (PracticeSubjectActivity)target;
    // Extras are read by these key names. A missing "pageType" keeps the field's
    // initial value of 1.
    substitute.pageType = substitute.getIntent().getIntExtra("pageType", substitute.pageType);
    // A missing "courseCateId" becomes 0, which the activity treats as "no category chosen yet"; a
    // missing "cateTitle" becomes null.
    substitute.courseCateId = substitute.getIntent().getIntExtra("courseCateId", 0);
    substitute.cateTitle = substitute.getIntent().getStringExtra("cateTitle");
  }
}
