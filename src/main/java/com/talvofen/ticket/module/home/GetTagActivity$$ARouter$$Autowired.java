/*
 * Copies the extras of the Intent that launched GetTagActivity into that activity's
 * package-visible fields when ARouter runs injection for it. A missing string extra leaves its
 * field null. The boolean and int extras keep the field's current value when absent.
 */
package com.talvofen.ticket.module.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GetTagActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a GetTagActivity; any other object makes this cast throw
    // ClassCastException.
    GetTagActivity substitute = (GetTagActivity)target;
    substitute.startName = substitute.getIntent().getStringExtra("startName");
    substitute.endName = substitute.getIntent().getStringExtra("endName");
    substitute.circuitStart = substitute.getIntent().getStringExtra("circuitStart");
    substitute.circuitEnd = substitute.getIntent().getStringExtra("circuitEnd");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.point = substitute.getIntent().getStringExtra("point");
    // Passing the field itself as the default keeps its current value (false for a new activity)
    // when the "flag" extra is missing; tagId below works the same way with 0.
    substitute.flag = substitute.getIntent().getBooleanExtra("flag", substitute.flag);
    substitute.click = substitute.getIntent().getStringExtra("click");
    substitute.tagName = substitute.getIntent().getStringExtra("tagName");
    substitute.tagId = substitute.getIntent().getIntExtra("tagId", substitute.tagId);
  }
}
