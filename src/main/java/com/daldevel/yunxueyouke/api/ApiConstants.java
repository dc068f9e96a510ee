/*
 * Names the relative server endpoint paths, one String per call, grouped by feature: login and
 * account, messages, coupons, profile, home and course content, orders and payment, category
 * choice, speaking evaluations, exam practice, organisations, countdowns, activities, audio
 * courses, daily check-ins, training circle and feedback. No path starts with a slash, which
 * matches a base address such as HostUrl.HOST_URL ending with one. Four paths contain a {type}
 * segment that must be replaced with a value before a request is built. Every field is a
 * compile-time String constant, so callers hold an inlined copy and need recompiling after a path
 * changes.
 */
package com.daldevel.yunxueyouke.api;

/**
 * No instances or methods; the class only groups constants.
 */
public class ApiConstants {

    /**
     * Appended to HOST_URL, this gives the base followed directly by login/index, with no doubled
     * or missing slash. LOGIN and NEW_LOGIN carry the same note but point to different paths,
     * login/index and login/login. The path string, not the note, decides which endpoint is
     * reached.
     */
    public static final String LOGIN = "login/index";//登录
    public static final String SMS_LOGIN = "login/sms_login";//短信登录
    public static final String NEW_LOGIN = "login/login";//登录
    public static final String WECHAT_LOGIN = "login/wx_login";//微信登录
    public static final String REGISTER = "login/reg";//用户注册
    public static final String FIND_PASSWORD = "login/forget";//用户找回密码
    public static final String GET_IMAGE_CAPTCHA = "login/get_code";//获取图片验证码
    /**
     * The captcha-needed check sits under the sms/ prefix, while fetching the captcha image
     * (GET_IMAGE_CAPTCHA) sits under login/, so each constant must keep its own prefix.
     */
    public static final String IS_IMAGE_CAPTCHA = "sms/safe_status";//是否需要图片验证码
    public static final String SEND_SMS = "sms/send_sms";//发送短信
    public static final String IS_TEACHER = "member/is_teacher";//是否助教
    public static final String BIND_PHONE = "member/bind_mobile";//绑定手机号
    public static final String WX_BIND_PHONE = "member/start_bind_mobile";//第一次微信登陆绑定手机号
    public static final String AUTH_LIST = "login/sdk_list";//获取可用登录列表


    public static final String APK_UPDATE_INFO = "app/apk_min_ver";//apk版本信息
    /**
     * APK_UPDATE_INFO and APP_VERSION are separate paths, apk_min_ver and apk_ver, under the same
     * app/ prefix.
     */
    public static final String APP_VERSION = "app/apk_ver";//apk版本

    public static final String BANNER_IMAGE = "app_config/banner";//闪屏图片
    public static final String GET_WEI_XIN_CODE = "app_config/wechat";//获取微信ID

    public static final String USER_NEW_MSG = "msg/if_new_msg";//是否有新消息
    public static final String ONLINE_SERVICE_URL = "im/url_h5";//在线客服URL


    public static final String MESSAGE = "msg/lists"; //消息列表
    public static final String USER_MSG_DETAIL = "msg/detail";//消息详情
    public static final String USER_MSG_READED_ALL = "msg/all_ready";//消息全部标记已读

    /**
     * {type} is a placeholder: supplying a value x turns the path into coupon/x.
     */
    public static final String USER_COUPON_LIST = "coupon/{type}";//获取个人优惠券列表
    public static final String USER_ORDER_COUPON_LIST = "order/order_coupon";//获取订单优惠券
    public static final String COUPON_RECEIVE = "coupon/receive";//领取优惠券
    public static final String COUPON_CONVERT = "coupon/convert";//领取优惠券码（兑换码）
    public static final String COUPON_RULE = "coupon/detail";//优惠券规则

    /**
     * Replacing {type} with balance gives member/balance, the same string as MY_BALANCE. The same
     * endpoint can therefore be reached through either constant, depending on the value supplied.
     */
    public static final String USER_INFO = "member/{type}";//获取个人信息
    public static final String USER_SET_HEAD_PIC = "member/set_head_pic";//设置头像
    public static final String USER_SET_BIRTHDAY = "member/set_birthday";//设置生日
    public static final String USER_SET_SEX = "member/set_sex";//设置性别
    public static final String NICKNAME_ALTER = "member/set_nickname";//修改用户昵称
    public static final String USER_LAST_NODE = "examination_node/last_node";//最后一次考点
    public static final String MY_COURSE = "member/my_course";//我的课程
    public static final String MY_ORDER = "order/my_order";//我的订单
    public static final String USER_QR_CODE = "member/qrcode";//个人二维码
    public static final String USER_OPEN_APP = "log/open_app";//打开APP


