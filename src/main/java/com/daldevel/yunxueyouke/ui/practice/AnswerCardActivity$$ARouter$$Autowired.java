/*
 * Copies the routing extras of the intent that started an AnswerCardActivity into its fields. The
 * two int fields keep their current values when their extra is absent. The three string fields
 * become null when theirs is missing.
 */
package com.daldevel.yunxueyouke.ui.practice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnswerCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if the target is not an AnswerCardActivity.
    AnswerCardActivity substitute = (AnswerCardActivity)target;
    substitute.pageType = substitute.getIntent().getIntExtra("pageType", substitute.pageType);
    substitute.timeRecord = substitute.getIntent().getStringExtra("timeRecord");
    substitute.subjectTitle = substitute.getIntent().getStringExtra("subjectTitle");
    substitute.nodeId = substitute.getIntent().getIntExtra("nodeId", substitute.nodeId);
    substitute.sn = substitute.getIntent().getStringExtra("sn");
  }
}
