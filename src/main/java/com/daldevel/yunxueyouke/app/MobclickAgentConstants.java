package com.daldevel.yunxueyouke.app;

/**
 * 友盟 事件常量
 */
public class MobclickAgentConstants {
    //app开屏广告
    public static final String SPLASH_AD = "SplashAd";
    //首页轮播广告
    public static final String BANNER = "Banner";
    //首页弹窗广告
    public static final String HOME_AD_DIALOG = "IndexActivityClick";
    //首页每日打卡
    public static final String HOME_DAILY_CLOCK_IN = "IndexEveryDayClick";
    //首页开始评测
    public static final String HOME_EVALUATION = "HomeEvaluation";
    //首页-开始打卡练习
    public static final String CLOCK_IN = "PunchCardUpLoad";
    //音频推荐
    public static final String AUDIO_RECOMMEND = "AudioRecommend";
    //听老师示范
    public static final String TEACHER_EXAMPLE = "TeacherVoice";
    //预约老师点评
    public static final String APPONINTMENT = "MakeAnAppointmentWithListen";
    //练习-开始打卡练习
    public static final String STUDY = "Study";
    //《论据》立场选择
    public static final String ARGUE_STAND_SELECT = "ArgueStandSelect";
    //《论据》观点提交
    public static final String ARGUE_POINT_SUBMIT = "ArguePointSubmit";
    //《论据-随文录音》录音
    public static final String ARGUE_AUDIO_RECORD = "ArgueRecord";
    //《论据-随文录音》播放
    public static final String ARGUE_AUDIO_RECORD_PLAY = "ArgueRecordPlay";
    //论据详情
    public static final String ARGUE_DETAIL = "ArgueDetail";
    //绕口令详情
    public static final String TONGUE_TWISTER_DETAIL = "TongueTwisterDetail";
    //绕口令示范录音
    public static final String TONGUE_TWISTER_EXAMPLE = "TongueTwisterExample";
    //《绕口令-随文录音》录音
    public static final String TONGUE_TWISTER_AUDIO_RECORD = "TongueTwisterRecord";
    //《绕口令-随文录音》播放
    public static final String TONGUE_TWISTER_AUDIO_RECORD_PLAY = "TongueTwisterRecordPlay";
    //《绕口令-随文录音》提交
    public static final String TONGUE_TWISTER_AUDIO_SUBMIT = "TongueTwisterAudioSubmit";
    //一级页面
    public static final String NAVI_MENU = "Navimenu";
    //消息列表
    public static final String MESSAGE = "Message";
    //我的优惠券
    public static final String COUPON = "DiscountTicket";
    //优惠券兑换
    public static final String EXCHANGE_COUPON = "ExchangeTicket";
    //选择城市
    public static final String CITY_CHANGE = "ChangeCity";
    //选择机构 行业
    public static final String INDUSTRY_CATE = "IndustryCate";
    //机构详情-品牌信息
    public static final String BRAND = "SeeOrganizeBrand";
    //机构详情-线下课程
    public static final String OFFLINE_COURSE = "OffLineCourse";
    //福利兑换
    public static final String WELFARE_EXCHANGE = "WelfareExchange";
    //分享
    public static final String SHARE = "Share";
    //查看所有课程
    public static final String ALL_CLASS = "SeeAllCourse";
    //联系在线客服
    public static final String ONLINE_SERVICE = "OnlineService";
    //图文咨询
    public static final String COMMENT = "Comment";
    //电话咨询
    public static final String PHONE_CONSULT = "PhoneConsult";
    //课程推荐
    public static final String COURSE_RECOMMEND = "CourseRecommend";
    //课程点赞
    public static final String COURSER_LIKE = "CourseLike";
    //课程点赞
    public static final String COURSER_ASSIST = "CourserAssist";
    //账号绑定手机
    public static final String BINDPHONE = "BandPhone";
    //立即购买
    public static final String BUY_NOW = "BuyNow";
    //设置
    public static final String SETTING = "Set";
    //退出登录
    public static final String LOGOUT = "LogoutAccount";
    //机构详情
    public static final String ORGANIZE_HEADER_NEW = "OrganizeHeaderNew";
    //机构详情-精品课
    public static final String ORG_OFFLINE_COURSE = "OrgOffLineCourse";
    //评测机构列表
    public static final String EVALUATION_LIST = "EvaluationList";
    //开始评测
    public static final String EVALUATION_START = "EvaluationStart";
    //线下-机构
    public static final String EVALUATION_OFFLINE = "EvaluationOffline";
    //线下-报告提交
    public static final String EVALUATION_SUBMIT = "EvaluationSubmit";
    //我的账户详情
    public static final String MY_ACOUNT = "MyAccount";
    //我的订单
    public static final String MY_ORDER = "MyOrder";
    //充值
    public static final String RECHARGE = "TopUpMoney";
    //标配视频自定义倍速
    public static final String VEDIO_SPEED = "VedioSpeed";
    //标配视频地址
    public static final String ADDRESS = "Address";
    //邀请码
    public static final String MY_CODE = "MyCode";
    //邀请好友
    public static final String SHARE_CODE = "ShareCode";
    //领取优惠券
    public static final String RECEIVE_COUPON = "ReceiveTicket";
    //试试听
    public static final String TRY_TO_PLAY = "TryToPlay";
    //讲义
    public static final String HANDOUTS = "Handouts";
    //播放记录
    public static final String PLAY_HISTORY = "PlayHistory";
    //添加打卡录音
    public static final String AUDIO_RECORD = "PunchCardRecord";
    //打卡录音列表里面的播放
    public static final String AUDIO_RECORD_PLAY = "PunchCardVoice";
    //版本更新
    public static final String VERSION = "CurrentVersion";
    //打卡记录
    public static final String HOME_PLAY_RECORD = "HomePlayRecord";
    //首页反馈
    public static final String HOME_FEEDBACK = "HomeFeedBack";
    //首页消息
    public static final String HOME_MSG = "HomeMessage";
    //首页模块切换
    public static final String HOME_TRAINING_MODULE = "TrainingModule";
}
