package com.daldevel.baselibrary.network;

/**
 * Every server reply: code 200 means success, msg is the server's message and data the payload.
 */
public class BaseBean<T> {
    public int code;
    public String msg;
    public T data;

    public BaseBean() {
    }
}
