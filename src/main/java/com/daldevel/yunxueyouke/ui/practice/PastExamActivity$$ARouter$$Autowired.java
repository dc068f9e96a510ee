/*
 * Copies the routing extras isWrongSet, courseCateId and cateTitle from the starting intent into a
 * PastExamActivity. The boolean and int keep their current values when absent, while cateTitle
 * becomes null.
 */
package com.daldevel.yunxueyouke.ui.practice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PastExamActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Throws ClassCastException for any other target type.
    PastExamActivity substitute = (PastExamActivity)target;
    substitute.isWrongSet = substitute.getIntent().getBooleanExtra("isWrongSet", substitute.isWrongSet);
    substitute.courseCateId = substitute.getIntent().getIntExtra("courseCateId", substitute.courseCateId);
    substitute.cateTitle = substitute.getIntent().getStringExtra("cateTitle");
  }
}
