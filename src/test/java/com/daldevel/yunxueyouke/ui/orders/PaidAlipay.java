/*
 * Acts as Alipay completing the payment. pay splits the URL-encoded order string into its fields,
 * posts a TRADE_SUCCESS notice for the order's out_trade_no and total_amount to the order's
 * notify_url, and only then returns resultStatus 9000 with the trade number inside result.
 */
package com.daldevel.yunxueyouke.ui.orders;

import com.alipay.sdk.app.PayTask;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A paid answer from Alipay for the tests that set it: like Alipay it notifies the merchant's
 * notify_url from the order string, then answers 9000.
 */
final class PaidAlipay implements PayTask.Payer {

    @Override
    public Map<String, String> pay(String orderInfo) throws Exception {
        Map<String, String> order = new HashMap<>();
        for (String pair : orderInfo.split("&")) {
            // Only the first '=' splits a pair, so a value may itself contain '='. A pair with no
            // '=' gives -1, and substring then throws.
            int eq = pair.indexOf('=');
            order.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        // If notify_url is absent, new URL(null) throws, and pay fails without answering.
        HttpURLConnection notify = (HttpURLConnection) new URL(order.get("notify_url")).openConnection();
        notify.setRequestMethod("POST");
        notify.setDoOutput(true);
        notify.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = notify.getOutputStream()) {
            // out_trade_no is encoded again for the form body. total_amount is sent as decoded,
            // and it keeps the same form in a form body.
            out.write(("out_trade_no=" + URLEncoder.encode(order.get("out_trade_no"), "UTF-8") + "&trade_status=TRADE_SUCCESS"
                    + "&total_amount=" + order.get("total_amount")).getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response is what sends the request, so the server records the payment before
        // pay returns. An error status from it throws here instead.
        notify.getInputStream().close();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("result", "{\"out_trade_no\":\"" + order.get("out_trade_no") + "\"}");
        result.put("memo", "");
        return result;
    }
}
