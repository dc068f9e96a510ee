/*
 * Observable model of a two-sided argue item: title, category, content and type text, plus
 * per-side counts, flags and labels for the true and false sides, and a user type. Every setter
 * stores its value and then calls notifyPropertyChanged with a fixed integer id, so a view bound
 * through the data-binding library redraws only that property. The matching getters carry
 * @Bindable so they take part in the same scheme.
 */
package com.daldevel.yunxueyouke.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.Observable;

public class ArgueBean extends BaseObservable implements Observable {

    private int id;
    private String title;
    private String cate_name;
    private String content;
    private String type_text;
    private int true_num;
    private int false_num;
    private int type_true;
    private int type_false;
    private String true_text;
    private String false_text;
    private int user_type;

    @Bindable
    public int getId() {
        return id;
    }

    /**
     * The id literal passed here is also used by the id setters of CatalogueBean, its Node,
     * CommentBean and CouponBean, so all of them raise the same property id.
     */
    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(126);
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
    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
        notifyPropertyChanged(173);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(91);
    }

    @Bindable
    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
        notifyPropertyChanged(202);
    }

    @Bindable
    public int getTrue_num() {
        return true_num;
    }

    /**
     * Counts are plain ints with no bound checks. Negative or overflowing values are stored and
     * shown exactly as given.
     */
    public void setTrue_num(int true_num) {
        this.true_num = true_num;
        notifyPropertyChanged(72);
    }

    @Bindable
    public int getFalse_num() {
        return false_num;
    }

    public void setFalse_num(int false_num) {
        this.false_num = false_num;
        notifyPropertyChanged(97);
    }

    @Bindable
    public int getType_true() {
        return type_true;
    }

    public void setType_true(int type_true) {
        this.type_true = type_true;
        notifyPropertyChanged(165);
    }

    @Bindable
    public int getType_false() {
        return type_false;
    }

    public void setType_false(int type_false) {
        this.type_false = type_false;
        notifyPropertyChanged(133);
    }

    @Bindable
    public String getTrue_text() {
        return true_text;
    }

    public void setTrue_text(String true_text) {
        this.true_text = true_text;
        notifyPropertyChanged(157);
    }

    @Bindable
    public String getFalse_text() {
        return false_text;
    }

    public void setFalse_text(String false_text) {
        this.false_text = false_text;
        notifyPropertyChanged(186);
    }

    @Bindable
    public int getUser_type() {
        return user_type;
    }

    /**
     * Notification comes after the assignment, so a listener that reads getUser_type during the
     * callback already sees the new value.
     */
    public void setUser_type(int user_type) {
        this.user_type = user_type;
        notifyPropertyChanged(120);
    }
}
