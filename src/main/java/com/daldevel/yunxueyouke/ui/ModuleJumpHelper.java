/*
 * Turns link descriptions from pushes, ads and course data into router navigations. moduleRedirect
 * takes a type: type 1 treats url as a module key and switches on it, type 2 opens url in the web
 * screen, and any other type does nothing. Many keys open a detail page when detailId parses above
 * 0 and a list page otherwise. The other two helpers open an offline course either natively or as
 * a web page, and show a buy prompt that leads to the order screen.
 */
package com.daldevel.yunxueyouke.ui;

import android.support.v4.app.FragmentManager;

import com.daldevel.baselibrary.base.BaseActivity;
import com.daldevel.baselibrary.utils.DecimalUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CourseBean;
import com.daldevel.yunxueyouke.widget.PromptDialogFragment2;

public class ModuleJumpHelper {
    /**
     * APP内模块跳转
     */
    public static final int TYPE_APP_MODULE = 1;
    /**
     * 跳转到WEB页面
     */
    public static final int TYPE_WEB = 2;

    /**
     * For keys that parse detailId, it must be a decimal integer string, because Integer.valueOf
     * throws NumberFormatException otherwise. For example, "m_course" with "12" opens course 12,
     * while "0" opens the course list. Keys not listed fall through the switch and do nothing.
     */
    public static void moduleRedirect(BaseActivity baseActivity, int type, String url, String detailId) {
        if (type == TYPE_APP_MODULE) {
            switch (url) {
                case "m_course":
                    //打开课程中心
                    if (Integer.valueOf(detailId) > 0) {
                        baseActivity.getRouter("/course/detail").withString("courseId", detailId).navigation(baseActivity);
                    } else {
                        baseActivity.openActivity("/home/course");
                    }
                    break;
                case "m_exam":
                    // Opens the subject page in mode 1, using detailId as the course category id;
                    // there is no list fallback here.
                    baseActivity.getRouter("/practice/subject").withInt("pageType", 1).withInt("courseCateId", Integer.valueOf(detailId)).navigation(baseActivity);
                    break;
                case "m_art_center":
                    if (Integer.valueOf(detailId) > 0) {
                        baseActivity.getRouter("/datacenter/detail").withInt("id", Integer.valueOf(detailId)).navigation(baseActivity);
                    } else {
                        baseActivity.openActivity("/datacenter/datacenter");
                    }
                    break;
                case "m_coupon_center":
                    //去优惠券的领取页
                    baseActivity.getRouter("/me/coupon").withBoolean("isShowReceive", true).navigation(baseActivity);
                    break;
                case "m_brand":
                    //打开品牌详情
                    baseActivity.getRouter("/org/detail").withInt("orgId", Integer.valueOf(detailId)).navigation(baseActivity);
                    break;
                case "m_xmly_list":
                    //打开喜马拉雅课程列表
                    baseActivity.getRouter("/home/course").withInt("type", 2).navigation(baseActivity);
                    break;
                case "m_feedback":
                    //跳转到意见反馈
                    baseActivity.openActivity("/me/feedback");
                    break;
                case "m_active":
                    //跳转到活动详情
                    baseActivity.getRouter("/web/acitvity_detail").withInt("id", Integer.valueOf(detailId)).navigation(baseActivity);
                    break;
                case "m_clock_in":
                    // Passes detailId on as a string date parameter without parsing it.
                    baseActivity.getRouter("/eloguence/sign_in/sign_inn").withString("mSignInDate", detailId).navigation(baseActivity);
                    break;
                case "m_quest":
                    //跳转问答列表
                    if (Integer.valueOf(detailId) > 0) {
                        baseActivity.getRouter("/eloguence/evaluation/evaluation_desc").withInt("mEvaluationId", Integer.valueOf(detailId)).navigation(baseActivity);
                    } else {
                        // The quest, argue and tongues keys share one category home, told apart by
                        // homeType 1, 2 and 3 when no detail id is given.
                        baseActivity.getRouter("/eloguence/category_home").withInt("homeType", 1).navigation(baseActivity);
                    }
                    break;
                case "m_argue":
                    if (Integer.valueOf(detailId) > 0) {
                        baseActivity.getRouter("/eloguence/training/argue").withInt("id", Integer.valueOf(detailId)).navigation(baseActivity);
                    } else {
                        baseActivity.getRouter("/eloguence/category_home").withInt("homeType", 2).navigation(baseActivity);
                    }
                    break;
                case "m_tongues":
                    if (Integer.valueOf(detailId) > 0) {
                        baseActivity.getRouter("/eloguence/training/tongue_twister").withInt("id", Integer.valueOf(detailId)).navigation(baseActivity);
                    } else {
                        baseActivity.getRouter("/eloguence/category_home").withInt("homeType", 3).navigation(baseActivity);
                    }
                    break;
                case "m_deposit_record":
                    //跳转定金纪录
                    baseActivity.getRouter("/me/user_record").withInt("pageType", 10000).navigation(baseActivity);
                    break;
                case "m_oder_course":
                    //已购课程
                    baseActivity.getRouter("/me/order").withBoolean("showPayed", true).navigation(baseActivity);
                    break;
                case "m_tongues_comment":
                    baseActivity.getRouter("/eloguence/sign_in/comment").withInt("mSoundId", Integer.valueOf(detailId))
                            .withString("commentTag", "tongue").navigation(baseActivity);
                    break;
                case "m_argue_comment":
                    baseActivity.getRouter("/eloguence/sign_in/comment").withInt("mSoundId", Integer.valueOf(detailId))
                            .withString("commentTag", "argue").navigation(baseActivity);
                    break;

                // Clock-in comments and clock-in likes open the same comment screen with the
                // "clock_in" tag.
                case "m_clock_in_comment":
                case "m_clock_in_lover":
                    baseActivity.getRouter("/eloguence/sign_in/comment").withInt("mSoundId", Integer.valueOf(detailId))
                            .withString("commentTag", "clock_in").navigation(baseActivity);
                    break;
                case "m_coupon_enable":
                    //可用优惠券
                    baseActivity.openActivity("/me/coupon");
                    break;

            }
        } else if (type == TYPE_WEB) {
            // Web type 3 is used for redirects. Unlike module redirects, detailId is ignored here.
            baseActivity.getRouter("/web/web")
                    .withInt("type", 3)
                    .withString("url", url)
                    .navigation(baseActivity);
        }
    }

