/*
 * Copies the launch intent's extras into PlaceNewActivity's fields when ARouter injects the
 * activity. Each string field is read under its own key, so a missing extra leaves that field
 * null. The fields are written directly, so they must stay visible to this class in the same
 * package.
 */
package com.talvofen.ticket.module.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlaceNewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlaceNewActivity substitute = (PlaceNewActivity)target;
    substitute.startName = substitute.getIntent().getStringExtra("startName");
    substitute.endName = substitute.getIntent().getStringExtra("endName");
    substitute.circuitStart = substitute.getIntent().getStringExtra("circuitStart");
    substitute.circuitEnd = substitute.getIntent().getStringExtra("circuitEnd");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.point = substitute.getIntent().getStringExtra("point");
    // When the "flag" extra is absent, the field's current value is used as the default, so it
    // keeps its initialized value of false.
    substitute.flag = substitute.getIntent().getBooleanExtra("flag", substitute.flag);
    substitute.click = substitute.getIntent().getStringExtra("click");
  }
}
