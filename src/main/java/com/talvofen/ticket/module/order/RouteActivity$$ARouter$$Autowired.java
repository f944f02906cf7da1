package com.talvofen.ticket.module.order;

import com.alibaba.android.arouter.facade.template.ISyringe;

/** Copies the route's extras (id, details; see ARouter$$Group$$ticket) into RouteActivity's fields. */
public class RouteActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    RouteActivity substitute = (RouteActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.details = substitute.getIntent().getBooleanExtra("details", substitute.details);
  }
}
