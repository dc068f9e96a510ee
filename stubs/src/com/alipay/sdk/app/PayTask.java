// Stand-in for Alipay's PayTask (served as com.alipay.sdk:alipaysdk-android, but Robolectric cannot instrument its
// obfuscated classes, so no test could make it give a paid answer): there is no Alipay here, so payV2 answers
// cancelled (6001) unless a test has set a payer, which pays the order string as Alipay would and gives the answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Pays an order string and answers Alipay's result map. */
    public interface Payer {
        Map<String, String> pay(String orderInfo) throws Exception;
    }

    /** Set only by tests. */
    public static Payer testPayer;

    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Payer payer = testPayer;
        if (payer != null) {
            try {
                return payer.pay(orderInfo);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
