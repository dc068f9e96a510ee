// Stand-in for com.mirkowu.imagepicker (not served): the image loader the picker, its grid and its preview use.
package com.mirkowu.imagepicker.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.concurrent.ExecutionException;

public interface ImageEngine {
    void load(Context context, ImageView image, String imagePath);

    void loadThumbnail(Context context, ImageView image, String imagePath, int size);

    void loadPicked(Context context, ImageView image, String imagePath, int width, int height);

    Bitmap loadAsBitmap(Context context, String imagePath) throws ExecutionException, InterruptedException;

    void pause(Context context);

    void resume(Context context);
}
