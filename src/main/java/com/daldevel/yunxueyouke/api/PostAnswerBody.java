/*
 * A mutable holder for a practice submission: callers fill it through setters before it is
 * serialized, and each nested AnswerList carries the answer to one question.
 */
package com.daldevel.yunxueyouke.api;

import java.util.List;

/**
 * 练习交卷的 JSON 请求体（由 getter 转成 JSON）：token、试卷 sn 和每题的作答 answers
 */
public class PostAnswerBody {

    private String token;
    private String sn;
    /**
     * The list is stored by reference, not copied, and it stays null until setAnswers is called.
     */
    private List<AnswerList> answers;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public List<AnswerList> getAnswers() {
        return answers;
    }

    public void setAnswers(List<AnswerList> answers) {
        this.answers = answers;
    }

    /**
     * 一题的作答：题目 sn 和所选选项 sort_name（未作答为空串）
     */
    public static class AnswerList {
        private String sn;
        /**
         * The field and its accessors keep the snake_case form of the request key sort_name.
         */
        private String sort_name;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getSort_name() {
            return sort_name;
        }

        public void setSort_name(String sort_name) {
            this.sort_name = sort_name;
        }
    }
}
