/*
 * A response model for course help: a count and a list of helpers. Only the nested ListsBean is
 * bindable; the outer class is a plain holder.
 */
package com.daldevel.yunxueyouke.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

/**
 * 课程助力信息：user_num 为已助力人数，lists 为助力人列表
 */
public class CourseAssistBean {

    /**
     * user_num is a separate field from lists, so nothing here keeps it equal to the list size.
     */
    private int user_num;
    private List<ListsBean> lists;

    public int getUser_num() {
        return user_num;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    /**
     * 助力人；无参构造用于空位填充
     */
    public static class ListsBean extends BaseObservable {
        private int id;
        private String nick_name;
        private String head_pic;

        /**
         * Leaves id at 0 and both strings null.
         */
        public ListsBean() {
        }

        public ListsBean(int id, String nick_name, String head_pic) {
            this.id = id;
            this.nick_name = nick_name;
            this.head_pic = head_pic;
        }

        @Bindable
        public int getId() {
            return id;
        }

        @Bindable
        public String getNick_name() {
            return nick_name;
        }

        @Bindable
        public String getHead_pic() {
            return head_pic;
        }
    }
}
