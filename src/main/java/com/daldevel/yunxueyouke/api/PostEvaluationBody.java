/*
 * A mutable holder for a speaking-evaluation submission, filled through setters; each nested
 * OptionList holds the choice for one question.
 */
package com.daldevel.yunxueyouke.api;

import java.util.List;

/**
 * 口才测评交卷的 JSON 请求体（由 getter 转成 JSON）：token、行业分类 i_cate_id、测评编号 test_id、
 * 总分 point 和每题的选择 answer
 */
public class PostEvaluationBody {

    private String token;
    /**
     * A boxed Integer lets the category stay null, which is distinct from 0, when it is never set.
     */
    private Integer i_cate_id;
    private String test_id;
    /**
     * A primitive int, so a point that is never set is 0 rather than absent.
     */
    private int point;
    /**
     * The list is stored by reference, so later changes to it show up in this body.
     */
    private List<OptionList> answer;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getI_cate_id() {
        return i_cate_id;
    }

    public void setI_cate_id(Integer i_cate_id) {
        this.i_cate_id = i_cate_id;
    }

    public String getTest_id() {
        return test_id;
    }

    public void setTest_id(String test_id) {
        this.test_id = test_id;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public List<OptionList> getAnswer() {
        return answer;
    }

    public void setAnswer(List<OptionList> answer) {
        this.answer = answer;
    }

    /**
     * 一题的选择：题目 id 和所选选项 selected（未选为空串）
     */
    public static class OptionList {
        /**
         * A primitive id, which is 0 until setId is called.
         */
        private int id;
        private String selected;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSelected() {
            return selected;
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }
    }
}
