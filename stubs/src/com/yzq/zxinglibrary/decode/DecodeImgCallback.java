// Stand-in for com.yzq.zxinglibrary (not served): result of decoding a code from an image file.
package com.yzq.zxinglibrary.decode;

import com.google.zxing.Result;

public interface DecodeImgCallback {
    void onImageDecodeSuccess(Result result);

    void onImageDecodeFailed();
}
