/*
 * Holds app-wide constants: shared preference keys, event tag strings passed between screens, two
 * int request codes, keys for the logged-in user's profile, list paging sizes, and string
 * navigation codes. Only the values matter at runtime. A sender and a receiver match by comparing
 * equal strings or ints, so changing a value on one side alone breaks the link.
 */
package com.daldevel.yunxueyouke.app;

/**
 * 常量
 */
public class Constants {


    //SharePreference 存值键
    public static final String ISFIRST = "isFirst";                              //判断是否是第一次进入APP，either true or false
    public static final String ISFIRST_NOTIFICATION = "isFirstNotification";    //判断是否是第一次打开通知栏框，either true or false
    public static final String LAST_PLAY = "last_play_id";                     //最后一次播放音频的id

    public static final String IGNORE_UPDATE_VERSION = "Ignore_Update";         //忽略本次更新



    /**
     * Event tags match by string value. A handler that listens for "finish" only receives events
     * posted with exactly that string.
     */
    public static final String EVENT_TAG_FINISH = "finish";             //退出登录
    public static final String EVENT_TAG_WECHAT_AUTH_CODE = "wechat_auth_code";//微信获取auth_code
    public static final String EVENT_TAG_WXUSER_BIND_PHONE = "wxuser_bindphone";//微信用户绑定手机号
    /**
     * These two tags have different values even though both comments say login succeeded. A
     * listener for one does not receive events posted with the other.
     */
    public static final String EVENT_TAG_SIGN_IN = "sign_in_successed";//登录成功
    public static final String EVENT_TAG_LOGIN = "login_finish";//登录成功

    public static final String EVENT_TAG_ANSWERCARD_POST = "answercard_post";//答题卡提交(零体，套题)
    public static final String EVENT_TAG_QUESTION_ANSWERED = "question_answered";//答题卡-当前题回答完成
    public static final String EVENT_TAG_QUESTION_POSITION_SELECTED = "question_pos_selected";//答题卡-需要跳到的的题
    public static final String EVENT_TAG_DATA_LOAD_FINISH = "data_load_finish";//数据加载完成
    public static final String EVENT_TAG_SHOW_ANALYZE = "show_analyze";//显示解析
    public static final String EVENT_TAG_CALENDAR_SELECTED = "calendar_selected";//选择日期
    public static final String EVENT_TAG_CATEGORY_SELECTED = "category_selected";//选则分类
    public static final String EVENT_TAG_COUPON_SELECTED = "coupon_selected";//选择优惠券
    public static final String EVENT_TAG_LOCATION_FINISH = "location_finish";//获取位置信息完成
    public static final String EVENT_TAG_SET_PASSWORD = "set_password";//设置密码
    public static final String EVENT_TAG_SELECT_COURSE_CATEGORY = "selected_course_category";//选择课程分类
    public static final String EVENT_TAG_ASSIST_SHARE = "assist_share";//助教分享
    public static final String EVENT_TAG_ORDER_SUCCESSED = "order_successed";//下单成功
    public static final String EVENT_TAG_XMLY_AUDIO_SELECTED = "ximalaya_audio_selected";//喜马拉雅音频被点击
    /**
     * What gets matched is the value "video_node_record", not the constant's name, so search for
     * usages by the string when tracing this event.
     */
    public static final String EVENT_TAG_PLAY_RECORD = "video_node_record";//保存播放记录
    public static final String EVENT_TAG_VIDEO_NODE_SELECTED = "video_node_selected";//视频节点被点击
    public static final String EVENT_TAG_REFRESH_PRACTICE_STATISTICS= "refresh_practice_statistics";//刷新练习统计
    public static final String EVENT_TAG_REFRESH_HOME = "refresh_home";//刷新首页
    public static final String EVENT_TAG_COMMENTED = "comment_successed";//已对零体题进行评价


    public static final String MD5_KEY = "YOUR_MD5_KEY";//MD5签名key

    /**
     * The two codes are distinct ints, 10001 and 10000, so a caller can tell which return was
     * asked for.
     */
    public static final int FINISH_PARCTICE = 10001;    // 返回专项练习
    public static final int FINISH_MIAN = 10000;      // 返回主界面
    /**
     * These are preference keys for the logged-in user's data. Each key is a separate string, so
     * clearing a user means removing each key in turn.
     */
    public static final String USER_TOKEN = "token";    // 用户标识
    public static final String USER_HEADERIMG = "headerImg";
    public static final String USER_NICKNAME = "nickname";
    public static final String USER_PHONE = "phone";
    public static final String USER_LOCATION_PROVINCE = "location_province";
    public static final String USER_LOCATION_CITY = "location_city";
    public static final String USER_LOCATION_CITY_CODE = "location_citycode";
    public static final String USER_CATE_NAME = "catename";
    public static final String USER_CATE_ID = "cateid";
    public static final String USER_STUDENT_NO = "student_no";//学号
    public static final String DEFAULT_CITY = "广州";//选择分类之前的默认城市


    /**
     * The number of items requested per page in paged lists.
     */
    public static final int PAGE_SIZE = 10;//列表分页内容大小
    public static final int LAZY_LOAD_QUESTION_SIZE = 20;





    /**
     * Navigation codes are compared by value, and the values do not always follow the constant
     * names. For example, NAVI_DATA_CENTER is "m_art_center" and NAVI_PAST_EXAM is "m_true_exam",
     * so search by the string.
     */
    public static final String NAVI_COURSE_ORDER = "m_oder_course";               // 课程订单
    public static final String NAVI_COURSE = "m_course";                         // 课程
    public static final String NAVI_ARGUE_COMMENT = "m_argue_comment";           // 消息列表（通知，作业，课程提强
    public static final String NAVI_FEEDBACK = "m_feedback";                 // 意见反馈
    public static final String NAVI_SIGNIN_IN_LOVER = "m_clock_in_lover";        // 活动-打卡情侣列表
    public static final String NAVI_SIGNIN_COMMENT = "m_clock_in_comment";       // 活动-打卡列表（参赛人数最多）


    public static final String NAVI_DATA_CENTER = "m_art_center";                // 获取数据
    public static final String NAVI_QUEST = "m_quest";                           // 首页问题
    public static final String NAVI_PAST_EXAM = "m_true_exam";                   // 历年真题
    public static final String NAVI_EXAM = "m_exam";                             // 基础错题本
    public static final String NAVI_TONGUES_COMMENT = "m_tongues_comment";       // 首页零散题列表（我的零散题）
    public static final String NAVI_TONGUES = "m_tongues";                       // 首页零散题列表（最新零散题）
    public static final String NAVI_ARGUE = "m_argue";                           // 首页段子手
    public static final String NAVI_BRAND = "m_brand";                           //品牌专区
    public static final String NAVI_CLOCK_IN = "m_clock_in";                     // 打卡
    public static final String NAVI_ACTIVITY = "m_active";                       // 活动（活动场景页和专题本）
    public static final String NAVI_XIMALAYA = "m_xmly_list";                     //喜马拉雅
    public static final String NAVI_COUPON_CENTER = "m_coupon_center";                     //领券中心

    //优惠券是否可用
    public static final String NAVI_ENABLE_COUPON = "m_coupon_enable";          // 优惠券可用
    public static final String NAVI_RECHARGE_RECORD = "m_deposit_record";          // 充值记录
}
