/*
 * Lets the banner widget create plain ImageView pages and fill each one through ImageUtil's
 * rounded-corner loader.
 */
package com.daldevel.yunxueyouke.uitl.glide;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.daldevel.yunxueyouke.uitl.ImageUtil;
import com.youth.banner.loader.ImageLoaderInterface;

public class GlideImageLoader implements ImageLoaderInterface {
    /**
     * The view must be an ImageView, as made by createImageView, or the cast throws. The path is
     * passed as its toString, so a null path throws.
     */
    @Override
    public void displayImage(Context context, Object path, View imageView) {
        //这里可以更换你自己的图片加载框架
        ImageUtil.loadAsRoundedCorner(((ImageView)imageView), path.toString());
    }

    @Override
    public View createImageView(Context context) {
        return new ImageView(context);
    }
}
