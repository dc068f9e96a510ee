/*
 * Holds an account's balance, its recharge options and a recharge tip for data-bound views. The
 * balance and tip setters notify bound views so they refresh. Replacing the recharge list sends no
 * notification, so views showing it must re-read it themselves.
 */
package com.daldevel.yunxueyouke.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

public class AccountBean extends BaseObservable {

    private String balance;
    private List<RechargeBean> recharge_list;
    private String recharge_tip;

    @Bindable
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
        notifyPropertyChanged(122);
    }

    public List<RechargeBean> getRecharge_list() {
        return recharge_list;
    }

    /**
     * Stores the list reference as given and raises no change notification, so later edits to the
     * caller's list show through here.
     */
    public void setRecharge_list(List<RechargeBean> recharge_list) {
        this.recharge_list = recharge_list;
    }

    @Bindable
    public String getRecharge_tip() {
        return recharge_tip;
    }

    public void setRecharge_tip(String recharge_tip) {
        this.recharge_tip = recharge_tip;
        notifyPropertyChanged(101);
    }
}
