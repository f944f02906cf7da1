/*
 * Copies the "type" string extra from the launching intent into a RecentActivity's type field.
 * inject casts its argument without a check, so it only accepts a RecentActivity, and it fetches
 * the router's serialization service first.
 */
package com.talvofen.ticket.module.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecentActivity substitute = (RecentActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
