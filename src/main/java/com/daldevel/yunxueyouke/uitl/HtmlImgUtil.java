/*
 * Extracts image addresses from HTML in two regex passes. IMG_TAG finds each img tag, then
 * SRC_ATTR searches only inside that tag's text, so src attributes on other tags are never picked
 * up.
 */
package com.daldevel.yunxueyouke.uitl;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 从 HTML 中取出图片地址
 */
public class HtmlImgUtil {

    private static final Pattern IMG_TAG = Pattern.compile("<img\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern SRC_ATTR = Pattern.compile("\\bsrc\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+))", Pattern.CASE_INSENSITIVE);

    /**
     * 按出现顺序返回所有 img 标签的 src，没有图片时返回空数组
     */
    public static String[] returnImageUrlsFromHtml(String html) {
        List<String> urls = new ArrayList<>();
        if (html == null) {
            return new String[0];
        }
        Matcher tag = IMG_TAG.matcher(html);
        while (tag.find()) {
            Matcher src = SRC_ATTR.matcher(tag.group());
            // An img tag without a src adds nothing, so the array can be shorter than the number
            // of img tags.
            if (src.find()) {
                String url = src.group(1) != null ? src.group(1) : src.group(2) != null ? src.group(2) : src.group(3);
                urls.add(url);
            }
        }
        return urls.toArray(new String[0]);
    }
}
