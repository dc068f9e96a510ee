/*
 * Observable record of one gift entry with an activation code, gift text, creation time, tip text,
 * status and type. Each setter stores its value and then calls notifyPropertyChanged with that
 * property's field id, so views bound to a WelfareBean refresh when any of its six fields changes.
 * status and type are plain ints with no checks here.
 */
package com.daldevel.yunxueyouke.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class WelfareBean extends BaseObservable {
    private String active_code;
    private String gift;
    private String create_time;
    private String gift_tips;
    private int status;
    private int type;

    @Bindable
    public String getActive_code() {
        return active_code;
    }

    public void setActive_code(String active_code) {
        this.active_code = active_code;
        // The field id passed here must match the one used for getActive_code, or bound views miss
        // the change.
        notifyPropertyChanged(88);
    }

    @Bindable
    public String getGift() {
        return gift;
    }

    public void setGift(String gift) {
        this.gift = gift;
        notifyPropertyChanged(114);
    }

    @Bindable
    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
        notifyPropertyChanged(71);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(134);
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(116);
    }

    @Bindable
    public String getGift_tips() {
        return gift_tips;
    }

    public void setGift_tips(String gift_tips) {
        this.gift_tips = gift_tips;
        notifyPropertyChanged(103);
    }
}
