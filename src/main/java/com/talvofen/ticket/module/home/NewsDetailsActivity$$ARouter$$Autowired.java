/*
 * Copies the "id" string extra of the launching Intent into the id field of a NewsDetailsActivity
 * when ARouter runs injection on it.
 */
package com.talvofen.ticket.module.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any other target type makes this cast throw ClassCastException; id stays null when the extra
    // is missing.
    NewsDetailsActivity substitute = (NewsDetailsActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