    public static final String SET_PASSWORD = "member/set_password";//第一次登陆设置密码
    public static final String PASSWORD_RESET = "member/reset_password";//重置密码

    public static final String HOME_BANNER = "slide/lists";//首页banner
    public static final String HOME_NAVI = "app_menu/top_center_list";//首页导航
    public static final String HOME_ONLINE_COURSE = "course/top";//首页线上课程
    public static final String HOME_OFFLINE_COURSE = "brand/top_class";//首页线下班课
    public static final String CATEGORY_COURSE = "course/cate_course";//分类课程
    public static final String COURSE_DETAIL = "course/detail";//课程详情
    public static final String COURSE_CATALOGUE = "course/course_list";//课程大纲
    public static final String COURSE_CATEGORY = "course/cate";//课程分类
    public static final String COURSE_COMMENT = "course/course_comment";//课程评论列表分页
    public static final String COURSE_POST_COMMENT = "course_comment/pub";//发表课程评论
    public static final String COURSE_LIKE = "course/course_love";//课程点赞
    public static final String COURSE_COMMENT_LIKE = "course_comment/love";//评论点赞
    /**
     * Saving play progress and the play history list (MY_PLAY_HISTORY) both use the course/
     * prefix, but with different final segments.
     */
    public static final String COURSE_SAVE_PLAY_PROGRESS = "course/player_time";//保存课程播放进度
    public static final String COURSE_SHARE_LINK = "course/share_detail_link";//课程分享链接
    public static final String COURSE_NOTES = "course/notes"; //课程笔记

    public static final String ORDER_PAYMETHOD = "order/set_order_pay";//设置订单支付方式
    public static final String ORDER_AMOUNT = "order/order_amount";//获取订单信息
    public static final String ORDER_CONFIRM = "order/order_confirm";//确认订单
    /**
     * ORDER_PAY uses the plat_pay/ prefix rather than order/, as PAY_METHOD and the recharge
     * explanation and goods paths do. ORDER_PAY_CONFIRM returns to order/.
     */
    public static final String ORDER_PAY = "plat_pay/pay";//获取支付二维码
    public static final String ORDER_PAY_CONFIRM = "order/pay_order_confirm";//支付成功后，主动查询一边订单状态
    /**
     * Paid and free course orders have separate creation paths, so choosing the other constant
     * targets the other endpoint.
     */
    public static final String CREATE_ORDER = "order/create_course_order"; //购买课程，创建课程订单
    public static final String CREATE_FREE_ORDER = "order/create_course_free_order"; //购买免费课程，创建免费课程订单


    public static final String PAY_METHOD = "plat_pay/pay_type";//支付方式
    public static final String RECHARGE_EXPLAIN = "plat_pay/deposit_des";//充值说明
    public static final String RECHARGE_GOODS = "plat_pay/goods";//充值信息
    public static final String RECHARGE_RECORD = "order/deposit_record";//充值记录
    /**
     * Recharge orders are created under order/, while the recharge explanation and goods come from
     * plat_pay/.
     */
    public static final String CREATE_RECHARGE_ORDER = "order/create_deposit_order";//创建充值订单
    public static final String MY_BALANCE = "member/balance";//我的余额

    public static final String HOME_AD = "ad/get";//首页广告显示
    public static final String SHLASH_AD = "ad/get_open_ad";//开屏广告

    public static final String SELECTED_CATEGORY = "industry_cate/selected";//已选中的分类
    public static final String SET_INDUSTRY_SELECTED_CATEGORY = "industry_cate/save_industry_cate";//设置行业选择
    public static final String SET_COURSE_SELECTED_CATEGORY = "industry_cate/user_select_course_cate";//设置兴趣
    public static final String USER_COURSE_SELECTED_CATEGORY = "industry_cate/get_user_selected_course_cate";//获取已设置的兴趣

    public static final String EVALUATION_CATEGORY = "mf_quest/cate";//模考测试
    public static final String EVALUATION_DETAIL = "mf_quest/detail";//考试详情
    public static final String EVALUATION_POST = "mf_quest/save"; //提交测评
    public static final String EVALUATION_LIST = "mf_quest/lists";//测评数据列表
    public static final String EVALUATION_TRAINING_MODULE = "mf_module/lists";//训练模块模块
    public static final String EVALUATION_TONGUE_TWISTER_CATE = "tongues_twister/cate";//绕口令分类
    public static final String EVALUATION_TONGUE_TWISTER_DETAIL = "tongues_twister/detail";//绕口令详情
    public static final String EVALUATION_TONGUE_TWISTER_LIST = "tongues_twister/lists";//绕口令列表
    public static final String EVALUATION_TONGUE_TWISTER_LIKE = "tongues_twister/love";//绕口令点赞
    public static final String EVALUATION_TONGUE_TWISTER_SUBMIT = "tongues_twister/save_audio";//绕口令录音
    public static final String EVALUATION_TONGUE_TWISTER_SOUND_LIST = "tongues_twister/info_list";//绕口令录音列表

