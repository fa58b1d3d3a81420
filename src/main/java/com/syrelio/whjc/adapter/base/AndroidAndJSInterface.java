/*
 * Bridges page script in a WebView to native data: each method marked @JavascriptInterface can be
 * called by the page with the names of its own success and fail functions. Most of these calls
 * gather device, location, clipboard, network, storage or user values into a map and serialize it
 * with Gson. They then write a "javascript:name(json)" string into the shared url field and hand
 * it to callbackWeb, which loads it on the UI thread so the page function runs with that object.
 * Several exposed methods only delegate to a second method that does the work. getGson is a
 * separate static helper that builds a Gson which turns JSON objects into sorted maps.
 */
package com.syrelio.whjc.adapter.base;

import android.app.Activity;
import android.os.Environment;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.syrelio.whjc.WHJCApplication;
import com.syrelio.whjc.adapter.utils.FileUtils;
import com.syrelio.whjc.base_adapter.bean.DeviceBaseInfo;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.map_export.entity.MapLocation;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.ToastUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：JS本地服务
 */
public class AndroidAndJSInterface {

    /**
     * Fallback target for callbacks, used only when webView is null; this class never assigns it,
     * so subclasses or same-package code must set it.
     */
    protected WebView aWebView;
    protected Activity mContext;
    /**
     * Preferred target for callbacks; only the two-argument constructor sets it.
     */
    protected WebView webView;
    /**
     * Last script URL built; each data method overwrites it just before calling callbackWeb.
     */
    protected String url = "";

    /**
     * With this constructor webView stays null, so callbackWeb sends results to aWebView instead.
     */
    public AndroidAndJSInterface(Activity context) {
        this.mContext = context;
    }
    public AndroidAndJSInterface(Activity context, WebView webView) {
        this.mContext = context;
        this.webView = webView;
    }
    @JavascriptInterface
    public void finishActivity() {
        mContext.finish();
    }
    @JavascriptInterface
    public void getSystemInfoSync(String success, String fail) {
        getSystemInfoSyncs(success,fail);
    }

    /**
     * Window width and height come from the same DensityUtil calls as the screen size, so both
     * pairs are equal, and platform is always an empty string; for success "onInfo" the page runs
     * onInfo({...}) with all ten keys.
     */
    public void getSystemInfoSyncs(String success, String fail) {
        DeviceBaseInfo deviceBaseInfo = DeviceManager.getInstance().getDeviceBaseInfo();
        String brand = deviceBaseInfo.getBrand();//手机品牌
        String model = deviceBaseInfo.getModel();//手机型号
        float pixelRatio = DensityUtil.getDensity(mContext);//设备像素比
        int screenWidth = DensityUtil.getDeviceWidth(mContext);//屏幕宽度
        int screenHeight = DensityUtil.getDeviceHeight(mContext);//屏幕高度
        int windowWidth = DensityUtil.getDeviceWidth(mContext);//可使用窗口宽度
        int windowHeight = DensityUtil.getDeviceHeight(mContext);//可使用窗口高度
        String system = deviceBaseInfo.getSystem();//操作系统版本
        String platform = "";//客户端平台
        String channel = deviceBaseInfo.getChannel();//渠道
        try {
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("brand", brand);
            dataMap.put("model", model);
            dataMap.put("pixelRatio", pixelRatio);
            dataMap.put("screenWidth", screenWidth);
            dataMap.put("screenHeight", screenHeight);
            dataMap.put("windowWidth", windowWidth);
            dataMap.put("windowHeight", windowHeight);
            dataMap.put("system", system);
            dataMap.put("platform", platform);
            dataMap.put("channel", channel);
            url = "javascript:" + success + "(" + new Gson().toJson(dataMap) + ")";
            LogUtil.i("getSystemInfoSyncs",url);
        } catch (Exception e) {
            // The failure script passes the fail name as a bare identifier, so for fail "onErr"
            // the page evaluates javascript:onErr(onErr).
            url = "javascript:" + fail + "(" + fail + ")";
        }
        callbackWeb(url);
    }


