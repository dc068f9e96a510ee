/*
 * A process-wide singleton that holds the current QuestionListBean, so several practice pages can
 * read and update one shared question list. saveQuestionListBean must run before updateItemData or
 * QuestionsChildFragment read the list. clearData empties the list and then drops it.
 */
package com.daldevel.yunxueyouke.ui.practice;

import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.yunxueyouke.bean.QuestionBean;
import com.daldevel.yunxueyouke.bean.QuestionListBean;

/**
 * 题目列表共享数据
 */
public class QuestionsDataHolder {
    public static QuestionsDataHolder questionsDataHolder;
    private QuestionListBean questionListBean;

    /**
     * Creates the instance on the first call. The synchronized re-check stops two concurrent first
     * calls from each creating one.
     */
    public static QuestionsDataHolder getInstance() {
        if (questionsDataHolder == null) {
            synchronized (QuestionsDataHolder.class) {
                if (questionsDataHolder == null) {
                    questionsDataHolder = new QuestionsDataHolder();
                }
            }
        }
        return questionsDataHolder;
    }

    public QuestionsDataHolder() {
    }

    public QuestionListBean getQuestionListBean() {
        return questionListBean;
    }

    public void saveQuestionListBean(QuestionListBean questionListBean) {
        this.questionListBean = questionListBean;
    }

    /**
     * 更新题目列表中指定位置的数据
     *
     * @param position
     * @param questionBean
     */
    public static void updateItemData(int position, QuestionBean questionBean) {
        // Replaces the entry in place. It throws if no list has been saved or if the position is
        // out of range.
        getInstance().getQuestionListBean().getList().set(position, questionBean);
    }

    /**
     * 清除数据
     */
    public static void clearData() {
        // Empties the list before dropping the reference, so any holder of the same list object
        // also sees it empty. Does nothing when no list is saved.
        if (getInstance().questionListBean != null) {
            if (EmptyUtil.isNotEmpty(getInstance().getQuestionListBean().getList())) {
                getInstance().getQuestionListBean().getList().clear();
            }
            getInstance().questionListBean = null;
        }
    }
}
