/*
 * Registers the five activity routes of the "practice" group into ARouter's route map, which the
 * root table reaches through the group name "practice". Each entry maps a path to a RouteMeta
 * holding the target activity, the same path, its group, and a map from each extra the activity
 * expects to a type code. @Autowired injection in BaseActivity.onCreate reads the extras named in
 * that map. Several screens share extras such as pageType, nodeId and subjectTitle, so one set of
 * extras can be passed on from screen to screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.daldevel.yunxueyouke.ui.practice.AnswerCardActivity;
import com.daldevel.yunxueyouke.ui.practice.PastExamActivity;
import com.daldevel.yunxueyouke.ui.practice.PracticeActivity;
import com.daldevel.yunxueyouke.ui.practice.PracticeSubjectActivity;
import com.daldevel.yunxueyouke.ui.practice.ReportActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$practice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The answer card takes the five extras; report adds "report" and drops "sn". Every route here
    // ends with the same two values, -1 and -2147483648.
    atlas.put("/practice/answer_card", RouteMeta.build(RouteType.ACTIVITY, AnswerCardActivity.class, "/practice/answer_card", "practice", new HashMap<String, Integer>() {{put("pageType", 3); put("timeRecord", 8); put("subjectTitle", 8); put("nodeId", 3); put("sn", 8); }}, -1, -2147483648));
    atlas.put("/practice/past_exam", RouteMeta.build(RouteType.ACTIVITY, PastExamActivity.class, "/practice/past_exam", "practice", new HashMap<String, Integer>() {{put("cateTitle", 8); put("courseCateId", 3); put("isWrongSet", 0); }}, -1, -2147483648));
    atlas.put("/practice/practice", RouteMeta.build(RouteType.ACTIVITY, PracticeActivity.class, "/practice/practice", "practice", new HashMap<String, Integer>() {{put("subjectTitle", 8); put("pageType", 3); put("nodeId", 3); }}, -1, -2147483648));
    atlas.put("/practice/report", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/practice/report", "practice", new HashMap<String, Integer>() {{put("report", 10); put("timeRecord", 8); put("subjectTitle", 8); put("nodeId", 3); put("pageType", 3); }}, -1, -2147483648));
    atlas.put("/practice/subject", RouteMeta.build(RouteType.ACTIVITY, PracticeSubjectActivity.class, "/practice/subject", "practice", new HashMap<String, Integer>() {{put("pageType", 3); put("courseCateId", 3); put("cateTitle", 8); }}, -1, -2147483648));
  }
}
