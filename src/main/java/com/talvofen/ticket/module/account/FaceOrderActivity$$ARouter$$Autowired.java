/*
 * Copies the five string extras carType, orderId, userId, orderPassengerId and ridingStatus from
 * the launching intent into the same-named fields of a FaceOrderActivity. An absent extra leaves
 * its field null.
 */
package com.talvofen.ticket.module.account;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FaceOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up, but every field here is read as a plain string.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FaceOrderActivity substitute = (FaceOrderActivity)target;
    substitute.carType = substitute.getIntent().getStringExtra("carType");
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.orderPassengerId = substitute.getIntent().getStringExtra("orderPassengerId");
    substitute.ridingStatus = substitute.getIntent().getStringExtra("ridingStatus");
  }
}
