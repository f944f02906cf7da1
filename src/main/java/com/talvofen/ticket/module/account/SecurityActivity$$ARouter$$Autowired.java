/*
 * Reads the "type" and "userType" string extras from the target SecurityActivity's intent into its
 * fields. Each field is null when its extra is missing, which the activity treats as any value
 * other than "1".
 */
package com.talvofen.ticket.module.account;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SecurityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SecurityActivity substitute = (SecurityActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.userType = substitute.getIntent().getStringExtra("userType");
  }
}
