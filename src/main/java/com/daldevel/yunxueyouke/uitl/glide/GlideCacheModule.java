/*
 * Configures Glide at startup to keep its disk cache in an "imageCache" folder of the app's
 * external cache directory, capped at 100 MB. It registers no extra components.
 */
package com.daldevel.yunxueyouke.uitl.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.cache.ExternalCacheDiskCacheFactory;
import com.bumptech.glide.module.GlideModule;

public class GlideCacheModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 使用自定义大小的缓存目录
        int memoryCacheSizeBytes = 1024 * 1024 * 100; // 100mb
        // The value caps disk space, not memory: 1024 * 1024 * 100 = 104,857,600 bytes.
        builder.setDiskCache(new ExternalCacheDiskCacheFactory(context, "imageCache", memoryCacheSizeBytes));
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {

    }

}
