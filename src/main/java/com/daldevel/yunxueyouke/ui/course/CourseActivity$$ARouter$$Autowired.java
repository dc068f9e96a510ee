/*
 * Copies the int extras "type" and "orgId" from the intent of the CourseActivity passed in into
 * that activity's fields, each defaulting to 0 when absent.
 */
package com.daldevel.yunxueyouke.ui.course;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseActivity substitute = (CourseActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", 0);
    substitute.orgId = substitute.getIntent().getIntExtra("orgId", 0);
  }
}
