/*
 * An OkHttp interceptor that builds a map of common parameters from stored preferences and the
 * current user, then adds each one that is missing to the outgoing request before passing it on.
 * Form bodies are rebuilt with the original fields first and the common ones appended. Every other
 * request, including one with a non-form body, gets the parameters as URL query parameters.
 * Parameters the request already has by name are kept as sent.
 */
package com.daldevel.yunxueyouke.api;

import com.daldevel.baselibrary.utils.SPUtil;
import com.daldevel.yunxueyouke.app.App;
import com.daldevel.yunxueyouke.bean.UserBean;

import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给每个请求加上公共参数：App 启动时存下的统计参数（渠道、版本号、设备标识、运营商、网络状态、mac）
 * 和登录用户的 token。表单请求加在表单里，其他请求加在 URL 查询参数里；请求里已有的同名参数和空值不加。
 */
public class ParameterInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Map<String, String> params = commonParams();
        if (request.body() instanceof FormBody) {
            FormBody body = (FormBody) request.body();
            FormBody.Builder builder = new FormBody.Builder();
            // Decoded names are collected so the check below compares them with the same plain
            // keys that the common parameter map uses.
            Set<String> names = new HashSet<>();
            for (int i = 0; i < body.size(); i++) {
                // Original fields are copied in their encoded form, so they are not encoded a
                // second time.
                builder.addEncoded(body.encodedName(i), body.encodedValue(i));
                names.add(body.name(i));
            }
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (!names.contains(param.getKey())) {
                    builder.add(param.getKey(), param.getValue());
                }
            }
            // The method is kept and only the body is replaced with the rebuilt form.
            request = request.newBuilder().method(request.method(), builder.build()).build();
        } else {
            HttpUrl url = request.url();
            HttpUrl.Builder builder = url.newBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                // A name already in the URL is not added again, even when its existing value is
                // empty.
                if (url.queryParameter(param.getKey()) == null) {
                    builder.addQueryParameter(param.getKey(), param.getValue());
                }
            }
            request = request.newBuilder().url(builder.build()).build();
        }
        return chain.proceed(request);
    }

    private Map<String, String> commonParams() {
        // LinkedHashMap keeps insertion order, so the parameters are appended in the order listed
        // below.
        Map<String, String> params = new LinkedHashMap<>();
        putIfNotEmpty(params, "channel", (String) SPUtil.get(App.CHANNEL_NAME, ""));
        putIfNotEmpty(params, "version", (String) SPUtil.get(App.VERSION_NAME, ""));
        putIfNotEmpty(params, "device_id", (String) SPUtil.get(App.MY_UUID, ""));
        putIfNotEmpty(params, App.OPERATOR_NAME, (String) SPUtil.get(App.OPERATOR_NAME, ""));
        putIfNotEmpty(params, App.NETWORK_STATE, (String) SPUtil.get(App.NETWORK_STATE, ""));
        putIfNotEmpty(params, App.MAC, (String) SPUtil.get(App.MAC, ""));
        // The token is read again for every request, so a change of user applies to the next call.
        putIfNotEmpty(params, "token", UserBean.getUser().getToken());
        return params;
    }

    private void putIfNotEmpty(Map<String, String> params, String key, String value) {
        // Null and empty values are both dropped, so this map never adds a parameter with an empty
        // value.
        if (value != null && !value.isEmpty()) {
            params.put(key, value);
        }
    }
}
