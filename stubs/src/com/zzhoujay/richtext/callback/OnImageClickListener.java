// Stand-in for zzhoujay RichText (not served): image click callback with all image URLs of the text, in order.
package com.zzhoujay.richtext.callback;

import java.util.List;

public interface OnImageClickListener {
    void imageClicked(List<String> imageUrls, int position);
}
