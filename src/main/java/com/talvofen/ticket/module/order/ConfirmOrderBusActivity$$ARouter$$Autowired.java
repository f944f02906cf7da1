/*
 * Copies the eight route strings from the starting Intent into the matching package-visible fields
 * of ConfirmOrderBusActivity when ARouter injects that activity.
 */
package com.talvofen.ticket.module.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConfirmOrderBusActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires the target to be a ConfirmOrderBusActivity; any other object throws
    // ClassCastException before a field is touched.
    ConfirmOrderBusActivity substitute = (ConfirmOrderBusActivity)target;
    // getStringExtra gives null for an absent key, so a route launched without an extra leaves
    // that field null rather than empty.
    substitute.circuitName = substitute.getIntent().getStringExtra("circuitName");
    substitute.startPointName = substitute.getIntent().getStringExtra("startPointName");
    substitute.endPointName = substitute.getIntent().getStringExtra("endPointName");
    substitute.workingId = substitute.getIntent().getStringExtra("workingId");
    substitute.startPointLatitude = substitute.getIntent().getStringExtra("startPointLatitude");
    substitute.startPointLongitude = substitute.getIntent().getStringExtra("startPointLongitude");
    substitute.endPointLatitude = substitute.getIntent().getStringExtra("endPointLatitude");
    substitute.endPointLongitude = substitute.getIntent().getStringExtra("endPointLongitude");
  }
}
