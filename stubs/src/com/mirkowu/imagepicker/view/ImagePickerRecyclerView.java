// Stand-in for com.mirkowu.imagepicker (not served): a four-column grid of picked images, each with a delete
// mark, followed by an add cell; taps are reported to the OnImagePickEventListener.
package com.mirkowu.imagepicker.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirkowu.imagepicker.ImagePicker;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerRecyclerView extends RecyclerView {

    private static final int SPAN_COUNT = 4;
    private final ImageAdapter mAdapter = new ImageAdapter();
    private OnImagePickEventListener mListener;

    public ImagePickerRecyclerView(Context context) {
        this(context, null);
    }

    public ImagePickerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        setAdapter(mAdapter);
    }

    public void setOnImagePickEventListener(OnImagePickEventListener listener) {
        mListener = listener;
    }

    @Override
    public ImageAdapter getAdapter() {
        return mAdapter;
    }

    /** Shows these paths in place of the current ones; the grid keeps the caller's list itself. */
    public void setData(List<String> data) {
        mAdapter.mData = data != null ? data : new ArrayList<>();
        mAdapter.notifyDataSetChanged();
    }

    public interface OnImagePickEventListener {
        /** isAddItem is true for the add cell after the images. */
        void onItemClick(int position, boolean isAddItem);

        void onItemDelete(int position);
    }

    /** Square cell as wide as its column. */
    private static class SquareLayout extends FrameLayout {
        SquareLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<String> mData = new ArrayList<>();

        /** The paths shown, in order; the list itself, so changes to it show after a notify. */
        public List<String> getData() {
            return mData;
        }

        public void remove(int position) {
            mData.remove(position);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return mData.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == mData.size() ? 1 : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            int margin = (int) (4 * context.getResources().getDisplayMetrics().density);
            SquareLayout cell = new SquareLayout(context);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, margin);
            cell.setLayoutParams(params);
            if (viewType == 1) {
                TextView add = new TextView(context);
                add.setText("+");
                add.setTextSize(32);
                add.setTextColor(Color.GRAY);
                add.setGravity(Gravity.CENTER);
                add.setBackgroundColor(0xFFF0F0F0);
                cell.addView(add, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                TextView delete = new TextView(context);
                delete.setText("×");
                delete.setTextColor(Color.WHITE);
                delete.setBackgroundColor(0x99000000);
                delete.setGravity(Gravity.CENTER);
                cell.addView(delete, new FrameLayout.LayoutParams(margin * 5, margin * 5, Gravity.TOP | Gravity.END));
            }
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewGroup cell = (ViewGroup) holder.itemView;
            boolean isAddItem = position == mData.size();
            cell.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(holder.getAdapterPosition(), isAddItem);
                }
            });
            if (isAddItem) {
                return;
            }
            ImageView image = (ImageView) cell.getChildAt(0);
            ImagePicker.getInstance().getImageEngine().loadThumbnail(getContext(), image, mData.get(position),
                    getWidth() / SPAN_COUNT);
            cell.getChildAt(1).setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemDelete(holder.getAdapterPosition());
                }
            });
        }
    }
}
