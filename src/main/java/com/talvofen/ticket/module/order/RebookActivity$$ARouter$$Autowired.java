/*
 * Fills RebookActivity's carType and id fields from the intent's string extras of the same names
 * when ARouter injects the target. An absent extra sets the field to null, overwriting any earlier
 * value.
 */
package com.talvofen.ticket.module.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RebookActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RebookActivity substitute = (RebookActivity)target;
    substitute.carType = substitute.getIntent().getStringExtra("carType");
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
