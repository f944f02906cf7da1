/*
 * Copies the launching intent's "id" string extra into the target OrderDetailsActivity's id field,
 * or null if the extra is absent. The looked-up serialization service is kept in a field and not
 * used further.
 */
package com.talvofen.ticket.module.driver;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetailsActivity substitute = (OrderDetailsActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
