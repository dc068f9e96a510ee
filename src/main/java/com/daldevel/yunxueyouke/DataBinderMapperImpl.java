/*
 * Maps layout ids and root-view tags to data-binding classes for 115 layouts, and maps
 * binding-variable ids to names. An R.layout value is first turned into a local number from 1 to
 * 115 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on that number, checks that the
 * view's tag is the one expected string "layout/<name>_0", and builds the matching *BindingImpl.
 * getLayoutId runs the other way, from a tag back to the R.layout value, through
 * InnerLayoutIdLookup, and convertBrIdToString reads names out of InnerBrLookup. Ids or tags that
 * are not listed yield null or 0, and collectDependencies returns two further mappers.
 */
package com.daldevel.yunxueyouke;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.daldevel.yunxueyouke.databinding.ActivityAccountBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityAdBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityAgreementBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityAlterPwdBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityAnswerCardBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityBaseEloquenceDetailBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityBaseEloquenceRecordBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityBaseTabViewpagerLayoutBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityCodeToWeixinBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityCommonTablayoutBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityCourseDetailBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityCoursePlayerBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityDataDetailBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityEloguenceCommentBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityEloguenceCommentNewBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityEloquenceRecordBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityEloquenceSceneTrainingBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityEvaluationDescBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityEvaluationReportBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityFeedbackBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityGuideBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityIndustryBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityLoginBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityMainBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityMapBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityMyQrcodeBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityNestFragmentBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityNewPracticeBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityOfflineCourseDetailBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityOrderPaymentBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityOrgDetailBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityPasswordSetBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityPlayBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityPracticeBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityPracticeReportBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityPracticeSubjectBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityRegisterBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivitySendCaptchaBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivitySettingBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivitySignInCalenderBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivitySplashBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivitySplitLayoutBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityTestBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityTwoBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityWebBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityWelfareBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityXimalayaAudioBindingImpl;
import com.daldevel.yunxueyouke.databinding.ActivityXimalayaContentBindingImpl;
import com.daldevel.yunxueyouke.databinding.AudioRecordLayoutBindingImpl;
import com.daldevel.yunxueyouke.databinding.AudioRecordLayoutNewBindingImpl;
import com.daldevel.yunxueyouke.databinding.FragmentGuideBindingImpl;
import com.daldevel.yunxueyouke.databinding.FragmentHome2BindingImpl;
import com.daldevel.yunxueyouke.databinding.FragmentHomeBindingImpl;
import com.daldevel.yunxueyouke.databinding.FragmentMeBindingImpl;
import com.daldevel.yunxueyouke.databinding.FragmentOrgBindingImpl;
import com.daldevel.yunxueyouke.databinding.FragmentQuestionBindingImpl;
import com.daldevel.yunxueyouke.databinding.FragmentQuestionNewBindingImpl;
import com.daldevel.yunxueyouke.databinding.FragmentXimalayaBindingImpl;
import com.daldevel.yunxueyouke.databinding.FragmentXimalayaIntroBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemArgueBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemArticleBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemAssistPepoleBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemCampusBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemCategoryImgBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemComment2BindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemCommentChildBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemConversionRecordBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemCouponBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemCourseBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemCourseCategoryBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemEloquenceSoundCommentBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemEloquenceSoundNormalBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemEloquenceSoundRankBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemEvaluationBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemHelpBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemHomeNaviMenuBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemIndustryBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemIndustryMenuBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemIndustrySecondBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemMessageBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemMyCourseBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemMyOrderBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemOrgBannerBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemOrgBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemOrgCourseBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemPastSubjectBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemPlayHistoryBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemRechargeRecordBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemRecommendCourseBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemSceneBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemSubjectQuestionGirdItemBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemTeacherBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemTongueTwisterBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemTrainingBindingImpl;
import com.daldevel.yunxueyouke.databinding.ItemXimalayaGridBindingImpl;
import com.daldevel.yunxueyouke.databinding.LayoutAnswerAnalyzeBindingImpl;
import com.daldevel.yunxueyouke.databinding.LayoutCourseDetailHeaderBindingImpl;
import com.daldevel.yunxueyouke.databinding.LayoutDialogReservationBindingImpl;
import com.daldevel.yunxueyouke.databinding.LayoutEloquencePlanBindingImpl;
import com.daldevel.yunxueyouke.databinding.LayoutLastPlayBindingImpl;
import com.daldevel.yunxueyouke.databinding.LayoutLoadMoreBindingImpl;
import com.daldevel.yunxueyouke.databinding.LayoutMessageCarouselBindingImpl;
import com.daldevel.yunxueyouke.databinding.LayoutNonuseCouponHeaderBindingImpl;
import com.daldevel.yunxueyouke.databinding.LayoutPracticeTopbarBindingImpl;
import com.daldevel.yunxueyouke.databinding.LayoutQuestionChoiceBindingImpl;
import com.daldevel.yunxueyouke.databinding.LayoutQuestionMaterialBindingImpl;
import com.daldevel.yunxueyouke.databinding.LayoutQuestionShortBindingImpl;
import com.daldevel.yunxueyouke.databinding.LayoutRecyclerviewSmartrefreshBindingImpl;
import com.daldevel.yunxueyouke.databinding.LayoutRecyclerviewWithRefreshNestedBindingImpl;
import com.daldevel.yunxueyouke.databinding.LayoutSendCaptchaBindingImpl;
import com.daldevel.yunxueyouke.databinding.LayoutStudyPlanPanelBindingImpl;
import com.daldevel.yunxueyouke.databinding.LayoutWebviewBindingImpl;
import com.daldevel.yunxueyouke.databinding.LayoutXimalayaPlayerBindingImpl;
import com.daldevel.yunxueyouke.databinding.StandpointSelectLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and is filled once in a static initializer, so
 * all instances share the same lookups and the methods only read them. A layout needs four
 * matching entries: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the
 * single-view getDataBinder, and a tag key in InnerLayoutIdLookup. If the case alone were missing,
 * a known layout would drop out of the switch and get null instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a key it
   * does not hold, so 0 must stay free to mean unknown. The values run from 1 to 115 with no gaps,
   * in the alphabetical order of the constant names. The lookup and the switch need only that each
   * value is positive and distinct.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYAD = 2;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 3;

  private static final int LAYOUT_ACTIVITYALTERPWD = 4;

  private static final int LAYOUT_ACTIVITYANSWERCARD = 5;

  private static final int LAYOUT_ACTIVITYBASEELOQUENCEDETAIL = 6;

  private static final int LAYOUT_ACTIVITYBASEELOQUENCERECORD = 7;

  private static final int LAYOUT_ACTIVITYBASETABVIEWPAGERLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYCODETOWEIXIN = 9;

  private static final int LAYOUT_ACTIVITYCOMMONTABLAYOUT = 10;

  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 11;

  private static final int LAYOUT_ACTIVITYCOURSEPLAYER = 12;

  private static final int LAYOUT_ACTIVITYDATADETAIL = 13;

  /**
   * LAYOUT_ACTIVITYELOGUENCECOMMENT (14) and LAYOUT_ACTIVITYELOQUENCERECORD (16) differ by one
   * letter, g versus q, and each spelling carries through to its resource, tag string and binding
   * class. Keep the spellings as they are when touching either entry, because the tag test
   * compares the whole string exactly.
   */
  private static final int LAYOUT_ACTIVITYELOGUENCECOMMENT = 14;

  private static final int LAYOUT_ACTIVITYELOGUENCECOMMENTNEW = 15;

  private static final int LAYOUT_ACTIVITYELOQUENCERECORD = 16;

  private static final int LAYOUT_ACTIVITYELOQUENCESCENETRAINING = 17;

  private static final int LAYOUT_ACTIVITYEVALUATIONDESC = 18;

  private static final int LAYOUT_ACTIVITYEVALUATIONREPORT = 19;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 20;

  private static final int LAYOUT_ACTIVITYGUIDE = 21;

  private static final int LAYOUT_ACTIVITYINDUSTRY = 22;

  private static final int LAYOUT_ACTIVITYLOGIN = 23;

  private static final int LAYOUT_ACTIVITYMAIN = 24;

  private static final int LAYOUT_ACTIVITYMAP = 25;

  private static final int LAYOUT_ACTIVITYMYQRCODE = 26;

  private static final int LAYOUT_ACTIVITYNESTFRAGMENT = 27;

  private static final int LAYOUT_ACTIVITYNEWPRACTICE = 28;

  private static final int LAYOUT_ACTIVITYOFFLINECOURSEDETAIL = 29;

  private static final int LAYOUT_ACTIVITYORDERPAYMENT = 30;

  private static final int LAYOUT_ACTIVITYORGDETAIL = 31;

  private static final int LAYOUT_ACTIVITYPASSWORDSET = 32;

  private static final int LAYOUT_ACTIVITYPLAY = 33;

  private static final int LAYOUT_ACTIVITYPRACTICE = 34;

  private static final int LAYOUT_ACTIVITYPRACTICEREPORT = 35;

  private static final int LAYOUT_ACTIVITYPRACTICESUBJECT = 36;

  private static final int LAYOUT_ACTIVITYREGISTER = 37;

  private static final int LAYOUT_ACTIVITYSENDCAPTCHA = 38;

  private static final int LAYOUT_ACTIVITYSETTING = 39;

  private static final int LAYOUT_ACTIVITYSIGNINCALENDER = 40;

  private static final int LAYOUT_ACTIVITYSPLASH = 41;

  private static final int LAYOUT_ACTIVITYSPLITLAYOUT = 42;

  private static final int LAYOUT_ACTIVITYTEST = 43;

  private static final int LAYOUT_ACTIVITYTWO = 44;

  private static final int LAYOUT_ACTIVITYWEB = 45;

  private static final int LAYOUT_ACTIVITYWELFARE = 46;

  private static final int LAYOUT_ACTIVITYXIMALAYAAUDIO = 47;

  private static final int LAYOUT_ACTIVITYXIMALAYACONTENT = 48;

  /**
   * From here on the constants leave the activity_ group. 49 and 50 cover the two audio record
   * layouts, and the fragment_, item_, layout_ and standpoint_ groups follow in turn up to 115.
   */
  private static final int LAYOUT_AUDIORECORDLAYOUT = 49;

  private static final int LAYOUT_AUDIORECORDLAYOUTNEW = 50;

  private static final int LAYOUT_FRAGMENTGUIDE = 51;

  /**
   * LAYOUT_FRAGMENTHOME is 52 and LAYOUT_FRAGMENTHOME2 is 53. The two layouts differ only by a
   * trailing digit, so check their constants, tag strings and binding classes carefully when
   * editing either one: a swap would make each case reject its own views.
   */
  private static final int LAYOUT_FRAGMENTHOME = 52;

  private static final int LAYOUT_FRAGMENTHOME2 = 53;

  private static final int LAYOUT_FRAGMENTME = 54;

  private static final int LAYOUT_FRAGMENTORG = 55;

  private static final int LAYOUT_FRAGMENTQUESTION = 56;

  private static final int LAYOUT_FRAGMENTQUESTIONNEW = 57;

  private static final int LAYOUT_FRAGMENTXIMALAYA = 58;

  private static final int LAYOUT_FRAGMENTXIMALAYAINTRO = 59;

  /**
   * LAYOUT_ITEM, 60, belongs to the layout named just item. Its tag "layout/item_0" is compared as
   * a whole string, so tags such as "layout/item_argue_0" never satisfy its case, even though the
   * names share a prefix.
   */
  private static final int LAYOUT_ITEM = 60;

  private static final int LAYOUT_ITEMARGUE = 61;

  private static final int LAYOUT_ITEMARTICLE = 62;

  private static final int LAYOUT_ITEMASSISTPEPOLE = 63;

  private static final int LAYOUT_ITEMCAMPUS = 64;

  private static final int LAYOUT_ITEMCATEGORYIMG = 65;

  /**
   * LAYOUT_ITEMCOMMENT2 takes 66, ahead of LAYOUT_ITEMCOMMENTCHILD at 67, because the digit 2
   * sorts before the letter C in the names. The order has no effect on lookups.
   */
  private static final int LAYOUT_ITEMCOMMENT2 = 66;

  private static final int LAYOUT_ITEMCOMMENTCHILD = 67;

  private static final int LAYOUT_ITEMCONVERSIONRECORD = 68;

  private static final int LAYOUT_ITEMCOUPON = 69;

  private static final int LAYOUT_ITEMCOURSE = 70;

  private static final int LAYOUT_ITEMCOURSECATEGORY = 71;

  private static final int LAYOUT_ITEMELOQUENCESOUNDCOMMENT = 72;

  private static final int LAYOUT_ITEMELOQUENCESOUNDNORMAL = 73;

  private static final int LAYOUT_ITEMELOQUENCESOUNDRANK = 74;

  private static final int LAYOUT_ITEMEVALUATION = 75;

  private static final int LAYOUT_ITEMHELP = 76;

  private static final int LAYOUT_ITEMHOMENAVIMENU = 77;

  private static final int LAYOUT_ITEMINDUSTRY = 78;

  private static final int LAYOUT_ITEMINDUSTRYMENU = 79;

  private static final int LAYOUT_ITEMINDUSTRYSECOND = 80;

  private static final int LAYOUT_ITEMMESSAGE = 81;

  private static final int LAYOUT_ITEMMYCOURSE = 82;

  private static final int LAYOUT_ITEMMYORDER = 83;

  /**
   * LAYOUT_ITEMORG is 84 and LAYOUT_ITEMORGBANNER is 85, while the import list puts
   * ItemOrgBannerBindingImpl before ItemOrgBindingImpl. The numbering follows the constant names,
   * not the import order, and either order works as long as the values stay distinct.
   */
  private static final int LAYOUT_ITEMORG = 84;

  private static final int LAYOUT_ITEMORGBANNER = 85;

  private static final int LAYOUT_ITEMORGCOURSE = 86;

  private static final int LAYOUT_ITEMPASTSUBJECT = 87;

  private static final int LAYOUT_ITEMPLAYHISTORY = 88;

  private static final int LAYOUT_ITEMRECHARGERECORD = 89;

  private static final int LAYOUT_ITEMRECOMMENDCOURSE = 90;

  private static final int LAYOUT_ITEMSCENE = 91;

  private static final int LAYOUT_ITEMSUBJECTQUESTIONGIRDITEM = 92;

  private static final int LAYOUT_ITEMTEACHER = 93;

  private static final int LAYOUT_ITEMTONGUETWISTER = 94;

  private static final int LAYOUT_ITEMTRAINING = 95;

  private static final int LAYOUT_ITEMXIMALAYAGRID = 96;

  /**
   * The group from 97 to 114 covers layouts whose file names begin with layout_, which is why
   * these constants carry a doubled LAYOUT_LAYOUT prefix.
   */
  private static final int LAYOUT_LAYOUTANSWERANALYZE = 97;

  private static final int LAYOUT_LAYOUTCOURSEDETAILHEADER = 98;

  private static final int LAYOUT_LAYOUTDIALOGRESERVATION = 99;

  private static final int LAYOUT_LAYOUTELOQUENCEPLAN = 100;

  private static final int LAYOUT_LAYOUTLASTPLAY = 101;

  private static final int LAYOUT_LAYOUTLOADMORE = 102;

  private static final int LAYOUT_LAYOUTMESSAGECAROUSEL = 103;

  private static final int LAYOUT_LAYOUTNONUSECOUPONHEADER = 104;

  private static final int LAYOUT_LAYOUTPRACTICETOPBAR = 105;

  private static final int LAYOUT_LAYOUTQUESTIONCHOICE = 106;

  private static final int LAYOUT_LAYOUTQUESTIONMATERIAL = 107;

  private static final int LAYOUT_LAYOUTQUESTIONSHORT = 108;

  private static final int LAYOUT_LAYOUTRECYCLERVIEWSMARTREFRESH = 109;

  private static final int LAYOUT_LAYOUTRECYCLERVIEWWITHREFRESHNESTED = 110;

  private static final int LAYOUT_LAYOUTSENDCAPTCHA = 111;

  private static final int LAYOUT_LAYOUTSTUDYPLANPANEL = 112;

  private static final int LAYOUT_LAYOUTWEBVIEW = 113;

  private static final int LAYOUT_LAYOUTXIMALAYAPLAYER = 114;

  /**
   * 115 is the highest local number and equals the number of layouts, which is why both
   * INTERNAL_LAYOUT_ID_LOOKUP and the tag map are created with 115. A new layout would take 116;
   * the sizes are only starting capacities, so the tables would still grow to hold it.
   */
  private static final int LAYOUT_STANDPOINTSELECTLAYOUT = 115;

  /**
   * Keys are the R.layout values passed to getDataBinder, and values are the local numbers above.
   * A SparseIntArray keeps int keys and values unboxed, and its get returns 0 for a missing key,
   * which getDataBinder reads as a layout it does not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(115);

  static {
    // Filled once during class initialisation, which finishes before any instance exists, so
    // getDataBinder never sees a half-built table. Each put pairs one R.layout value with one
    // constant. If two layouts shared a local number, both would reach the same case, and that
    // case's tag check would reject views of the other layout. Putting the same key twice would
    // replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_ad, LAYOUT_ACTIVITYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_alter_pwd, LAYOUT_ACTIVITYALTERPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_answer_card, LAYOUT_ACTIVITYANSWERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_base_eloquence_detail, LAYOUT_ACTIVITYBASEELOQUENCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_base_eloquence_record, LAYOUT_ACTIVITYBASEELOQUENCERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_base_tab_viewpager_layout, LAYOUT_ACTIVITYBASETABVIEWPAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_code_to_weixin, LAYOUT_ACTIVITYCODETOWEIXIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_common_tablayout, LAYOUT_ACTIVITYCOMMONTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_course_player, LAYOUT_ACTIVITYCOURSEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_data_detail, LAYOUT_ACTIVITYDATADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_eloguence_comment, LAYOUT_ACTIVITYELOGUENCECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_eloguence_comment_new, LAYOUT_ACTIVITYELOGUENCECOMMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_eloquence_record, LAYOUT_ACTIVITYELOQUENCERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_eloquence_scene_training, LAYOUT_ACTIVITYELOQUENCESCENETRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_evaluation_desc, LAYOUT_ACTIVITYEVALUATIONDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_evaluation_report, LAYOUT_ACTIVITYEVALUATIONREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_industry, LAYOUT_ACTIVITYINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_my_qrcode, LAYOUT_ACTIVITYMYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_nest_fragment, LAYOUT_ACTIVITYNESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_new_practice, LAYOUT_ACTIVITYNEWPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_offline_course_detail, LAYOUT_ACTIVITYOFFLINECOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_order_payment, LAYOUT_ACTIVITYORDERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_org_detail, LAYOUT_ACTIVITYORGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_password_set, LAYOUT_ACTIVITYPASSWORDSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_play, LAYOUT_ACTIVITYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_practice, LAYOUT_ACTIVITYPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_practice_report, LAYOUT_ACTIVITYPRACTICEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_practice_subject, LAYOUT_ACTIVITYPRACTICESUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_send_captcha, LAYOUT_ACTIVITYSENDCAPTCHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_sign_in_calender, LAYOUT_ACTIVITYSIGNINCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_split_layout, LAYOUT_ACTIVITYSPLITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_two, LAYOUT_ACTIVITYTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_welfare, LAYOUT_ACTIVITYWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_ximalaya_audio, LAYOUT_ACTIVITYXIMALAYAAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.activity_ximalaya_content, LAYOUT_ACTIVITYXIMALAYACONTENT);
    // The two audio record layouts map to 49 and 50. The _new variant is a separate resource with
    // its own number, tag and binding class, so neither entry serves the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.audio_record_layout, LAYOUT_AUDIORECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.audio_record_layout_new, LAYOUT_AUDIORECORDLAYOUTNEW);
    // Fragment layouts take 51 to 59. fragment_home and fragment_home2 are distinct keys, so each
    // gets its own entry, and a lookup for one never returns the other's number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.fragment_home2, LAYOUT_FRAGMENTHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.fragment_org, LAYOUT_FRAGMENTORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.fragment_question_new, LAYOUT_FRAGMENTQUESTIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.fragment_ximalaya, LAYOUT_FRAGMENTXIMALAYA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.fragment_ximalaya_intro, LAYOUT_FRAGMENTXIMALAYAINTRO);
    // The bare item layout maps to 60. R.layout.item is a separate int key from item_argue and the
    // rest, so the SparseIntArray keeps them apart regardless of how the names read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item, LAYOUT_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_argue, LAYOUT_ITEMARGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_article, LAYOUT_ITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_assist_pepole, LAYOUT_ITEMASSISTPEPOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_campus, LAYOUT_ITEMCAMPUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_category_img, LAYOUT_ITEMCATEGORYIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_comment2, LAYOUT_ITEMCOMMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_comment_child, LAYOUT_ITEMCOMMENTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_conversion_record, LAYOUT_ITEMCONVERSIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_course, LAYOUT_ITEMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_course_category, LAYOUT_ITEMCOURSECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_eloquence_sound_comment, LAYOUT_ITEMELOQUENCESOUNDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_eloquence_sound_normal, LAYOUT_ITEMELOQUENCESOUNDNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_eloquence_sound_rank, LAYOUT_ITEMELOQUENCESOUNDRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_evaluation, LAYOUT_ITEMEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_help, LAYOUT_ITEMHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_home_navi_menu, LAYOUT_ITEMHOMENAVIMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_industry, LAYOUT_ITEMINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_industry_menu, LAYOUT_ITEMINDUSTRYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_industry_second, LAYOUT_ITEMINDUSTRYSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_my_course, LAYOUT_ITEMMYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_my_order, LAYOUT_ITEMMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_org, LAYOUT_ITEMORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_org_banner, LAYOUT_ITEMORGBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_org_course, LAYOUT_ITEMORGCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_past_subject, LAYOUT_ITEMPASTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_play_history, LAYOUT_ITEMPLAYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_recharge_record, LAYOUT_ITEMRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_recommend_course, LAYOUT_ITEMRECOMMENDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_scene, LAYOUT_ITEMSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_subject_question_gird_item, LAYOUT_ITEMSUBJECTQUESTIONGIRDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_teacher, LAYOUT_ITEMTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_tongue_twister, LAYOUT_ITEMTONGUETWISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_training, LAYOUT_ITEMTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.item_ximalaya_grid, LAYOUT_ITEMXIMALAYAGRID);
    // Layouts 97 to 114, whose file names begin with layout_, follow the item_ group in the same
    // ascending order of local numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.layout_answer_analyze, LAYOUT_LAYOUTANSWERANALYZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.layout_course_detail_header, LAYOUT_LAYOUTCOURSEDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.layout_dialog_reservation, LAYOUT_LAYOUTDIALOGRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.layout_eloquence_plan, LAYOUT_LAYOUTELOQUENCEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.layout_last_play, LAYOUT_LAYOUTLASTPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.layout_load_more, LAYOUT_LAYOUTLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.layout_message_carousel, LAYOUT_LAYOUTMESSAGECAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.layout_nonuse_coupon_header, LAYOUT_LAYOUTNONUSECOUPONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.layout_practice_topbar, LAYOUT_LAYOUTPRACTICETOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.layout_question_choice, LAYOUT_LAYOUTQUESTIONCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.layout_question_material, LAYOUT_LAYOUTQUESTIONMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.layout_question_short, LAYOUT_LAYOUTQUESTIONSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.layout_recyclerview_smartrefresh, LAYOUT_LAYOUTRECYCLERVIEWSMARTREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.layout_recyclerview_with_refresh_nested, LAYOUT_LAYOUTRECYCLERVIEWWITHREFRESHNESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.layout_send_captcha, LAYOUT_LAYOUTSENDCAPTCHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.layout_study_plan_panel, LAYOUT_LAYOUTSTUDYPLANPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.layout_webview, LAYOUT_LAYOUTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.layout_ximalaya_player, LAYOUT_LAYOUTXIMALAYAPLAYER);
    // Last of the 115 entries. After this put, INTERNAL_LAYOUT_ID_LOOKUP holds one key per
    // constant, and nothing in the class writes to it again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.yunxueyouke.R.layout.standpoint_select_layout, LAYOUT_STANDPOINTSELECTLAYOUT);
  }

  /**
   * Builds the binding object for one inflated root view. The caller passes the R.layout value the
   * view came from. The method finds the local number, requires a tag on the view, matches the tag
   * against the one expected string for that layout, and constructs the matching *BindingImpl from
   * the component and view. It returns null only when the layout is not one of the 115 listed
   * here; a listed layout with a missing or wrong tag throws instead, so a bad tag never quietly
   * yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put in the static block yields 0; a listed one yields its constant, for
    // example 69 for R.layout.item_coupon.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not handled here, so the whole block is skipped and control reaches
    // the final return null. The tag is checked only for layouts this mapper lists.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case below. It is an Object, so a non-String tag
      // passes the null check but fails every equals test and ends in that case's
      // IllegalArgumentException.
      final Object tag = view.getTag();
      // Without this check, a null tag would still fail the equals test and throw the case's
      // IllegalArgumentException reading "Received: null". The separate RuntimeException lets a
      // missing tag be told apart from a wrong one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch runs on the local number, so each layout has exactly one case. Every case
      // follows the same pattern: one equals test, one constructor and one throw. No case falls
      // through to the next, because each ends in a return or a throw.
      switch(localizedLayoutId) {
        // Worked case: layoutId R.layout.activity_account gives local number 1, so control lands
        // here. A view tagged "layout/activity_account_0" yields a new ActivityAccountBindingImpl.
        // Any other tag, for example "layout/activity_ad_0", throws with the message "The tag for
        // activity_account is invalid. Received: layout/activity_ad_0".
        case  LAYOUT_ACTIVITYACCOUNT: {
          // The literal is the receiver of equals, so the comparison is exact and case-sensitive.
          // The same string is the key in InnerLayoutIdLookup, so a tag sent through getLayoutId
          // and then back into this method lands in this same case and passes.
          if ("layout/activity_account_0".equals(tag)) {
            // A new binding is constructed on every call and nothing is cached here, so two calls
            // with the same view produce two separate binding objects.
            return new ActivityAccountBindingImpl(component, view);
          }
          // Reached only when the tag is non-null but differs from the expected string, since a
          // null tag was already rejected above. The received tag is joined into the message
          // through its string form.
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAD: {
          if ("layout/activity_ad_0".equals(tag)) {
            return new ActivityAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGREEMENT: {
          if ("layout/activity_agreement_0".equals(tag)) {
            return new ActivityAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALTERPWD: {
          if ("layout/activity_alter_pwd_0".equals(tag)) {
            return new ActivityAlterPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alter_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWERCARD: {
          if ("layout/activity_answer_card_0".equals(tag)) {
            return new ActivityAnswerCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEELOQUENCEDETAIL: {
          if ("layout/activity_base_eloquence_detail_0".equals(tag)) {
            return new ActivityBaseEloquenceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_eloquence_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEELOQUENCERECORD: {
          if ("layout/activity_base_eloquence_record_0".equals(tag)) {
            return new ActivityBaseEloquenceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_eloquence_record is invalid. Received: " + tag);
        }
        // This layout's own name ends in _layout, so the full tag is
        // "layout/activity_base_tab_viewpager_layout_0". Only the leading "layout/" and the
        // trailing "_0" are added around the file name; nothing is trimmed.
        case  LAYOUT_ACTIVITYBASETABVIEWPAGERLAYOUT: {
          if ("layout/activity_base_tab_viewpager_layout_0".equals(tag)) {
            return new ActivityBaseTabViewpagerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_tab_viewpager_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCODETOWEIXIN: {
          if ("layout/activity_code_to_weixin_0".equals(tag)) {
            return new ActivityCodeToWeixinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_code_to_weixin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONTABLAYOUT: {
          if ("layout/activity_common_tablayout_0".equals(tag)) {
            return new ActivityCommonTablayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_tablayout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEDETAIL: {
          if ("layout/activity_course_detail_0".equals(tag)) {
            return new ActivityCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEPLAYER: {
          if ("layout/activity_course_player_0".equals(tag)) {
            return new ActivityCoursePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATADETAIL: {
          if ("layout/activity_data_detail_0".equals(tag)) {
            return new ActivityDataDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_detail is invalid. Received: " + tag);
        }
        // activity_eloguence_comment (local 14) and activity_eloquence_record (local 16) differ in
        // one letter. A tag copied from one case into the other fails the exact equals test and
        // throws.
        case  LAYOUT_ACTIVITYELOGUENCECOMMENT: {
          if ("layout/activity_eloguence_comment_0".equals(tag)) {
            return new ActivityEloguenceCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eloguence_comment is invalid. Received: " + tag);
        }
        // The _new variant at 15 expects "layout/activity_eloguence_comment_new_0". A view from
        // the plain comment layout passed with this layoutId carries a tag without _new, so it is
        // rejected here.
        case  LAYOUT_ACTIVITYELOGUENCECOMMENTNEW: {
          if ("layout/activity_eloguence_comment_new_0".equals(tag)) {
            return new ActivityEloguenceCommentNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eloguence_comment_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELOQUENCERECORD: {
          if ("layout/activity_eloquence_record_0".equals(tag)) {
            return new ActivityEloquenceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eloquence_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELOQUENCESCENETRAINING: {
          if ("layout/activity_eloquence_scene_training_0".equals(tag)) {
            return new ActivityEloquenceSceneTrainingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eloquence_scene_training is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVALUATIONDESC: {
          if ("layout/activity_evaluation_desc_0".equals(tag)) {
            return new ActivityEvaluationDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluation_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVALUATIONREPORT: {
          if ("layout/activity_evaluation_report_0".equals(tag)) {
            return new ActivityEvaluationReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluation_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        // activity_guide (21) and fragment_guide (51) are separate resources with separate
        // numbers. A fragment_guide view passed with R.layout.activity_guide has the tag
        // "layout/fragment_guide_0" and throws here, which catches a layoutId that does not match
        // its view.
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDUSTRY: {
          if ("layout/activity_industry_0".equals(tag)) {
            return new ActivityIndustryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_industry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYQRCODE: {
          if ("layout/activity_my_qrcode_0".equals(tag)) {
            return new ActivityMyQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNESTFRAGMENT: {
          if ("layout/activity_nest_fragment_0".equals(tag)) {
            return new ActivityNestFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nest_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPRACTICE: {
          if ("layout/activity_new_practice_0".equals(tag)) {
            return new ActivityNewPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFLINECOURSEDETAIL: {
          if ("layout/activity_offline_course_detail_0".equals(tag)) {
            return new ActivityOfflineCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERPAYMENT: {
          if ("layout/activity_order_payment_0".equals(tag)) {
            return new ActivityOrderPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORGDETAIL: {
          if ("layout/activity_org_detail_0".equals(tag)) {
            return new ActivityOrgDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_org_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDSET: {
          if ("layout/activity_password_set_0".equals(tag)) {
            return new ActivityPasswordSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAY: {
          if ("layout/activity_play_0".equals(tag)) {
            return new ActivityPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRACTICE: {
          if ("layout/activity_practice_0".equals(tag)) {
            return new ActivityPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRACTICEREPORT: {
          if ("layout/activity_practice_report_0".equals(tag)) {
            return new ActivityPracticeReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_practice_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRACTICESUBJECT: {
          if ("layout/activity_practice_subject_0".equals(tag)) {
            return new ActivityPracticeSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_practice_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDCAPTCHA: {
          if ("layout/activity_send_captcha_0".equals(tag)) {
            return new ActivitySendCaptchaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_captcha is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNINCALENDER: {
          if ("layout/activity_sign_in_calender_0".equals(tag)) {
            return new ActivitySignInCalenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in_calender is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLITLAYOUT: {
          if ("layout/activity_split_layout_0".equals(tag)) {
            return new ActivitySplitLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_split_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTWO: {
          if ("layout/activity_two_0".equals(tag)) {
            return new ActivityTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELFARE: {
          if ("layout/activity_welfare_0".equals(tag)) {
            return new ActivityWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIMALAYAAUDIO: {
          if ("layout/activity_ximalaya_audio_0".equals(tag)) {
            return new ActivityXimalayaAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ximalaya_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIMALAYACONTENT: {
          if ("layout/activity_ximalaya_content_0".equals(tag)) {
            return new ActivityXimalayaContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ximalaya_content is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIORECORDLAYOUT: {
          if ("layout/audio_record_layout_0".equals(tag)) {
            return new AudioRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_record_layout is invalid. Received: " + tag);
        }
        // The expected tag carries _new before _0. A root from audio_record_layout, tagged
        // "layout/audio_record_layout_0", fails this test and throws, even though the two layouts'
        // names differ only by that suffix.
        case  LAYOUT_AUDIORECORDLAYOUTNEW: {
          if ("layout/audio_record_layout_new_0".equals(tag)) {
            return new AudioRecordLayoutNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_record_layout_new is invalid. Received: " + tag);
        }
        // The fragment_ cases, 51 to 59, work exactly like the activity_ ones; only the tag prefix
        // after "layout/" changes to fragment_.
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Case 53 expects "layout/fragment_home2_0". A fragment_home view passed with this
        // layoutId carries "layout/fragment_home_0" and throws here.
        case  LAYOUT_FRAGMENTHOME2: {
          if ("layout/fragment_home2_0".equals(tag)) {
            return new FragmentHome2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORG: {
          if ("layout/fragment_org_0".equals(tag)) {
            return new FragmentOrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_org is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTION: {
          if ("layout/fragment_question_0".equals(tag)) {
            return new FragmentQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
        }
        // fragment_question (56) and fragment_question_new (57) each accept only their own full
        // tag, so a view inflated from one layout cannot be bound as the other.
        case  LAYOUT_FRAGMENTQUESTIONNEW: {
          if ("layout/fragment_question_new_0".equals(tag)) {
            return new FragmentQuestionNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXIMALAYA: {
          if ("layout/fragment_ximalaya_0".equals(tag)) {
            return new FragmentXimalayaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ximalaya is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXIMALAYAINTRO: {
          if ("layout/fragment_ximalaya_intro_0".equals(tag)) {
            return new FragmentXimalayaIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ximalaya_intro is invalid. Received: " + tag);
        }
        // The bare item layout's tag is "layout/item_0". R.layout.item alone maps to 60, and no
        // other layout uses this exact string, so views from item_argue and similar layouts cannot
        // be taken for it.
        case  LAYOUT_ITEM: {
          if ("layout/item_0".equals(tag)) {
            return new ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARGUE: {
          if ("layout/item_argue_0".equals(tag)) {
            return new ItemArgueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_argue is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLE: {
          if ("layout/item_article_0".equals(tag)) {
            return new ItemArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSISTPEPOLE: {
          if ("layout/item_assist_pepole_0".equals(tag)) {
            return new ItemAssistPepoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assist_pepole is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMPUS: {
          if ("layout/item_campus_0".equals(tag)) {
            return new ItemCampusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_campus is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYIMG: {
          if ("layout/item_category_img_0".equals(tag)) {
            return new ItemCategoryImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT2: {
          if ("layout/item_comment2_0".equals(tag)) {
            return new ItemComment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTCHILD: {
          if ("layout/item_comment_child_0".equals(tag)) {
            return new ItemCommentChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSIONRECORD: {
          if ("layout/item_conversion_record_0".equals(tag)) {
            return new ItemConversionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversion_record is invalid. Received: " + tag);
        }
        // Worked failure: R.layout.item_coupon gives 69, so this case runs. If the view's tag is
        // "layout/item_0", the message reads "The tag for item_coupon is invalid. Received:
        // layout/item_0".
        case  LAYOUT_ITEMCOUPON: {
          if ("layout/item_coupon_0".equals(tag)) {
            return new ItemCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSE: {
          if ("layout/item_course_0".equals(tag)) {
            return new ItemCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSECATEGORY: {
          if ("layout/item_course_category_0".equals(tag)) {
            return new ItemCourseCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMELOQUENCESOUNDCOMMENT: {
          if ("layout/item_eloquence_sound_comment_0".equals(tag)) {
            return new ItemEloquenceSoundCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_eloquence_sound_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMELOQUENCESOUNDNORMAL: {
          if ("layout/item_eloquence_sound_normal_0".equals(tag)) {
            return new ItemEloquenceSoundNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_eloquence_sound_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMELOQUENCESOUNDRANK: {
          if ("layout/item_eloquence_sound_rank_0".equals(tag)) {
            return new ItemEloquenceSoundRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_eloquence_sound_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVALUATION: {
          if ("layout/item_evaluation_0".equals(tag)) {
            return new ItemEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELP: {
          if ("layout/item_help_0".equals(tag)) {
            return new ItemHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENAVIMENU: {
          if ("layout/item_home_navi_menu_0".equals(tag)) {
            return new ItemHomeNaviMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_navi_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDUSTRY: {
          if ("layout/item_industry_0".equals(tag)) {
            return new ItemIndustryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_industry is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDUSTRYMENU: {
          if ("layout/item_industry_menu_0".equals(tag)) {
            return new ItemIndustryMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_industry_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDUSTRYSECOND: {
          if ("layout/item_industry_second_0".equals(tag)) {
            return new ItemIndustrySecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_industry_second is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCOURSE: {
          if ("layout/item_my_course_0".equals(tag)) {
            return new ItemMyCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYORDER: {
          if ("layout/item_my_order_0".equals(tag)) {
            return new ItemMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_order is invalid. Received: " + tag);
        }
        // The three org item layouts, 84 to 86, each test for their own full tag.
        // "layout/item_org_0" does not match item_org_banner or item_org_course, because equals
        // compares the whole string rather than a prefix.
        case  LAYOUT_ITEMORG: {
          if ("layout/item_org_0".equals(tag)) {
            return new ItemOrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_org is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORGBANNER: {
          if ("layout/item_org_banner_0".equals(tag)) {
            return new ItemOrgBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_org_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORGCOURSE: {
          if ("layout/item_org_course_0".equals(tag)) {
            return new ItemOrgCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_org_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASTSUBJECT: {
          if ("layout/item_past_subject_0".equals(tag)) {
            return new ItemPastSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_past_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYHISTORY: {
          if ("layout/item_play_history_0".equals(tag)) {
            return new ItemPlayHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_play_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGERECORD: {
          if ("layout/item_recharge_record_0".equals(tag)) {
            return new ItemRechargeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDCOURSE: {
          if ("layout/item_recommend_course_0".equals(tag)) {
            return new ItemRecommendCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCENE: {
          if ("layout/item_scene_0".equals(tag)) {
            return new ItemSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECTQUESTIONGIRDITEM: {
          if ("layout/item_subject_question_gird_item_0".equals(tag)) {
            return new ItemSubjectQuestionGirdItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subject_question_gird_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEACHER: {
          if ("layout/item_teacher_0".equals(tag)) {
            return new ItemTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTONGUETWISTER: {
          if ("layout/item_tongue_twister_0".equals(tag)) {
            return new ItemTongueTwisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tongue_twister is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAINING: {
          if ("layout/item_training_0".equals(tag)) {
            return new ItemTrainingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_training is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXIMALAYAGRID: {
          if ("layout/item_ximalaya_grid_0".equals(tag)) {
            return new ItemXimalayaGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ximalaya_grid is invalid. Received: " + tag);
        }
        // For layout_ files the tag begins "layout/layout_", as in
        // "layout/layout_answer_analyze_0" for local number 97. The first "layout/" is the fixed
        // prefix, and the second "layout_" belongs to the file name.
        case  LAYOUT_LAYOUTANSWERANALYZE: {
          if ("layout/layout_answer_analyze_0".equals(tag)) {
            return new LayoutAnswerAnalyzeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_answer_analyze is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOURSEDETAILHEADER: {
          if ("layout/layout_course_detail_header_0".equals(tag)) {
            return new LayoutCourseDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_course_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGRESERVATION: {
          if ("layout/layout_dialog_reservation_0".equals(tag)) {
            return new LayoutDialogReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTELOQUENCEPLAN: {
          if ("layout/layout_eloquence_plan_0".equals(tag)) {
            return new LayoutEloquencePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_eloquence_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLASTPLAY: {
          if ("layout/layout_last_play_0".equals(tag)) {
            return new LayoutLastPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_last_play is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADMORE: {
          if ("layout/layout_load_more_0".equals(tag)) {
            return new LayoutLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_load_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMESSAGECAROUSEL: {
          if ("layout/layout_message_carousel_0".equals(tag)) {
            return new LayoutMessageCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_message_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNONUSECOUPONHEADER: {
          if ("layout/layout_nonuse_coupon_header_0".equals(tag)) {
            return new LayoutNonuseCouponHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_nonuse_coupon_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRACTICETOPBAR: {
          if ("layout/layout_practice_topbar_0".equals(tag)) {
            return new LayoutPracticeTopbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_practice_topbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUESTIONCHOICE: {
          if ("layout/layout_question_choice_0".equals(tag)) {
            return new LayoutQuestionChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_question_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUESTIONMATERIAL: {
          if ("layout/layout_question_material_0".equals(tag)) {
            return new LayoutQuestionMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_question_material is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUESTIONSHORT: {
          if ("layout/layout_question_short_0".equals(tag)) {
            return new LayoutQuestionShortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_question_short is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLERVIEWSMARTREFRESH: {
          if ("layout/layout_recyclerview_smartrefresh_0".equals(tag)) {
            return new LayoutRecyclerviewSmartrefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recyclerview_smartrefresh is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLERVIEWWITHREFRESHNESTED: {
          if ("layout/layout_recyclerview_with_refresh_nested_0".equals(tag)) {
            return new LayoutRecyclerviewWithRefreshNestedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recyclerview_with_refresh_nested is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSENDCAPTCHA: {
          if ("layout/layout_send_captcha_0".equals(tag)) {
            return new LayoutSendCaptchaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_send_captcha is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTUDYPLANPANEL: {
          if ("layout/layout_study_plan_panel_0".equals(tag)) {
            return new LayoutStudyPlanPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_study_plan_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEBVIEW: {
          if ("layout/layout_webview_0".equals(tag)) {
            return new LayoutWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTXIMALAYAPLAYER: {
          if ("layout/layout_ximalaya_player_0".equals(tag)) {
            return new LayoutXimalayaPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ximalaya_player is invalid. Received: " + tag);
        }
        // Case 115 closes the switch. A local number with no case here would fall past the closing
        // brace to return null, even though the lookup had found it.
        case  LAYOUT_STANDPOINTSELECTLAYOUT: {
          if ("layout/standpoint_select_layout_0".equals(tag)) {
            return new StandpointSelectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for standpoint_select_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is missing from INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // either returns or throws. The null means this mapper has no binding for the id.
    return null;
  }

  /**
   * Variant taking several root views for one layout. It checks the same layout ids as the
   * single-view method, but no layout here is built from several views. A listed layout whose
   * first view has a tag gets null, an unlisted layout gets null, and the only exception is a
   * missing tag on views[0].
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps views[0] below from
    // throwing NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: 0 for an id never put in the static block, 1
    // to 115 otherwise.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a listed layout gets its tag checked; an unlisted one goes straight to null, just as in
    // the single-view method.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; tags on views[1] onwards are never read.
      final Object tag = views[0].getTag();
      // A listed layout with an untagged first view throws the same RuntimeException text as the
      // single-view path, although a tagged first view gets no binding here either.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so callers receive null for every layout id in
    // this mapper.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the R.layout value, which is the same value
   * getDataBinder expects as layoutId. Example: "layout/item_coupon_0" returns
   * R.layout.item_coupon, and passing that on reaches local number 69 and builds an
   * ItemCouponBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. The map holds no null key, so a HashMap
    // lookup would give the same 0 anyway; the early return simply skips it.
    if (tag == null) {
      return 0;
    }
    // The first access here initialises InnerLayoutIdLookup and fills its 115 entries. A tag not
    // in the map, such as "layout/item_coupon_1" or plain "item_coupon", gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag maps to 0, the same value SparseIntArray.get gives for an unknown key, so 0
    // means unknown in both directions. Unboxing happens only on the non-null branch, so no
    // NullPointerException can arise from it.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name by reading InnerBrLookup. Ids 0 to 212 are filled,
   * so, for example, 4 returns "coupon_name", while 213 or any negative id returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, and that null is passed straight back rather
    // than replaced with a default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the two mappers this one depends on: one from
   * com.android.databinding.library.baseAdapters and one from the baselibrary package. A new list
   * and new mapper instances are built on every call, so a caller that changes the list does not
   * affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below. A third dependency would still fit, because ArrayList
    // grows on demand.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The order of the adds is the order of the returned list: the base adapters mapper comes
    // first and the baselibrary mapper second.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daldevel.baselibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names. As a nested class it is initialised on the first use of
   * sKeys, which happens only in convertBrIdToString, so the 213 strings are not stored until a
   * name is first asked for.
   */
  private static class InnerBrLookup {
    /**
     * Keys are dense from 0 to 212, which is 213 entries against an initial capacity of 214, so
     * the array does not need to grow while the static block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(214);

    static {
      // Id 0 maps to "_all", a name unlike the field-style names that follow. Each id from 0 to
      // 212 appears exactly once, so no put overwrites an earlier one.
      sKeys.put(0, "_all");
      sKeys.put(1, "comment_count");
      sKeys.put(2, "teacher_reply");
      // Names are stored exactly as written, in camelCase or with underscores. "isEloquence" here
      // and the underscored names around it are separate entries, and convertBrIdToString returns
      // the stored spelling unchanged.
      sKeys.put(3, "isEloquence");
      sKeys.put(4, "coupon_name");
      sKeys.put(5, "scene");
      sKeys.put(6, "evaluation");
      sKeys.put(7, "order_status");
      sKeys.put(8, "des");
      sKeys.put(9, "record");
      sKeys.put(10, "tel");
      sKeys.put(11, "day_count_num");
      sKeys.put(12, "uname");
      sKeys.put(13, "module");
      sKeys.put(14, "old_price");
      sKeys.put(15, "possess");
      sKeys.put(16, "goods_id");
      sKeys.put(17, "analysis");
      sKeys.put(18, "brand_title");
      sKeys.put(19, "node");
      sKeys.put(20, "goods_old_price");
      sKeys.put(21, "student_no");
      sKeys.put(22, "is_new_user");
      sKeys.put(23, "min_title");
      // Near-duplicate names such as "nick_name" here and "nickname" at 38 each keep their own id.
      // The table only maps ids to names, so nothing here checks that names are unique.
      sKeys.put(24, "nick_name");
      sKeys.put(25, "grade");
      sKeys.put(26, "goods_num");
      sKeys.put(27, "request_code");
      sKeys.put(28, "user_name");
      sKeys.put(29, "goods_price");
      sKeys.put(30, "kf_msg_num");
      sKeys.put(31, "icon");
      sKeys.put(32, "ex_type");
      sKeys.put(33, "industry");
      sKeys.put(34, "is_use_coupon");
      // "is_teacher" at 35 and "isTeacher" at 112 are different entries, and convertBrIdToString
      // never turns one into the other.
      sKeys.put(35, "is_teacher");
      sKeys.put(36, "videoUrl");
      sKeys.put(37, "is_sync_circle");
      sKeys.put(38, "nickname");
      sKeys.put(39, "sn");
      sKeys.put(40, "free");
      sKeys.put(41, "last_play_rate");
      sKeys.put(42, "key");
      sKeys.put(43, "coupon_amount");
      sKeys.put(44, "goods_status");
      sKeys.put(45, "itemP");
      sKeys.put(46, "address");
      sKeys.put(47, "sex");
      sKeys.put(48, "use_des");
      sKeys.put(49, "last_play_time");
      sKeys.put(50, "answer");
      sKeys.put(51, "read_time");
      sKeys.put(52, "takeOrdercanUse");
      sKeys.put(53, "assist");
      sKeys.put(54, "target_user");
      sKeys.put(55, "goods_img");
      sKeys.put(56, "node_id");
      sKeys.put(57, "type_name");
      sKeys.put(58, "pay_code");
      sKeys.put(59, "brand_logo");
      sKeys.put(60, "cateName");
      sKeys.put(61, "son_status");
      sKeys.put(62, "get_num");
      sKeys.put(63, "list_img");
      sKeys.put(64, "un_lock_course_num");
      sKeys.put(65, "tongueTwister");
      sKeys.put(66, "is_material");
      sKeys.put(67, "train");
      sKeys.put(68, "goods_name");
      sKeys.put(69, "statistic");
      sKeys.put(70, "media_len");
      sKeys.put(71, "create_time");
      sKeys.put(72, "true_num");
      sKeys.put(73, "campus");
      sKeys.put(74, "count");
      sKeys.put(75, "article");
      sKeys.put(76, "brand_id");
      sKeys.put(77, "answer_num");
      sKeys.put(78, "is_set_password");
      sKeys.put(79, "difficulty");
      sKeys.put(80, "user_answer");
      sKeys.put(81, "start_time");
      sKeys.put(82, "weixin");
      sKeys.put(83, "total_amount");
      sKeys.put(84, "cateId");
      sKeys.put(85, "count_num");
      sKeys.put(86, "active_id");
      sKeys.put(87, "qrcode");
      sKeys.put(88, "active_code");
      sKeys.put(89, "title");
      sKeys.put(90, "childComment");
      sKeys.put(91, "content");
      sKeys.put(92, "clock_in_num");
      sKeys.put(93, "pay_status");
      sKeys.put(94, "love_num");
      sKeys.put(95, "coupon_sn");
      sKeys.put(96, "rate");
      sKeys.put(97, "false_num");
      sKeys.put(98, "ex_num");
      sKeys.put(99, "views");
      sKeys.put(100, "course_id");
      sKeys.put(101, "recharge_tip");
      sKeys.put(102, "org");
      sKeys.put(103, "gift_tips");
      sKeys.put(104, "goods_amount");
      sKeys.put(105, "mobile");
      sKeys.put(106, "argue");
      sKeys.put(107, "message");
      sKeys.put(108, "use_min_amount");
      sKeys.put(109, "money");
      sKeys.put(110, "assastNum");
      sKeys.put(111, "comment");
      sKeys.put(112, "isTeacher");
      sKeys.put(113, "get_code");
      sKeys.put(114, "gift");
      sKeys.put(115, "pay_expiry_time");
      sKeys.put(116, "type");
      sKeys.put(117, "welfare");
      sKeys.put(118, "tips");
      sKeys.put(119, "order_status_text");
      sKeys.put(120, "user_type");
      sKeys.put(121, "answer_list");
      sKeys.put(122, "balance");
      sKeys.put(123, "isFree");
      sKeys.put(124, "media_type");
      sKeys.put(125, "price");
      sKeys.put(126, "id");
      sKeys.put(127, "order");
      sKeys.put(128, "head_pic");
      sKeys.put(129, "user_num");
      sKeys.put(130, "share_link");
      // "love_nums" at 131 and "love_num" at 94 differ by one letter. Because the ids have no
      // gaps, a wrong but in-range id still resolves to a real, different name instead of null.
      sKeys.put(131, "love_nums");
      sKeys.put(132, "hash");
      // "type_false" at 133 and "type_true" at 165 are unrelated positions in the table, because
      // ids follow the order of entry, not any pairing of names.
      sKeys.put(133, "type_false");
      sKeys.put(134, "status");
      sKeys.put(135, "love");
      sKeys.put(136, "keep_day");
      sKeys.put(137, "counon_min_des");
      sKeys.put(138, "is_open_share");
      sKeys.put(139, "lon");
      sKeys.put(140, "showPlayRecord");
      sKeys.put(141, "file");
      sKeys.put(142, "course");
      sKeys.put(143, "class_url");
      sKeys.put(144, "class_show_type");
      sKeys.put(145, "cate");
      sKeys.put(146, "question");
      sKeys.put(147, "coupon");
      sKeys.put(148, "end_time");
      sKeys.put(149, "menu");
      sKeys.put(150, "user_img");
      sKeys.put(151, "is_top");
      sKeys.put(152, "url");
      sKeys.put(153, "token");
      sKeys.put(154, "help");
      sKeys.put(155, "media_img");
      sKeys.put(156, "uhead");
      sKeys.put(157, "true_text");
      sKeys.put(158, "report");
      sKeys.put(159, "brand_slide");
      sKeys.put(160, "order_sn");
      sKeys.put(161, "is_love");
      sKeys.put(162, "video_time");
      sKeys.put(163, "data");
      sKeys.put(164, "subject");
      sKeys.put(165, "type_true");
      sKeys.put(166, "sound");
      sKeys.put(167, "num");
      sKeys.put(168, "dist");
      sKeys.put(169, "is_read");
      sKeys.put(170, "exp_coupon_num");
      sKeys.put(171, "get_rule");
      sKeys.put(172, "intro");
      sKeys.put(173, "cate_name");
      sKeys.put(174, "coupon_price");
      sKeys.put(175, "tag");
      sKeys.put(176, "is_right");
      sKeys.put(177, "day");
      sKeys.put(178, "lat");
      sKeys.put(179, "nums");
      sKeys.put(180, "course_title");
      sKeys.put(181, "brand_name");
      sKeys.put(182, "history");
      sKeys.put(183, "answer_rate");
      sKeys.put(184, "is_default");
      sKeys.put(185, "detail_id");
      sKeys.put(186, "false_text");
      sKeys.put(187, "status_text");
      sKeys.put(188, "learn_num");
      sKeys.put(189, "birthday");
      sKeys.put(190, "no");
      sKeys.put(191, "img");
      sKeys.put(192, "code");
      sKeys.put(193, "lastPlaytime");
      sKeys.put(194, "pay_text");
      sKeys.put(195, "game_status");
      sKeys.put(196, "teacher");
      sKeys.put(197, "is_have_coupon");
      sKeys.put(198, "track");
      sKeys.put(199, "ex_time_string");
      sKeys.put(200, "amount");
      sKeys.put(201, "course_img");
      sKeys.put(202, "type_text");
      sKeys.put(203, "ques");
      sKeys.put(204, "wechat");
      sKeys.put(205, "banner");
      sKeys.put(206, "saysay");
      sKeys.put(207, "from_uid");
      sKeys.put(208, "test_num");
      sKeys.put(209, "share_user_num");
      sKeys.put(210, "coupone_expiry_date");
      sKeys.put(211, "category");
      // 212 is the highest id, so convertBrIdToString returns null for anything above it.
      sKeys.put(212, "user");
    }
  }

  /**
   * Tag-to-layout map used by getLayoutId. Like InnerBrLookup, it is filled only when first
   * touched. It is the inverse of the tag checks in getDataBinder: every key is the exact string
   * some case compares against, and every value is an R.layout value that
   * INTERNAL_LAYOUT_ID_LOOKUP maps to that same case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity 115 rounds up to a table of 128 slots. With HashMap's 0.75 load factor
     * the threshold is 96, so the 97th put triggers one resize to 256. Lookups behave the same
     * either way; the capacity only decides when the table grows.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(115);

    static {
      // Each key is "layout/" plus the resource file name plus "_0", matching the literal in the
      // corresponding switch case. For example, this entry sends "layout/activity_account_0" to
      // R.layout.activity_account, which INTERNAL_LAYOUT_ID_LOOKUP turns into 1.
      sKeys.put("layout/activity_account_0", com.daldevel.yunxueyouke.R.layout.activity_account);
      sKeys.put("layout/activity_ad_0", com.daldevel.yunxueyouke.R.layout.activity_ad);
      sKeys.put("layout/activity_agreement_0", com.daldevel.yunxueyouke.R.layout.activity_agreement);
      sKeys.put("layout/activity_alter_pwd_0", com.daldevel.yunxueyouke.R.layout.activity_alter_pwd);
      sKeys.put("layout/activity_answer_card_0", com.daldevel.yunxueyouke.R.layout.activity_answer_card);
      sKeys.put("layout/activity_base_eloquence_detail_0", com.daldevel.yunxueyouke.R.layout.activity_base_eloquence_detail);
      sKeys.put("layout/activity_base_eloquence_record_0", com.daldevel.yunxueyouke.R.layout.activity_base_eloquence_record);
      sKeys.put("layout/activity_base_tab_viewpager_layout_0", com.daldevel.yunxueyouke.R.layout.activity_base_tab_viewpager_layout);
      sKeys.put("layout/activity_code_to_weixin_0", com.daldevel.yunxueyouke.R.layout.activity_code_to_weixin);
      sKeys.put("layout/activity_common_tablayout_0", com.daldevel.yunxueyouke.R.layout.activity_common_tablayout);
      sKeys.put("layout/activity_course_detail_0", com.daldevel.yunxueyouke.R.layout.activity_course_detail);
      sKeys.put("layout/activity_course_player_0", com.daldevel.yunxueyouke.R.layout.activity_course_player);
      sKeys.put("layout/activity_data_detail_0", com.daldevel.yunxueyouke.R.layout.activity_data_detail);
      sKeys.put("layout/activity_eloguence_comment_0", com.daldevel.yunxueyouke.R.layout.activity_eloguence_comment);
      sKeys.put("layout/activity_eloguence_comment_new_0", com.daldevel.yunxueyouke.R.layout.activity_eloguence_comment_new);
      sKeys.put("layout/activity_eloquence_record_0", com.daldevel.yunxueyouke.R.layout.activity_eloquence_record);
      sKeys.put("layout/activity_eloquence_scene_training_0", com.daldevel.yunxueyouke.R.layout.activity_eloquence_scene_training);
      sKeys.put("layout/activity_evaluation_desc_0", com.daldevel.yunxueyouke.R.layout.activity_evaluation_desc);
      sKeys.put("layout/activity_evaluation_report_0", com.daldevel.yunxueyouke.R.layout.activity_evaluation_report);
      sKeys.put("layout/activity_feedback_0", com.daldevel.yunxueyouke.R.layout.activity_feedback);
      sKeys.put("layout/activity_guide_0", com.daldevel.yunxueyouke.R.layout.activity_guide);
      sKeys.put("layout/activity_industry_0", com.daldevel.yunxueyouke.R.layout.activity_industry);
      sKeys.put("layout/activity_login_0", com.daldevel.yunxueyouke.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.daldevel.yunxueyouke.R.layout.activity_main);
      sKeys.put("layout/activity_map_0", com.daldevel.yunxueyouke.R.layout.activity_map);
      sKeys.put("layout/activity_my_qrcode_0", com.daldevel.yunxueyouke.R.layout.activity_my_qrcode);
      sKeys.put("layout/activity_nest_fragment_0", com.daldevel.yunxueyouke.R.layout.activity_nest_fragment);
      sKeys.put("layout/activity_new_practice_0", com.daldevel.yunxueyouke.R.layout.activity_new_practice);
      sKeys.put("layout/activity_offline_course_detail_0", com.daldevel.yunxueyouke.R.layout.activity_offline_course_detail);
      sKeys.put("layout/activity_order_payment_0", com.daldevel.yunxueyouke.R.layout.activity_order_payment);
      sKeys.put("layout/activity_org_detail_0", com.daldevel.yunxueyouke.R.layout.activity_org_detail);
      sKeys.put("layout/activity_password_set_0", com.daldevel.yunxueyouke.R.layout.activity_password_set);
      sKeys.put("layout/activity_play_0", com.daldevel.yunxueyouke.R.layout.activity_play);
      sKeys.put("layout/activity_practice_0", com.daldevel.yunxueyouke.R.layout.activity_practice);
      sKeys.put("layout/activity_practice_report_0", com.daldevel.yunxueyouke.R.layout.activity_practice_report);
      sKeys.put("layout/activity_practice_subject_0", com.daldevel.yunxueyouke.R.layout.activity_practice_subject);
      sKeys.put("layout/activity_register_0", com.daldevel.yunxueyouke.R.layout.activity_register);
      sKeys.put("layout/activity_send_captcha_0", com.daldevel.yunxueyouke.R.layout.activity_send_captcha);
      sKeys.put("layout/activity_setting_0", com.daldevel.yunxueyouke.R.layout.activity_setting);
      sKeys.put("layout/activity_sign_in_calender_0", com.daldevel.yunxueyouke.R.layout.activity_sign_in_calender);
      sKeys.put("layout/activity_splash_0", com.daldevel.yunxueyouke.R.layout.activity_splash);
      sKeys.put("layout/activity_split_layout_0", com.daldevel.yunxueyouke.R.layout.activity_split_layout);
      sKeys.put("layout/activity_test_0", com.daldevel.yunxueyouke.R.layout.activity_test);
      sKeys.put("layout/activity_two_0", com.daldevel.yunxueyouke.R.layout.activity_two);
      sKeys.put("layout/activity_web_0", com.daldevel.yunxueyouke.R.layout.activity_web);
      sKeys.put("layout/activity_welfare_0", com.daldevel.yunxueyouke.R.layout.activity_welfare);
      sKeys.put("layout/activity_ximalaya_audio_0", com.daldevel.yunxueyouke.R.layout.activity_ximalaya_audio);
      sKeys.put("layout/activity_ximalaya_content_0", com.daldevel.yunxueyouke.R.layout.activity_ximalaya_content);
      sKeys.put("layout/audio_record_layout_0", com.daldevel.yunxueyouke.R.layout.audio_record_layout);
      sKeys.put("layout/audio_record_layout_new_0", com.daldevel.yunxueyouke.R.layout.audio_record_layout_new);
      sKeys.put("layout/fragment_guide_0", com.daldevel.yunxueyouke.R.layout.fragment_guide);
      sKeys.put("layout/fragment_home_0", com.daldevel.yunxueyouke.R.layout.fragment_home);
      sKeys.put("layout/fragment_home2_0", com.daldevel.yunxueyouke.R.layout.fragment_home2);
      sKeys.put("layout/fragment_me_0", com.daldevel.yunxueyouke.R.layout.fragment_me);
      sKeys.put("layout/fragment_org_0", com.daldevel.yunxueyouke.R.layout.fragment_org);
      sKeys.put("layout/fragment_question_0", com.daldevel.yunxueyouke.R.layout.fragment_question);
      sKeys.put("layout/fragment_question_new_0", com.daldevel.yunxueyouke.R.layout.fragment_question_new);
      sKeys.put("layout/fragment_ximalaya_0", com.daldevel.yunxueyouke.R.layout.fragment_ximalaya);
      sKeys.put("layout/fragment_ximalaya_intro_0", com.daldevel.yunxueyouke.R.layout.fragment_ximalaya_intro);
      // "layout/item_0" is the whole key for the bare item layout. HashMap needs an exact key, so
      // "layout/item_argue_0" on the next line is a separate entry and never falls back to this
      // one.
      sKeys.put("layout/item_0", com.daldevel.yunxueyouke.R.layout.item);
      sKeys.put("layout/item_argue_0", com.daldevel.yunxueyouke.R.layout.item_argue);
      sKeys.put("layout/item_article_0", com.daldevel.yunxueyouke.R.layout.item_article);
      sKeys.put("layout/item_assist_pepole_0", com.daldevel.yunxueyouke.R.layout.item_assist_pepole);
      sKeys.put("layout/item_campus_0", com.daldevel.yunxueyouke.R.layout.item_campus);
      sKeys.put("layout/item_category_img_0", com.daldevel.yunxueyouke.R.layout.item_category_img);
      sKeys.put("layout/item_comment2_0", com.daldevel.yunxueyouke.R.layout.item_comment2);
      sKeys.put("layout/item_comment_child_0", com.daldevel.yunxueyouke.R.layout.item_comment_child);
      sKeys.put("layout/item_conversion_record_0", com.daldevel.yunxueyouke.R.layout.item_conversion_record);
      sKeys.put("layout/item_coupon_0", com.daldevel.yunxueyouke.R.layout.item_coupon);
      sKeys.put("layout/item_course_0", com.daldevel.yunxueyouke.R.layout.item_course);
      sKeys.put("layout/item_course_category_0", com.daldevel.yunxueyouke.R.layout.item_course_category);
      sKeys.put("layout/item_eloquence_sound_comment_0", com.daldevel.yunxueyouke.R.layout.item_eloquence_sound_comment);
      sKeys.put("layout/item_eloquence_sound_normal_0", com.daldevel.yunxueyouke.R.layout.item_eloquence_sound_normal);
      sKeys.put("layout/item_eloquence_sound_rank_0", com.daldevel.yunxueyouke.R.layout.item_eloquence_sound_rank);
      sKeys.put("layout/item_evaluation_0", com.daldevel.yunxueyouke.R.layout.item_evaluation);
      sKeys.put("layout/item_help_0", com.daldevel.yunxueyouke.R.layout.item_help);
      sKeys.put("layout/item_home_navi_menu_0", com.daldevel.yunxueyouke.R.layout.item_home_navi_menu);
      sKeys.put("layout/item_industry_0", com.daldevel.yunxueyouke.R.layout.item_industry);
      sKeys.put("layout/item_industry_menu_0", com.daldevel.yunxueyouke.R.layout.item_industry_menu);
      sKeys.put("layout/item_industry_second_0", com.daldevel.yunxueyouke.R.layout.item_industry_second);
      sKeys.put("layout/item_message_0", com.daldevel.yunxueyouke.R.layout.item_message);
      sKeys.put("layout/item_my_course_0", com.daldevel.yunxueyouke.R.layout.item_my_course);
      sKeys.put("layout/item_my_order_0", com.daldevel.yunxueyouke.R.layout.item_my_order);
      sKeys.put("layout/item_org_0", com.daldevel.yunxueyouke.R.layout.item_org);
      sKeys.put("layout/item_org_banner_0", com.daldevel.yunxueyouke.R.layout.item_org_banner);
      sKeys.put("layout/item_org_course_0", com.daldevel.yunxueyouke.R.layout.item_org_course);
      sKeys.put("layout/item_past_subject_0", com.daldevel.yunxueyouke.R.layout.item_past_subject);
      sKeys.put("layout/item_play_history_0", com.daldevel.yunxueyouke.R.layout.item_play_history);
      sKeys.put("layout/item_recharge_record_0", com.daldevel.yunxueyouke.R.layout.item_recharge_record);
      sKeys.put("layout/item_recommend_course_0", com.daldevel.yunxueyouke.R.layout.item_recommend_course);
      sKeys.put("layout/item_scene_0", com.daldevel.yunxueyouke.R.layout.item_scene);
      sKeys.put("layout/item_subject_question_gird_item_0", com.daldevel.yunxueyouke.R.layout.item_subject_question_gird_item);
      sKeys.put("layout/item_teacher_0", com.daldevel.yunxueyouke.R.layout.item_teacher);
      sKeys.put("layout/item_tongue_twister_0", com.daldevel.yunxueyouke.R.layout.item_tongue_twister);
      sKeys.put("layout/item_training_0", com.daldevel.yunxueyouke.R.layout.item_training);
      sKeys.put("layout/item_ximalaya_grid_0", com.daldevel.yunxueyouke.R.layout.item_ximalaya_grid);
      // The layout_ group keeps the doubled prefix in its keys, as in
      // "layout/layout_answer_analyze_0". Leaving out either "layout" part would make getLayoutId
      // miss and return 0.
      sKeys.put("layout/layout_answer_analyze_0", com.daldevel.yunxueyouke.R.layout.layout_answer_analyze);
      sKeys.put("layout/layout_course_detail_header_0", com.daldevel.yunxueyouke.R.layout.layout_course_detail_header);
      sKeys.put("layout/layout_dialog_reservation_0", com.daldevel.yunxueyouke.R.layout.layout_dialog_reservation);
      sKeys.put("layout/layout_eloquence_plan_0", com.daldevel.yunxueyouke.R.layout.layout_eloquence_plan);
      sKeys.put("layout/layout_last_play_0", com.daldevel.yunxueyouke.R.layout.layout_last_play);
      sKeys.put("layout/layout_load_more_0", com.daldevel.yunxueyouke.R.layout.layout_load_more);
      sKeys.put("layout/layout_message_carousel_0", com.daldevel.yunxueyouke.R.layout.layout_message_carousel);
      sKeys.put("layout/layout_nonuse_coupon_header_0", com.daldevel.yunxueyouke.R.layout.layout_nonuse_coupon_header);
      sKeys.put("layout/layout_practice_topbar_0", com.daldevel.yunxueyouke.R.layout.layout_practice_topbar);
      sKeys.put("layout/layout_question_choice_0", com.daldevel.yunxueyouke.R.layout.layout_question_choice);
      sKeys.put("layout/layout_question_material_0", com.daldevel.yunxueyouke.R.layout.layout_question_material);
      sKeys.put("layout/layout_question_short_0", com.daldevel.yunxueyouke.R.layout.layout_question_short);
      sKeys.put("layout/layout_recyclerview_smartrefresh_0", com.daldevel.yunxueyouke.R.layout.layout_recyclerview_smartrefresh);
      sKeys.put("layout/layout_recyclerview_with_refresh_nested_0", com.daldevel.yunxueyouke.R.layout.layout_recyclerview_with_refresh_nested);
      sKeys.put("layout/layout_send_captcha_0", com.daldevel.yunxueyouke.R.layout.layout_send_captcha);
      sKeys.put("layout/layout_study_plan_panel_0", com.daldevel.yunxueyouke.R.layout.layout_study_plan_panel);
      sKeys.put("layout/layout_webview_0", com.daldevel.yunxueyouke.R.layout.layout_webview);
      sKeys.put("layout/layout_ximalaya_player_0", com.daldevel.yunxueyouke.R.layout.layout_ximalaya_player);
      // Last of the 115 keys. A tag for any layout not listed here makes getLayoutId return 0,
      // whatever other mappers may know about it.
      sKeys.put("layout/standpoint_select_layout_0", com.daldevel.yunxueyouke.R.layout.standpoint_select_layout);
    }
  }
}
