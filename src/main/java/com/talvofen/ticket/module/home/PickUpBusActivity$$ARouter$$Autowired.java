/*
 * Copies the target PickUpBusActivity's intent extras onto its TYPE, startName and CARTYPE fields;
 * a target of any other type fails the cast.
 */
package com.talvofen.ticket.module.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PickUpBusActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PickUpBusActivity substitute = (PickUpBusActivity)target;
    // A missing TYPE extra keeps the field's current value, while missing string extras become
    // null.
    substitute.TYPE = substitute.getIntent().getIntExtra("TYPE", substitute.TYPE);
    substitute.startName = substitute.getIntent().getStringExtra("startName");
    substitute.CARTYPE = substitute.getIntent().getStringExtra("CARTYPE");
  }
}
