package com.daldevel.yunxueyouke.ui.course;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.daldevel.baselibrary.utils.SPUtil;
import com.daldevel.yunxueyouke.AppTestCase;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.app.Constants;
import com.daldevel.yunxueyouke.ui.MainActivity;
import com.daldevel.yunxueyouke.ui.guide.AdActivity;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import static org.robolectric.Shadows.shadowOf;

/** Signs user 1 in, starts the app up to its main screen and opens course screens through their routes. */
public abstract class CourseTestCase extends AppTestCase {

    protected MainActivity main;

    /** Waits as the base does, letting the app's clock run too (refresh animations, timers, the player). */
    @Override
    protected void waitUntil(BooleanSupplier condition) {
        super.waitUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    protected void startApp() throws Exception {
        login("13800000001", "abc123");
        SPUtil.put(Constants.ISFIRST, false);
        server.store.rows("ads").clear();
        launch();
        next(AdActivity.class);
        main = next(MainActivity.class);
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

    /** Text of the latest toast (the app's toasts carry their own view). */
    protected String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString();
    }

    /** Lays the list out so its rows exist, and answers the row at the position. */
    protected View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }
}
