/*
 * A vertical LinearLayout that inflates a fixed title-bar layout into itself and offers setters
 * for the title, back icon, right-hand text or image, and background. The constructor looks up the
 * four child views once, so every setter depends on that layout containing those ids. The nested
 * Builder only records a title and a right-hand image with its listener. It applies them to a
 * newly created bar in build, so nothing takes effect until build is called.
 */
package com.daldevel.baselibrary.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldevel.baselibrary.R;

/**
 * Title bar: a back button on the left (onBackPressed of its activity), the title in the middle,
 * and an optional text or image on the right.
 */
public class CommonToolbar extends LinearLayout {

    private ImageView mLeftImageView;
    private TextView mTitleTextView;
    private TextView mRightTextView;
    private ImageView mRightImageView;

    public CommonToolbar(Context context) {
        this(context, null);
    }

    public CommonToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // A background set through XML attributes is kept; only a bar without one gets the
        // library's default toolbar colour.
        if (getBackground() == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.base_toolbar_background));
        }
        // Inflating with attachToRoot true makes the layout's views children of this bar, which
        // lets the findViewById calls below reach them.
        LayoutInflater.from(context).inflate(R.layout.base_common_toolbar, this, true);
        mLeftImageView = findViewById(R.id.img_toolbar_back);
        mTitleTextView = findViewById(R.id.tv_toolbar_title);
        mRightTextView = findViewById(R.id.tv_toolbar_menu_right);
        mRightImageView = findViewById(R.id.img_toolbar_menu_right);
        mLeftImageView.setOnClickListener(v -> {
            // Back works only when the bar was created with an Activity context; with any other
            // context a click does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
    }

    public void setToolbarTitle(@StringRes int title) {
        mTitleTextView.setText(title);
    }

    public void setToolbarTitle(String title) {
        mTitleTextView.setText(title);
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public TextView getRightTextView() {
        return mRightTextView;
    }

    public ImageView getLeftImgageView() {
        return mLeftImageView;
    }

    /**
     * The bar itself, e.g. as anchor for a drop-down below it.
     */
    @Override
    public View getRootView() {
        return this;
    }

    /**
     * The right image view is left as it is, so the right text and the right image can both be
     * shown at once.
     */
    public void showTextRight(String text, View.OnClickListener listener) {
        mRightTextView.setText(text);
        mRightTextView.setVisibility(VISIBLE);
        mRightTextView.setOnClickListener(listener);
    }

    public void showTextRight(@StringRes int text, View.OnClickListener listener) {
        showTextRight(getContext().getString(text), listener);
    }

    public void showImageRight(@DrawableRes int image, View.OnClickListener listener) {
        mRightImageView.setImageResource(image);
        mRightImageView.setVisibility(VISIBLE);
        mRightImageView.setOnClickListener(listener);
    }

    public void setToolbarBackgroundColor(@ColorRes int color) {
        setBackgroundColor(ContextCompat.getColor(getContext(), color));
    }

    public void setBackButton(@DrawableRes int image) {
        mLeftImageView.setImageResource(image);
    }

    /**
     * Moves the bar below the status bar, for a toolbar drawn under a transparent status bar.
     */
    public void setStatusBarPadding() {
        // The platform's status_bar_height dimension is looked up by name; if it is not found, id
        // is 0 and the top padding becomes 0.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Only the top padding changes; left, right and bottom keep their current values.
        setPadding(getPaddingLeft(), id > 0 ? getResources().getDimensionPixelSize(id) : 0, getPaddingRight(), getPaddingBottom());
    }

    /**
     * Holds toolbar options without creating a view, so a bar can be described before an Activity
     * is at hand; unset fields stay 0 or null.
     */
    public static class Builder {

        private String mTitle;
        @StringRes
        private int mTitleRes;
        @DrawableRes
        private int mRightImage;
        private View.OnClickListener mRightImageListener;

        /**
         * Each title setter clears the other, so the last call wins: setTitle("A") followed by
         * setTitle(R.string.b) leaves mTitle null and uses the resource.
         */
        public Builder setTitle(@StringRes int title) {
            this.mTitleRes = title;
            this.mTitle = null;
            return this;
        }

        public Builder setTitle(String title) {
            this.mTitle = title;
            this.mTitleRes = 0;
            return this;
        }

        public Builder showImageRight(@DrawableRes int image, View.OnClickListener listener) {
            this.mRightImage = image;
            this.mRightImageListener = listener;
            return this;
        }

        /**
         * A toolbar for the activity; BaseToolbarActivity puts it above the layout.
         */
        public CommonToolbar build(Activity activity) {
            CommonToolbar toolbar = new CommonToolbar(activity);
            // A resource id of 0 means no resource title was set, so the string title is used; it
            // is null if neither setter was called.
            if (mTitleRes != 0) {
                toolbar.setToolbarTitle(mTitleRes);
            } else {
                toolbar.setToolbarTitle(mTitle);
            }
            // A value of 0 means no right image was requested, so showImageRight is not called and
            // the right image view is left unchanged.
            if (mRightImage != 0) {
                toolbar.showImageRight(mRightImage, mRightImageListener);
            }
            return toolbar;
        }
    }
}
