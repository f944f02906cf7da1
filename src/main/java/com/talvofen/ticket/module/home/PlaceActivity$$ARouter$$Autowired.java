/*
 * Copies the extras of the intent that started a PlaceActivity into its @Autowired fields: seven
 * string extras and one boolean. It fetches the routing library's SerializationService first and
 * then casts the target, so the target must be a PlaceActivity whose intent is already set.
 */
package com.talvofen.ticket.module.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlaceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlaceActivity substitute = (PlaceActivity)target;
    // getStringExtra yields null for a missing key, so an absent string extra overwrites the field
    // with null.
    substitute.startName = substitute.getIntent().getStringExtra("startName");
    substitute.endName = substitute.getIntent().getStringExtra("endName");
    substitute.circuitStart = substitute.getIntent().getStringExtra("circuitStart");
    substitute.circuitEnd = substitute.getIntent().getStringExtra("circuitEnd");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.point = substitute.getIntent().getStringExtra("point");
    // A missing boolean extra keeps the field's current value instead of forcing false.
    substitute.flag = substitute.getIntent().getBooleanExtra("flag", substitute.flag);
    substitute.click = substitute.getIntent().getStringExtra("click");
  }
}
