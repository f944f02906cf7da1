/*
 * Copies the "id", "carType" and "home" string extras from the launch Intent into the matching
 * fields of a BusTripDetailsActivity; inject must run before the activity reads those fields.
 */
package com.talvofen.ticket.module.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BusTripDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Passing any other target type makes this cast throw ClassCastException.
    BusTripDetailsActivity substitute = (BusTripDetailsActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.carType = substitute.getIntent().getStringExtra("carType");
    substitute.home = substitute.getIntent().getStringExtra("home");
  }
}