    public static final String EVALUATION_ARGUE_CATE = "argue/cate";//辩论分类列表
    public static final String EVALUATION_ARGUE_DETAIL = "argue/detail";//辩论详情
    public static final String EVALUATION_ARGUE_LIST = "argue/lists";//辩论列表（话题）
    public static final String EVALUATION_ARGUE_LIKE = "argue/love";//辩论点赞
    public static final String EVALUATION_ARGUE_STAND_SELECTE = "argue/selected";//选择立场
    public static final String EVALUATION_ARGUE_SOUND_LIST = "argue/info_list";//辩论录音列表
    public static final String EVALUATION_ARGUE_SUBMIT = "argue/save_audio";//提交录音

    /**
     * Despite TONGUE in their names, these five constants use the mf_scene/ prefix, not
     * tongues_twister/. The path string is what takes effect.
     */
    public static final String EVALUATION_TONGUE_SCENE_CATE = "mf_scene/cate";//””测评””模块，‘’情景体验‘’列表
    public static final String EVALUATION_TONGUE_SCENE_DETAIL = "mf_scene/detail";//””情景体验”详情
    public static final String EVALUATION_TONGUE_SCENE_LIST = "mf_scene/lists";//”情景体验“列表
    public static final String EVALUATION_TONGUE_SCENE_SUBMIT = "mf_scene/save_audio";//情景训练提交（录音）
    /**
     * stopAndReset is the only camelCase segment among these paths. URL paths compare
     * case-sensitively, so the capitals must stay exactly as written.
     */
    public static final String EVALUATION_TONGUE_SCENE_TRAIN_RESET = "mf_scene/stopAndReset";//情景训练 重新训练

    public static final String EVALUATION_QUESTIONS = "mf_quest/ex";//测评 题库列表
    public static final String EVALUATION_RECOMMEND_COURSE = "mf_quest/classes";//测评 推荐课程
    public static final String EVALUATION_RECOMMEND_ORG = "mf_quest/brand";//测评 推荐机构

    public static final String DATA_CENTER_LIST = "art/lists";//资讯数据中心列表
    public static final String ARTICLE_DETAIL = "art/detail";//资讯详情
    public static final String ARTICLE_LIKE = "art/love";//资讯点赞

    public static final String EXAM_POINT = "examination_node/lists";//考点列表
    public static final String EXAM_POINT_QUESTION = "examination/exercise";//考点下的题目
    public static final String POST_ANSWERS = "examination/submit_test_results";//提交答案
    public static final String USER_WRONG_QUESTION_LIST = "user_error_ex/err_lists";//错题本列表
    public static final String USER_WRONG_QUESTIONS = "user_error_ex/node_ex_list";//错题列表
    /**
     * Ordinary and past-exam wrong-question removal share a note but differ in prefix:
     * user_error_ex/ here versus user_years_error_ex/ below.
     */
    public static final String USER_WRONG_QUESTION_REMOVE = "user_error_ex/del_err_ex";//删除错题
    public static final String ELOQUENCE_COMMENT_LIST = "comment/lists";//普通话点评列表
    public static final String ELOQUENCE_COMMENT_DESC = "comment/detail";//普通话点评详情
    public static final String ELOQUENCE_COMMENT_POST = "comment/add";//普通话点评-提交评论
    public static final String USER_PRACTICE_STATISTIC = "examination/course_ex_statistic";//练习统计信息
    public static final String ONCE_QUESTION_ANSWERS = "examination/ex_statistic";//本次练习的统计情况
    public static final String INDUSTRY_CATEGORY = "industry_cate/lists";//多行业支持


    /**
     * The past-exam constants mirror the practice set above (questions, answer submission,
     * statistics, wrong-question book), but under the examination_years/ and user_years_error_ex/
     * prefixes.
     */
    public static final String PAST_EXAM = "examination_years/periodical_list";//真题内容
    public static final String PAST_EXAM_QUESTIONS = "examination_years/examination_list";//真题列表
    public static final String PAST_EXAM_POST_ANSWERS = "examination_years/submit_test_results";//真题提交答案
    public static final String PAST_EXAM_ONCE_QUESTION_ANSWERS = "examination_years/ex_statistic";//本次答题的统计情况
    public static final String PAST_EXAM_WRONG_QUESTION_LIST = "user_years_error_ex/err_lists";//真题错题本列表
    public static final String PAST_EXAM_WRONG_QUESTIONS = "user_years_error_ex/ep_ex_list";//真题错题列表
    public static final String PAST_EXAM_WRONG_QUESTION_REMOVE = "user_years_error_ex/del_err_ex";//删除错题


