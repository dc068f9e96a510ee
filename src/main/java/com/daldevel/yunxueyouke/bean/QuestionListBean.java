/*
 * Pairs the paper sn with its question list; both are read through getters only.
 */
package com.daldevel.yunxueyouke.bean;

import java.util.List;

/**
 * 练习试卷：sn 为试卷编号，list 为题目
 */
public class QuestionListBean {

    private String sn;
    private List<QuestionBean> list;

    public String getSn() {
        return sn;
    }

    public List<QuestionBean> getList() {
        return list;
    }
}
