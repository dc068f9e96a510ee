package com.daldevel.baselibrary.network;

import android.view.View;

import com.daldevel.yunxueyouke.AppTestCase;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.ui.guide.GuideActivity;

import org.junit.Test;

import static org.junit.Assert.assertNull;

/** A 200 reply without data reaches RxCallback.onSuccess(null), with no error shown. */
public class NetworkTransformerTest extends AppTestCase {

    @Test
    public void replyWithoutDataArrivesAsOnSuccessNullWithoutAnError() throws Exception {
        // the guide's banner call answered with code 200 and no data
        server.on("app_config/banner", r -> null);
        login("13800000001", "abc123");
        launch();
        GuideActivity guide = next(GuideActivity.class);
        // GuideActivity shows the enter row at once when it gets no images
        waitUntil(() -> guide.findViewById(R.id.ll_enter).getVisibility() == View.VISIBLE);
        assertNull(toastText());
    }
}
