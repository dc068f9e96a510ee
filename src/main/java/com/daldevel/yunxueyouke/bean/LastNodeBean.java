/*
 * Holds a node id and title with @Bindable getters, but neither setter calls
 * notifyPropertyChanged, so observers get no callback when these values change.
 */
package com.daldevel.yunxueyouke.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class LastNodeBean extends BaseObservable {

    private int node_id;
    private String title;
    @Bindable
    public int getNode_id() {
        return node_id;
    }

    public void setNode_id(int node_id) {
        this.node_id = node_id;
    }
    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
