// Stand-in for zzhoujay RichText (not served): renders HTML into a TextView with Html.fromHtml. Each <img> shows
// as a grey placeholder box (images are not downloaded): as wide as the text when the scale type is fit_xy, else
// a 100 dp square. When clickable (by default, when an image click listener is set) links open and a click on an
// image calls the listener with the list of image URLs and the image's index.
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RichText {

    private static final int PLACEHOLDER_COLOR = 0xFFE0E0E0;

    private final String source;
    private Boolean clickable;
    private OnImageClickListener imageClickListener;
    private ImageHolder.ScaleType scaleType;

    private RichText(String source) {
        this.source = source == null ? "" : source;
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    /** Sets (and creates) the directory RichText keeps its cache in. */
    public static void initCacheDir(Context context) {
        new File(context.getCacheDir(), "_rt").mkdirs();
    }

    /** Releases what rendering holds; nothing is kept between renderings here. */
    public static void recycle() {
    }

    public RichText clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public RichText imageClick(OnImageClickListener listener) {
        this.imageClickListener = listener;
        return this;
    }

    public RichText scaleType(ImageHolder.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    /** Texts are rendered afresh each time here, so no cache type changes the result. */
    public RichText cache(CacheType cacheType) {
        return this;
    }

    public void into(final TextView textView) {
        final List<String> imageUrls = new ArrayList<>();
        Spanned spanned = Html.fromHtml(source, url -> {
            imageUrls.add(url);
            return placeholder(textView);
        }, null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        boolean isClickable = clickable != null ? clickable : imageClickListener != null;
        if (isClickable) {
            ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
            for (int i = 0; i < images.length; i++) {
                final int index = i;
                ImageSpan image = images[i];
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (imageClickListener != null) imageClickListener.imageClicked(imageUrls, index);
                    }
                }, text.getSpanStart(image), text.getSpanEnd(image), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(text);
    }

    private Drawable placeholder(TextView textView) {
        int square = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, textView.getResources().getDisplayMetrics());
        int textWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        int width = scaleType == ImageHolder.ScaleType.fit_xy && textWidth > 0 ? textWidth : Math.min(square, textWidth > 0 ? textWidth : square);
        Drawable drawable = new ColorDrawable(PLACEHOLDER_COLOR);
        drawable.setBounds(0, 0, width, scaleType == ImageHolder.ScaleType.fit_xy ? width / 2 : width);
        return drawable;
    }
}
