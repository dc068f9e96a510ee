/*
 * Only url is @Bindable; file has a plain getter and is not marked for change notification.
 */
package com.daldevel.yunxueyouke.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 我的二维码：url 为二维码图片地址，file 为保存用的文件名
 */
public class QRCodeBean extends BaseObservable {

    private String url;
    private String file;

    @Bindable
    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }
}
