/*
 * Creates and registers the WeChat API once per instance in init, then sends a PayReq through it.
 */
package com.renvanex.pay.wx;

import android.app.Activity;

import com.renvanex.pay.PayInterface;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPay implements PayInterface {

    private static final String WECHAT_APPID = "YOUR_WECHAT_APP_ID";

    private IWXAPI wxApi;

    @Override
    public void init(Activity activity) {
        // The null check keeps repeated init calls from creating and registering the API again.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(activity, WECHAT_APPID);
            wxApi.registerApp(WECHAT_APPID);
        }
    }

    /**
     * Requires init first, since wxApi stays null until then.
     */
    public void sendReq() {
        PayReq request = new PayReq();

        wxApi.sendReq(request);
    }
}
