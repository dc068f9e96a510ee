/*
 * Copies two extras from the launching Intent into EvaluationReportActivity: "qId" as an int, 0
 * when absent, and "report" as a Parcelable cast to EvaluationReportBean. EvaluationActivity
 * supplies both when it navigates here after a successful submit.
 */
package com.daldevel.yunxueyouke.ui.eloquence.evaluation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daldevel.yunxueyouke.bean.EvaluationReportBean;

public class EvaluationReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluationReportActivity substitute = (EvaluationReportActivity)target;
    substitute.qId = substitute.getIntent().getIntExtra("qId", 0);
    substitute.report = (EvaluationReportBean) substitute.getIntent().getParcelableExtra("report");
  }
}
