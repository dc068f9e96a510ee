/*
 * Checks that CommonUtil.compareVersion compares dotted versions segment by segment as integers,
 * and that a newer version stored on the test server makes the main screen show the update dialog
 * with that version.
 */
package com.daldevel.yunxueyouke.uitl;

import android.widget.TextView;

import com.daldevel.yunxueyouke.AppTestCase;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.ui.MainActivity;
import com.daldevel.yunxueyouke.widget.PromptDialogFragment2;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class CommonUtilTest extends AppTestCase {

    @Test
    public void compareVersionComparesSegmentsAsNumbers() {
        // Read as strings "10" would sort before "9", so 1 here proves segments are compared as
        // numbers.
        assertEquals(1, CommonUtil.compareVersion("1.2.10", "1.2.9"));
        assertEquals(-1, CommonUtil.compareVersion("1.0.0", "1.0.1"));
        // A missing third segment counts as 0, so the versions are equal.
        assertEquals(0, CommonUtil.compareVersion("1.0", "1.0.0"));
        // The "-beta" suffix is expected to be ignored, so 2.1.0-beta equals 2.1.0.
        assertEquals(0, CommonUtil.compareVersion("2.1.0-beta", "2.1.0"));
    }

    @Test
    public void aNewerServerVersionPromptsTheUpdate() throws Exception {
        JsonObject version = new JsonObject();
        version.addProperty("version", "1.0.10");
        version.addProperty("min_ver", "1.0.0");
        // Inserted before the launch so the row already exists when the main screen starts.
        server.store.insert("apk_versions", version);
        MainActivity main = launchMain("13800000001");
        // The dialog is shown asynchronously, so the test waits for it to appear under its tag.
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("PromptDialogFragment2") != null);
        PromptDialogFragment2 prompt = (PromptDialogFragment2) main.getSupportFragmentManager().findFragmentByTag("PromptDialogFragment2");
        // The dialog's view exists only once the fragment has been created, so its text view
        // cannot be looked up earlier.
        waitUntil(() -> prompt.getView() != null);
        TextView content = prompt.findViewById(R.id.tv_content);
        assertEquals(main.getString(R.string.found_new_version_s, "v1.0.10"), content.getText().toString());
    }
}
