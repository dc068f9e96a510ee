package com.daldevel.yunxueyouke.uitl.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.renderscript.RSRuntimeException;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.internal.FastBlur;
import jp.wasabeef.glide.transformations.internal.RSBlur;

/**
 * Center-crops to the requested size, draws the result into a bitmap that is smaller by mSampling,
 * then blurs it.
 */
public class GlideBlurFormation extends BitmapTransformation {

    private static final String ID = "com.kevin.glidetest.BlurTransformation";
    private static String STRING_CHARSET_NAME = "UTF-8";
    private static Charset CHARSET = Charset.forName(STRING_CHARSET_NAME);
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    /**
     * Used as the default radius. It equals the upper bound of 25 given in the constructor docs.
     */
    private static int MAX_RADIUS = 25; // 模糊的默认值
    /**
     * A sampling of 1 keeps the bitmap at full size.
     */
    private static int DEFAULT_DOWN_SAMPLING = 1; // 缩放的默认值

    private Context mContext;
    private int mRadius; // 模糊半径（决定模糊完后的效果，越大模糊效果越强）
    private int mSampling; // 图片缩放比例（决定新生成图片的大小）

    /**
     * 使用默认模糊半径和缩放值的构造函数
     *
     * @param context Application context
     */
    public GlideBlurFormation(Context context) {
        this(context, Glide.get(context).getBitmapPool(), MAX_RADIUS, DEFAULT_DOWN_SAMPLING);
    }

    /**
     * 默认缩放值为1的构造函数
     *
     * @param context Application context
     * @param radius  模糊半径，最大值25
     */
    public GlideBlurFormation(Context context, int radius) {
        this(context, radius, DEFAULT_DOWN_SAMPLING);
    }

    /**
     * Transformation 构造函数
     *
     * @param context  Application Context
     * @param radius   模糊半径，最大值25
     * @param sampling 图片缩放比例（决定新生成图片的大小）
     */
    public GlideBlurFormation(Context context, int radius, int sampling) {
        this(context, Glide.get(context).getBitmapPool(), radius, sampling);
    }

    /**
     * Transformation 构造函数
     *
     * @param context Application Context
     * @param pool    Bitmap pool
     */
    public GlideBlurFormation(Context context, BitmapPool pool) {
        this(context, pool, MAX_RADIUS, DEFAULT_DOWN_SAMPLING);
    }

    /**
     * 默认缩放值为1的构造函数
     *
     * @param context Application Context
     * @param pool    Bitmap pool
     * @param radius  模糊半径，最大值25
     */
    public GlideBlurFormation(Context context, BitmapPool pool, int radius) {
        this(context, pool, radius, DEFAULT_DOWN_SAMPLING);
    }

    /**
     * Transformation 构造函数
     *
     * @param context 申请 Application Context
     * @param pool    Bitmap pool
     * @param radius  模糊半径，最大值25
     * @param sampling 图片缩放比例（决定新生成图片的大小）
     */
    public GlideBlurFormation(Context context, BitmapPool pool, int radius, int sampling) {
        // Only the application context is kept, so a transformation held by Glide never pins an
        // Activity.
        mContext = context.getApplicationContext();
        mRadius = radius;
        mSampling = sampling;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the blurred output match outWidth x outHeight. The pool lets Glide
        // reuse bitmaps.
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return blurCrop(pool, bitmap);
    }

    // 思路：
    // 根据原图的大小和缩放比例得到一个小图，把原图缩放绘制到小图上，再对小图做模糊处理。
    // 1. 获取原图的宽、高和mSampling（缩放比例）计算出缩放后图片的宽、高；并拿scaledWidth和scaledHeight从pool获取一个Bitmap
    // 2. 创建一个指定大小的Canvas
    // 3. 将原图进行缩放绘制
    // 4. 最后将生成的结果交给模糊类进行模糊处理
    private Bitmap blurCrop(BitmapPool pool, Bitmap source) {
        // A null source yields null rather than an exception.
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();

        //  每次缩放后的宽度、高度
        int scaledWidth = width / mSampling;
        // Integer division: 300 x 200 with sampling 4 gives 75 x 50. mSampling must be at least 1;
        // 0 throws ArithmeticException.
        int scaledHeight = height / mSampling;

        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling by 1/mSampling fits the whole source into the smaller bitmap. Sampling 4 scales
        // by 0.25.
        canvas.scale(1 / (float) mSampling, 1 / (float) mSampling); // 这个默认值为1
        Paint paint = new Paint();
        // Bitmap filtering smooths the downscale instead of dropping pixels.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(source, 0, 0, paint);

        // 4.3+ 使用 RS 模糊化，失败时退回快速模糊
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                bitmap = RSBlur.blur(mContext, bitmap, mRadius);
            } catch (RSRuntimeException e) {
                bitmap = FastBlur.blur(bitmap, mRadius, true);
            }
        }
        // 4.3 以下 快速模糊化
        else {
            bitmap = FastBlur.blur(bitmap, mRadius, true);
        }
        return bitmap;
    }

    @Override
    public int hashCode() {
        // Depends on ID, radius and sampling, which keeps it consistent with equals.
        return ID.hashCode() + mRadius * 1000 + mSampling * 10;
    }

    @Override
    public boolean equals(Object o) {
        // Two instances compare equal only when their radius and sampling match.
        return o instanceof GlideBlurFormation
                && ((GlideBlurFormation) o).mRadius == mRadius
                && ((GlideBlurFormation) o).mSampling == mSampling;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Radius and sampling are part of the disk key, so different settings do not share cached
        // blurred files.
        messageDigest.update((ID + mRadius + mSampling).getBytes(CHARSET));
    }
}
