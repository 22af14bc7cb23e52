/*
 * Fills a ConfirmOrderActivity's fields from its launch intent when ARouter injects it, reading
 * each value under the key that matches the field name.
 */
package com.renvanex.order.confirm;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConfirmOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConfirmOrderActivity substitute = (ConfirmOrderActivity)target;
    substitute.itemShoppingCart = substitute.getIntent().getParcelableExtra("itemShoppingCart");
    substitute.currentSpec = substitute.getIntent().getParcelableExtra("currentSpec");
    substitute.goods = substitute.getIntent().getParcelableExtra("goods");
    // Passing the field's own value as the default keeps liveId at 0 when the extra is missing.
    substitute.liveId = substitute.getIntent().getLongExtra("liveId", substitute.liveId);
  }
}
