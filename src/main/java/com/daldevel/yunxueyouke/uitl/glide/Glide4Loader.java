/*
 * Adapts Glide to the image picker's ImageEngine interface. The picker can show full images,
 * square thumbnails and picked images in ImageView widgets, and can fetch a decoded Bitmap
 * synchronously. Each display method builds a fresh Glide request on every call, with a
 * placeholder and an error drawable, and hands it to the view. The methods differ in their disk
 * caching: full loads keep only the decoded result, while thumbnails and picked images keep both
 * the source and the result. Nothing is stored between calls.
 */
package com.daldevel.yunxueyouke.uitl.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.mirkowu.imagepicker.engine.ImageEngine;
import com.daldevel.yunxueyouke.R;

import java.util.concurrent.ExecutionException;

/**
 * Glide框架异步加载图片的工具类
 */
public class Glide4Loader implements ImageEngine {

    @Override
    public void load(Context context, ImageView image, String imagePath) {

        // Placeholder and error both use the same error drawable, so the slot looks the same
        // before loading and after a failure. RESOURCE keeps only the decoded, transformed image
        // on disk.
        Glide.with(context)
                .load(imagePath)
                .apply(RequestOptions.placeholderOf(R.drawable.ivp_default_error)
                        .error(R.drawable.ivp_default_error)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(image);
    }

    @Override
    public void loadThumbnail(Context context, ImageView image, String imagePath, int size) {

        // override(size, size) decodes to a square target; a size of 200 gives 200x200 pixels,
        // which keeps thumbnail memory small.
        Glide.with(context)
                .load(imagePath)
                .apply(RequestOptions.placeholderOf(R.drawable.ivp_default_image)
                        .error(R.drawable.ivp_default_error)
                        .override(size, size)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))  //两种loadThumbnail 和 loadPicked 都需要使用Glide的缓存
                .into(image);
    }

    @Override
    public void loadPicked(Context context, ImageView image, String imagePath, int width, int height) {

        // Loads at the view's own size. With ALL, the original data is cached as well, so a
        // thumbnail and a picked view of the same path can reuse the source.
        Glide.with(context)
                .load(imagePath)
                .apply(RequestOptions.placeholderOf(R.drawable.ivp_default_image)
                        .error(R.drawable.ivp_default_error)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))  //两种loadThumbnail 和 loadPicked 都需要使用Glide的缓存
                .into(image);
    }

    @Override
    public Bitmap loadAsBitmap(Context context, String imagePath) throws ExecutionException, InterruptedException {
        // SIZE_ORIGINAL on both axes asks for the image's full dimensions, with no downscaling.
        FutureTarget<Bitmap> futureTarget = Glide
                .with(context)
                .asBitmap()
                .load(imagePath)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

        // get() blocks the calling thread until the load ends. A failed load is rethrown as
        // ExecutionException, and an interruption as InterruptedException.
        return futureTarget.get();
    }

    /**
     * No-op, like resume below, so pausing the picker leaves running Glide requests as they are.
     */
    @Override
    public void pause(Context context) {
    }

    @Override
    public void resume(Context context) {
    }

}
