// Stand-in for xyz.zpayh.hdimage (not served): an ImageView that shows the image at a URI string (network or local),
// loaded through Glide and scaled to fit.
package xyz.zpayh.hdimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class HDImageView extends ImageView {

    public HDImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setImageURI(String uri) {
        Glide.with(getContext()).load(uri).into(this);
    }
}
