/*
 * Fills PlayActivity's autowired fields from the launching Intent when ARouter injects it.
 */
package com.daldevel.yunxueyouke.player;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlayActivity substitute = (PlayActivity)target;
    // A missing extra leaves isTransition false, so playback starts right away without a
    // shared-element transition.
    substitute.isTransition = substitute.getIntent().getBooleanExtra("isTransition", false);
    // A missing extra leaves vedioUrl null.
    substitute.vedioUrl = substitute.getIntent().getStringExtra("vedioUrl");
  }
}
