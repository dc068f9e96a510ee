/*
 * Builds a course card with an image, title, people count and tag. initView inflates the card
 * layout into this LinearLayout and keeps references to its child views, which the setters then
 * fill. Builder collects the same values and applies them all to a fresh CourseView in build. Any
 * value left unset on the builder is passed on as null.
 */
package com.daldevel.yunxueyouke.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.uitl.ImageUtil;

public class CourseView extends LinearLayout {
    private Context mContext;
    private ImageView iv_img;
    private TextView tv_title;
    private TextView tv_people;
    private TextView tv_tag;

    public CourseView(Context context) {
        super(context);
        initView(context);
    }

    public CourseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CourseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as the root attaches the layout to this view and returns it, so the
        // lookups below search its new children.
        View mRootView = inflate(context, R.layout.layout_course_view, this);
        iv_img = mRootView.findViewById(R.id.iv_img);
        tv_title = mRootView.findViewById(R.id.tv_title);
        tv_people = mRootView.findViewById(R.id.tv_people);
        tv_tag = mRootView.findViewById(R.id.tv_tag);

    }

    public void setTitle(CharSequence title) {
        tv_title.setText(title);
    }

    public void setPepole(CharSequence pepole) {
        tv_people.setText(pepole);
    }

    /**
     * Delegates loading to ImageUtil, which shows the image at the URL with rounded corners.
     */
    public void setImg(String imgUrl) {
        ImageUtil.loadAsRoundedCorner(iv_img, imgUrl);
    }

    public void setTag(CharSequence tag) {
        tv_tag.setText(tag);
    }

    public static class Builder {
        private CharSequence title;
        private CharSequence pepole;
        private CharSequence tag;
        private String imgUrl;
        private OnClickListener onClickListener;


        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setPepole(CharSequence pepole) {
            this.pepole = pepole;
            return this;
        }

        public Builder setTag(CharSequence tag) {
            this.tag = tag;
            return this;
        }

        public Builder setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
            return this;
        }

        public Builder setOnClickListener(OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        /**
         * Each call creates a new view from the given context and applies every stored value,
         * including the click listener, so one builder can produce several cards.
         */
        public CourseView build(Context context) {
            CourseView courseView = new CourseView(context);
            courseView.setTitle(title);
            courseView.setPepole(pepole);
            courseView.setImg(imgUrl);
            courseView.setTag(tag);
            courseView.setOnClickListener(onClickListener);
            return courseView;
        }
    }


}
