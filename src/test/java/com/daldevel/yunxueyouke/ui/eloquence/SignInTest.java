/*
 * Exercises the daily sign-in: recording and submitting today's task, the calendar that marks
 * signed days and picks the day shown, and playback switching between the teacher's example and
 * other recordings. openSignIn waits for today's task title, and openCalendar opens the calendar
 * from the toolbar title. tapDay touches a day cell on the calendar's visible month page, after
 * which the calendar closes and the description screen shows that day.
 */
package com.daldevel.yunxueyouke.ui.eloquence;

import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.daldevel.baselibrary.utils.DateUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.player.AudioPlayerManager;
import com.daldevel.yunxueyouke.ui.eloquence.signin.CalendarActivity;
import com.daldevel.yunxueyouke.ui.eloquence.signin.NewSignInDescActivity;
import com.daldevel.yunxueyouke.ui.eloquence.signin.SignInActivity;
import com.google.gson.JsonObject;
import com.haibin.calendarview.CalendarView;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SignInTest extends EloquenceTestCase {

    /**
     * Formatted with the app's DateUtil, so it compares directly with the detail_id the store
     * keeps and, with its dashes removed, with the calendar's mark keys.
     */
    private final String today = DateUtil.getDay(System.currentTimeMillis());

    @Test
    public void todaysRecordingIsStoredListedAndMarkedOnTheCalendar() throws Exception {
        NewSignInDescActivity desc = openSignIn();
        Button enter = desc.findViewById(R.id.btn_enter);
        assertTrue(enter.isEnabled());
        enter.performClick();
        NewAudioRecordActivity recorder = next(NewAudioRecordActivity.class);
        waitUntil(() -> shows(recorder.findViewById(R.id.ll_content), "一分钟自我介绍"));
        recorder.findViewById(R.id.btn_submit).performClick();
        // Submitting before anything is recorded is refused.
        assertEquals(recorder.getString(R.string.please_record_first), toastText());
        record(recorder, 8);
        // the teacher's example gives way to the user's own recording
        CheckBox example = recorder.findViewById(R.id.cb_example_play);
        // Starting the example and then the user's own playback must stop the example: its box
        // unchecks while the shared player keeps playing.
        example.performClick();
        recorder.findViewById(R.id.gif_record_play).performClick();
        assertFalse(example.isChecked());
        assertTrue(AudioPlayerManager.getInstance().isPlaying());
        ((EditText) recorder.findViewById(R.id.edt_remark)).setText("今天介绍了我的名字和爱好。");
        recorder.findViewById(R.id.btn_submit).performClick();
        answerPrompt(true);
        waitUntil(recorder::isFinishing);
        assertEquals(recorder.getString(R.string.sign_in_successed), toastText());
        // Three sounds are seeded, so the new one is at index 3, and its stored length equals the
        // 8 s recorded.
        JsonObject stored = server.store.rows("eloquence_sounds").get(3);
        assertEquals(today, stored.get("detail_id").getAsString());
        assertEquals(8, stored.get("media_len").getAsInt());

        CalendarActivity calendar = openCalendar(desc);
        // Calendar marks are keyed by the date without dashes, so waiting for today's key shows
        // that the new sign-in reached the calendar.
        waitUntil(() -> marks(calendar).containsKey(today.replace("-", "")));
        tapDay(calendar, Calendar.getInstance());
        waitUntil(() -> shows(desc.findViewById(R.id.mRecyclerView), "今天介绍了我的名字和爱好。"));
        // Back on today, the enter button shows the already-signed label and is disabled.
        assertEquals(desc.getString(R.string.already_sign_in2), enter.getText().toString());
        assertFalse(enter.isEnabled());
    }

    @Test
    public void signingInReloadsThePageWithoutAPull() throws Exception {
        NewSignInDescActivity desc = openSignIn();
        desc.findViewById(R.id.btn_enter).performClick();
        NewAudioRecordActivity recorder = next(NewAudioRecordActivity.class);
        record(recorder, 8);
        ((EditText) recorder.findViewById(R.id.edt_remark)).setText("今天介绍了我的名字和爱好。");
        recorder.findViewById(R.id.btn_submit).performClick();
        answerPrompt(true);
        waitUntil(recorder::isFinishing);
        waitUntil(() -> shows(desc.findViewById(R.id.mRecyclerView), "今天介绍了我的名字和爱好。"));
        // The test makes no pull before this check, so the description screen has to refresh on
        // its own after the recorder closes.
        assertEquals(desc.getString(R.string.already_sign_in2), text(desc, R.id.btn_enter));
    }

    @Test
    public void aFutureDayShowsNotYetAndLoadsNothing() {
        NewSignInDescActivity desc = openSignIn();
        pickNextMonth(desc);
        // A day in the future hides both the enter button and the task content.
        assertEquals(View.GONE, desc.findViewById(R.id.btn_enter).getVisibility());
        assertEquals(View.GONE, desc.findViewById(R.id.ll_content).getVisibility());
    }

    @Test
    public void goingBackFromAFutureDayToTodayOffersSignInAgain() {
        NewSignInDescActivity desc = openSignIn();
        pickNextMonth(desc);
        tapDay(openCalendar(desc), Calendar.getInstance());
        // Picking today again brings back the content and the enter button.
        waitUntil(() -> desc.findViewById(R.id.ll_content).isShown());
        assertTrue(desc.findViewById(R.id.btn_enter).isShown());
    }

    /** Picks the first day of next month on the calendar. */
    private void pickNextMonth(NewSignInDescActivity desc) {
        CalendarActivity calendar = openCalendar(desc);
        calendar.findViewById(R.id.iv_right).performClick();
        // Day 1 of next month, matching the page that iv_right moved to.
        Calendar nextMonth = Calendar.getInstance();
        nextMonth.add(Calendar.MONTH, 1);
        nextMonth.set(Calendar.DAY_OF_MONTH, 1);
        tapDay(calendar, nextMonth);
        waitUntil(() -> desc.findViewById(R.id.tv_not_yet).isShown());
    }

    @Test
    public void signInHomeOpensOnTodaysTask() throws Exception {
        // A copy of the first seeded sound, moved to user 1 and to today, gives today one listed
        // recording from a user other than the teacher.
        JsonObject sound = server.store.rows("eloquence_sounds").get(0).deepCopy();
        sound.addProperty("uid", 1);
        sound.addProperty("detail_id", today);
        server.store.insert("eloquence_sounds", sound);
        SignInActivity signIn = open(route("/eloguence/sign_in/sign_in"), SignInActivity.class);
        waitUntil(() -> shows(signIn.getWindow().getDecorView(), "一分钟自我介绍"));
        assertTrue(signIn.findViewById(R.id.btn_submit).isEnabled());
        // The title's count comes from loaded data, so it is polled rather than read once.
        waitUntil(() -> signIn.getToolbar().getTitleTextView().getText().toString()
                .equals(String.format(signIn.getString(R.string.signin_total_d), 1)));
        // the teacher's example gives way to a listed recording, and then to the user's own
        CheckBox example = signIn.findViewById(R.id.cb_example_play);
        example.performClick();
        waitUntil(() -> listIn(signIn.findViewById(R.id.mRecyclerView)) != null);
        // Playing a listed recording must stop the example.
        listIn(signIn.findViewById(R.id.mRecyclerView)).getChildAt(0).findViewById(R.id.ll_audio).performClick();
        assertFalse(example.isChecked());
        assertTrue(signIn.getRecordHelper().isPlaying());
        // After recording, the user's own playback must likewise stop the example.
        record(signIn, 6);
        example.performClick();
        signIn.findViewById(R.id.gif_record_play).performClick();
        assertFalse(example.isChecked());
        assertTrue(signIn.getRecordHelper().isPlaying());
    }

    private NewSignInDescActivity openSignIn() {
        NewSignInDescActivity desc = open(route("/eloguence/sign_in/sign_inn"), NewSignInDescActivity.class);
        waitUntil(() -> ((TextView) desc.findViewById(R.id.tv_title)).getText().toString().equals("一分钟自我介绍"));
        return desc;
    }

    private CalendarActivity openCalendar(NewSignInDescActivity desc) {
        desc.getToolbar().getTitleTextView().performClick();
        return next(CalendarActivity.class);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, ?> marks(CalendarActivity calendar) {
        // mSchemeDates is a private field of CalendarView and is read by reflection; any lookup
        // failure becomes an AssertionError, so the calling test fails with its cause.
        try {
            Field field = CalendarView.class.getDeclaredField("mSchemeDates");
            field.setAccessible(true);
            return (Map<String, ?>) field.get(calendar.findViewById(R.id.calendar_view));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the day on the month page the calendar shows (a 7 x 6 grid starting on Sunday). */
    private void tapDay(CalendarActivity calendar, Calendar day) {
        ViewPager months = ((CalendarView) calendar.findViewById(R.id.calendar_view)).getMonthViewPager();
        // A one-slot array lets the lambda below hand the found page back out.
        View[] page = new View[1];
        waitUntil(() -> {
            months.computeScroll(); // the host's drawing, which moves a scrolling pager on
            for (int i = 0; i < months.getChildCount(); i++) {
                View child = months.getChildAt(i);
                // The visible page is the laid-out child whose left edge equals the pager's scroll
                // offset; while a scroll is still running, no child matches and the wait repeats.
                if (child.getWidth() > 0 && months.getScrollX() == child.getLeft()) {
                    page[0] = child;
                }
            }
            return page[0] != null;
        });
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // The cell index counts the blank cells before the 1st (DAY_OF_WEEK is 1 for Sunday) plus
        // the days before the target; for a month starting on a Tuesday (3) and day 10, it is 2 +
        // 9 = 11.
        int index = first.get(Calendar.DAY_OF_WEEK) - 1 + day.get(Calendar.DAY_OF_MONTH) - 1;
        // Index 11 lands in column 11 % 7 = 4 and row 11 / 7 = 1, so the touch goes to the centre
        // of that cell, 4.5 cell widths and 1.5 cell heights from the page's corner.
        float x = (index % 7 + 0.5f) * page[0].getWidth() / 7f;
        float y = (index / 7 + 0.5f) * page[0].getHeight() / 6f;
        // Only an ACTION_UP is dispatched at the cell, and the test then waits for the calendar
        // screen to close.
        page[0].dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        waitUntil(calendar::isFinishing);
    }
}
