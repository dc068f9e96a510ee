/*
 * Drives a grid of question numbers grouped under question-type headers, with one layout for group
 * rows and one for numbered items. Each numbered cell is coloured by page type: in page type 0
 * blue means answered and gray unanswered, and in page type 1 green means correct and orange
 * wrong, with type 7 always gray. For type 88 questions the colour comes from all of their child
 * questions through the two helper checks. In any other page type no background is set.
 */
package com.daldevel.yunxueyouke.ui.practice;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.QuestionBean;
import com.daldevel.yunxueyouke.bean.QuestionGroupBean;

import java.util.List;

public class QuestionGroupAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private static final String TAG = "QuestionGroupAdapter";

    /**
     * 题型分类
     */
    public static final int TYPE_GROUP = 0;

    /**
     * 题目序号
     */
    public static final int TYPE_ITEM = 1;

    // pageType : 0-做题，1-练题
    private int mPageType;

    /**
     * Items must report itemType 0 or 1 so that the casts in convert match the QuestionGroupBean
     * and QuestionBean classes.
     */
    public QuestionGroupAdapter(List<MultiItemEntity> data, int pageType) {
        super(data);
        mPageType = pageType;
        addItemType(TYPE_GROUP, R.layout.item_question_group);
        addItemType(TYPE_ITEM, R.layout.item_subject_question_gird_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_GROUP:
                QuestionGroupBean groupBean = (QuestionGroupBean) item;
                helper.setText(R.id.tv_group, groupBean.getGourpName());
                break;

            case TYPE_ITEM:
                QuestionBean questionBean = (QuestionBean) item;
                helper.setText(R.id.tv_position, String.valueOf(questionBean.getPosition()));

                //这里需要判断用户所选答案是否为空
                if (mPageType == 0) {  //做题页
                    // type==88时：判断大题下面所有小题是否已做完，已做完：该题标蓝色，没做完：标灰色
                    // 其它正常情况：判断用户答案是否为空：不为空：标蓝色，为空：标灰色
                    boolean isAnswered = false;

                    if (questionBean.getType() == 88) {  //大题
                        isAnswered = isAnseredAllQuestion(questionBean.getSon());
                    } else {
                        isAnswered = EmptyUtil.isNotEmpty(questionBean.getUser_answer());
                    }

                    int bgdrawable = isAnswered ? R.drawable.shape_radius_blue_1024 : R.drawable.shape_radius_gray_1024;

                    helper.setBackgroundRes(R.id.tv_position, bgdrawable);

                } else if (mPageType == 1) { //练题页 type=7时标灰色
                    // type==88时：判断大题下面所有小题是否全部答对，
                    //  全部答对：该题标绿色，否则：标橙色
                    // 其它正常情况：判断用户答案是否等于answer：
                    //  相等：标绿色，不相等：标橙色
                    boolean isRightAnswer = false;

                    if (questionBean.getType() == 88) {  //大题
                        isRightAnswer = isAnseredAllRight(questionBean.getSon());
                    } else {
                        // Commas are removed from the correct answer but not from the user's
                        // answer; for example, "A,B" becomes "AB", which matches a user answer of
                        // "AB" but not "A,B", and a missing user answer is compared as "".
                        isRightAnswer = questionBean.getAnswer().replace(",", "").trim()
                                .equals(EmptyUtil.isEmpty(questionBean.getUser_answer()) ? "" : questionBean.getUser_answer());
                    }

                    int bgdrawable = R.drawable.shape_radius_gray_1024;

                    // Type 7 questions keep the gray background whether or not they were answered
                    // correctly.
                    if (questionBean.getType() != 7) {  //type 7 不判断对错
                        bgdrawable = isRightAnswer ? R.drawable.shape_radius_green_1024 : R.drawable.shape_radius_orange_1024;
                    }

                    helper.setBackgroundRes(R.id.tv_position, bgdrawable);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Returns true at the first point where no child has an empty answer; a question with no
     * children counts as fully answered.
     */
    private boolean isAnseredAllQuestion(List<QuestionBean> questionBeans) {
        for (QuestionBean bean : questionBeans) {
            if (EmptyUtil.isEmpty(bean.getUser_answer())) {
                return false;
            }
        }

        return true;
    }

    /**
     * Uses the same comma-stripping comparison for each child, so with no children the count is 0
     * == 0 and the result is true.
     */
    private boolean isAnseredAllRight(List<QuestionBean> questionBeans) {
        int right = 0;
        for (QuestionBean bean : questionBeans) {
            boolean isRightAnswer = bean.getAnswer().replace(",", "").trim()
                    .equals(EmptyUtil.isEmpty(bean.getUser_answer()) ? "" : bean.getUser_answer());

            if (isRightAnswer) {
                right++;
            }
        }

        return right == questionBeans.size() ? true : false;
    }
}
