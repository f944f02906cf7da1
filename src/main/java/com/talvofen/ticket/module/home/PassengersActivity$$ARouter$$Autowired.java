/*
 * Copies the "type" string extra of the launching Intent into the type field of a
 * PassengersActivity when ARouter runs injection on it.
 */
package com.talvofen.ticket.module.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PassengersActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any other target type makes this cast throw ClassCastException; type stays null when the
    // extra is missing.
    PassengersActivity substitute = (PassengersActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
