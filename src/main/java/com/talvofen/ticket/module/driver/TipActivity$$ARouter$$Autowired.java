/*
 * Sets the target TipActivity's orderId from the "orderId" string extra of its intent, or to null
 * when the extra is absent. TipActivity passes this value into its order request in initData.
 */
package com.talvofen.ticket.module.driver;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TipActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TipActivity substitute = (TipActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}
