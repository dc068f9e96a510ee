/*
 * Copies the extras carried by the evaluation route into EvaluationActivity's fields. Each field
 * is matched by using its name as the extra key.
 */
package com.daldevel.yunxueyouke.ui.eloquence.evaluation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EvaluationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluationActivity substitute = (EvaluationActivity)target;
    substitute.mTitle = substitute.getIntent().getStringExtra("mTitle");
    // An absent extra yields 0 here, so the activity then requests questions for id 0.
    substitute.mEvaluationId = substitute.getIntent().getIntExtra("mEvaluationId", 0);
  }
}
