/*
 * Sets OrderCompleteActivity.orderId from the "orderId" string extra of the launch Intent; that id
 * is what the activity's bussinessOrder request fetches, and an absent extra leaves it null.
 */
package com.talvofen.ticket.module.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderCompleteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderCompleteActivity substitute = (OrderCompleteActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}
