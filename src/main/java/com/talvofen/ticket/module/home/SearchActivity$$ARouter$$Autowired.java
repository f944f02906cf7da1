/*
 * Copies the string extras "city", "lat", "lng", "name" and "type" from a SearchActivity's
 * launching intent into its fields of the same names, so the activity can read them as plain
 * fields.
 */
package com.talvofen.ticket.module.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

// GENERATED CODE.    Do not modify!
// 该类由 Alibaba ARouter 自动生成
public class SearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a SearchActivity. An extra missing from
    // the intent leaves its field null, because getStringExtra returns null.
    SearchActivity substitute = (SearchActivity)target;
    substitute.city = substitute.getIntent().getStringExtra("city");
    substitute.lat = substitute.getIntent().getStringExtra("lat");
    substitute.lng = substitute.getIntent().getStringExtra("lng");
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
