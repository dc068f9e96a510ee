package com.daldevel.baselibrary.network;

/**
 * A reply whose code is not 200. The message is the server's msg.
 */
public class ApiException extends Exception {

    private final int status;

    public ApiException(int code, String msg) {
        super(msg);
        this.status = code;
    }

    public int getStatus() {
        return status;
    }
}
