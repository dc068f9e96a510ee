/*
 * Wraps Glide for the app's ImageView styles: each load method builds a request bound to the view
 * with its own placeholder, error, rounding or blur options. loadImagesToSDCard downloads through
 * Glide's cache on a worker thread, then copies each file out with copyFile under a name from
 * fileNameOf. saveBitmap2File writes a bitmap straight to disk. clearCache empties Glide's memory
 * and disk caches, each on the thread Glide requires.
 */
package com.daldevel.yunxueyouke.uitl;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.daldevel.baselibrary.utils.DisplayUtil;
import com.daldevel.baselibrary.utils.FileUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.uitl.glide.GlideBlurFormation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 图片加载（Glide）与图片保存
 */
public class ImageUtil {

    /**
     * 圆角半径（dp）
     */
    private static final int CORNER_RADIUS_DP = 4;

    /**
     * Glide.with(imageView) ties the request to the view and its host's lifecycle, so a new load
     * into the same view replaces the pending one.
     */
    public static void load(ImageView imageView, String url) {
        Glide.with(imageView)
                .load(url)
                .apply(RequestOptions.placeholderOf(R.drawable.ivp_default_image)
                        .error(R.drawable.ivp_default_error))
                .into(imageView);
    }

    public static void loadAsRoundedCorner(ImageView imageView, String url) {
        // Worked: 4 dp is 4 px at density 1 and 12 px at density 3. CenterCrop runs first, so the
        // corners are rounded on the cropped image that fills the view.
        int radius = DisplayUtil.dip2px(imageView.getContext(), CORNER_RADIUS_DP);
        Glide.with(imageView)
                .load(url)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(radius))
                        .placeholder(R.drawable.ivp_default_image)
                        .error(R.drawable.ivp_default_error))
                .into(imageView);
    }

    /**
     * 头像：加载中、失败或地址为空时显示默认图
     */
    public static void loadHeader(ImageView imageView, String url) {
        // error covers failed loads, while fallback is what shows for a null url, since Glide
        // starts no request for a null model.
        Glide.with(imageView)
                .load(url)
                .apply(RequestOptions.placeholderOf(R.drawable.ivp_default_image)
                        .error(R.drawable.ivp_default_image)
                        .fallback(R.drawable.ivp_default_image))
                .into(imageView);
    }

    /**
     * 助力人头像，空位（地址为空）同样显示默认图
     */
    public static void loadHeader2(ImageView imageView, String url) {
        loadHeader(imageView, url);
    }

    /**
     * 高斯模糊
     *
     * @param radius   模糊半径，最大 25
     * @param sampling 缩小比例
     */
    public static void loadBlur(ImageView imageView, String url, int radius, int sampling) {
        Glide.with(imageView)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new GlideBlurFormation(imageView.getContext(), radius, sampling)))
                .into(imageView);
    }

    /**
     * 在后台线程依次下载图片并存到 FileUtil.getDiskFilesDir()，每存好一张就在主线程回调其路径（回调里会弹窗）
     */
    public static void loadImagesToSDCard(Context context, ArrayList<String> urls, SavePicCallBack callBack) {
        // The thread holds only the application context, so a long download does not keep the
        // calling activity alive.
        Context appContext = context.getApplicationContext();
        new Thread(() -> {
            for (String url : urls) {
                try {
                    // submit().get() blocks this worker thread until Glide has the file on disk;
                    // it must never run on the main thread.
                    File cached = Glide.with(appContext).asFile().load(url).submit().get();
                    // Two URLs with the same last path segment write to the same file, and the
                    // later download overwrites the earlier one.
                    File file = new File(FileUtil.getDiskFilesDir(), fileNameOf(url));
                    copyFile(cached, file);
                    // Failures are logged and skipped, so the callback runs once per image saved,
                    // which may be fewer than the URLs given.
                    new Handler(Looper.getMainLooper()).post(() -> callBack.savePicCb(file.getAbsolutePath()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 把图片以 JPEG 存为 dir/fileName，失败时返回 null
     */
    public static File saveBitmap2File(Context context, Bitmap bitmap, File dir, String fileName) {
        if (!dir.exists()) {
            // The mkdirs result is not checked; if the directory cannot be made, FileOutputStream
            // throws and null is returned.
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting; the data is JPEG whatever extension
            // fileName has.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    /**
     * 清除 Glide 的内存缓存（当前线程，应为主线程）和磁盘缓存（IO 线程），完成后在主线程发出 true
     */
    public static Observable<Boolean> clearCache(Context context) {
        // Glide requires clearMemory on the main thread and clearDiskCache off it, hence the split
        // between here and the IO scheduler.
        Glide.get(context).clearMemory();
        // Memory is cleared at once, but the disk cache is cleared only when the returned
        // Observable is subscribed.
        return Observable.fromCallable(() -> {
            Glide.get(context).clearDiskCache();
            return true;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static String fileNameOf(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        return name == null || name.isEmpty() ? System.currentTimeMillis() + ".jpg" : name;
    }

    private static void copyFile(File from, File to) throws IOException {
        File dir = to.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            // Copies in 8 KB chunks; try-with-resources closes both streams even when a read or
            // write fails.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
    }

    /**
     * Called on the main thread with each saved file's absolute path, once per image.
     */
    public interface SavePicCallBack {
        void savePicCb(String picPath);
    }
}
