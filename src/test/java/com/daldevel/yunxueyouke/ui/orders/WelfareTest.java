/*
 * Tests redeeming a gift code on the welfare screen. An empty code gets a hint toast. A valid
 * code, once the prompt is confirmed, grants a course that the award dialog names and clears the
 * field. Using the same code again is refused with no second course. The record screen then lists
 * the exchange.
 */
package com.daldevel.yunxueyouke.ui.orders;

import android.widget.EditText;

import com.daldevel.stubserver.Store;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.ui.me.UserRecordActivity;
import com.daldevel.yunxueyouke.ui.me.WelfareActivity;
import com.daldevel.yunxueyouke.widget.AwardDialog;
import com.daldevel.yunxueyouke.widget.PromptDialogFragment2;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WelfareTest extends OrderTestCase {

    /**
     * Confirming asks first, so the prompt has to be answered before anything is sent.
     */
    private void confirm(WelfareActivity page) {
        page.findViewById(R.id.tv_confirm).performClick();
        answerPrompt(true);
    }

    @Test
    public void aGiftCodeIsRedeemedOnceAndShowsInTheExchangeRecords() {
        login("13800000001", "abc123");
        WelfareActivity page = open(route("/me/felfare"), WelfareActivity.class);
        // With the field empty, confirming gives the input_welfare_code toast at once, with no
        // prompt.
        assertEquals(page.getString(R.string.input_welfare_code), clickForToast(page.findViewById(R.id.tv_confirm)));
        EditText code = page.findViewById(R.id.edt_code);
        code.setText("GIFT1001");
        confirm(page);
        AwardDialog award = shownDialog(page, AwardDialog.class);
        assertEquals("兑换成功，获得课程《综合素质精讲》", texts(award.getView().findViewById(R.id.tv_content)));
        assertEquals("", code.getText().toString());
        // Course 1 is granted. The later size check proves a refused code adds nothing to it.
        assertEquals(1, Store.number(server.store.rows("user_courses").get(0), "course_id"));
        code.setText("GIFT1001");
        page.findViewById(R.id.tv_confirm).performClick();
        // The prompt is accepted through clickForToast so the server's refusal toast can be read.
        assertEquals("该兑换码已被使用", clickForToast(shownDialog(page, PromptDialogFragment2.class).getView().findViewById(R.id.tv_positive)));
        assertEquals(1, server.store.rows("user_courses").size());
        page.getToolbar().getRightTextView().performClick();
        UserRecordActivity records = next(UserRecordActivity.class);
        String row = texts(row(records.findViewById(R.id.mRecyclerView), 0));
        assertTrue(row, row.contains("课程兑换") && row.contains("《综合素质精讲》课程"));
    }
}
