/*
 * Copies the "title" and "msg" string extras of the launching Intent into the matching
 * ChangeActivity fields when ARouter runs injection on it.
 */
package com.talvofen.ticket.module.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChangeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a ChangeActivity or this cast throws ClassCastException, and an absent
    // extra leaves its field null.
    ChangeActivity substitute = (ChangeActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.msg = substitute.getIntent().getStringExtra("msg");
  }
}
