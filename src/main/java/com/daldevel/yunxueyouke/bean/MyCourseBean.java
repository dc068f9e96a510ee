/*
 * Holds a course id, title and image for binding, each with a setter that notifies observers. It
 * also owns a nested CourseStauts object that carries two status strings.
 */
package com.daldevel.yunxueyouke.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.Observable;

public class MyCourseBean extends BaseObservable implements Observable{

    private int course_id;
    private String course_title;
    private String course_img;
    private CourseStauts coure_status;

    @Bindable
    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
        notifyPropertyChanged(100);
    }
    @Bindable
    public String getCourse_title() {
        return course_title;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
        notifyPropertyChanged(180);
    }
    @Bindable
    public String getCourse_img() {
        return course_img;
    }

    public void setCourse_img(String course_img) {
        this.course_img = course_img;
        notifyPropertyChanged(201);
    }

    public CourseStauts getCoure_status() {
        return coure_status;
    }

    public void setCoure_status(CourseStauts coure_status) {
        this.coure_status = coure_status;
    }

    /**
     * A static nested class with its own BaseObservable callback registry. Its status setter
     * passes 134, the same id the status setters of OrderBean and OrderUnPayBean use.
     */
    public static class CourseStauts extends BaseObservable{
        @Bindable
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
            notifyPropertyChanged(134);
        }
        @Bindable
        public String getGame_status() {
            return game_status;
        }

        public void setGame_status(String game_status) {
            this.game_status = game_status;
            notifyPropertyChanged(195);
        }

        private String status;
        private String game_status;
    }
}
