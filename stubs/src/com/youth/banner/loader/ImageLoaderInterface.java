// Stand-in for the Banner 1.4 library (com.youth.banner, not served): makes the view of each banner page and
// shows an image in it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
