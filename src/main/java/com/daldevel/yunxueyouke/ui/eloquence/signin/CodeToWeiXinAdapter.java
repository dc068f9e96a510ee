/*
 * Binds image URIs into zoomable HDImageView pages and reports a long press on any page through
 * one ImageLongCb. The callback takes no arguments, so the caller has to track which page is
 * visible.
 */
package com.daldevel.yunxueyouke.ui.eloquence.signin;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daldevel.yunxueyouke.R;

import java.util.List;

import xyz.zpayh.hdimage.HDImageView;

public class CodeToWeiXinAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;
    /**
     * Optional. When it is null, long presses are consumed and nothing else happens.
     */
    private ImageLongCb imageLongCb;

    public ImageLongCb getImageLongCb() {
        return imageLongCb;
    }

    public void setImageLongCb(ImageLongCb imageLongCb) {
        this.imageLongCb = imageLongCb;
    }

    public CodeToWeiXinAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }

    public CodeToWeiXinAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * The long-click listener is reattached on every bind, so a recycled view always calls the
     * current callback.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ((HDImageView) helper.getView(R.id.image)).setImageURI(item);

        ((HDImageView) helper.getView(R.id.image)).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (imageLongCb != null) {
                    imageLongCb.imageLongCb();
                }
                // Returning true consumes the long press, so the view runs no other long-click
                // handling.
                return true;
            }
        });

    }

    public interface ImageLongCb {
        void imageLongCb();
    }

}
