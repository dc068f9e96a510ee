/*
 * Copies the "mEvaluationId" int extra from the launching Intent into EvaluationDescActivity,
 * using 0 when it is absent. mTitle is not annotated there, so nothing fills it from the Intent.
 */
package com.daldevel.yunxueyouke.ui.eloquence.evaluation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EvaluationDescActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluationDescActivity substitute = (EvaluationDescActivity)target;
    substitute.mEvaluationId = substitute.getIntent().getIntExtra("mEvaluationId", 0);
  }
}
