package com.daldevel.yunxueyouke.ui.eloquence.signin;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 能量仓签到: the routed entry of the daily sign-in. The route takes no date, so the inherited
 * mSignInDate stays null and the screen opens on today.
 */
@Route(path = "/eloguence/sign_in/sign_in")
public class SignInActivity extends SignInActivity2 {
}
