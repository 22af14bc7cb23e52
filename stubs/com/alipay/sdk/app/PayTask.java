/*
 * Stand-in for the Alipay SDK's PayTask. Payment is billing and is not rebuilt: payV2 answers the
 * result map Alipay's pay page hands back, and it always answers unpaid (resultStatus "6001", the
 * user left the pay page) unless a test's own call to answerNextPay sets the next answer.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> nextAnswer;

    public PayTask(Activity activity) {
    }

    /** For tests only: the answer of the next payV2 call (for example "9000", paid). */
    public static synchronized void answerNextPay(String resultStatus, String memo) {
        nextAnswer = new HashMap<>();
        nextAnswer.put("resultStatus", resultStatus);
        nextAnswer.put("memo", memo);
        nextAnswer.put("result", "");
    }

    /**
     * Alipay's payV2 blocks while its pay page is shown. This one opens nothing, ignores orderInfo
     * and isShowPayLoading, and answers at once.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        synchronized (PayTask.class) {
            Map<String, String> answer = nextAnswer;
            nextAnswer = null;
            if (answer != null) {
                return answer;
            }
        }
        Map<String, String> unpaid = new HashMap<>();
        unpaid.put("resultStatus", "6001");
        unpaid.put("memo", "用户中途取消");
        unpaid.put("result", "");
        return unpaid;
    }
}
