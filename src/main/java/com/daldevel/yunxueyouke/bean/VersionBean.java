/*
 * version is a plain string, so comparing two versions needs parsing. status is an int.
 */
package com.daldevel.yunxueyouke.bean;

/**
 * 最新版本信息：status 为 1 时强制更新
 */
public class VersionBean {

    private String version;
    private int status;

    public String getVersion() {
        return version;
    }

    public int getStatus() {
        return status;
    }
}
