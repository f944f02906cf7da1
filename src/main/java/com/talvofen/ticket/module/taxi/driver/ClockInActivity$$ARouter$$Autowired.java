/*
 * Injects ClockInActivity's clockInParam field by casting the target to ClockInActivity and
 * reading the serializable "clockInParam" extra from its launching intent.
 */
package com.talvofen.ticket.module.taxi.driver;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvofen.ticket.bean.ClockInParam;

public class ClockInActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClockInActivity substitute = (ClockInActivity)target;
    // The field is left null when the intent has no such extra.
    substitute.clockInParam = (ClockInParam) substitute.getIntent().getSerializableExtra("clockInParam");
  }
}
