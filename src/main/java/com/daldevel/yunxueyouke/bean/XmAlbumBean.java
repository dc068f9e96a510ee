/*
 * Serializable album entry with an id, a learn_num label, an image url, a title and an intro, held
 * as plain fields with getters and setters.
 */
package com.daldevel.yunxueyouke.bean;

import java.io.Serializable;

public class XmAlbumBean implements Serializable {

    private int id;
    private String learn_num;//在学(NEW!)
    private String img;//url
    private String title;
    private String album_intro;

    /**
     * The only constructor takes img, title and album_intro; id stays 0 and learn_num null until
     * their setters are called, and there is no no-argument constructor.
     */
    public XmAlbumBean(String img, String title, String album_intro) {
        this.img = img;
        this.title = title;
        this.album_intro = album_intro;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLearn_num() {
        return learn_num;
    }

    public void setLearn_num(String learn_num) {
        this.learn_num = learn_num;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAlbum_intro() {
        return album_intro;
    }

    public void setAlbum_intro(String album_intro) {
        this.album_intro = album_intro;
    }
}
