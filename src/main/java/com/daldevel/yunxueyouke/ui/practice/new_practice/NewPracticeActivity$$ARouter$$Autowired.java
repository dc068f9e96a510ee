/*
 * Copies the pageType, subjectTitle and nodeId extras from the launching Intent into the matching
 * fields of the NewPracticeActivity passed to inject. Missing int extras become 0 and a missing
 * title becomes null.
 */
package com.daldevel.yunxueyouke.ui.practice.new_practice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewPracticeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a NewPracticeActivity, or the cast throws ClassCastException.
    NewPracticeActivity substitute = (NewPracticeActivity)target;
    substitute.pageType = substitute.getIntent().getIntExtra("pageType", 0);
    substitute.subjectTitle = substitute.getIntent().getStringExtra("subjectTitle");
    substitute.nodeId = substitute.getIntent().getIntExtra("nodeId", 0);
  }
}
