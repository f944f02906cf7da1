/*
 * Copies the carType, orderId and userId string extras from the target's launching intent into its
 * package-visible fields, leaving a field null when its extra is absent. The target must be a
 * VerificationActivity, or the cast fails.
 */
package com.talvofen.ticket.module.driver;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VerificationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VerificationActivity substitute = (VerificationActivity)target;
    substitute.carType = substitute.getIntent().getStringExtra("carType");
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    substitute.userId = substitute.getIntent().getStringExtra("userId");
  }
}
