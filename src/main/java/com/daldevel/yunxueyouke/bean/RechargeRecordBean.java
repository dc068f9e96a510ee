/*
 * Holds one recharge record for display: a serial number, an amount, a creation time, two status
 * codes and their display texts. Every setter fires notifyPropertyChanged with its own property
 * id, so a bound row updates field by field.
 */
package com.daldevel.yunxueyouke.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class RechargeRecordBean extends BaseObservable {

    private String sn;
    /**
     * The amount is kept as a String, so it is shown as stored, and this class does no arithmetic
     * or number formatting on it.
     */
    private String amount;
    private String create_time;
    /**
     * status and pay_status are stored next to ready-made status_text and pay_text. Nothing in
     * this class derives one from the other, so both must be set to agree.
     */
    private int status;
    private int pay_status;
    private String status_text;
    private String pay_text;
    @Bindable
    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
        notifyPropertyChanged(39);
    }
    @Bindable
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(200);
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
    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
        notifyPropertyChanged(93);
    }
    @Bindable
    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
        notifyPropertyChanged(187);
    }
    @Bindable
    public String getPay_text() {
        return pay_text;
    }

    public void setPay_text(String pay_text) {
        this.pay_text = pay_text;
        notifyPropertyChanged(194);
    }
}
