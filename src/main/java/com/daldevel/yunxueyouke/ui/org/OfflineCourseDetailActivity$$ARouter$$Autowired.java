/*
 * Reads the int intent extras "orgId" and "courseId" into an OfflineCourseDetailActivity, each
 * falling back to 0 when absent; a target of any other type makes the cast throw
 * ClassCastException.
 */
package com.daldevel.yunxueyouke.ui.org;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OfflineCourseDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OfflineCourseDetailActivity substitute = (OfflineCourseDetailActivity)target;
    substitute.orgId = substitute.getIntent().getIntExtra("orgId", 0);
    substitute.courseId = substitute.getIntent().getIntExtra("courseId", 0);
  }
}
