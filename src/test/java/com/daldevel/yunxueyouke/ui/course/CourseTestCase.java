package com.daldevel.yunxueyouke.ui.course;

import android.app.Activity;

import com.alibaba.android.arouter.facade.Postcard;
import com.daldevel.yunxueyouke.AppTestCase;
import com.daldevel.yunxueyouke.ui.MainActivity;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.function.Function;

/** Signs user 1 in, starts the app up to its main screen and opens course screens through their routes. */
public abstract class CourseTestCase extends AppTestCase {

    protected MainActivity main;

    protected void startApp() throws Exception {
        main = launchMain("13800000001");
    }

    /** Opens the route from the main screen as the app does and starts the screen it asks for. */
    protected <T extends Activity> T open(Class<T> screen, String path, Function<Postcard, Postcard> extras) {
        extras.apply(main.getRouter(path)).navigation(main);
        return next(screen);
    }

    protected CourseDetailActivity openDetail(int courseId) {
        CourseDetailActivity detail = open(CourseDetailActivity.class, "/course/detail", p -> p.withString("courseId", String.valueOf(courseId)));
        waitUntil(() -> detail.mCourseBean != null);
        return detail;
    }

    /** Gives user 1 the course, as a claim or a purchase does. */
    protected void own(int courseId) {
        JsonObject row = new JsonObject();
        row.addProperty("uid", 1);
        row.addProperty("course_id", courseId);
        row.addProperty("order_no", "T" + courseId);
        server.store.insert("user_courses", row);
    }

    /** Pulls the list up once it has settled, as the user does to load the next page. */
    protected void loadMore(SmartRefreshLayout layout) {
        waitUntil(() -> layout.getState() == RefreshState.None);
        layout.autoLoadMore();
    }
}
