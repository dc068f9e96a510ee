/*
 * Sets up the app process when it starts. onCreate registers the router groups and starts the
 * router, registers the WeChat app id, configures Umeng statistics, sharing and push, initializes
 * the Ximalaya SDK, and then caches channel, version, device id, operator, network state and MAC
 * address in shared preferences under the keys declared here. attachBaseContext installs MultiDex;
 * Android calls it before onCreate, so the SDK classes used in onCreate can load from secondary
 * dex files.
 */
package com.daldevel.yunxueyouke.app;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.daldevel.baselibrary.BaseApplication;
import com.daldevel.baselibrary.utils.AppUtil;
import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.baselibrary.utils.L;
import com.daldevel.baselibrary.utils.NetUtil;
import com.daldevel.baselibrary.utils.SPUtil;
import com.daldevel.yunxueyouke.uitl.CommonUtil;
import com.daldevel.yunxueyouke.wxapi.WechatHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;
import com.ximalaya.ting.android.opensdk.constants.ConstantsOpenSdk;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.player.XMediaPlayerConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * Application
 */
public class App extends BaseApplication {

    /**
     * The values of these two keys come from StringDecryptor.decode when the class is initialized.
     * Every later read and write in setStatisticsParms uses that same computed key.
     */
    public static final String CHANNEL_NAME = StringDecryptor.decode("");//渠道号
    public static final String VERSION_NAME = StringDecryptor.decode("");//版本号
    /**
     * The remaining keys are plain literal preference keys, read and written only in
     * setStatisticsParms.
     */
    public static final String MY_UUID = "my_uuid";//设备唯一标识
    public static final String OPERATOR_NAME = "operator_name";//网络运营商
    public static final String NETWORK_STATE = "network_state";//网络状态
    public static final String MAC = "mac";//mac地址

    @Override
    public void onCreate() {
        super.onCreate();

        // openLog is called before init, so output from the router's own initialization is logged
        // too.
        ARouter.openLog();     // 打印日志
        registerRoutes();
        ARouter.init(this); // 尽可能早，推荐在Application中初始化

        //微信AppId注册
        WechatHelper.WXAPI.registerApp(WechatHelper.WXAPP_ID);

        //配置友盟
        umengConfig();

        //喜马拉雅配置
        ximalayaConfig();

        //设置统计参数
        setStatisticsParms();

    }

    /**
     * 路由表注册：路由表类由编译生成，无插件扫描时在初始化前登记
     */
    private void registerRoutes() {
        // Collects group name to group class from the two root tables. The arouterapi root is
        // loaded first and the app root second.
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$arouterapi().loadInto(groups);
        new ARouter$$Root$$app().loadInto(groups);
        // A single try wraps the whole loop. If one group's newInstance throws, the groups after
        // it are not added, the error is only logged, and onCreate goes on to ARouter.init.
        try {
            for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().newInstance());
            }
        } catch (Exception e) {
            L.i("路由注册失败：" + e);
        }
    }

    /**
     * 友盟配置
     */
    private void umengConfig() {
        UMConfigure.init(this, 1, "");  //基础组件初始化

        // decode returns an empty string when it fails, so a failed decode still reaches the
        // platform config as an empty id or secret rather than as an exception.
        PlatformConfig.setWeixin(StringDecryptor.decode(""),
                StringDecryptor.decode(""));

        PlatformConfig.setQQZone(StringDecryptor.decode(""),
                StringDecryptor.decode(""));

        //统计
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);//设置为自动采集模式

        //友盟推送
        PushAgent mPushAgent = PushAgent.getInstance(this);
        // Both callbacks only log. The device token is not kept anywhere, so nothing later in this
        // class can read it.
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回deviceToken
                L.i("注册成功：deviceToken：-------->  " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                L.i("注册失败：-------->  " + "s:" + s + ",s1:" + s1);
            }
        });
    }

    /**
     * 喜马拉雅配置
     */
    private void ximalayaConfig() {
        ConstantsOpenSdk.isDebug = true;//测试环境
        XMediaPlayerConstants.isDebug = true;
        XMediaPlayerConstants.isDebugPlayer = true;

        // The app key and pack id are set on the shared request instance before init is called
        // with the app secret.
        CommonRequest mXimalaya = CommonRequest.getInstanse();
        mXimalaya.setAppkey(StringDecryptor.decode(""));
        mXimalaya.setPackid(StringDecryptor.decode(""));
        mXimalaya.init(this, StringDecryptor.decode(""));
    }

    /**
     * 设置数据统计参数：渠道，uuid,运营商等
     */
    private void setStatisticsParms(){
        // Each block below writes a value only when the stored one is empty or out of date. The
        // channel comes from the manifest meta-data UMENG_CHANNEL and, once stored, is never
        // rewritten here.
        if (EmptyUtil.isEmpty((String) SPUtil.get(CHANNEL_NAME, ""))) {
            SPUtil.put(CHANNEL_NAME, CommonUtil.getAppMetaData(this, "UMENG_CHANNEL"));
        }

        // The stored name is replaced when it is empty or when compareVersion(stored, current)
        // returns -1. Any other result leaves the stored value as it is.
        if (EmptyUtil.isEmpty((String) SPUtil.get(VERSION_NAME, ""))||
                CommonUtil.compareVersion((String) SPUtil.get(VERSION_NAME, ""), AppUtil.getVersionName(this)) == -1) {//版本更新时，同步修改存储的版本号
            SPUtil.put(VERSION_NAME, AppUtil.getVersionName(this));
        }
        // The id is generated only on the first launch that finds no stored value, so the same id
        // is reused on later launches.
        if (EmptyUtil.isEmpty((String) SPUtil.get(MY_UUID, ""))) {
            SPUtil.put(MY_UUID, CommonUtil.getUniquePsuedoID());
            L.i("my_uuid:"+ SPUtil.get(MY_UUID, ""));
        }

        // The stored operator is rewritten whenever the current operator string differs from it,
        // so it follows the SIM in use.
        if (EmptyUtil.isEmpty((String) SPUtil.get(OPERATOR_NAME, "")) ||
                !NetUtil.getOperatorType(this).equals((String) SPUtil.get(OPERATOR_NAME, ""))) {
            SPUtil.put(OPERATOR_NAME, NetUtil.getOperatorType(this));
        }

        // Because of the short-circuit ||, Integer.valueOf runs only when the stored value is not
        // empty. The stored text comes from getNetworkStateStr, and it is compared as an int with
        // getNetworkState.
        if (EmptyUtil.isEmpty((String) SPUtil.get(NETWORK_STATE, "")) ||
                NetUtil.getNetworkState(this) != Integer.valueOf((String) SPUtil.get(NETWORK_STATE, "99"))) {
            SPUtil.put(NETWORK_STATE, NetUtil.getNetworkStateStr(this));
        }

        // The MAC address is read from hardware only once and then kept.
        if (EmptyUtil.isEmpty((String) SPUtil.get(MAC, ""))) {
            SPUtil.put(MAC, NetUtil.getMacFromHardware());
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }
}
