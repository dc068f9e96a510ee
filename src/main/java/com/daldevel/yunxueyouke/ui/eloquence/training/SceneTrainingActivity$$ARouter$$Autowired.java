/*
 * Fills in the routed activity's fields on injection: it looks up ARouter's serialization service,
 * then copies the "sceneId" int extra from the launching intent into the activity, using 0 when
 * absent.
 */
package com.daldevel.yunxueyouke.ui.eloquence.training;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SceneTrainingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SceneTrainingActivity substitute = (SceneTrainingActivity)target;
    substitute.sceneId = substitute.getIntent().getIntExtra("sceneId", 0);
  }
}
