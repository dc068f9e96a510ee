/*
 * Holds one playback-history record: a course id and course, the video time, the last play time
 * and rate, and a catalogue node. The class implements Observable itself instead of extending
 * BaseObservable. Each setter stores its value and then passes a fixed property id to the private
 * notifyChange. notifyChange forwards that id to one shared PropertyChangeRegistry, which calls
 * every callback added through addOnPropertyChangedCallback. The registry is created lazily
 * whenever it is found null, so nothing has to be set up before listeners are added or setters are
 * called.
 */
package com.daldevel.yunxueyouke.bean;

import android.databinding.Bindable;
import android.databinding.Observable;
import android.databinding.PropertyChangeRegistry;

public class PlayHistoryBean implements Observable {
    private String course_id;
    private CourseBean course;
    private String video_time;
    private String last_play_time;
    private String last_play_rate;
    private CatalogueBean.Node node;

    @Bindable
    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
        // The integer given to notifyChange is the id callbacks receive. It must stay in step with
        // the id data binding uses for the matching @Bindable getter, because nothing here checks
        // the pairing.
        notifyChange(100);
    }

    @Bindable
    public CourseBean getCourse() {
        return course;
    }

    public void setCourse(CourseBean course) {
        this.course = course;
        notifyChange(142);
    }

    @Bindable
    public String getVideo_time() {
        return video_time;
    }

    public void setVideo_time(String video_time) {
        this.video_time = video_time;
        notifyChange(162);
    }

    @Bindable
    public String getLast_play_time() {
        return last_play_time;
    }

    public void setLast_play_time(String last_play_time) {
        this.last_play_time = last_play_time;
        notifyChange(49);
    }

    @Bindable
    public String getLast_play_rate() {
        return last_play_rate;
    }

    public void setLast_play_rate(String last_play_rate) {
        this.last_play_rate = last_play_rate;
        notifyChange(41);
    }

    @Bindable
    public CatalogueBean.Node getNode() {
        return node;
    }

    public void setNode(CatalogueBean.Node node) {
        this.node = node;
        notifyChange(19);
    }

    /**
     * Being transient, the registry is skipped by serializers that honour the keyword, so it can
     * be null on an instance built that way. notifyChange and addOnPropertyChangedCallback both
     * recreate it in that case.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * This method is synchronized, like add and remove, so a notification and a registration on
     * the same instance never run at the same time.
     */
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // If no registry exists, no callback was ever added, so there is nothing to remove. No
        // registry is created just to be emptied.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }
}
