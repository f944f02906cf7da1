/*
 * Copies the "reqType" string extra from the launching intent into a WebViewActivity's reqType
 * field. inject casts its argument unchecked, so it only accepts that activity type, and it
 * fetches the router's serialization service first.
 */
package com.talvofen.ticket.module.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewActivity substitute = (WebViewActivity)target;
    substitute.reqType = substitute.getIntent().getStringExtra("reqType");
  }
}