    @JavascriptInterface
    public void getLocation(String data) {
        try {
            JSONObject object = new JSONObject(data);
            String type = object.getString("type");
            String success = object.getString("success");
            String fail = object.getString("fail");
            getLocations(type,success,fail);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void getLocations(String type,String success, String fail) {
        MapLocation.Location location = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation();
        double latitude = location.getLat();//纬度
        double longitude = location.getLon();//经度
        double speed = location.getSpeed();//速度
        double accuracy = location.getAccuracy();//位置的精确度
        double altitude = location.getElevation();//高度，单位 m
        String areaCode = location.getAreaCode();//区域编码
        String cityCode = location.getCityCode();//城市编码

        try {
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("latitude", latitude);
            dataMap.put("longitude", longitude);
            dataMap.put("speed", speed);
            dataMap.put("accuracy", accuracy);
            dataMap.put("altitude", altitude);
            dataMap.put("areaCode", areaCode);
            dataMap.put("cityCode", cityCode);
            String data = new Gson().toJson(dataMap);
            LogUtil.e("getLocation",data);
            url = "javascript:" + success + "(" + data + ")";
        } catch (Exception e) {
            url = "javascript:" + fail + "(" + fail + ")";
        }
        callbackWeb(url);
    }



    /**
     * 获取剪切板上的数据
     */
    @JavascriptInterface
    public void getClipboardData(String success, String fail) {
        ToastUtils.showToast("getClipboardData");
        getClipboardDatas(success,fail);
    }

    /**
     * 获取剪切板上的数据
     */
    public void getClipboardDatas(String success, String fail) {
        try {
            Map<String, Object> dataMap = new HashMap<>();
            // Reads through the application context held in WHJCApplication rather than the
            // activity.
            String value = SystemUtils.getClipboardData(WHJCApplication.mContext);
            dataMap.put("data", value);
            url = "javascript:" + success + "(" + new Gson().toJson(dataMap) + ")";
            LogUtil.i("getClipboardDatas",url);
        } catch (Exception e) {
            url = "javascript:" + fail + "(" + fail + ")";
        }
        callbackWeb(url);
    }

    @JavascriptInterface
    public void getNetworkType(String success, String fail) {
        getNetworkTypes(success,fail);
    }


    @JavascriptInterface
    public void getNetworkTypes(String success, String fail) {
        try {
            Map<String, Object> dataMap = new HashMap<>();
            // The network type string from NetWorkUtils is passed through unchanged under the key
            // networkType.
            String netWorkType = NetWorkUtils.getNetworkType(WHJCApplication.mContext);
            dataMap.put("networkType", netWorkType);
            url = "javascript:" + success + "(" + new Gson().toJson(dataMap) + ")";
            LogUtil.i("======getNetworkTypes=====>" + url);
        } catch (Exception e) {
            url = "javascript:" + fail + "(" + fail + ")";
        }
        callbackWeb(url);
    }

    @JavascriptInterface
    public void getStorageInfo(String success, String fail) {
        getStorageInfos(success,fail);

    }


    /**
     * Sizes are in bytes, and both stay 0 when external storage is not mounted. currentSize
     * carries the total space and limitSize the usable space, so a mounted 64 GB volume with 10 GB
     * free reports currentSize 64000000000 and limitSize 10000000000.
     */
    public void getStorageInfos(String success, String fail) {
        long cacheSize = 0;
        long totalSize = 0;
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            File sdCardDir = Environment.getExternalStorageDirectory();
            cacheSize = sdCardDir.getUsableSpace();
            totalSize = sdCardDir.getTotalSpace();
        }
        try {
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("currentSize", totalSize);
            dataMap.put("limitSize", cacheSize);
            url = "javascript:" + success + "(" + new Gson().toJson(dataMap) + ")";
            LogUtil.i("getStorageInfos", url);
        } catch (Exception e) {
            url = "javascript:" + fail + "(" + fail + ")";
        }
        callbackWeb(url);
    }

    /**
     * 获取用户信息
     *
     */
    @JavascriptInterface
    public void userInfo(String success, String fail) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("platform", 1);
            map.put("role", 1);
            map.put("deviceId", DeviceManager.getInstance().getDeviceBaseInfo().getDeviceId());
            map.put("token", DeviceManager.getInstance().getUserBaseInfo().getToken());
            map.put("areaCode", DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
            map.put("userId", DeviceManager.getInstance().getUserBaseInfo().getUserId());
            map.put("channel", DeviceManager.getInstance().getDeviceBaseInfo().getChannel());
            map.put("userPhone", DeviceManager.getInstance().getUserBaseInfo().getPhone());
            map.put("appVersion", DeviceManager.getInstance().getDeviceBaseInfo().getVersionCode());
            url = "javascript:" + success + "(" + new Gson().toJson(map) + ")";
            // 只记录字段名，避免令牌写入日志
            LogUtil.i("userInfo data-------->" + map.keySet());
        } catch (Exception e) {
            url = "javascript:" + fail + "(" + fail + ")";
        }
        callbackWeb(url);
    }

