package com.daldevel.baselibrary.network;

/**
 * A successful reply without data. RxJava 2 cannot emit null, so it travels as this error and is
 * never shown to the user.
 */
public class RxJava2NullException extends Exception {

    public RxJava2NullException() {
        super("data is null");
    }
}
