// Stand-in for zzhoujay RichText (not served): image display settings.
package com.zzhoujay.richtext;

public class ImageHolder {
    public enum ScaleType {
        /** Stretched to the text view's width. */
        fit_xy
    }
}
