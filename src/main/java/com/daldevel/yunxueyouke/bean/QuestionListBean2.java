/*
 * Groups one evaluation session's id with its questions. test_id is a string, and both fields are
 * read-only.
 */
package com.daldevel.yunxueyouke.bean;

import java.util.List;

/**
 * 口才测评试卷：test_id 为本次测评编号，ex 为题目
 */
public class QuestionListBean2 {

    private String test_id;
    private List<QuestionBean2> ex;

    public String getTest_id() {
        return test_id;
    }

    public List<QuestionBean2> getEx() {
        return ex;
    }
}
