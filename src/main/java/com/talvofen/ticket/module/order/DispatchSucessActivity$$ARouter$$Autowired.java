/*
 * Sets DispatchSucessActivity.journeyId from the launch Intent's "journeyId" string extra; that
 * activity passes it to driverOrder when loading data, and a missing extra leaves it null.
 */
package com.talvofen.ticket.module.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DispatchSucessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DispatchSucessActivity substitute = (DispatchSucessActivity)target;
    substitute.journeyId = substitute.getIntent().getStringExtra("journeyId");
  }
}
