package com.daldevel.yunxueyouke.bean;

/**
 * 测试页图片列表中的一项；调用方只取列表，不读其字段
 */
public class ImageBean {
}
