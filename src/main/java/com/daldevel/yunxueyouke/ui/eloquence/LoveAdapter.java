/*
 * Shows each string in the list as an image, loaded into the R.id.image view of its row through
 * ImageUtil.
 */
package com.daldevel.yunxueyouke.ui.eloquence;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.uitl.ImageUtil;

import java.util.List;

public class LoveAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    public LoveAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // The item string is passed to ImageUtil.load unchanged, together with the holder's image
        // view cast to ImageView.
        ImageUtil.load((ImageView) helper.getView(R.id.image), item);
    }
}
