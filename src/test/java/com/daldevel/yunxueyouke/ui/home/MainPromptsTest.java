/*
 * Covers the dialogs and links the main screen brings up on launch: an update offer when the store
 * holds a newer apk version, a home ad dialog, the city picker on the org tab, and notice links in
 * the home flipper. Rows are seeded in server.store before launchMain, and dialogs are found in
 * the fragment manager by type or by tag. While the update offer is up, the ad dialog is not
 * shown, and an ignored version is remembered across launches.
 */
package com.daldevel.yunxueyouke.ui.home;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ViewFlipper;

import com.daldevel.baselibrary.utils.SPUtil;
import com.daldevel.stubserver.ApiError;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.ui.MainActivity;
import com.daldevel.yunxueyouke.ui.course.CourseDetailActivity;
import com.daldevel.yunxueyouke.ui.datacenter.DataDetailActivity;
import com.daldevel.yunxueyouke.ui.eloquence.training.NewArgueDescActivity;
import com.daldevel.yunxueyouke.ui.me.CouponActivity;
import com.daldevel.yunxueyouke.ui.org.OrgDetailActivity;
import com.daldevel.yunxueyouke.widget.AdDialog;
import com.daldevel.yunxueyouke.widget.PromptDialogFragment2;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class MainPromptsTest extends HomeTestCase {

    @Test
    public void aNewerVersionIsOfferedAndConfirmOpensTheMarket() throws Exception {
        addVersion("1.1.0");
        MainActivity main = launchMain("13800000001");
        PromptDialogFragment2 prompt = shownDialog(main, PromptDialogFragment2.class);
        // The dialog shows the version with a v prefix, formatted into found_new_version_s.
        assertEquals(String.format(main.getString(R.string.found_new_version_s), "v1.1.0"), text(prompt.getView(), R.id.tv_content));
        assertNull(dialog(main, AdDialog.class));
        prompt.getView().findViewById(R.id.tv_positive).performClick();
        // Confirming opens the market page for this app's own package.
        assertEquals("market://details?id=" + main.getPackageName(), startedIntent().getDataString());
    }

    @Test
    public void anIgnoredVersionIsNotOfferedAgain() throws Exception {
        addVersion("1.1.0");
        MainActivity main = launchMain("13800000001");
        shownDialog(main, PromptDialogFragment2.class).getView().findViewById(R.id.tv_negative).performClick();
        // Cancelling stores the offered version under Ignore_Update; the second launch finds it
        // there and offers nothing.
        assertEquals("1.1.0", SPUtil.get("Ignore_Update", ""));
        // closeMain ends the first main screen before launchMain starts another and replaces the
        // controller.
        closeMain();
        MainActivity again = launchMain("13800000001");
        // The pause lets the second launch's replies arrive, so the absence below is checked after
        // the version reply rather than before it.
        idleFor(1000);
        assertNull(dialog(again, PromptDialogFragment2.class));
    }

    @Test
    public void theHomeAdOpensItsLink() throws Exception {
        MainActivity main = launchMain("13800000001");
        AdDialog ad = shownDialog(main, AdDialog.class);
        ad.getView().findViewById(R.id.iv_ad).performClick();
        // The seeded home ad links to the coupon screen with the receive option on, and the dialog
        // closes after the tap.
        assertExtra(nextIntent(CouponActivity.class), "isShowReceive", true);
        waitUntil(() -> dialog(main, AdDialog.class) == null);
    }

    @Test
    public void aPickedCityIsSavedAndTheOrgPageReloadsForIt() throws Exception {
        List<String> cities = new ArrayList<>();
        // Each org request records its city and then fails with 404, so the test can see which
        // city was asked for.
        server.on("brand/recommend", r -> {
            cities.add(r.str("city"));
            throw new ApiError(404, "暂无数据");
        });
        MainActivity main = launchMain("13800000001");
        main.findViewById(R.id.rb_org).performClick();
        main.findViewById(R.id.tv_city).performClick();
        DialogFragment picker = shownDialog(main, DialogFragment.class, "CityPicker");
        ListView cityList = findList(picker.getDialog().getWindow().getDecorView());
        // Position 2 of the picker's list is 上海; performItemClick is passed that view, its
        // position and its id.
        assertEquals("上海", cityList.getItemAtPosition(2));
        cityList.performItemClick(cityList.getChildAt(2), 2, 2);
        assertEquals("上海", text(main, R.id.tv_city));
        assertEquals("上海", SPUtil.get("location_city", ""));
        idleFor(1000);
        // After the pick, a request for the new city must arrive.
        waitUntil(() -> cities.contains("上海"));
    }

    @Test
    public void noticeLinksOpenTheScreensTheyNameAndUnknownOnesNothing() throws Exception {
        // Each row holds module, detail_id, expected activity, extra key and extra value; the
        // value's type matters, since assertExtra compares with equals and an int 2 is not the
        // String "2". The last module is unknown and must start nothing.
        Object[][] links = {
                {"m_course", "1", CourseDetailActivity.class, "courseId", "1"},
                {"m_brand", "2", OrgDetailActivity.class, "orgId", 2},
                {"m_art_center", "3", DataDetailActivity.class, "id", 3},
                {"m_argue", "1", NewArgueDescActivity.class, "id", 1},
                {"m_unknown", "1", null, null, null}};
        for (int i = 0; i < links.length; i++) {
            JsonObject notice = new JsonObject();
            notice.addProperty("uid", 0);
            notice.addProperty("type", 1);
            notice.addProperty("title", "notice " + i);
            notice.addProperty("module", (String) links[i][0]);
            notice.addProperty("detail_id", (String) links[i][1]);
            // The day runs 9, 8, 7, 6, 5 as i grows, so row 0 is the newest; the loop below
            // expects flipper child i to be link i, which holds when notices are listed newest
            // first.
            notice.addProperty("create_time", "2024-05-0" + (9 - i) + " 08:00:00");
            server.store.insert("messages", notice);
        }
        launchMain("13800000001");
        ViewFlipper notices = HomeFragment2.getInstance().getView().findViewById(R.id.mViewFlipper);
        waitUntil(() -> notices.getChildCount() == 5);
        for (int i = 0; i < links.length; i++) {
            notices.setDisplayedChild(i);
            notices.performClick();
            if (links[i][2] == null) {
                waitUntil(() -> true);
                // For the unknown module no activity was started at all.
                assertNull(startedIntent());
            } else {
                @SuppressWarnings("unchecked")
                Intent intent = nextIntent((Class<? extends android.app.Activity>) links[i][2]);
                assertExtra(intent, (String) links[i][3], links[i][4]);
            }
        }
    }

    private void addVersion(String version) {
        JsonObject row = new JsonObject();
        row.addProperty("version", version);
        row.addProperty("min_ver", "1.0.0");
        server.store.insert("apk_versions", row);
    }

    private <T extends DialogFragment> T shownDialog(MainActivity main, Class<T> type, String tag) {
        // type.isInstance is false for null, so the wait also covers a tag that isn't there yet.
        waitUntil(() -> type.isInstance(main.getSupportFragmentManager().findFragmentByTag(tag)));
        return type.cast(main.getSupportFragmentManager().findFragmentByTag(tag));
    }

    /**
     * Depth-first search of the dialog's view tree; the first ListView met is returned, or null if
     * there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
