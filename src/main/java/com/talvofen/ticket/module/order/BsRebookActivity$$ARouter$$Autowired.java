/*
 * Copies the launch Intent's "id" and "carType" string extras into the same-named fields of a
 * BsRebookActivity, so the activity can read them once inject has run.
 */
package com.talvofen.ticket.module.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BsRebookActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BsRebookActivity substitute = (BsRebookActivity)target;
    // A missing extra leaves the field null.
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.carType = substitute.getIntent().getStringExtra("carType");
  }
}
