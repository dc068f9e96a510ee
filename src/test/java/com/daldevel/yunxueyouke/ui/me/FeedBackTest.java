/*
 * Submits feedback from the me tab and checks what the server stores. Helpers open the screen,
 * pick images and fill in the form. Images are picked by answering the chooser request that the
 * add cell starts with a ClipData of file URIs. The form is sent through the toolbar's right-hand
 * text, and each test confirms the prompt that follows. The stored feedback rows and upload
 * records are then read back from the store.
 */
package com.daldevel.yunxueyouke.ui.me;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.daldevel.yunxueyouke.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FeedBackTest extends MeTestCase {

    private FeedBackActivity screen;

    private void write(String suggestion, String contact) {
        ((EditText) screen.findViewById(R.id.edt_suggest)).setText(suggestion);
        ((EditText) screen.findViewById(R.id.edt_contact)).setText(contact);
        screen.getToolbar().getRightTextView().performClick();
    }

    private Uri image(String name) throws Exception {
        File file = new File(screen.getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            // A real 300 by 200 PNG is written to the cache dir, so the app has a readable file to
            // upload.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Taps the add cell and answers the chooser with these images. */
    private void pick(Uri... uris) {
        // Before any image is picked, the grid holds only the add cell, at position 0.
        row(screen.findViewById(R.id.mImageRecyclerView), 0).performClick();
        IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // The first URI starts the ClipData and the rest are added as items, so at least one URI
        // must be passed.
        ClipData picked = ClipData.newRawUri(null, uris[0]);
        for (int i = 1; i < uris.length; i++) {
            picked.addItem(new ClipData.Item(uris[i]));
        }
        Intent result = new Intent();
        result.setClipData(picked);
        // Delivers the result to the screen as the answer to the request its add cell started.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, result);
    }

    private List<JsonObject> feedbacks() {
        return server.store.rows("feedbacks");
    }

    @Test
    public void feedbackWithAPickedTypeAndTwoImagesIsStored() throws Exception {
        screen = openFromMe("13800000001", R.id.ll_feedback, FeedBackActivity.class);
        // Row 1 of the type list is the second type, stored as type_id 2.
        row(screen.findViewById(R.id.mTypeRecyclerView), 1).performClick();
        pick(image("a.png"), image("b.png"));
        // The adapter also counts the trailing add cell, hence the minus one.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.mImageRecyclerView)).getAdapter().getItemCount() - 1);
        write("课程视频加载太慢了", " qq 12345 ");
        answerPrompt(true);
        waitUntil(() -> screen.getString(R.string.submit_successed).equals(toastText()));
        JsonObject row = feedbacks().get(0);
        assertEquals(2, row.get("type_id").getAsInt());
        assertEquals("课程视频加载太慢了", row.get("content").getAsString());
        // The contact is stored trimmed of its spaces.
        assertEquals("qq 12345", row.get("contact").getAsString());
        assertEquals(2, row.getAsJsonArray("images").size());
        // Each picked image is recorded on the server as an upload of kind feedback.
        assertEquals(2, server.store.where("uploads", "kind", "feedback").size());
        // The suggestion field is cleared after a successful submit.
        assertEquals("", ((EditText) screen.findViewById(R.id.edt_suggest)).getText().toString());
    }

    @Test
    public void anImageRemovedWithItsMarkIsNotSentAndASentFeedbackEmptiesTheGrid() throws Exception {
        screen = openFromMe("13800000001", R.id.ll_feedback, FeedBackActivity.class);
        pick(image("a.png"), image("b.png"));
        RecyclerView images = screen.findViewById(R.id.mImageRecyclerView);
        ((ViewGroup) row(images, 0)).getChildAt(1).performClick();
        write("课程视频加载太慢了", "");
        answerPrompt(true);
        waitUntil(() -> screen.getString(R.string.submit_successed).equals(toastText()));
        assertEquals(1, feedbacks().get(0).getAsJsonArray("images").size());
        // After sending, only the add cell remains in the grid.
        assertEquals(1, images.getAdapter().getItemCount());
    }

    @Test
    public void suggestionUnderFiveCharactersIsRefusedThenTextOnlyFeedbackGoesWithTheFirstType() throws Exception {
        screen = openFromMe("13800000001", R.id.ll_feedback, FeedBackActivity.class);
        // Waits for the three feedback types to load, so a first type exists to fall back on.
        waitUntil(() -> ((RecyclerView) screen.findViewById(R.id.mTypeRecyclerView)).getAdapter().getItemCount() == 3);
        write("太慢了", "");
        // Three characters is under the five-character minimum, so the app only shows a toast and
        // no row is stored.
        assertEquals(screen.getString(R.string.input_suggest), toastText());
        waitUntil(() -> true);
        assertTrue(feedbacks().isEmpty());
        write("希望增加夜间模式", "");
        answerPrompt(true);
        waitUntil(() -> !feedbacks().isEmpty());
        // With no type tapped, the first type, id 1, is sent.
        assertEquals(1, feedbacks().get(0).get("type_id").getAsInt());
        assertEquals(0, feedbacks().get(0).getAsJsonArray("images").size());
    }
}
