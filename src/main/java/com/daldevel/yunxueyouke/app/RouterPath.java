/*
 * Holds the navigation route strings as constants, one per screen. Each value is slash-separated,
 * and its first segment groups related screens, such as login, me, practice or eloguence. A few
 * values have three segments, such as the evaluation and sign-in screens under eloguence. Callers
 * refer to a screen by constant rather than by literal, so a route string is kept in one place.
 */
package com.daldevel.yunxueyouke.app;

/**
 * Interface fields are implicitly public static final compile-time constants, so Java copies each
 * value into the classes that use it; after changing a value, those classes must be recompiled or
 * they keep the old string.
 */
public interface RouterPath {
    /**
     * 主页
     */
    String MAIN = "/home/main";
    /**
     * 大分类
     */
    String TWO = "/home/two";
    /**
     * 引导页
     */
    String GUIDE = "/app/guide";
    //广告落地页
    String AD_GUIDE = "/guide/ad_guide";
    /**
     * 登录
     */
    String LOGIN = "/login/login";
    /**
     * 注册
     */
    String REGISTER = "/login/register";
    /**
     * 获取验证码
     */
    String SEND_CAPTCHA = "/login/send_captcha";
    /**
     * 填写验证码
     */
    String CAPTCHA = "/login/captcha";
    /**
     * 设置密码
     */
    String SET_PASSWORD = "/login/set_passwd";
    /**
     * 用户协议
     */
    String AGREEMENT = "/login/agreement";
    /**
     * 课程详情页
     */
    String COURSE_DETAIL = "/course/detail";
    /**
     * 跳转线下页面
     */
    String OFFLINE_COURSE_DETAIL = "/org/offline";
    /**
     * 跳转机构详情
     */
    String ORG_DETAIL = "/org/detail";
    /**
     * 跳转校园地图
     */
    String CAMPUS_MAP = "/org/map";
    /**
     * 课程下单页
     */
    String ORDER_PAYMENT = "/course/order";
    /**
     * 跳转到线下 预约
     */
    String OFFLINE_COURSE_RESERVATION = "/org/reservation";
    /**
     * 课程列表
     */
    String COURSE = "/home/course";
    /**
     * 机构列表
     */
    String ORG = "/org/org";
    /**
     * 选择行业分类
     */
    String INDUSTRY_CATEGORY = "/home/industry_category";
    /**
     * 选择机构行业
     */
    String SCREENING = "/home/screening";
    /**
     * 用户中心
     */
    String ACCOUNT = "/me/account";
    /**
     * 扫码
     */
    String QR_CODE = "/me/qrcode";
    /**
     * 意见反馈
     */
    String FEEDBACK = "/me/feedback";
    /**
     * 系统消息
     */
    String SYS_MESSAGE = "/me/message";
    /**
     * 我的课程
     */
    String MY_COURSE = "/me/my_course";
    /**
     * 我的账户
     */
    String USER_RECORD = "/me/user_record";
    /**
     * 我的福利
     */
    String WELFARE = "/me/felfare";
    /**
     * 设置
     */
    String SETTING = "/me/setting";
    /**
     * 我的订单
     */
    String MY_ORDER = "/me/order";
    /**
     * 修改密码
     */
    String ALTER_PWD = "/me/alter_pwd";
    /**
     * 优惠券
     */
    String COUPON = "/me/coupon";
    /**
     * 播放历史
     */
    String PLAY_HISTORY = "/me/play_history";
    /**
     * web页面
     */
    String WEB = "/web/web";
    /**
     * web页面 活动详情
     */
    String WEB_ACTIVITY_DETAIL = "/web/acitvity_detail";
    /**
     * 考试练习首页
     */
    String NEW_PRACTIVE = "/new_practice/new_practice";
    /**
     * 散打首页
     */
    String PRACTIVE = "/practice/practice";
    /**
     * 散打科目
     */
    String PRACTICE_SUBJECT = "/practice/subject";
    /**
     * 散打答题卡
     */
    String ANSWER_CARD = "/practice/answer_card";
    /**
     * 历年真题
     */
    String PAST_EXAM = "/practice/past_exam";
    /**
     * 练习结果
     */
    String PRACTIVE_REPORT = "/practice/report";
    /**
     * 教学服务中心
     */
    String PATH_CENTER = "/server/center";
    /**
     * 测评首页
     */
    String ELOGUENCE_CATEGORY_HOME = "/eloguence/category_home";
    /**
     * 测评 机构
     */
    String ELOGUENCE_EVALUATION = "/eloguence/evaluation/evaluation";
    /**
     * 测评 机构详情
     */
    String ELOGUENCE_EVALUATION_DESC = "/eloguence/evaluation/evaluation_desc";
    /**
     * 测评 结果
     */
    String ELOGUENCE_EVALUATION_REPORT = "/eloguence/evaluation/report";
    /**
     * 能量兑换
     */
    String ELOGUENCE_RECORD = "/eloguence/record";
    /**
     * 能量仓签到
     */
    String ELOGUENCE_SING_IN = "/eloguence/sign_in/sign_in";
    /**
     * 能量仓签到
     */
    String ELOGUENCE_SING_INN = "/eloguence/sign_in/sign_inn";
    /**
     * 微信二维码
     */
    String ELOGUENCE_SING_IN_WEIXIN = "/eloguence/sign_in/sign_in_weixin";
    /**
     * 签到日历
     */
    String ELOGUENCE_SIGN_IN_CALENDER = "/eloguence/sign_in/calender";
    /**
     * 音声示范点评
     */
    String ELOGUENCE_SOUND_COMMENT = "/eloguence/sign_in/comment";
    /**
     * 论据
     */
    String ELOGUENCE_TRAINING_ARGUE = "/eloguence/training/argue";
    /**
     * 训练首页
     */
    String ELOGUENCE_TRAINING_HOME = "/eloguence/training/home";
    /**
     * 情景
     */
    String ELOGUENCE_TRAINING_SCENE = "/eloguence/training/scene";
    /**
     * 绕口令
     */
    String ELOGUENCE_TRAINING_TONGUE_TWISTER = "/eloguence/training/tongue_twister";
    /**
     * 能量圈
     */
    String ELOGUENCE_TRAINING_CIRCLE= "/circle/circle";
    /**
     * 喜马拉雅音频
     */
    String XIMALAYA_AUDIO = "/ximalaya/audio";
    /**
     * 喜马拉雅播放
     */
    String XIMALAYA_PLAYER = "/ximalaya/player";
    /**
     * 音频视频播放器
     */
    String COURSE_PLAYER = "/course/player";
    /**
     * 数据中心
     */
    String DATA_CENTER = "/datacenter/datacenter";
    /**
     * 班级详情
     */
    String DATA_DETAIL = "/datacenter/detail";
    /**
     * 标配视频播放器
     */
    String VEDIO_PLAY = "/player/play";
}