    /**
     * ORG_BRAND_FIND has no note. Replacing {type} with detail yields brand/detail, identical to
     * ORG_BRAND_DETAIL.
     */
    public static final String ORG_BRAND_FIND = "brand/{type}";
    public static final String ORG_BRAND_DETAIL = "brand/detail";//机构详情
    public static final String ORG_BRAND_RECOMMEND = "brand/recommend";//首页推荐机构
    public static final String ORG_BRAND_NEWS_DETAIL = "brand/news_detail"; //机构资讯详情
    public static final String ORG_BRAND_COURSE = "brand/course_list";//机构课程
    public static final String ORG_BRAND_CLASSES = "brand/classes_list";//机构班课
    public static final String ORG_BRAND_CLASSES_DETAIL = "brand/classes_detail";//班课详情
    public static final String ORG_BRAND_CLASSES_RESERVATION = "brand/reservation";//课程预约
    public static final String ORG_BRAND_ONLINE_CLUB_CODE = "brand/online_school_des";//获取机构在线教育会员兑换码
    public static final String ORG_BRAND_RESERVATION_CLASSES_CATE = "brand/res_book_cate"; //预约课程分类
    public static final String ORG_BRAND_IS_HAVE_SCHOOL = "brand/is_have_school";

    /**
     * Replacing {type} with add or day produces the same strings as COUNTDOWN_ADD and
     * COUNTDOWN_GET.
     */
    public static final String COUNTDOWN_UPDATE = "user_countdown/{type}";//修改日期
    public static final String COUNTDOWN_ADD = "user_countdown/add";//增加日期
    public static final String COUNTDOWN_GET = "user_countdown/day";//获取日期

    public static final String CONVERSION_RECORD = "active/user_record";//兑换奖券列表
    public static final String ACTIVITY_DETAIL = "active/detail";//活动详情
    public static final String ACTIVITY_GIFT_CODE = "active/code_gift";//活动礼品信息

    public static final String XIMALAYA_RECOMMEND = "ximalaya/recommend";//精品有声推荐
    public static final String XIMALAYA_LIST = "ximalaya/cate_course_list";//有声课程列表
    public static final String XIMALAYA_TRACK = "ximalaya/detail";//曲目详情
    public static final String XIMALAYA_PLAY_LOG = "ximalaya/play_log";//喜马拉雅播放记录

    public static final String DAILY_TASK_SIGN_IN = "clock_in/save_audio";//提交打卡录音
    public static final String DAILY_TASK_SIGN_IN_LIST = "clock_in/info_list";//打卡列表
    /**
     * Check-ins have a love path and a separate un_love path. The other like constants here have
     * no matching un_love path.
     */
    public static final String DAILY_TASK_SIGN_LIKE = "clock_in/love";//点赞
    public static final String DAILY_TASK_SIGN_UNLIKE = "clock_in/un_love";//取消赞
    public static final String DAILY_TASK_THIS_WEEK = "clock_in/this_week_day";//每周打卡
    public static final String DAILY_TASK_ME_INFO = "clock_in/me";//个人打卡
    public static final String DAILY_TASK_INFO = "clock_in/info";//打卡信息
    public static final String DAILY_TASK_THIS_MONTH = "clock_in/month_day";//本月统计
    public static final String DAILY_TASK_ALREADY_SIGNIN = "clock_in/today_is_ci";//今日是否已打卡
    public static final String DAILY_SIGN_IN_AWARD = "clock_in/gift";//打卡奖励

    public static final String COURSE_ASSIST_GAME = "course_game/game_info";//课程 游戏详情
    public static final String COURSE_ASSIST_SHARE_LINK = "course_game/game_code";//课程 分享游戏

    public static final String TRAINING_CIRCLE_HOME = "circle/lists";//训练圈
    public static final String TRAINING_CIRCLE_SOME_ONE = "circle/user_list";//训练圈-某人统计
    public static final String CIRCLE_MSG_NUM = "circle/new_msg";//训练圈新消息数量

    public static final String MY_PLAY_HISTORY = "course/vedio_recode";//播放记录
    public static final String FEEDBACK_TYPE = "feedback/type_list";//反馈类型
    /**
     * Feedback images have their own upload path, separate from the FEEDBACK_POST submission path.
     */
    public static final String FEEDBACK_UPLOAD = "feedback/upload_img";//反馈图片
    public static final String FEEDBACK_POST = "feedback/save";//反馈提交

}