    @JavascriptInterface
    public void  userInfo(String data){
        LogUtil.d("userInfo:  " + data);
        JSONObject jsonObject = FileUtils.getJsonObject(data.getBytes());
        if (jsonObject != null) {
            String success = jsonObject.optString("success");
            String fail = jsonObject.optString("fail");
            try {
                Map<String, Object> map = new HashMap<>();
                map.put("platform", 1);
                map.put("role", 1);
                map.put("userPhone", DeviceManager.getInstance().getUserBaseInfo().getPhone());

                map.put("deviceId", DeviceManager.getInstance().getDeviceBaseInfo().getDeviceId());
                map.put("token", DeviceManager.getInstance().getUserBaseInfo().getToken());
                map.put("areaCode", DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
                map.put("passengerId", DeviceManager.getInstance().getUserBaseInfo().getUserId());
                map.put("channel", DeviceManager.getInstance().getDeviceBaseInfo().getChannel());
                map.put("appVersion", DeviceManager.getInstance().getDeviceBaseInfo().getVersionCode());
                url = "javascript:" + success + "(" + new Gson().toJson(map) + ")";
                // 只记录字段名，避免令牌写入日志
                LogUtil.i("userInfo data-------->" + map.keySet());
            } catch (Exception e) {
                url = "javascript:" + fail + "(" + fail + ")";
            }
            callbackWeb(url);
        }
    }

    @JavascriptInterface
    public void copyPaste(String data) {
        LogUtil.w("======粘贴板信息=====>"+data);
        SystemUtils.setClipboardData(mContext,data);

        url = "javascript:"+"log";
        LogUtil.i("copyPaste data-------->" + url);
        callbackWeb(url);
    }

    @JavascriptInterface
    public String complete(String data) {
        return data;
    }

    @JavascriptInterface
    public String fail(String data) {
        return data;
    }

    @JavascriptInterface
    public String success(String data) {
        return data;
    }

    /**
     * Posts to the UI thread because WebView must be driven from that thread, while bridge calls
     * arrive on another one. webView is used unless it is null and aWebView is set.
     */
    private void callbackWeb(String url) {
        mContext.runOnUiThread(() -> {
            if (webView == null && aWebView != null) {
                aWebView.loadUrl(url);
            } else {
                webView.loadUrl(url);
            }
        });
    }

    //反序列化为TreeMap，基本类型的值转为字符串
    public static Gson getGson() {
        final Type type = new TypeToken<TreeMap<String, Object>>() {
        }.getType();
        return new GsonBuilder().registerTypeAdapter(type, new JsonDeserializer<TreeMap<String, Object>>() {
            @Override
            public TreeMap<String, Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                TreeMap<String, Object> treeMap = new TreeMap<>();
                JsonObject jsonObject = json.getAsJsonObject();
                Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
                for (Map.Entry<String, JsonElement> entry : entrySet) {
                    Object value = entry.getValue();
                    if (value instanceof JsonPrimitive)
                        treeMap.put(entry.getKey(), ((JsonPrimitive) value).getAsString());
                    else
                        treeMap.put(entry.getKey(), value);
                }
                return treeMap;
            }
        }).create();
    }
}
