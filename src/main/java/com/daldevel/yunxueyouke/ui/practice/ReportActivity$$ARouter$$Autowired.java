/*
 * Copies the extras of a ReportActivity's intent into its @Autowired fields, one per extra, each
 * extra key matching the field name; also looks up ARouter's SerializationService.
 */
package com.daldevel.yunxueyouke.ui.practice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daldevel.yunxueyouke.bean.ReportBean;

public class ReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a ReportActivity, or this cast throws ClassCastException.
    ReportActivity substitute = (ReportActivity)target;
    substitute.report = substitute.getIntent().getParcelableExtra("report");
    substitute.timeRecord = substitute.getIntent().getStringExtra("timeRecord");
    substitute.subjectTitle = substitute.getIntent().getStringExtra("subjectTitle");
    // A missing nodeId or pageType extra leaves the field at 0.
    substitute.nodeId = substitute.getIntent().getIntExtra("nodeId", 0);
    substitute.pageType = substitute.getIntent().getIntExtra("pageType", 0);
  }
}
