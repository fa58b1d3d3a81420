/*
 * Answers questions about the device's connection state through ConnectivityManager,
 * TelephonyManager and the proxy settings. Each method takes a Context and queries the system
 * services or properties anew on every call, keeping no state between calls. networkDisable builds
 * on isNetWorkEnable and shows a toast when it fails. The other methods read the active
 * NetworkInfo or telephony data directly and return a type code, a flag or a display string.
 */
package com.pellatia.wsutils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

public class NetWorkUtils {
    /**
     * 描述	：检查手机是否连接网络(联网时返回true，否则false)
     *
     * @param context
     * @return : boolean
     */
    public static boolean isNetWorkEnable(Context context) {
        // A null context returns false at once; a missing ConnectivityManager falls through to the
        // warning log and false.
        if (null == context) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null != cm) {
            //Android 10 及以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
                if (networkCapabilities != null) {
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return true;
                    }
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return true;
                    }
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        return true;
                    }
                }
            } else {
                // Before Android 10, the older NetworkInfo check is used; an exception here is
                // logged and treated as no network.
                try {
                    NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
                    if (null != activeNetInfo && activeNetInfo.isConnected()) {
                        return true;
                    }
                } catch (Exception e) {
                    Log.d("isNetWorkEnable", "===================>  无法连接网络");
                }
            }
        }
        Log.w("isNetWorkEnable", "===================>无法连接网络");
        return false;
    }

    /**
     * 描述	：检查网络是否可用并提示用户
     *
     * @param context	抛吐司
     * @return : boolean
     */
    public static boolean networkDisable(Context context) {
        // Returns true when the network is unavailable, the inverse of isNetWorkEnable, and shows
        // a toast only in that case.
        if (!isNetWorkEnable(context)) {
            ToastUtils.showToast("网络不给力，请检查网络！");
            return true;
        }
        return false;
    }

    /**
     * 描述    ：获取当前手机的连接类型(NetworkInfo.Type_WIFI or NetworkInfo.Type_MOBILE...)
     * @return : int
     */
    public static int getNetWorkState(Context context)
    {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if(cm != null)
        {
            NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
            if(activeNetInfo != null && activeNetInfo.isConnected())
            {
                // Returns a ConnectivityManager TYPE_ constant such as TYPE_WIFI, or -1 when there
                // is no connected active network.
                return cm.getActiveNetworkInfo().getType();
            }
        }
        return -1;
    }

    /**
     * 描述 :是否为WIFI网络
     * @return : boolean
     */
    public static boolean isWifi(Context context)
    {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // Checks only the active network's type, not whether it is connected.
        return cm != null
                && cm.getActiveNetworkInfo() != null
                && cm.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 描述    ：是否为手机网络
     * @return : boolean
     */
    public static boolean isMobile(Context context)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo == null) {
            return false;
        }
        // Like isWifi, this looks at the type alone; TYPE_MOBILE is read through the instance but
        // is a static constant.
        return activeNetInfo.getType() == connectivityManager.TYPE_MOBILE;

    }

    /** 描述 : 获取手机服务商信息
     * @return : String
     */
    public static String getProvider(Context context)
    {
        // Default display text, returned when no code matches, when the SIM is not ready, or when
        // an exception is caught.
        String providerName = "未知";
        try
        {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);

            // Without READ_PHONE_STATE granted, it returns a fixed text instead of reading the
            // SIM.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return "未授权电话权限";
            }
            String providerCode;
            try
            {
                // The subscriber id is tried first; if it throws SecurityException, the code falls
                // back to the SIM operator below.
                providerCode = telephonyManager.getSubscriberId();
            }
            catch(SecurityException e)
            {
                providerCode = null;
            }
            if(providerCode == null)
            {
                // The fallback needs the SIM in the ready state and compares the operator code
                // exactly against the same three lists used for the subscriber id.
                if(TelephonyManager.SIM_STATE_READY != telephonyManager.getSimState())
                {
                    return providerName;
                }
                String simOperator = telephonyManager.getSimOperator();
                if(simOperator == null)
                {
                    return providerName;
                }
                if("46000".equals(simOperator) || "46002".equals(simOperator) || "46007".equals(simOperator))
                {
                    providerName = "中国移动";
                }
                else if("46001".equals(simOperator) || "46006".equals(simOperator))
                {
                    providerName = "中国联通";
                }
                else if("46003".equals(simOperator) || "46005".equals(simOperator) || "46011".equals(simOperator))
                {
                    providerName = "中国电信";
                }
                return providerName;
            }
            // The subscriber id is longer than the operator code, so it is matched by prefix; a
            // code outside the three lists keeps the default text.
            if (providerCode.startsWith("46000") || providerCode.startsWith("46002") || providerCode.startsWith("46007"))
            {
                providerName = "中国移动";
            }
            else if (providerCode.startsWith("46001") || providerCode.startsWith("46006"))
            {
                providerName = "中国联通";
            }
            else if (providerCode.startsWith("46003") || providerCode.startsWith("46005") || providerCode.startsWith("46011"))
            {
                providerName = "中国电信";
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return providerName;
    }

    /** 描述 ： 当前有网络时，获取网络类型，String
     * @return : String
     */
    public static String getNetworkType(Context context)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Every legacy mobile subtype listed in the switch below, including the slower ones, is
        // reported under this one label.
        String netType = "3G";
        if(null == networkInfo || !networkInfo.isConnected())
        {
            return "无网络";
        }
        // Types other than Wi-Fi and mobile, such as ethernet, fall to the final return and read
        // as no network.
        if(networkInfo.getType() ==  ConnectivityManager.TYPE_WIFI)
        {
            return "WIFI";
        }
        else if(networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
        {
            String strSubTypeName = networkInfo.getSubtypeName();
            switch (networkInfo.getSubtype())
            {
                case TelephonyManager.NETWORK_TYPE_GPRS :
                case TelephonyManager.NETWORK_TYPE_CDMA :
                case TelephonyManager.NETWORK_TYPE_EDGE :
                case TelephonyManager.NETWORK_TYPE_1xRTT :
                case TelephonyManager.NETWORK_TYPE_IDEN :
                case TelephonyManager.NETWORK_TYPE_EVDO_0 :
                case TelephonyManager.NETWORK_TYPE_EVDO_A :
                case TelephonyManager.NETWORK_TYPE_UMTS :
                case TelephonyManager.NETWORK_TYPE_HSDPA :
                case TelephonyManager.NETWORK_TYPE_HSPA :
                case TelephonyManager.NETWORK_TYPE_HSUPA :
                case TelephonyManager.NETWORK_TYPE_EVDO_B :
                case TelephonyManager.NETWORK_TYPE_EHRPD :
                case TelephonyManager.NETWORK_TYPE_HSPAP :
                    return netType;
                case TelephonyManager.NETWORK_TYPE_LTE :
                    return "4G";
                case TelephonyManager.NETWORK_TYPE_NR://5G
                    return "5G";
                default:
                    // For an unlisted subtype, the subtype name decides: TD-SCDMA, WCDMA or
                    // CDMA2000 in any letter case map to 3G, and any other name is returned
                    // unchanged.
                    return "TD-SCDMA".equalsIgnoreCase(strSubTypeName) || "WCDMA".equalsIgnoreCase
                            (strSubTypeName) || "CDMA2000".equalsIgnoreCase(strSubTypeName) ? "3G"
                            : strSubTypeName;
            }

        }
        return "无网络";
    }

    /**
     * 判断是否设置过代理服务器
     * @param context
     * @return
     */
    public static boolean isWifiProxy(Context context) {
        // From Ice Cream Sandwich on, the JVM proxy system properties are read separately for HTTP
        // and HTTPS, with a missing port read as -1; earlier versions use the single Proxy host
        // and port for both.
        final boolean IS_ICS_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        String proxyAddress;
        int proxyPort;
        String httpsProxyAddress;
        int httpsProxyPort;
        if (IS_ICS_OR_LATER) {
            proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
            httpsProxyAddress = System.getProperty("https.proxyHost");
            portStr = System.getProperty("https.proxyPort");
            httpsProxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        } else {
            httpsProxyAddress = Proxy.getHost(context);
            httpsProxyPort = Proxy.getPort(context);
            proxyAddress = httpsProxyAddress;
            proxyPort = httpsProxyPort;
        }
        // A proxy counts as set when either the HTTP or the HTTPS pair has a non-empty host and a
        // port other than -1.
        return ((!TextUtils.isEmpty(proxyAddress)) && (proxyPort!= -1))
                || ((!TextUtils.isEmpty(httpsProxyAddress)) && (httpsProxyPort != -1));
    }
}
