/*
 * Detects the soft keyboard opening or closing in an Activity by watching the height of the
 * window's visible display frame on each global layout pass. The first pass records a baseline
 * height. Later passes compare against it, and only a shrink or growth of more than
 * KEYBOARD_MIN_HEIGHT pixels fires keyBoardShow or keyBoardHide and moves the baseline.
 * setListener is the only entry point: the instance it builds registers itself on the decor view's
 * ViewTreeObserver, so the caller keeps no reference.
 */
package com.daldevel.yunxueyouke.uitl;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出/收起监听：比较 Activity 根布局可见区域高度的变化，变化超过 200 像素视为键盘弹出或收起，
 * 回调的 height 为键盘高度
 */
public class KeyBroadListener {

    /**
     * Differences of at most this many pixels are ignored and do not move the baseline.
     */
    private static final int KEYBOARD_MIN_HEIGHT = 200;

    private final View rootView;
    /**
     * Last visible height accepted as the baseline; 0 means no layout pass has been seen yet.
     */
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    private KeyBroadListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // The first pass only records the baseline, so no callback fires for the initial
                // layout.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // Example: a baseline of 1800 and a visible height of 1000 differ by 800, which is
                // reported as the keyboard height, and 1000 becomes the new baseline; a later
                // return to 1800 reports hide with 800.
                if (rootViewVisibleHeight - visibleHeight > KEYBOARD_MIN_HEIGHT) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > KEYBOARD_MIN_HEIGHT) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        KeyBroadListener keyBroadListener = new KeyBroadListener(activity);
        // Assigned after the observer is registered; no layout pass runs in between, and the null
        // checks above cover a missing listener.
        keyBroadListener.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
