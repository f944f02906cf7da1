/*
 * Copies the "orderId" and "to" extras from the target activity's launching intent into its
 * fields, after fetching ARouter's serialization service.
 */
package com.talvofen.ticket.module.taxi.driver;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DriverOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DriverOrderDetailActivity substitute = (DriverOrderDetailActivity)target;
    // Each field's current value is the default, so a missing extra leaves the 0 that the activity
    // declares.
    substitute.orderId = substitute.getIntent().getLongExtra("orderId", substitute.orderId);
    substitute.to = substitute.getIntent().getIntExtra("to", substitute.to);
  }
}
