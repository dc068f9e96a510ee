/*
 * Drives the data-centre screens under Robolectric and checks both the UI and the test server's
 * store. One test opens the article list and checks which rows show, their order, and the id
 * passed to the detail screen. The other opens a detail page, refuses sharing, and likes the
 * article. Each test logs in before opening a screen.
 */
package com.daldevel.yunxueyouke.ui.practice;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.ui.datacenter.DataCenterActivity;
import com.daldevel.yunxueyouke.ui.datacenter.DataDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class DataCenterTest extends PracticeTestCase {

    @Test
    public void dataCentreListsTheArticlesOfTheUsersCategoryPinnedFirst() {
        login("13800000001", "abc123");
        DataCenterActivity centre = open(route("/datacenter/datacenter"), DataCenterActivity.class);
        RecyclerView list = centre.findViewById(R.id.mRecyclerView);
        settle();
        // Exactly two rows must appear, and the third article checked below must be absent, so the
        // count shows that only two articles pass the category filter.
        waitUntil(() -> list.getChildCount() == 2);
        assertTrue(showsExactly(list.getChildAt(0), "教资笔试报名流程"));
        assertTrue(showsExactly(list.getChildAt(1), "综合素质高频考点"));
        assertNull(row(list, "演讲紧张怎么办"));
        row(list, "综合素质高频考点").performClick();
        Intent detail = nextIntent(DataDetailActivity.class);
        // The clicked row is the second article, so the intent must carry id 2; the 0 is only the
        // fallback when the extra is missing.
        assertEquals(2, detail.getIntExtra("id", 0));
    }

    @Test
    public void anArticlesLikeIsCountedByTheServerAndAnInAppArticleIsNotShared() {
        login("13800000001", "abc123");
        DataDetailActivity detail = open(route("/datacenter/detail").withInt("id", 2), DataDetailActivity.class);
        TextView likes = detail.findViewById(R.id.tv_likenum);
        // Waiting for the count 12 makes sure the detail request has come back before the store
        // and the buttons are checked.
        waitUntil(() -> "12".equals(likes.getText().toString()));
        assertEquals(861, server.store.byId("articles", "2").get("views").getAsInt());
        detail.findViewById(R.id.tv_share).performClick();
        assertEquals(detail.getString(R.string.unsuport_share), toastText());
        likes.performClick();
        // The like raises the shown count from 12 to 13, and the store's love_nums column must
        // hold the same value, so the server counted the like.
        waitUntil(() -> "13".equals(likes.getText().toString()));
        assertEquals("点赞成功", toastText());
        assertEquals(13, server.store.byId("articles", "2").get("love_nums").getAsInt());
    }
}
