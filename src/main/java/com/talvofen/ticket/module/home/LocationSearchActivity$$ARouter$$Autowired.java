/*
 * Copies the "json" string extra of the launching Intent into the json field of a
 * LocationSearchActivity when ARouter runs injection on it.
 */
package com.talvofen.ticket.module.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LocationSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any other target type makes this cast throw ClassCastException; json stays null when the
    // extra is missing.
    LocationSearchActivity substitute = (LocationSearchActivity)target;
    substitute.json = substitute.getIntent().getStringExtra("json");
  }
}
