/*
 * Shows text that collapses past a line limit: longer text is clipped, and a button below it
 * switches between the clipped and full text by animating this layout's height. setText marks the
 * view for relayout. The next onMeasure counts lines, decides whether the button is needed, and
 * records the full and collapsed heights that onClick animates between. In a list, the adapter
 * passes a SparseBooleanArray so each position keeps its own collapsed state across recycled
 * views. A listener is told when each animation ends.
 */
package com.daldevel.yunxueyouke.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import jaydenxiao.com.expandabletextview.R;
import jaydenxiao.com.expandabletextview.UIUtil;

/**
 * 可折叠的TextView
 * 能更换图标
 *
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    private static final int DEFAULT_ANIM_DURATION = 200;
    private static final int MAX_COLLAPSED_LINES = 5;
    protected TextView mTvContent;
    protected TextView mTvExpandCollapse;

    /** When user views the text, will see the collapsed text */
    private boolean mCollapsed = true;

    /** Save the expand collapse status of each item of ListView/GridView/RecyclerView. */
    private SparseBooleanArray mCollapsedStatus;

    /**
     * Position of the item in a list, used to restore its collapse state.
     */
    private int mPosition;

    /** original height of TextView */
    private int mTextHeightWithMaxLines;
    /**
     * Line limit in the collapsed state; text with more lines than this gets the toggle button.
     */
    private int mMaxCollapsedLines;
    /**
     * Gap between this layout's height and the content TextView's height; the animation subtracts
     * it to get the text's max height.
     */
    private int mMarginBetweenTxtAndBottom;
    private int mAnimationDuration;
    /**
     * Layout height measured with the text clipped; collapsing animates back to it.
     */
    private int mCollapsedHeight;

    private Drawable mExpandDrawable;
    private Drawable mCollapseDrawable;

    /** Listener whose onExpandStateChanged() will be called on every collapse/expand event. */
    private jaydenxiao.com.expandabletextview.ExpandableTextView.OnExpandStateChangeListener mListener;

    /** Lock to prevent state change while animating. */
    private boolean mAnimating;

    /** The expand/collapse animator last started by onClick. */
    private ValueAnimator mValueAnimator;
    /**
     * Set by setText so that only the next measure after new text redoes the line count and height
     * work; onMeasure clears it.
     */
    private boolean mRelayout;

    //文字颜色和字体大小
    private int contentTextColor;
    private float contentTextSize;
    private int collapseExpandTextColor;
    private float collapseExpandTextSize;
    /**
     * 展开/收起按钮的对齐方式
     */
    private int grarity;


    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @Override
    public void setOrientation(int orientation) {
        // A horizontal orientation is rejected with IllegalArgumentException; any other value is
        // passed on.
        if (LinearLayout.HORIZONTAL == orientation) {
            throw new IllegalArgumentException("ExpandableTextView only supports Vertical Orientation.");
        } else {
            super.setOrientation(orientation);
        }
    }

    private void init(AttributeSet attrs) {
        mCollapsedStatus = new SparseBooleanArray();
        // Attributes are read by index into the ExpandableTextView styleable, each with a default
        // that applies when the attribute is absent.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);

        //内容的最大行数
        mMaxCollapsedLines = typedArray.getInt(8, MAX_COLLAPSED_LINES);

        //动画时间
        mAnimationDuration = typedArray.getInt(0, DEFAULT_ANIM_DURATION);

        mExpandDrawable = typedArray.getDrawable(7);
        mCollapseDrawable = typedArray.getDrawable(1);


        String expandText = typedArray.getString(9);
        String collapseText = typedArray.getString(10);

        // When the XML supplies no icons, they fall back to the app's green arrows.
        if(mExpandDrawable==null){
            mExpandDrawable = ContextCompat.getDrawable(getContext(), com.daldevel.yunxueyouke.R.drawable.icon_green_arrow_down);
        }

        if (mCollapseDrawable==null){
            mCollapseDrawable = ContextCompat.getDrawable(getContext(), com.daldevel.yunxueyouke.R.drawable.icon_green_arrow_up);
        }

        if (TextUtils.isEmpty(expandText)){
            expandText=getContext().getString(com.daldevel.yunxueyouke.R.string.collapse);
        }

        if (TextUtils.isEmpty(collapseText)){
            collapseText=getContext().getString(com.daldevel.yunxueyouke.R.string.expand);
        }


        contentTextColor=typedArray.getColor(5, ContextCompat.getColor(getContext(), com.daldevel.yunxueyouke.R.color.gray));
        contentTextSize=typedArray.getDimension(6,UIUtil.sp2px(getContext(),14));
        collapseExpandTextColor=typedArray.getColor(3, ContextCompat.getColor(getContext(), com.daldevel.yunxueyouke.R.color.main_color));
        collapseExpandTextSize=typedArray.getDimension(4,UIUtil.sp2px(getContext(),14));
        // Gravity for the toggle button, applied to its layout params in findViews.
        grarity=typedArray.getInt(2,3);


        // recycle must come after the last read, because the TypedArray cannot be used afterwards.
        typedArray.recycle();

        setOrientation(LinearLayout.VERTICAL);
        // Stays hidden until setText supplies non-empty text.
        setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child views are created only here, when the framework finishes inflating this view
        // from XML. A view built in code has no children until then, which getText allows for.
        findViews();
    }

    private void findViews() {
        //通过LayoutInflater实例化布局
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inner layout to this view, so the finds below look it up among the new
        // children.
        inflater.inflate(com.daldevel.yunxueyouke.R.layout.item_expand_collapse, this);

        //全文
        mTvContent = findViewById(com.daldevel.yunxueyouke.R.id.expandable_text);
        mTvContent.setOnClickListener(this);


        mTvExpandCollapse = findViewById(com.daldevel.yunxueyouke.R.id.expand_collapse);
        mTvExpandCollapse.setLineSpacing(4, 4);//文字行间距
        mTvExpandCollapse.setCompoundDrawablesWithIntrinsicBounds(null, null,
                mCollapsed ? mExpandDrawable : mCollapseDrawable, null);
        mTvExpandCollapse.setText(getResources().getString(mCollapsed ? com.daldevel.yunxueyouke.R.string.expand : com.daldevel.yunxueyouke.R.string.collapse));
        mTvExpandCollapse.setOnClickListener(this);

        mTvContent.setTextColor(contentTextColor);
        mTvContent.getPaint().setTextSize(contentTextSize);
        mTvExpandCollapse.setTextColor(collapseExpandTextColor);
        mTvExpandCollapse.getPaint().setTextSize(collapseExpandTextSize);


        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // grarity sets the button's horizontal alignment within this vertical layout.
        params.gravity=grarity;
        mTvExpandCollapse.setLayoutParams(params);
    }


    @Override
    public void onClick(View v) {
        // Clicks on the text or the button do nothing unless the button is showing, which
        // onMeasure allows only when the text exceeds the collapsed line limit.
        if (mTvExpandCollapse.getVisibility() != View.VISIBLE) {
            return;
        }

        mCollapsed = !mCollapsed;
        mTvExpandCollapse.setCompoundDrawablesWithIntrinsicBounds(null, null,
                mCollapsed ? mExpandDrawable : mCollapseDrawable, null);
        mTvExpandCollapse.setText(getResources().getString(mCollapsed ? com.daldevel.yunxueyouke.R.string.expand : com.daldevel.yunxueyouke.R.string.collapse));

        // Saved per list position, so setText(text, collapsedStatus, position) can restore the
        // state when a row is recycled.
        if (mCollapsedStatus != null) {
            mCollapsedStatus.put(mPosition, mCollapsed);
        }

        // mark that the animation is in progress
        mAnimating = true;

        // Collapsing animates from the current height to mCollapsedHeight, while expanding adds
        // the hidden part of the text. With a 200px layout, a 150px TextView and 400px of full
        // text, the target is 200 + 400 - 150 = 450.
        ValueAnimator valueAnimator;
        if (mCollapsed) {
            valueAnimator = ValueAnimator.ofInt(getHeight(), mCollapsedHeight);
        } else {
            valueAnimator = ValueAnimator.ofInt(getHeight(), getHeight() + mTextHeightWithMaxLines - mTvContent.getHeight());
        }

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                // Each frame caps the text at the layout height minus the fixed gap, then requests
                // a layout pass at the new height.
                mTvContent.setMaxHeight(value - mMarginBetweenTxtAndBottom);
                getLayoutParams().height = value;
                requestLayout();
            }
        });

        //动画
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the lock set before start and reports the new state, where true means
                // expanded.
                mAnimating = false;

                if (mListener != null) {
                    mListener.onExpandStateChanged(mTvContent, !mCollapsed);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        valueAnimator.setDuration(mAnimationDuration);
        mValueAnimator = valueAnimator;
        valueAnimator.start();
    }

    /**
     * While an animation runs, this layout intercepts every touch so its children cannot start
     * another toggle.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //加了lock,正在做动画
        return mAnimating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Falls back to the plain measure unless new text has arrived since the last pass and the
        // view is showing.
        if (!mRelayout || getVisibility()== View.GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        mRelayout = false;

        //checkExpand
        mTvExpandCollapse.setVisibility(View.GONE);

        //设置最大行数无限大  int最大值
        mTvContent.setMaxLines(Integer.MAX_VALUE);

        //计算高度
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //行数不超过最大折叠行数,不显示全文
        if (mTvContent.getLineCount() <= mMaxCollapsedLines) {
            // Short text leaves the button hidden and shows every line. With a limit of 5, a
            // 4-line text returns here and an 8-line text continues.
            return;
        }

        //否则显示全文
        mTextHeightWithMaxLines = getRealTextViewHeight(mTvContent);

        //折叠状态
        if (mCollapsed) {
            // Lines are clipped only in the collapsed state, after the full height has been
            // recorded.
            mTvContent.setMaxLines(mMaxCollapsedLines);
        }

        mTvExpandCollapse.setVisibility(View.VISIBLE);

        //最大行数改变后重新计算高度
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //计算折叠状态高度
        if (mCollapsed) {

            //TextView和父布局高度差
            mTvContent.post(new Runnable() {
                @Override
                public void run() {
                    // Posted because the heights are final only after layout, which has not
                    // happened yet during measure.
                    mMarginBetweenTxtAndBottom = getHeight() - mTvContent.getHeight();
                }
            });

            // Measured directly in the collapsed state.
            mCollapsedHeight = getMeasuredHeight();
        } else {
            // Measure once at the collapsed line limit, then restore the expanded measure.
            mTvContent.setMaxLines(mMaxCollapsedLines);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // In the expanded state, the collapsed height comes from a temporary clamp. The full
            // line count is then restored and measured again, so the final measurement stays
            // expanded.
            mCollapsedHeight = getMeasuredHeight();
            mTvContent.setMaxLines(Integer.MAX_VALUE);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private static int getRealTextViewHeight(TextView textView) {
        // The top of the line past the last one is the bottom of the text. This needs the
        // TextView's layout, so call it only after a measure.
        int textHeight = textView.getLayout().getLineTop(textView.getLineCount());
        int padding = textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
        return textHeight + padding;
    }

    public interface OnExpandStateChangeListener {
        /**
         * Called when the expand/collapse animation has been finished
         *
         * @param textView   - TextView being expanded/collapsed
         */
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    /**
     * Takes the library's listener type; it is called at the end of each expand or collapse
     * animation.
     */
    public void setOnExpandStateChangeListener(jaydenxiao.com.expandabletextview.ExpandableTextView.OnExpandStateChangeListener listener) {
        mListener = listener;
    }

    public void setText(CharSequence charSequence) {
        mRelayout = true;
        // The content is parsed as HTML; a null charSequence would fail at toString.
        mTvContent.setText(Html.fromHtml(charSequence.toString()));
        // Empty text hides the whole view, and onMeasure skips a view that is gone.
        setVisibility(TextUtils.isEmpty(charSequence) ? GONE : VISIBLE);
    }

    /**
     * Restores this position's state, which defaults to collapsed, before the text triggers a
     * fresh measure. The list's adapter holds collapsedStatus, so the state stays with the
     * position whichever recycled view shows it.
     */
    public void setText(CharSequence charSequence, SparseBooleanArray collapsedStatus, int position) {

        // Stops any animation still running from the previous position before this row's state is
        // restored.
        if (mValueAnimator != null) {
            mValueAnimator.cancel();
        }
        mCollapsedStatus = collapsedStatus;
        mPosition = position;
        mCollapsed = mCollapsedStatus.get(position, true);
        clearAnimation();

        mTvExpandCollapse.setCompoundDrawablesWithIntrinsicBounds(null, null,
                mCollapsed ? mExpandDrawable : mCollapseDrawable, null);
        mTvExpandCollapse.setText(getResources().getString(mCollapsed ? com.daldevel.yunxueyouke.R.string.expand : com.daldevel.yunxueyouke.R.string.collapse));

        setText(charSequence);


        // Drops any fixed height left by an animation so the new text is measured at its natural
        // size.
        getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        requestLayout();
    }

    public CharSequence getText() {
        // mTvContent is null until onFinishInflate has run.
        if (mTvContent == null) {
            return "";
        }
        return mTvContent.getText();
    }

}
