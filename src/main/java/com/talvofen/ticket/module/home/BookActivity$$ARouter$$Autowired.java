/*
 * Copies the launch Intent's extras into the fields of the BookActivity passed to inject, reading
 * each extra under the same name as the field it fills. String fields use getStringExtra, so a
 * missing key sets them to null. The four coordinate fields use getDoubleExtra and pass the
 * field's current value as the default, so a missing coordinate keeps what the field already held.
 */
package com.talvofen.ticket.module.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BookActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be a BookActivity; any other object throws ClassCastException
    // before a single field is written.
    BookActivity substitute = (BookActivity)target;
    substitute.startName = substitute.getIntent().getStringExtra("startName");
    substitute.endName = substitute.getIntent().getStringExtra("endName");
    substitute.data = substitute.getIntent().getStringExtra("data");
    substitute.time_slot = substitute.getIntent().getStringExtra("time_slot");
    substitute.dataString = substitute.getIntent().getStringExtra("dataString");
    substitute.pointType = substitute.getIntent().getStringExtra("pointType");
    substitute.mChildNum = substitute.getIntent().getStringExtra("mChildNum");
    substitute.mOrderPassengerList = substitute.getIntent().getStringExtra("mOrderPassengerList");
    // Using the field itself as the fallback makes an absent extra a no-op instead of resetting
    // the coordinate to 0.0.
    substitute.startPointLatitude = substitute.getIntent().getDoubleExtra("startPointLatitude", substitute.startPointLatitude);
    substitute.startPointLongitude = substitute.getIntent().getDoubleExtra("startPointLongitude", substitute.startPointLongitude);
    substitute.startPointName = substitute.getIntent().getStringExtra("startPointName");
    substitute.startPointNameDetail = substitute.getIntent().getStringExtra("startPointNameDetail");
    substitute.endPointLatitude = substitute.getIntent().getDoubleExtra("endPointLatitude", substitute.endPointLatitude);
    substitute.endPointLongitude = substitute.getIntent().getDoubleExtra("endPointLongitude", substitute.endPointLongitude);
    substitute.endPointName = substitute.getIntent().getStringExtra("endPointName");
    substitute.endPointNameDetail = substitute.getIntent().getStringExtra("endPointNameDetail");
    substitute.circuitStart = substitute.getIntent().getStringExtra("circuitStart");
    substitute.circuitEnd = substitute.getIntent().getStringExtra("circuitEnd");
    substitute.distance = substitute.getIntent().getStringExtra("distance");
  }
}
