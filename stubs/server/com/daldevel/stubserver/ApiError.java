// Stand-in for the app's own HTTP API (not available): a reply with a code other than 200.
package com.daldevel.stubserver;

public class ApiError extends Exception {

    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
