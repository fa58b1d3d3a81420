/*
 * Process-wide store for device facts, the user's info, the chosen map provider and its settings,
 * the current city and a pending notice. initSystemInfo rebuilds device info from system
 * utilities. User info is cached in memory and backed by SharedPreferences under the key
 * UserBaseInfo, which both the getters and setUserBaseInfo use. Most getters create an empty
 * object on first access instead of returning null.
 */
package com.syrelio.whjc.base_adapter.manager;

import android.content.Context;
import android.text.TextUtils;

import com.syrelio.whjc.WHJCApplication;
import com.syrelio.whjc.base_adapter.bean.AmapBaseInfo;
import com.syrelio.whjc.base_adapter.bean.DeviceBaseInfo;
import com.syrelio.whjc.base_adapter.bean.MapBaseInfo;
import com.syrelio.whjc.base_adapter.bean.NoticeContent;
import com.syrelio.whjc.base_adapter.bean.TcMapBaseInfo;
import com.syrelio.whjc.base_adapter.bean.UserBaseInfo;
import com.syrelio.whjc.adapter.constant.Constant;
import com.syrelio.whjc.base_adapter.enums.MapEnum;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.Utils;

public class DeviceManager {

    /**
     * volatile lets the unlocked first check in getInstance see a fully built instance published
     * by another thread.
     */
    private static volatile DeviceManager deviceManager;
    private DeviceBaseInfo deviceBaseInfo;
    private UserBaseInfo userBaseInfo;
    private MapEnum mapEnum;
    public AmapBaseInfo amapBaseInfo;
    public TcMapBaseInfo tcMapBaseInfo;
    //当前城市内容
    public String currentCity = "";
    //推送的通知
    private NoticeContent noticeContent;

    public static DeviceManager getInstance() {
        if (deviceManager == null) {
            synchronized (DeviceManager.class) {
                if (deviceManager == null) {
                    deviceManager = new DeviceManager();
                }
            }
        }
        return deviceManager;
    }



    /**
     * Device info is rebuilt on every call, but user info is loaded only when nothing is cached
     * yet.
     */
    public void initSystemInfo(Context context) {
        deviceBaseInfo = initDeviceBaseInfo(context);
        userBaseInfo = initUserBaseInfo(context);
    }

    /**
     * Builds a new object on each call without storing it; only initSystemInfo assigns the result
     * to the field.
     */
    public DeviceBaseInfo initDeviceBaseInfo(Context context) {
        DeviceBaseInfo deviceBaseInfo = new DeviceBaseInfo();
        deviceBaseInfo.setBrand(SystemUtils.getSystemBrand());
        deviceBaseInfo.setDeviceId(Utils.getUniquePsuedoID());
        deviceBaseInfo.setVersion(SystemUtils.getVersionCode(context)+"");
        deviceBaseInfo.setVersionName(SystemUtils.getVersionName(context));
        deviceBaseInfo.setSystem(SystemUtils.getSystem());
        deviceBaseInfo.setModel(SystemUtils.getSystemModel());
        deviceBaseInfo.setDisplay(SystemUtils.getDisplay(context));
        deviceBaseInfo.setHeight(SystemUtils.height);
        deviceBaseInfo.setWidth(SystemUtils.width);
        deviceBaseInfo.setApkSavePath(Constant.wsUserApk);
        deviceBaseInfo.setChannel(getChannel());
        return deviceBaseInfo;
    }


    /**
     * The local starts empty, so the CHANNEL metadata lookup always runs, using the
     * application-wide context. An empty result falls back to the fixed default channel.
     */
    public String getChannel() {
        String channel = "";
        if (TextUtils.isEmpty(channel))
            channel = SystemUtils.getAppMetaData(WHJCApplication.mContext, "CHANNEL");
        if (TextUtils.isEmpty(channel)) channel = "1020000000";
        return channel;
    }


