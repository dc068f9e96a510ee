/*
 * Pairs a public error flag with a results payload of generic type T.
 */
package com.daldevel.yunxueyouke.bean;

public class GankBaseBean<T> {

    public boolean error;
    public T results;
}
