/*
 * Observable, Serializable course catalogue in which each chapter has an id, a title and a list of
 * Node lessons. Each Node carries playback data (video URL, free flag, last play position or read
 * rate, media type, access flag) and its own child and parent indices. Only the id, title and
 * video_time setters notify bound views. The other setters change their value silently, so views
 * showing those values must rebind. Both classes are Serializable, so a chapter can be written out
 * together with its nodes.
 */
package com.daldevel.yunxueyouke.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;
import java.util.List;

public class CatalogueBean extends BaseObservable implements Serializable {

    private int id;
    private String title;

    private List<Node> nodes;

    @Bindable
    public int getId() {
        return id;
    }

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

    public List<Node> getNodes() {
        return nodes;
    }

    /**
     * The list is stored by reference and no notification is sent, so a bound view does not learn
     * of a new node list.
     */
    public void setNodes(List<Node> nodes) {
        this.nodes = nodes;
    }

    /**
     * Static nested class, so a Node can be built and serialized without an enclosing
     * CatalogueBean instance.
     */
    public static class Node extends BaseObservable implements Serializable {

        private String title;
        private int id;
        private String video_url; // 视频的URL
        private int is_free;    // 是否免费听看，1：是； 0：否
        private String last_play_time;    // 上次播放位置
        private String video_time;
        private int position;   // 子节点索引
        private String last_play_rate;    // 上次阅读百分比 作用于文档课程
        private int parentPosition; // 父节点索引
        private int media_type;     // 课程类型， 1：多媒体课; 2：文档课程
        private boolean possess;    // 是否有权限

        @Bindable
        public int getId() {
            return id;
        }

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
        public String getVideo_time() {
            return video_time;
        }

        public void setVideo_time(String video_time) {
            this.video_time = video_time;
            notifyPropertyChanged(162);
        }

        @Bindable
        public String getVideoUrl() {
            return video_url;
        }

        /**
         * Unlike the id, title and video_time setters, this one raises no change event. The same
         * holds for the free flag, last play time and media type setters below, so a bound view
         * keeps the old value until it rebinds.
         */
        public void setVideoUrl(String video_url) {
            this.video_url = video_url;
        }

        @Bindable
        public int getIsFree() {
            return is_free;
        }

        public void setIsFree(int is_free) {
            this.is_free = is_free;
        }

        @Bindable
        public String getLastPlaytime() {
            return last_play_time;
        }

        public void setLastPlaytime(String last_play_time) {
            this.last_play_time = last_play_time;
        }

        @Bindable
        public int getMedia_type() {
            return media_type;
        }

        public void setMedia_type(int media_type) {
            this.media_type = media_type;
        }

        public int getParentPosition() {
            return parentPosition;
        }

        public void setParentPosition(int parentPosition) {
            this.parentPosition = parentPosition;
        }

        /**
         * Neither index is derived here; both stay 0 until a caller sets them, and nothing checks
         * them against the actual list sizes.
         */
        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getLast_play_rate() {
            return last_play_rate;
        }

        public void setLast_play_rate(String last_play_rate) {
            this.last_play_rate = last_play_rate;
        }

        /**
         * A newly constructed Node reports false until setPossess(true) is called.
         */
        public boolean isPossess() {
            return possess;
        }

        public void setPossess(boolean possess) {
            this.possess = possess;
        }
    }

}
