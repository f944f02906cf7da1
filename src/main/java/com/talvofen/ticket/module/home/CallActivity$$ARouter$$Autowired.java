/*
 * Copies the type, myType and userType string extras from the launching intent into a
 * CallActivity's package-visible fields, leaving null for any missing extra. The cast requires a
 * CallActivity target.
 */
package com.talvofen.ticket.module.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CallActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CallActivity substitute = (CallActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.myType = substitute.getIntent().getStringExtra("myType");
    substitute.userType = substitute.getIntent().getStringExtra("userType");
  }
}
