/*
 * Runs the Alipay SDK's payV2 on a new background thread, then posts the result map to a Handler
 * on the main looper. That handler shows a toast built from the memo and maps resultStatus to one
 * PayCallback method. init must run before sendReq, because the worker thread builds its PayTask
 * from the stored activity.
 */
package com.renvanex.pay.ali;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.PayTask;
import com.renvanex.base.utils.ToastUtil;
import com.renvanex.pay.PayInterface;
import com.renvanex.pay.bean.PayResult;
import com.renvanex.root.L;

import java.util.Map;

public class AliPay implements PayInterface {
    private static final String TAG = "AliPay";
    private PayCallback callback;
    private static final int SDK_PAY_FLAG = 1;
    private Activity activity;

    public AliPay(PayCallback callback) {
        this.callback = callback;
    }

    @Override
    public void init(Activity context) {
        activity = context;
    }

    /**
     * payV2 is a blocking call, so each request gets its own thread rather than running on the
     * caller's thread.
     */
    public void sendReq(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                L.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Hands the result back to the main thread, where toasts and callbacks can touch
                // the UI.
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The handler is bound to the main looper, so handleMessage runs on the UI thread whichever
     * thread sends.
     */
    @SuppressWarnings("unchecked")
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    // An empty memo shows no toast. A memo containing the matched text shows a
                    // fixed message, and any other memo is shown as-is.
                    if (!payResult.getMemo().isEmpty()) {
                        if (payResult.getMemo().contains("处理成功")) {
                            ToastUtil.INSTANCE.show("支付成功", Toast.LENGTH_LONG);
                        } else {
                            ToastUtil.INSTANCE.show(payResult.getMemo(), Toast.LENGTH_LONG);
                        }
                    }

                    L.d(TAG, payResult.toString());

                    String resultStatus = payResult.getResultStatus();
                    // TextUtils.equals tolerates null. "9000" calls onSuccess, "6001" calls
                    // onCancel, "8000" calls nothing, and any other status, null included, calls
                    // onFailed. A null callback skips the call.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        if (callback != null) {
                            callback.onCancel();
                        }
                    } else {
                        if (callback != null) {
                            callback.onFailed();
                        }
                    }
                    break;
                }
            }
        }
    };
}
