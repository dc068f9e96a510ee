/*
 * Checks that returnImageUrlsFromHtml returns the src of each img tag in document order, whatever
 * the case or quoting. It skips an img without src and the src of a script tag, and gives an empty
 * array for HTML without images or for null.
 */
package com.daldevel.yunxueyouke.uitl;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class HtmlImgUtilTest {

    @Test
    public void returnsTheSrcOfEveryImgInOrder() {
        String html = "<p>intro<img class=\"a\" src=\"http://h/1.png\"/></p><IMG SRC='http://h/2.jpg'>"
                + "<img alt=x><script src=\"http://h/s.js\"></script><img src=http://h/3.gif width=10>";
        assertArrayEquals(new String[]{"http://h/1.png", "http://h/2.jpg", "http://h/3.gif"},
                HtmlImgUtil.returnImageUrlsFromHtml(html));
        assertEquals(0, HtmlImgUtil.returnImageUrlsFromHtml("<p>no images</p>").length);
        assertEquals(0, HtmlImgUtil.returnImageUrlsFromHtml(null).length);
    }
}
