package com.talvofen.ticket.module.order;

import com.alibaba.android.arouter.facade.template.ISyringe;

/** Copies the route's extras (carType, id, home; see ARouter$$Group$$ticket) into TripDetailsActivity's fields. */
public class TripDetailsActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    TripDetailsActivity substitute = (TripDetailsActivity)target;
    substitute.carType = substitute.getIntent().getStringExtra("carType");
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.home = substitute.getIntent().getStringExtra("home");
  }
}
