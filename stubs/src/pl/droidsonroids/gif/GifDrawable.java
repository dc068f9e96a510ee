// Stand-in for android-gif-drawable (served, but its GifDrawable needs a native library that only Android has):
// shows one frame and keeps the play state that the callers start, stop and pause.
package pl.droidsonroids.gif;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public class GifDrawable extends Drawable implements Animatable {

    private final Drawable mFrame;
    private boolean mPlaying;

    GifDrawable(Drawable frame) {
        mFrame = frame;
    }

    @Override
    public void start() {
        mPlaying = true;
    }

    @Override
    public void stop() {
        mPlaying = false;
    }

    public void pause() {
        mPlaying = false;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    @Override
    public boolean isRunning() {
        return mPlaying;
    }

    public void seekTo(int position) {
        // one frame only: there is nothing to move to
    }

    @Override
    public void draw(Canvas canvas) {
        mFrame.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        mFrame.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return mFrame.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return mFrame.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        mFrame.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mFrame.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
