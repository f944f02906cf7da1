/*
 * Copies five string extras from the Intent that started a ChoiceActivity into that activity's
 * matching fields, looked up by key. inject runs on the activity instance passed to it and only
 * assigns fields.
 */
package com.talvofen.ticket.module.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChoiceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChoiceActivity substitute = (ChoiceActivity)target;
    // getStringExtra gives null for an absent key, so any of these fields can be null.
    // ChoiceActivity.onRefresh uses TextUtils.isEmpty, which treats a null time_slot the same as
    // an empty one.
    substitute.circuitName = substitute.getIntent().getStringExtra("circuitName");
    substitute.workingDate = substitute.getIntent().getStringExtra("workingDate");
    substitute.startPointName = substitute.getIntent().getStringExtra("startPointName");
    substitute.endPointName = substitute.getIntent().getStringExtra("endPointName");
    substitute.time_slot = substitute.getIntent().getStringExtra("time_slot");
  }
}
