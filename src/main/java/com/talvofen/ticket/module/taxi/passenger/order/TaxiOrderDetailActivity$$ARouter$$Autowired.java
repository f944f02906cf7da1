/*
 * Fills TaxiOrderDetailActivity's orderId and from fields from the launching Intent extras of the
 * same names, and keeps each field's current value when its extra is missing.
 */
package com.talvofen.ticket.module.taxi.passenger.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TaxiOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaxiOrderDetailActivity substitute = (TaxiOrderDetailActivity)target;
    substitute.orderId = substitute.getIntent().getLongExtra("orderId", substitute.orderId);
    substitute.from = substitute.getIntent().getIntExtra("from", substitute.from);
  }
}
