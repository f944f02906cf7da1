/*
 * Copies PickActivity's launch-intent extras into its fields. A missing string extra leaves its
 * field null, and a missing latitude or longitude keeps the value the field already held.
 */
package com.talvofen.ticket.module.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Injector that the routing library looks up for PickActivity.
 */
public class PickActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up on every inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PickActivity substitute = (PickActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.name = substitute.getIntent().getStringExtra("name");
    // The field itself is the default, so with no extra it stays at its initial 0.0.
    substitute.latitude = substitute.getIntent().getDoubleExtra("latitude", substitute.latitude);
    substitute.longitude = substitute.getIntent().getDoubleExtra("longitude", substitute.longitude);
    substitute.circuit = substitute.getIntent().getStringExtra("circuit");
    substitute.click = substitute.getIntent().getStringExtra("click");
    substitute.poiName = substitute.getIntent().getStringExtra("poiName");
  }
}
