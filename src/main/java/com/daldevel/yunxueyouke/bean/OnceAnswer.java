/*
 * rate is a String, so any arithmetic or comparison on it needs parsing first.
 */
package com.daldevel.yunxueyouke.bean;

/**
 * 单题作答统计：num 作答人数，rate 正确率
 */
public class OnceAnswer {

    private int num;
    private String rate;

    public int getNum() {
        return num;
    }

    public String getRate() {
        return rate;
    }
}
