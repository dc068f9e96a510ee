// Stand-in for zzhoujay RichText (not served): what RichText may cache for a text.
package com.zzhoujay.richtext;

public enum CacheType {
    none, layout, all
}
