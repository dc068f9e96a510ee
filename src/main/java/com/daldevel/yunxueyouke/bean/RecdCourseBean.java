/*
 * Read-only wrapper that pairs a recommendation id and type with the full course object held in
 * detail.
 */
package com.daldevel.yunxueyouke.bean;

/**
 * 场景训练推荐课程：type 为 1 时是线下课，detail 为课程详情
 */
public class RecdCourseBean {

    private int id;
    private int type;
    private CourseBean detail;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public CourseBean getDetail() {
        return detail;
    }
}
