/*
 * Carries the result of a submission: two counters, an award id with its name and link, and a
 * success message. Each field is a plain value with a getter and setter, so nothing is checked or
 * derived here and each value is whatever the caller or a deserializer sets.
 */
package com.daldevel.yunxueyouke.bean;

/**
 * 提交上课信息声音
 */
public class SubmitResultBean {
    private int keep_num;
    private int nums;
    private String url;//领奖链接
    private int award_id;//奖品id
    private String award;
    private String success_tips;

    public int getKeep_num() {
        return keep_num;
    }

    public void setKeep_num(int keep_num) {
        this.keep_num = keep_num;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getAward_id() {
        return award_id;
    }

    public void setAward_id(int award_id) {
        this.award_id = award_id;
    }

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
    }

    public String getSuccess_tips() {
        return success_tips;
    }

    public void setSuccess_tips(String success_tips) {
        this.success_tips = success_tips;
    }
}
