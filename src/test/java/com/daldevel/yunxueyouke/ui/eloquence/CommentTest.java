/*
 * Covers the comments screen of a sign-in recording: posting a comment, and liking the recording
 * only once. openComments reaches the screen the way a user does, from the day's sign-in list
 * through the first recording's comment button. It waits for the seeded comment to show before it
 * hands the screen back.
 */
package com.daldevel.yunxueyouke.ui.eloquence;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.ui.eloquence.signin.NewSignInDescActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CommentTest extends EloquenceTestCase {

    @Test
    public void aPostedCommentIsListed() {
        NewCommentActivity comments = openComments();
        comments.findViewById(R.id.tv_post).performClick();
        // With the message box still empty, posting only shows the hint toast.
        assertEquals(comments.getString(R.string.hint_input_comment2), toastText());
        ((EditText) comments.findViewById(R.id.edt_message)).setText("语速刚好，结尾可以再有力一点。");
        comments.findViewById(R.id.tv_post).performClick();
        RecyclerView list = comments.findViewById(R.id.mCommentRecyclerView);
        // The list holds one seeded comment plus the new one, and the new comment is drawn first,
        // at child 0.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(comments.getString(R.string.comment_successed), toastText());
        assertTrue(shows(list.getChildAt(0), "语速刚好，结尾可以再有力一点。"));
        assertEquals(2, server.store.rows("eloquence_comments").size());
    }

    @Test
    public void aRecordingIsLikedOnceFromItsComments() {
        // Likes are made as user 1, replacing the teacher that the base class signed in.
        login("13800000001", "abc123");
        NewCommentActivity comments = openComments();
        View like = ((RecyclerView) comments.findViewById(R.id.mSoundRecyclerView)).getChildAt(0).findViewById(R.id.ll_like);
        like.performClick();
        // A successful like shows the love_ll row on the screen.
        waitUntil(() -> comments.findViewById(R.id.love_ll).isShown());
        assertEquals(comments.getString(R.string.like_successed), toastText());
        // A second tap is refused with a toast, and the store still holds a single like.
        like.performClick();
        assertEquals(comments.getString(R.string.liked), toastText());
        assertEquals(1, server.store.rows("eloquence_loves").size());
    }

    /** The comments of the teacher's recording of 4 March, opened from that day's sign-in list. */
    private NewCommentActivity openComments() {
        NewSignInDescActivity desc = open(route("/eloguence/sign_in/sign_inn").withString("mSignInDate", "2024-03-04"), NewSignInDescActivity.class);
        RecyclerView sounds = desc.findViewById(R.id.mRecyclerView);
        waitUntil(() -> shows(sounds, "今天讲了我的家乡"));
        sounds.getChildAt(0).findViewById(R.id.tv_comment).performClick();
        NewCommentActivity comments = next(NewCommentActivity.class);
        waitUntil(() -> shows(comments.findViewById(R.id.mCommentRecyclerView), "讲得很生动！"));
        return comments;
    }
}
