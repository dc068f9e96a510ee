package com.daldevel.yunxueyouke.bean;

/**
 * 第三方登录列表（login/sdk_list）中的一项；调用方只取列表，不读其字段
 */
public class AuthBean {
}
