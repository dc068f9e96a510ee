/*
 * Loads fourteen activity routes of the eloguence group into the path map given to loadInto, one
 * put per path. Every path starts with /eloguence, and every entry passes the group string
 * "eloguence". Callers must use this spelling, even though the target classes live in an eloquence
 * package. Routes with no extras pass null; the others pass a HashMap from each extra's name to an
 * integer code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.daldevel.yunxueyouke.ui.eloquence.CategoryHomeActivity;
import com.daldevel.yunxueyouke.ui.eloquence.NewAudioRecordActivity;
import com.daldevel.yunxueyouke.ui.eloquence.NewCommentActivity;
import com.daldevel.yunxueyouke.ui.eloquence.evaluation.EvaluationActivity;
import com.daldevel.yunxueyouke.ui.eloquence.evaluation.EvaluationDescActivity;
import com.daldevel.yunxueyouke.ui.eloquence.evaluation.EvaluationReportActivity;
import com.daldevel.yunxueyouke.ui.eloquence.signin.CalendarActivity;
import com.daldevel.yunxueyouke.ui.eloquence.signin.CodeToWeiXinActivity;
import com.daldevel.yunxueyouke.ui.eloquence.signin.NewSignInDescActivity;
import com.daldevel.yunxueyouke.ui.eloquence.signin.SignInActivity;
import com.daldevel.yunxueyouke.ui.eloquence.training.NewArgueDescActivity;
import com.daldevel.yunxueyouke.ui.eloquence.training.NewTongueTwisterDescActivity;
import com.daldevel.yunxueyouke.ui.eloquence.training.SceneTrainingActivity;
import com.daldevel.yunxueyouke.ui.eloquence.training.TrainingHomeActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$eloguence implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // homeType is the only extra and is paired with code 3.
    atlas.put("/eloguence/category_home", RouteMeta.build(RouteType.ACTIVITY, CategoryHomeActivity.class, "/eloguence/category_home", "eloguence", new HashMap<String, Integer>() {{put("homeType", 3); }}, -1, -2147483648));
    // This route declares mEvaluationId with code 3 and mTitle with 8; the desc route below
    // repeats mEvaluationId with 3, so both screens take the id under the same name and code.
    atlas.put("/eloguence/evaluation/evaluation", RouteMeta.build(RouteType.ACTIVITY, EvaluationActivity.class, "/eloguence/evaluation/evaluation", "eloguence", new HashMap<String, Integer>() {{put("mEvaluationId", 3); put("mTitle", 8); }}, -1, -2147483648));
    atlas.put("/eloguence/evaluation/evaluation_desc", RouteMeta.build(RouteType.ACTIVITY, EvaluationDescActivity.class, "/eloguence/evaluation/evaluation_desc", "eloguence", new HashMap<String, Integer>() {{put("mEvaluationId", 3); }}, -1, -2147483648));
    // report is paired with 9, the code that also marks courseBean, rechargeBean, mSoundBean and
    // campusBean in the other groups, while qId takes 3.
    atlas.put("/eloguence/evaluation/report", RouteMeta.build(RouteType.ACTIVITY, EvaluationReportActivity.class, "/eloguence/evaluation/report", "eloguence", new HashMap<String, Integer>() {{put("report", 9); put("qId", 3); }}, -1, -2147483648));
    // Both pageTag and detailId are paired with code 8 on this route.
    atlas.put("/eloguence/record", RouteMeta.build(RouteType.ACTIVITY, NewAudioRecordActivity.class, "/eloguence/record", "eloguence", new HashMap<String, Integer>() {{put("pageTag", 8); put("detailId", 8); }}, -1, -2147483648));
    // The path segment is spelled calender while the class is CalendarActivity, so callers must
    // look it up by the path spelling.
    atlas.put("/eloguence/sign_in/calender", RouteMeta.build(RouteType.ACTIVITY, CalendarActivity.class, "/eloguence/sign_in/calender", "eloguence", new HashMap<String, Integer>() {{put("totalDay", 8); }}, -1, -2147483648));
    // At five extras, this route declares more than any other route in these groups: mSoundId and
    // operateIndex take 3, mSignInDate and commentTag take 8, and mSoundBean takes 9.
    atlas.put("/eloguence/sign_in/comment", RouteMeta.build(RouteType.ACTIVITY, NewCommentActivity.class, "/eloguence/sign_in/comment", "eloguence", new HashMap<String, Integer>() {{put("operateIndex", 3); put("mSoundBean", 9); put("mSignInDate", 8); put("commentTag", 8); put("mSoundId", 3); }}, -1, -2147483648));
    // The sign_in and sign_in_weixin routes pass null and declare no extras.
    atlas.put("/eloguence/sign_in/sign_in", RouteMeta.build(RouteType.ACTIVITY, SignInActivity.class, "/eloguence/sign_in/sign_in", "eloguence", null, -1, -2147483648));
    atlas.put("/eloguence/sign_in/sign_in_weixin", RouteMeta.build(RouteType.ACTIVITY, CodeToWeiXinActivity.class, "/eloguence/sign_in/sign_in_weixin", "eloguence", null, -1, -2147483648));
    // sign_inn differs from sign_in by one letter and targets a different activity; its
    // mSignInDate uses the same code 8 as on the comment route.
    atlas.put("/eloguence/sign_in/sign_inn", RouteMeta.build(RouteType.ACTIVITY, NewSignInDescActivity.class, "/eloguence/sign_in/sign_inn", "eloguence", new HashMap<String, Integer>() {{put("mSignInDate", 8); }}, -1, -2147483648));
    // The argue route and the tongue_twister route each declare only id, with code 3.
    atlas.put("/eloguence/training/argue", RouteMeta.build(RouteType.ACTIVITY, NewArgueDescActivity.class, "/eloguence/training/argue", "eloguence", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    atlas.put("/eloguence/training/home", RouteMeta.build(RouteType.ACTIVITY, TrainingHomeActivity.class, "/eloguence/training/home", "eloguence", null, -1, -2147483648));
    // The scene route declares only sceneId, with code 3.
    atlas.put("/eloguence/training/scene", RouteMeta.build(RouteType.ACTIVITY, SceneTrainingActivity.class, "/eloguence/training/scene", "eloguence", new HashMap<String, Integer>() {{put("sceneId", 3); }}, -1, -2147483648));
    atlas.put("/eloguence/training/tongue_twister", RouteMeta.build(RouteType.ACTIVITY, NewTongueTwisterDescActivity.class, "/eloguence/training/tongue_twister", "eloguence", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
  }
}
