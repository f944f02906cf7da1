/*
 * Copies the "json" string extra from the launching intent into a UseCouponActivity's json field.
 * inject casts its argument unchecked, so it only accepts that activity type, and it fetches the
 * router's serialization service first.
 */
package com.talvofen.ticket.module.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UseCouponActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UseCouponActivity substitute = (UseCouponActivity)target;
    substitute.json = substitute.getIntent().getStringExtra("json");
  }
}
