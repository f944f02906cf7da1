/*
 * Copies five string extras from the target PlaceAddressActivity's launching intent onto its
 * same-named fields; a target of another type fails the cast.
 */
package com.talvofen.ticket.module.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlaceAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlaceAddressActivity substitute = (PlaceAddressActivity)target;
    // An absent extra sets its field to null; a null type later leaves the request kind unset.
    substitute.startName = substitute.getIntent().getStringExtra("startName");
    substitute.endName = substitute.getIntent().getStringExtra("endName");
    substitute.circuitStart = substitute.getIntent().getStringExtra("circuitStart");
    substitute.circuitEnd = substitute.getIntent().getStringExtra("circuitEnd");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
