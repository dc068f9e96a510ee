/*
 * Answers login-state checks from the current UserBean: an empty token means not logged in, and an
 * empty cate id is checked separately.
 */
package com.daldevel.yunxueyouke.uitl;

import android.text.TextUtils;

import com.daldevel.yunxueyouke.bean.UserBean;

/**
 *判断用户是否登录的工具类
 */
public class LoginUtil {

    public static boolean unLogin(){
        return TextUtils.isEmpty(UserBean.getUser().getToken());
    }


    public static boolean isEmptysCateId(){
        return TextUtils.isEmpty(UserBean.getUser().getCateId());
    }
}
