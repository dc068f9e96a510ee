/*
 * Training record in which reply_num is the only writable field, so the count can be raised
 * locally without fetching the record again.
 */
package com.daldevel.yunxueyouke.bean;

/**
 * 用户在某个场景中的训练状态：no 为训练记录编号，reply_num 为已回复的节点数
 */
public class UserTrainStatusBean {

    private String no;
    private int reply_num;

    public String getNo() {
        return no;
    }

    public int getReply_num() {
        return reply_num;
    }

    public void setReply_num(int reply_num) {
        this.reply_num = reply_num;
    }
}
