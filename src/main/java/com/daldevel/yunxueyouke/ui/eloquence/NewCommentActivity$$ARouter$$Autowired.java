/*
 * Copies the Intent extras of a NewCommentActivity into its routed fields, looking up each extra
 * by the field's own name. If an int extra is missing, the field gets 0. If a string or parcelable
 * extra is missing, the field is left null.
 */
package com.daldevel.yunxueyouke.ui.eloquence;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daldevel.yunxueyouke.bean.SoundBean;

public class NewCommentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up on each inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewCommentActivity substitute = (NewCommentActivity)target;
    substitute.commentTag = substitute.getIntent().getStringExtra("commentTag");
    substitute.mSignInDate = substitute.getIntent().getStringExtra("mSignInDate");
    substitute.operateIndex = substitute.getIntent().getIntExtra("operateIndex", 0);
    substitute.mSoundId = substitute.getIntent().getIntExtra("mSoundId", 0);
    substitute.mSoundBean = (SoundBean) substitute.getIntent().getParcelableExtra("mSoundBean");
  }
}
