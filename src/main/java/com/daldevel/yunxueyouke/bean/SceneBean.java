/*
 * Holds one scene: its titles, image, category, content, closing tips, node count, node list,
 * recommended courses and the user's status for the scene. Like PlayHistoryBean, it implements
 * Observable directly around a lazily created PropertyChangeRegistry. Only the id, title,
 * list_img, min_title and cate_name setters send notifications. The remaining setters only store
 * their value. The registry can also be read or replaced from outside through its getter and
 * setter.
 */
package com.daldevel.yunxueyouke.bean;

import android.databinding.Bindable;
import android.databinding.Observable;
import android.databinding.PropertyChangeRegistry;

import java.util.List;

/**
 * 单个场景的信息
 */
public class SceneBean implements Observable {

    private int id;
    private String title;
    private String list_img;
    private String min_title;
    private String cate_name;
    private String content ;
    private String end_tips ;  //结束语

    /**
     * node_num is stored on its own, separate from node_list. Nothing here keeps it equal to
     * node_list.size().
     */
    private int node_num; //拥有节点数

    private List<RecdCourseBean> course;//推荐的课程

    private List<SceneNodeBean> node_list; //该场景拥有的节点列表

    private UserTrainStatusBean user;//该场景的用户状态信息

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        notifyChange(126);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChange(89);
    }

    @Bindable
    public String getList_img() {
        return list_img;
    }

    public void setList_img(String list_img) {
        this.list_img = list_img;
        notifyChange(63);
    }

    @Bindable
    public String getMin_title() {
        return min_title;
    }

    public void setMin_title(String min_title) {
        this.min_title = min_title;
        notifyChange(23);
    }

    @Bindable
    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
        notifyChange(173);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEnd_tips() {
        return end_tips;
    }

    public void setEnd_tips(String end_tips) {
        this.end_tips = end_tips;
    }

    public int getNode_num() {
        return node_num;
    }

    public void setNode_num(int node_num) {
        this.node_num = node_num;
    }

    public List<RecdCourseBean> getCourse() {
        return course;
    }

    public void setCourse(List<RecdCourseBean> course) {
        this.course = course;
    }

    public List<SceneNodeBean> getNode_list() {
        return node_list;
    }

    public void setNode_list(List<SceneNodeBean> node_list) {
        this.node_list = node_list;
    }

    public UserTrainStatusBean getUser() {
        return user;
    }

    public void setUser(UserTrainStatusBean user) {
        this.user = user;
    }

    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    public PropertyChangeRegistry getPropertyChangeRegistry() {
        return propertyChangeRegistry;
    }

    /**
     * Replacing the registry drops every callback added to the old one. Passing null is tolerated,
     * because the next notifyChange or add creates an empty registry.
     */
    public void setPropertyChangeRegistry(PropertyChangeRegistry propertyChangeRegistry) {
        this.propertyChangeRegistry = propertyChangeRegistry;
    }

    /**
     * Creates the registry on demand, both when it was never built and when
     * setPropertyChangeRegistry cleared it. Each setter that notifies can therefore call this at
     * any time.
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
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }
}
