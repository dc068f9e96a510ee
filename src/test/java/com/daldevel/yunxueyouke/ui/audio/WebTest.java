/*
 * Robolectric tests of WebActivity, opened through the same route its callers use with a type, an
 * id and a URL. For the news and coupon-rule types the test waits until the WebView receives HTML
 * through loadDataWithBaseURL, then checks that HTML and the toolbar title. For the outside-link
 * and offline-class types it checks the URL the WebView loaded. The second test drives the
 * WebViewClient directly: a tel link must raise a confirm dialog before any dial intent, an
 * ordinary link loads in place, and back presses step through the WebView history before the
 * activity finishes.
 */
package com.daldevel.yunxueyouke.ui.audio;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.daldevel.yunxueyouke.AppTestCase;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.ui.web.WebActivity;
import com.daldevel.yunxueyouke.widget.PromptDialogFragment2;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebTest extends AppTestCase {

    @Test
    public void eachPageTypeShowsTheContentOrAddressItWasGiven() {
        login("13800000001", "abc123");
        WebActivity news = open(WebActivity.DETAIL_TYPE_NEWS, 1, null);
        assertEquals(news.getString(R.string.news_detail), news.getToolbar().getTitleTextView().getText().toString());
        String page = content(news);
        assertTrue(page.contains("<h3>春季班招生中</h3>") && page.contains("<p>3月开班，名额有限。</p>"));
        WebActivity rule = open(WebActivity.DETAIL_TYPE_COUPON_RULE, 2, null);
        assertEquals(rule.getString(R.string.coupon_rule), rule.getToolbar().getTitleTextView().getText().toString());
        assertTrue(content(rule).contains("<p>口才课程可用，无门槛</p>"));
        // url() reads the last loaded URL without waiting, so this relies on the link already
        // being loaded when open returns.
        assertEquals("https://www.example.com/spring", url(open(WebActivity.DETAIL_TYPE_OUTSIDE_LINK, 0, "https://www.example.com/spring")));
        WebActivity offline = open(WebActivity.DETAIL_TYPE_OFFLINE_CLSASS, 0, "https://class.example/1");
        assertEquals(offline.getString(R.string.offline_class), offline.getToolbar().getTitleTextView().getText().toString());
        assertEquals("https://class.example/1", url(offline));
    }

    @Test
    public void aPhoneLinkAsksBeforeDiallingAndBackFirstStepsBackThroughThePage() {
        login("13800000001", "abc123");
        WebActivity web = open(WebActivity.DETAIL_TYPE_OUTSIDE_LINK, 0, "https://www.example.com/spring");
        WebView view = web.findViewById(R.id.mWebview);
        ShadowWebView page = shadowOf(view);
        // Returning true means the client handles the tel link itself instead of letting the
        // WebView load it.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(view, "tel:01000000001"));
        waitUntil(() -> web.getSupportFragmentManager().findFragmentByTag("PromptDialogFragment2") != null);
        PromptDialogFragment2 prompt = (PromptDialogFragment2) web.getSupportFragmentManager().findFragmentByTag("PromptDialogFragment2");
        assertEquals(web.getString(R.string.call_phone_s, "tel:01000000001"),
                ((TextView) prompt.getDialog().findViewById(R.id.tv_content)).getText().toString());
        // Nothing may be started before the prompt is confirmed, and peek consumes nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        prompt.getDialog().findViewById(R.id.tv_positive).performClick();
        Intent dial = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01000000001", dial.getDataString());

        // Unlike the tel link, an ordinary link is loaded into the same WebView.
        page.getWebViewClient().shouldOverrideUrlLoading(view, "https://www.example.com/spring/signup");
        assertEquals("https://www.example.com/spring/signup", page.getLastLoadedUrl());
        // the engine's history of the two pages it showed
        page.pushEntryToHistory("https://www.example.com/spring");
        page.pushEntryToHistory("https://www.example.com/spring/signup");
        // With two history entries the WebView can go back, so the first press calls goBack once
        // and the activity stays open. The test expects the second press to find no earlier page
        // and finish.
        web.onBackPressed();
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(web.isFinishing());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    /** Opens the page the way the app's callers do. */
    private WebActivity open(int type, int id, String url) {
        // URL types pass id 0, and the HTML types pass a null url.
        return open(route("/web/web").withInt("type", type).withInt("id", id).withString("url", url), WebActivity.class);
    }

    private String content(WebActivity web) {
        ShadowWebView page = shadowOf((WebView) web.findViewById(R.id.mWebview));
        // The HTML can arrive after the activity is up, so this waits for loadDataWithBaseURL
        // before returning its data field.
        waitUntil(() -> page.getLastLoadDataWithBaseURL() != null);
        return page.getLastLoadDataWithBaseURL().data;
    }

    private static String url(WebActivity web) {
        return shadowOf((WebView) web.findViewById(R.id.mWebview)).getLastLoadedUrl();
    }
}