    /**
     * Chooses the screen from class_show_type: 1 opens the native offline course page with both
     * ids, and 2 opens class_url in the web screen with type 6. Any other value does nothing.
     */
    public static void jumpToOfflineCourseDetail(BaseActivity baseActivity, int orgId, CourseBean bean) {
        if (bean.getClass_show_type() == 1) {
            baseActivity.getRouter("/org/offline")
                    .withInt("courseId", bean.getId())
                    .withInt("orgId", orgId)
                    .navigation(baseActivity);
        }
        else if (bean.getClass_show_type() == 2) {
            baseActivity.getRouter("/web/web")
                    .withInt("type", 6)
                    .withString("url", bean.getClass_url())
                    .navigation(baseActivity);
        }
    }

    /**
     * 显示立即购买弹框
     */
    public static void showBuyNowDialog(FragmentManager fragmentManager, BaseActivity baseActivity, CourseBean bean) {
        // The prompt text shows the price formatted by DecimalUtil. Only the confirm button acts,
        // opening the order screen with type 1001 and the course id as goodsId; cancel just closes
        // the dialog.
        new PromptDialogFragment2()
                .setContent(String.format(baseActivity.getString(R.string.please_buy), DecimalUtil.foramtPrice(bean.getPrice())))
                .setNegativeButton(baseActivity.getString(R.string.cancel))
                .setPositiveButton(baseActivity.getString(R.string.btn_buy))
                .setOnButtonClickListener((fragment, isConfirm) -> {
                    if (isConfirm) {
                        baseActivity.getRouter("/course/order")
                                .withInt("type", 1001)
                                .withInt("goodsId", bean.getId())
                                .navigation(baseActivity);
                    }
                })
                .show(fragmentManager);
    }
}