    /**
     * Uses the same lookup as getUserBaseInfo: the cached object first, then the saved one, then a
     * new empty one. The context argument is not used.
     */
    public UserBaseInfo initUserBaseInfo(Context context) {
        if(userBaseInfo==null){
            userBaseInfo = (UserBaseInfo) SharedPreferencesUtils.getObject("UserBaseInfo");
            if(userBaseInfo==null){
                userBaseInfo=new UserBaseInfo();
            }
        }
        return userBaseInfo;
    }


    public NoticeContent getNoticeContent() {
        if(noticeContent==null){
            noticeContent = new NoticeContent();
        }
        return noticeContent;
    }

    public void setNoticeContent(NoticeContent noticeContent) {
        this.noticeContent = noticeContent;
    }

    /**
     * Goes through getUserBaseInfo, so the first call may load the saved user from preferences.
     */
    public boolean isTokenEmpty(){
       return TextUtils.isEmpty(getUserBaseInfo().getToken());
    }

    /**
     * Returns an empty object with unset fields if initSystemInfo has not run, rather than null.
     */
    public DeviceBaseInfo getDeviceBaseInfo() {
        if(deviceBaseInfo==null){
            deviceBaseInfo = new DeviceBaseInfo();
        }
        return deviceBaseInfo;
    }

    public void setDeviceBaseInfo(DeviceBaseInfo deviceBaseInfo) {
        this.deviceBaseInfo = deviceBaseInfo;
    }

    public MapEnum getMapEnum() {
        return mapEnum;
    }

    public void setMapEnum(MapEnum mapEnum) {
        this.mapEnum = mapEnum;
    }

    public void setMapEnum(int value) {
        this.mapEnum = MapEnum.valueof(value);
    }

    public UserBaseInfo getUserBaseInfo() {
        if(userBaseInfo==null){
            userBaseInfo = (UserBaseInfo) SharedPreferencesUtils.getObject("UserBaseInfo");
            if(userBaseInfo==null){
                userBaseInfo=new UserBaseInfo();
            }
        }
        return userBaseInfo;
    }

    /**
     * A null argument is replaced by a fresh object with a null token, so isTokenEmpty then
     * returns true; a real object is marked logged in. Either way it is cached and saved under the
     * key the getters read.
     */
    public void setUserBaseInfo(UserBaseInfo userBaseInfo) {
        if(userBaseInfo==null){
            userBaseInfo=new UserBaseInfo();
            userBaseInfo.setToken(null);
        }else{
            userBaseInfo.setLogin(true);
        }
        this.userBaseInfo = userBaseInfo;
        SharedPreferencesUtils.save("UserBaseInfo",userBaseInfo);
    }

    /**
     * Always returns the Amap settings, whatever mapEnum holds.
     */
    public MapBaseInfo getMapBaseInfo() {
            return getAmapBaseInfo();
    }

    /**
     * Only the TENCENT code selects getTcMapBaseInfo; any other code, including an unknown one,
     * gets the Amap settings.
     */
    public MapBaseInfo getMapBaseInfo(int mapEnum) {
        if (mapEnum == MapEnum.TENCENT.getValue()) {
            return getTcMapBaseInfo();
        } else
            return getAmapBaseInfo();
    }

    /**
     * Lazily created; the public field can also be assigned directly, bypassing this getter.
     */
    public AmapBaseInfo getAmapBaseInfo()
    {
        if (amapBaseInfo == null) {
            amapBaseInfo = new AmapBaseInfo();
        }
        return amapBaseInfo;
    }

    public void setAmapBaseInfo(AmapBaseInfo amapBaseInfo)
    {
        this.amapBaseInfo = amapBaseInfo;
    }

    public TcMapBaseInfo getTcMapBaseInfo()
    {
        if (tcMapBaseInfo == null) {
            tcMapBaseInfo = new TcMapBaseInfo();
        }
        return tcMapBaseInfo;
    }

    public void setTcMapBaseInfo(TcMapBaseInfo tcMapBaseInfo)
    {
        this.tcMapBaseInfo = tcMapBaseInfo;
    }

}
