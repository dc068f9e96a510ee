/*
 * Tests the organisation screens. These cover the school list as location, permissions and the
 * city choice shape it, the school detail with its campuses, courses, teachers, banners and news,
 * and the booking form. BeijingGeocoder is a Robolectric shadow used by one test, so every
 * location resolves to Beijing. The helpers walk view trees directly: find collects the views of a
 * type, listsOfLatestDialog and pick drive the column pickers shown in dialogs, and clickRow lays
 * out a RecyclerView so that the row to tap exists. detail and booking open the first school the
 * way a server module link would, and later tests build on them.
 */
package com.daldevel.yunxueyouke.ui.org;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daldevel.yunxueyouke.AppTestCase;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.CampusBean;
import com.daldevel.yunxueyouke.bean.CourseBean;
import com.daldevel.yunxueyouke.bean.OrgBean;
import com.daldevel.yunxueyouke.player.PlayActivity;
import com.daldevel.yunxueyouke.ui.MainActivity;
import com.daldevel.yunxueyouke.ui.ModuleJumpHelper;
import com.daldevel.yunxueyouke.ui.web.ActivityDetailActivity;
import com.daldevel.yunxueyouke.ui.web.WebActivity;
import com.google.gson.JsonObject;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrgTest extends AppTestCase {

    /** The device's geocoder: every point lies in Beijing. */
    @Implements(Geocoder.class)
    public static class BeijingGeocoder {
        @Implementation
        protected static boolean isPresent() {
            // Answering true makes any check for a geocoder find one, so it gets used.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Every call returns one address with Beijing as both province and locality, whatever
            // coordinates or maxResults it is given.
            Address address = new Address(Locale.CHINA);
            address.setAdminArea("北京市");
            address.setLocality("北京市");
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = BeijingGeocoder.class)
    public void locatedCityListsItsOrganisationsNearestFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With both location permissions granted ahead of time, no permission request gets in the
        // way of the list load.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.98);
        fix.setLongitude(116.33);
        fix.setTime(System.currentTimeMillis());
        // The simulated GPS location at 39.98, 116.33 is what the app can read as the current
        // position.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        MainActivity main = launchMain("13800000001");
        main.openActivity("/org/org");
        OrgActivity org = next(OrgActivity.class);
        BaseQuickAdapter<?, ?> list = adapter(org, R.id.mRecyclerView);
        waitUntil(() -> !list.getData().isEmpty());
        // both Beijing schools (the Shanghai one is left out), the nearer first, with their distances
        assertEquals(Arrays.asList("博学教师培训", "启航教育"), names(list));
        // The nearest school's distance is the text 2.0, taken from the loaded data.
        assertEquals("2.0", ((OrgBean) list.getData().get(0)).getDist());
        // The city label shows the short name, not the geocoder's full locality.
        assertEquals("北京", ((TextView) main.findViewById(R.id.tv_city)).getText().toString());
    }

    @Test
    public void orgPageWithoutLocationAsksForIt() throws Exception {
        launchMain("13800000001").openActivity("/org/org");
        OrgActivity org = next(OrgActivity.class);
        // No permission is granted here, and the request is made after the screen opens, so the
        // test waits for it.
        waitUntil(() -> shadowOf(org).getLastRequestedPermission() != null);
        assertTrue(Arrays.asList(shadowOf(org).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    @Test
    public void deniedLocationStillLoadsAndACityWithoutOrganisationsShowsTheEmptyView() throws Exception {
        MainActivity main = launchMain("13800000001");
        main.findViewById(R.id.rb_org).performClick();
        waitUntil(() -> shadowOf(main).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Every requested permission is answered PERMISSION_DENIED, and the result goes straight
        // to main.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        // The list lives in the org tab's fragment. get throws if no OrgFragment is attached,
        // which fails the test.
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof OrgFragment).findFirst().get().getView();
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) tab.findViewById(R.id.mRecyclerView)).getAdapter();
        waitUntil(() -> !list.getData().isEmpty());
        // no coordinates and no city: the category's schools of every city, the recommended one first
        assertEquals(Arrays.asList("启航教育", "博学教师培训", "申城教师学堂"), names(list));
        // This list has no location, so it comes with the recommend_org toast.
        assertEquals(main.getString(R.string.recommend_org), toastText());

        // time passes while the list is read: the pull-to-refresh header finishes going back
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main.findViewById(R.id.tv_city).performClick();
        // the hot cities follow the located row: Beijing, Shanghai, Guangzhou
        listsOfLatestDialog().get(0).performItemClick(null, 3, 3);
        // An item count of 1 with empty data means only the empty view is in the adapter.
        waitUntil(() -> list.getItemCount() == 1 && list.getData().isEmpty());
        assertEquals("广州", ((TextView) main.findViewById(R.id.tv_city)).getText().toString());
        assertEquals(BaseQuickAdapter.EMPTY_VIEW, list.getItemViewType(0));
    }

    @Test
    public void detailShowsCampusesCoursesTeachersAndNews() throws Exception {
        OrgDetailActivity detail = detail();
        // Campuses and courses must keep the order the server lists them in.
        assertEquals(Arrays.asList("海淀校区", "朝阳校区"), titles(adapter(detail, R.id.mCampusRecyclerView)));
        assertEquals(Arrays.asList("教资笔试周末班", "教育知识冲刺班"), titles(adapter(detail, R.id.mCourserRecyclerView)));
        assertEquals(1, adapter(detail, R.id.mTeacherRecyclerView).getData().size());
        assertEquals(2, adapter(detail, R.id.mBannerRecyclerView).getData().size());
        assertTrue(texts(detail.findViewById(R.id.mViewFlipper)).contains("春季班招生中"));
        detail.findViewById(R.id.mViewFlipper).performClick();
        // Tapping the news flipper opens the web page for news item 1, with type 0.
        Intent news = nextIntent(WebActivity.class);
        assertEquals(0, news.getIntExtra("type", -1));
        assertEquals(1, news.getIntExtra("id", -1));
    }

    @Test
    public void campusOpensTheMapCentredOnIt() throws Exception {
        OrgDetailActivity detail = detail();
        // Campus row 1 is the second campus, and the map must centre on its coordinates at zoom
        // 16.
        clickRow(detail, R.id.mCampusRecyclerView, 1);
        AMapActivity map = next(AMapActivity.class);
        // The MapView is the first child added to ll_map.
        MapView mapView = (MapView) ((ViewGroup) map.findViewById(R.id.ll_map)).getChildAt(0);
        LatLng target = mapView.getMap().getCameraPosition().target;
        assertEquals(39.91, target.latitude, 1e-5);
        assertEquals(116.46, target.longitude, 1e-5);
        assertEquals(16f, mapView.getMap().getCameraPosition().zoom, 0);
    }

    @Test
    public void bannerVideoPlaysInThePlayer() throws Exception {
        OrgDetailActivity detail = detail();
        clickRow(detail, R.id.mBannerRecyclerView, 1);
        PlayActivity play = next(PlayActivity.class);
        // The player is given the banner image's URL with its .png ending swapped for .mp4.
        assertEquals(server.imageUrl("brand1_video").replace(".png", ".mp4"), play.getIntent().getStringExtra("vedioUrl"));
        GSYBaseVideoPlayer player = play.findViewById(R.id.mSamplePlayer);
        // the start button: the visible control besides back and fullscreen
        find(player, View.class).stream().filter(v -> v.hasOnClickListeners() && v.getVisibility() == View.VISIBLE
                && v != player.getBackButton() && v != player.getFullscreenButton()).findFirst().get().performClick();
        // The start tap puts the player in the playing state. Back resets it to normal and
        // finishes the screen.
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
        player.getBackButton().performClick();
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_NORMAL, player.getCurrentState());
        assertTrue(play.isFinishing());
    }

    @Test
    public void offlineClassShowsItsContentAndOffersCallAndBooking() throws Exception {
        OrgDetailActivity detail = detail();
        // Course row 0 opens the offline course detail. Its WebView is added to ll_webview only
        // after the detail loads.
        clickRow(detail, R.id.mCourserRecyclerView, 0);
        OfflineCourseDetailActivity course = next(OfflineCourseDetailActivity.class);
        ViewGroup web = course.findViewById(R.id.ll_webview);
        waitUntil(() -> web.getChildCount() > 0);
        assertTrue(shadowOf((android.webkit.WebView) web.getChildAt(0)).getLastLoadDataWithBaseURL().data.contains("周末上课"));
        course.findViewById(R.id.tv_call).performClick();
        // The call button shows PromptDialogFragment2 with the school's phone number.
        assertTrue(dialogText(course, "PromptDialogFragment2").contains("010-00000001"));
        course.findViewById(R.id.btn_confirm).performClick();
        Intent booking = nextIntent(ReservationActivityDialog.class);
        assertEquals(3, booking.getIntExtra("pageType", 0));
        // Booking from a course sends pageType 3 and that course's id as keyId.
        assertEquals(1, booking.getIntExtra("keyId", 0));
    }

    @Test
    public void activityShowsItsContentAndACallWithoutPhoneSaysSo() throws Exception {
        MainActivity main = launchMain("13800000001");
        // The m_active link with id 1 opens the activity detail, which has no phone number, so
        // calling gives no_phone.
        ModuleJumpHelper.moduleRedirect(main, ModuleJumpHelper.TYPE_APP_MODULE, "m_active", "1");
        ActivityDetailActivity activity = next(ActivityDetailActivity.class);
        ViewGroup web = activity.findViewById(R.id.ll_webview);
        waitUntil(() -> web.getChildCount() > 0);
        assertTrue(shadowOf((android.webkit.WebView) web.getChildAt(0)).getLastLoadDataWithBaseURL().data.contains("免费试听"));
        activity.findViewById(R.id.tv_call).performClick();
        assertEquals(activity.getString(R.string.no_phone), toastText());
        activity.findViewById(R.id.btn_confirm).performClick();
        assertEquals(2, nextIntent(ReservationActivityDialog.class).getIntExtra("pageType", 0));
    }

    @Test
    public void bookingStoresNameMobileCourseAndArea() throws Exception {
        ReservationActivityDialog booking = booking();
        // The phone field is filled in from the logged-in user's mobile.
        assertEquals("13800000001", ((EditText) booking.findViewById(R.id.edt_phone)).getText().toString());
        ((EditText) booking.findViewById(R.id.edt_name)).setText("张三");
        booking.findViewById(R.id.tv_cate).performClick();
        pick(0);
        booking.findViewById(R.id.tv_area).performClick();
        // One row is picked in each of the three area columns: province, city and district. The
        // label shows their names joined together.
        pick(0, 0, 3);
        assertEquals("北京市北京市海淀区", ((TextView) booking.findViewById(R.id.tv_area)).getText().toString());
        booking.findViewById(R.id.btn_confirm).performClick();
        waitUntil(booking::isFinishing);
        JsonObject stored = server.store.rows("reservations").get(0);
        assertEquals("张三", stored.get("uname").getAsString());
        assertEquals("13800000001", stored.get("mobile").getAsString());
        assertEquals("综合素质", stored.get("course_name").getAsString());
        assertEquals("北京市北京市海淀区", stored.get("city_area").getAsString());
        // Booking from the school detail stores page_type 1 with the school's id, 1, as key_id.
        assertEquals(1, stored.get("page_type").getAsInt());
        assertEquals(1, stored.get("key_id").getAsInt());
        assertEquals(booking.getString(R.string.reservation_sueccess), toastText());
    }

    @Test
    public void bookingWithoutNameOrBranchSchoolIsNotSent() throws Exception {
        ReservationActivityDialog booking = booking();
        booking.findViewById(R.id.tv_cate).performClick();
        pick(0);
        // the picker opens on Guangzhou, where the category has no branch school: consulting is offered instead
        booking.findViewById(R.id.tv_area).performClick();
        // With no rows given, pick only confirms whatever the picker opened on.
        pick();
        assertTrue(dialogText(booking, "ObtainFileDialog").contains("该城市暂无分校"));
        ((DialogFragment) booking.getSupportFragmentManager().findFragmentByTag("ObtainFileDialog")).dismiss();
        booking.findViewById(R.id.btn_confirm).performClick();
        // Confirming with no branch school chosen shows the consulting dialog again instead of
        // sending.
        assertTrue(dialogText(booking, "ObtainFileDialog").contains("qihang_online"));
        ((DialogFragment) booking.getSupportFragmentManager().findFragmentByTag("ObtainFileDialog")).dismiss();
        booking.findViewById(R.id.tv_area).performClick();
        // Now an area is chosen but the name is still empty, so confirming gives input_necessary.
        pick(0, 0, 0);
        booking.findViewById(R.id.btn_confirm).performClick();
        assertEquals(booking.getString(R.string.input_necessary), toastText());
        // This condition always holds, so the call only lets the waiting helper run once before
        // the store is checked.
        waitUntil(() -> true);
        assertTrue(server.store.rows("reservations").isEmpty());
        assertFalse(booking.isFinishing());
    }

    /** The detail of the first school, opened as a server link to it opens it. */
    private OrgDetailActivity detail() throws Exception {
        MainActivity main = launchMain("13800000001");
        // The m_brand link with id 1 opens that school's detail. Campuses are the first list the
        // tests wait on.
        ModuleJumpHelper.moduleRedirect(main, ModuleJumpHelper.TYPE_APP_MODULE, "m_brand", "1");
        OrgDetailActivity detail = next(OrgDetailActivity.class);
        waitUntil(() -> !adapter(detail, R.id.mCampusRecyclerView).getData().isEmpty());
        return detail;
    }

    private ReservationActivityDialog booking() throws Exception {
        OrgDetailActivity detail = detail();
        // The detail's confirm button opens the booking form for the school.
        detail.findViewById(R.id.btn_confirm).performClick();
        return next(ReservationActivityDialog.class);
    }

    private static BaseQuickAdapter<?, ?> adapter(Activity activity, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(id)).getAdapter();
    }

    private static List<String> names(BaseQuickAdapter<?, ?> adapter) {
        List<String> names = new ArrayList<>();
        for (Object org : adapter.getData()) {
            names.add(((OrgBean) org).getBrand_name());
        }
        return names;
    }

    private static List<String> titles(BaseQuickAdapter<?, ?> adapter) {
        List<String> titles = new ArrayList<>();
        for (Object item : adapter.getData()) {
            // Only campus and course items are expected here; any other item type throws
            // ClassCastException.
            titles.add(item instanceof CampusBean ? ((CampusBean) item).getTitle() : ((CourseBean) item).getTitle());
        }
        return titles;
    }

    /** Lays the list out and taps its row. */
    private void clickRow(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Without a measure and layout pass, no row view exists, and findViewByPosition would
        // return null. The list is 1080 wide and at most 1920 high.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.getLayoutManager().findViewByPosition(position).performClick();
    }

    /** Taps the given rows of the open picker's columns, then its confirm. */
    private List<ListView> listsOfLatestDialog() {
        // The helper waits for a showing dialog that holds at least one ListView. It returns all
        // of them in the order find visits them, and pick treats list i as column i.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).isEmpty());
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
    }

    private void pick(int... rows) {
        List<ListView> columns = listsOfLatestDialog();
        // The picker is captured before any click, since confirming may show another dialog and
        // change which one is latest.
        Dialog picker = ShadowDialog.getLatestDialog();
        for (int i = 0; i < rows.length; i++) {
            // Each row number is passed as both the position and the id of the item click.
            columns.get(i).performItemClick(null, rows[i], rows[i]);
        }
        for (TextView button : find(picker.getWindow().getDecorView(), TextView.class)) {
            // Every TextView carrying the confirm label is clicked, whichever view in the dialog
            // it is.
            if ("确定".contentEquals(button.getText())) {
                button.performClick();
            }
        }
        // until the request the choice starts has its answer
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private String dialogText(FragmentActivity activity, String tag) {
        // The fragment must exist and have created its view before its texts can be read.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return texts(activity.getSupportFragmentManager().findFragmentByTag(tag).getView());
    }

    private static String texts(View view) {
        // Every TextView at any depth is collected, each followed by a newline, so callers can
        // check for a fragment with contains.
        StringBuilder text = new StringBuilder();
        for (TextView textView : find(view, TextView.class)) {
            text.append(textView.getText()).append('\n');
        }
        return text.toString();
    }

    private static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        // The root view itself counts if it matches. Children are searched depth-first in child
        // order.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }
}
