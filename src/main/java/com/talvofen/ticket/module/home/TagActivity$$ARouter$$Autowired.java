/*
 * Copies the string extras "json", "type", "startName", "endName", "point" and "click" from a
 * TagActivity's launching intent into its fields of the same names. An extra that is absent leaves
 * its field null.
 */
package com.talvofen.ticket.module.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

// GENERATED CODE.    Do not modify!
// 该类由 Alibaba ARouter 自动生成
public class TagActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any target that is not a TagActivity.
    TagActivity substitute = (TagActivity)target;
    substitute.json = substitute.getIntent().getStringExtra("json");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.startName = substitute.getIntent().getStringExtra("startName");
    substitute.endName = substitute.getIntent().getStringExtra("endName");
    substitute.point = substitute.getIntent().getStringExtra("point");
    substitute.click = substitute.getIntent().getStringExtra("click");
  }
}
