/*
 * One step of a scripted dialogue. Nodes arriving from data have all fields set, while the
 * two-argument constructor builds a local node with only type and content, leaving id at 0,
 * is_have_help false and the other fields null.
 */
package com.daldevel.yunxueyouke.bean;

import java.util.List;

/**
 * 场景训练中的一个对话节点：type 1 文字、2 图片、3 语音（需用户回复）；media_len 为语音时长（秒），
 * helps 为提示语，user_reply 为用户的回复录音
 */
public class SceneNodeBean {

    private int id;
    private int type;
    private String content;
    /**
     * media_len is a string, so a duration must be parsed before it can be used in arithmetic.
     */
    private String media_len;
    private boolean is_have_help;
    private List<String> helps;
    private UserReply user_reply;

    public SceneNodeBean() {
    }

    public SceneNodeBean(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getMedia_len() {
        return media_len;
    }

    /**
     * The getter keeps the field's own name, so it reads is_have_help() instead of the usual
     * isHave_help form.
     */
    public boolean is_have_help() {
        return is_have_help;
    }

    public List<String> getHelps() {
        return helps;
    }

    public UserReply getUser_reply() {
        return user_reply;
    }

    /**
     * 用户回复：content 为录音地址，media_len 为录音时长（秒）
     */
    public static class UserReply {
        private String content;
        private String media_len;

        public String getContent() {
            return content;
        }

        /**
         * UserReply is mutable, so a new recording's address and length can be set on the existing
         * object without replacing it.
         */
        public void setContent(String content) {
            this.content = content;
        }

        public String getMedia_len() {
            return media_len;
        }

        public void setMedia_len(String media_len) {
            this.media_len = media_len;
        }
    }
}
