/*
 * Sets DispatchActivity.orderId from the launch Intent's "orderId" string extra; DispatchActivity
 * passes that value to both its order lookup and its cancel request, so it has to be injected
 * first.
 */
package com.talvofen.ticket.module.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DispatchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DispatchActivity substitute = (DispatchActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}
