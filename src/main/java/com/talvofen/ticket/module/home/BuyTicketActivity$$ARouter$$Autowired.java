/*
 * Copies string extras from the intent of a BuyTicketActivity into its package-visible fields of
 * the same names, so the route, date, endpoint coordinates and time slot are available once inject
 * has run.
 */
package com.talvofen.ticket.module.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BuyTicketActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up on each call to inject, but no field below is filled through it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Throws ClassCastException if target is not a BuyTicketActivity.
    BuyTicketActivity substitute = (BuyTicketActivity)target;
    // getStringExtra returns null for a missing key, so any absent extra leaves its field null.
    substitute.circuitName = substitute.getIntent().getStringExtra("circuitName");
    substitute.workingDate = substitute.getIntent().getStringExtra("workingDate");
    substitute.startPointName = substitute.getIntent().getStringExtra("startPointName");
    substitute.endPointName = substitute.getIntent().getStringExtra("endPointName");
    substitute.startPointLatitude = substitute.getIntent().getStringExtra("startPointLatitude");
    substitute.startPointLongitude = substitute.getIntent().getStringExtra("startPointLongitude");
    substitute.endPointLatitude = substitute.getIntent().getStringExtra("endPointLatitude");
    substitute.endPointLongitude = substitute.getIntent().getStringExtra("endPointLongitude");
    substitute.time_slot = substitute.getIntent().getStringExtra("time_slot");
  }
}
