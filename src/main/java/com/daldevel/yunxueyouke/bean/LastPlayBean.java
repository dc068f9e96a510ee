/*
 * Serializable record of the latest playback, built by one of two constructors. Each constructor
 * fills its own group of fields and leaves the other group at null or 0, so tag is what tells
 * which getters hold real values.
 */
package com.daldevel.yunxueyouke.bean;

import java.io.Serializable;

/**
 * 最近播放记录，存于 SP 的 "last_play_id"。tag 为写入方的类名：课程播放页写课程 id、封面和最后播放的节点，
 * 喜马拉雅音频页写播放下标、音频标题、时长（秒）和专辑。
 */
public class LastPlayBean implements Serializable {

    private String tag;
    private String id;
    private String img;
    private CatalogueBean.Node lastNode;

    private int playIndex;
    private String title;
    private int duration;
    private XmAlbumBean xmAlbumBean;

    /**
     * Course-side constructor: playIndex and duration stay 0, and title and xmAlbumBean stay null.
     */
    public LastPlayBean(String tag, String id, String img, CatalogueBean.Node lastNode) {
        this.tag = tag;
        this.id = id;
        this.img = img;
        this.lastNode = lastNode;
    }

    /**
     * Audio-side constructor: id, img and lastNode stay null. Java serialization of this object
     * fails with NotSerializableException if a non-null lastNode or xmAlbumBean is not itself
     * Serializable.
     */
    public LastPlayBean(String tag, int playIndex, String title, int duration, XmAlbumBean xmAlbumBean) {
        this.tag = tag;
        this.playIndex = playIndex;
        this.title = title;
        this.duration = duration;
        this.xmAlbumBean = xmAlbumBean;
    }

    public String getTag() {
        return tag;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public CatalogueBean.Node getLastNode() {
        return lastNode;
    }

    public int getPlayIndex() {
        return playIndex;
    }

    public String getTitle() {
        return title;
    }

    public int getDuration() {
        return duration;
    }

    public XmAlbumBean getXmAlbumBean() {
        return xmAlbumBean;
    }
}
