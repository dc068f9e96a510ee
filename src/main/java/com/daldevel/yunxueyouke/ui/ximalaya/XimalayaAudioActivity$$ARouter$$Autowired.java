/*
 * Copies the boolean "isLastPlay" intent extra, defaulting to false, into the matching field of
 * the XimalayaAudioActivity passed to inject, so ARouter autowiring fills it in.
 */
package com.daldevel.yunxueyouke.ui.ximalaya;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class XimalayaAudioActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    XimalayaAudioActivity substitute = (XimalayaAudioActivity)target;
    substitute.isLastPlay = substitute.getIntent().getBooleanExtra("isLastPlay", false);
  }
}
