/*
 * Copies the "pageTag" and "detailId" string extras from a NewAudioRecordActivity's launching
 * intent into its fields, after fetching ARouter's SerializationService into a field.
 */
package com.daldevel.yunxueyouke.ui.eloquence;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewAudioRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewAudioRecordActivity substitute = (NewAudioRecordActivity)target;
    substitute.pageTag = substitute.getIntent().getStringExtra("pageTag");
    substitute.detailId = substitute.getIntent().getStringExtra("detailId");
  }
}
