/*
 * Observable coupon record covering identity, type and names, the amount and minimum-spend text,
 * and issue limits in total, per day and per person. It also holds a claim rule, a start, end and
 * expiry window, and a status code with its text. Every non-boolean setter stores its value and
 * then calls notifyPropertyChanged with its own fixed id, so bound views redraw. The two boolean
 * flags, isTakeOrdercanUse and is_have_coupon, change without any notification.
 */
package com.daldevel.yunxueyouke.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.Observable;

public class CouponBean extends BaseObservable implements Observable {

    private int id;
    private int active_id;
    private int type;
    private String coupon_name;
    private String title;
    private String coupon_sn;
    /**
     * Amounts are strings, so any comparison with use_min_amount needs parsing by the caller.
     * Nothing here checks format or sign.
     */
    private String coupon_amount;
    private String counon_min_des;
    private String use_min_amount;
    private int count_num;       // 优惠券数量
    private int day_count_num;   // 每天最多可领取
    private int get_num; // 每人每天领取次数
    private String use_des;      // 优惠券活动内容
    private int get_rule;        // 是否当日内领取（1：是，0：否）
    private String start_time;
    private String end_time;
    private String coupone_expiry_date;
    private int status;          // 1：可领取，2：已领取(有待领取优惠券时会一直提示此状态)，3：已领完， 4：已失效
    private String status_text;  // 优惠券状态说明
    /**
     * 标记课程免费领取课程的时候，是否立即使用
     */
    private boolean isTakeOrdercanUse;
    /**
     * 标记是否有优惠券，用来标记是否是具有优惠券的人员
     */
    private boolean is_have_coupon;

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(126);
    }

    @Bindable
    public int getActive_id() {
        return active_id;
    }

    public void setActive_id(int active_id) {
        this.active_id = active_id;
        notifyPropertyChanged(86);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(89);
    }

    @Bindable
    public String getCoupon_sn() {
        return coupon_sn;
    }

    public void setCoupon_sn(String coupon_sn) {
        this.coupon_sn = coupon_sn;
        notifyPropertyChanged(95);
    }

    @Bindable
    public String getCounon_min_des() {
        return counon_min_des;
    }

    public void setCounon_min_des(String counon_min_des) {
        this.counon_min_des = counon_min_des;
        notifyPropertyChanged(137);
    }

    @Bindable
    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
        // Each setter in this class passes an id literal used by no other setter here, so one
        // change never redraws another property's views.
        notifyPropertyChanged(4);
    }

    @Bindable
    public String getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
        notifyPropertyChanged(43);
    }

    @Bindable
    public String getUse_min_amount() {
        return use_min_amount;
    }

    public void setUse_min_amount(String use_min_amount) {
        this.use_min_amount = use_min_amount;
        notifyPropertyChanged(108);
    }

    @Bindable
    public int getCount_num() {
        return count_num;
    }

    /**
     * The three limits are plain ints with no relation enforced. They can be set in any order and
     * may disagree, for example a daily limit above the total count.
     */
    public void setCount_num(int count_num) {
        this.count_num = count_num;
        notifyPropertyChanged(85);
    }

    @Bindable
    public int getDay_count_num() {
        return day_count_num;
    }

    public void setDay_count_num(int day_count_num) {
        this.day_count_num = day_count_num;
        notifyPropertyChanged(11);
    }

    @Bindable
    public int getGet_num() {
        return get_num;
    }

    public void setGet_num(int get_num) {
        this.get_num = get_num;
        notifyPropertyChanged(62);
    }

    @Bindable
    public String getUse_des() {
        return use_des;
    }

    public void setUse_des(String use_des) {
        this.use_des = use_des;
        notifyPropertyChanged(48);
    }

    @Bindable
    public int getGet_rule() {
        return get_rule;
    }

    /**
     * Any int is stored unchanged, including values other than the 1 and 0 described on the field.
     */
    public void setGet_rule(int get_rule) {
        this.get_rule = get_rule;
        notifyPropertyChanged(171);
    }

    @Bindable
    public String getStart_time() {
        return start_time;
    }

    /**
     * Start and end times are strings with no ordering check, so an end earlier than the start is
     * kept as given.
     */
    public void setStart_time(String start_time) {
        this.start_time = start_time;
        notifyPropertyChanged(81);
    }

    @Bindable
    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
        notifyPropertyChanged(148);
    }

    @Bindable
    public String getCoupone_expiry_date() {
        return coupone_expiry_date;
    }

    public void setCoupone_expiry_date(String coupone_expiry_date) {
        this.coupone_expiry_date = coupone_expiry_date;
        notifyPropertyChanged(210);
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
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(116);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    /**
     * status and status_text are set separately, and nothing keeps the text in step with the code.
     * Changing status alone leaves the old text on screen.
     */
    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(134);
    }

    @Bindable
    public boolean isTakeOrdercanUse() {
        return isTakeOrdercanUse;
    }

    /**
     * The setter name drops the is prefix, which gives the JavaBean property name takeOrdercanUse.
     */
    public void setTakeOrdercanUse(boolean takeOrdercanUse) {
        isTakeOrdercanUse = takeOrdercanUse;
    }

    @Bindable
    public boolean isIs_have_coupon() {
        return is_have_coupon;
    }

    /**
     * No notification is raised here either. A new coupon reports false until this setter is
     * called.
     */
    public void setIs_have_coupon(boolean is_have_coupon) {
        this.is_have_coupon = is_have_coupon;
    }
}
