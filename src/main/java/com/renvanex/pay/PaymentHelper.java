/*
 * Maps payment channel codes to display names and dispatches a payment order to the matching
 * provider.
 */
package com.renvanex.pay;

import android.app.Activity;

import com.renvanex.pay.ali.AliPay;

public class PaymentHelper {

    public static final String PAY_WECHAT = "wx";
    public static final String PAY_ALI = "zfb";

    /**
     * Unknown codes yield an empty string; a null payWay throws NullPointerException, as a switch
     * on String does.
     */
    public static String getPayName(String payWay) {
        switch (payWay) {
            case PAY_WECHAT:
                return "微信";
            case PAY_ALI:
                return "支付宝";
        }
        return "";
    }

    /**
     * For PAY_ALI, each call creates a fresh AliPay, binds it to the activity and hands it the
     * order string; its callback fires later on the main thread.
     */
    public static void pay(Activity activity, String payWay, String payorder, PayInterface.PayCallback callback) {
        switch (payWay) {
            case PAY_WECHAT:

                break;
            case PAY_ALI:
                AliPay aliPay = new AliPay(callback);
                aliPay.init(activity);
                aliPay.sendReq(payorder);
                break;
        }
    }
}
