/*
 * Starts each payment channel from a server-provided string. Alipay runs PayTask on
 * ThreadManager's single worker thread and reports the outcome by toast on the main thread; WeChat
 * delegates to WXAPIUtil; UnionPay passes the string to UPPayAssistEx with mode mMode; JDPayAuthor
 * reads its four fields from a PayBean. The boolean results only say whether a payment was
 * started.
 */
package com.pellatia.pay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.quanotor.author.JDPayAuthor;
import com.unionpay.UPPayAssistEx;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class PayUtil {


    private static final String TAG = "PayUtil";
    /**
     * The Message.what tag the aliPay handler checks before treating msg.obj as the Alipay result
     * string.
     */
    public static final int SDK_PAY_FLAG = 1;


    public static final String mMode = "00";//正式生产环境 （如测试地址 01）


    /**
     * 支付宝支付，payString 为签名过后的 orderInfo 信息。
     **/
    public static boolean aliPay(final Context context, final String payString) {
        // Validation runs on the caller's thread, so failures toast and return false at once;
        // context must be an Activity, because the worker casts it for PayTask.
        if (TextUtils.isEmpty(payString)) {
            Toast.makeText(context, "支付信息错误，充值失败，请重试", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!checkAliPayInstalled(context)) {
            Toast.makeText(context, "请先安装支付宝！", Toast.LENGTH_SHORT).show();
            return false;
        }

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // PayTask.pay blocks until the Alipay flow ends, which is why this runs on the
                    // worker thread; true asks the SDK to show its loading view.
                    PayTask alipay = new PayTask((Activity) context);
                    String result = alipay.pay(payString, true);
                    // The handler is bound to the main looper so that the toasts run on the UI
                    // thread.
                    Handler mHandler = new Handler(Looper.getMainLooper()){
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            if (msg.what == SDK_PAY_FLAG) {//支付宝回调
                                PayResult payResult = new PayResult((String) msg.obj);
                                /**
                                 * 对于支付结果，请商户依赖服务端的异步通知结果。 同步通知仅作为支付结束的通知。
                                 */
                                Log.e("PayUtil", "同步返回的结果" + "=========>微信=");
                                // For example, a resultStatus of "6001" matches neither 9000 nor
                                // 8000, so it shows the cancel toast and is logged.
                                String resultStatus = payResult.getResultStatus();
                                // 判断resultStatus 为9000则代表支付成功
                                if (TextUtils.equals(resultStatus, "9000")) {
                                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                                    Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
                                } else {
                                    // 该笔订单真实的支付结果，需要依赖服务端的异步通知。

                                    // 判断resultStatus 为非"9000"则代表可能支付失败
                                    // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                                    // 判断 resultStatus 为“ 8000”则代表支付结果确认中
                                    if (TextUtils.equals(resultStatus, "8000")) {
                                        Toast.makeText(context, "支付结果确认中", Toast.LENGTH_SHORT).show();

                                    } else {
                                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                                        Toast.makeText(context, "取消支付", Toast.LENGTH_SHORT).show();
                                        Log.e("PayUtil", "支付失败\",\"==============>" + resultStatus);

                                    }
                                }
                            }
                        }
                    };
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                } catch (Exception e) {
                    // This catch runs on the worker thread, so the failure toast is posted to the
                    // main looper.
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, "支付失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        };
        Runnable runnable = payRunnable;
        // The pool has one thread, so concurrent aliPay calls run in turn; true is returned once
        // the task is queued, before payment finishes.
        ThreadManager.getThreadPool().execute(runnable);
        return true;
    }


    /**
     * 微信支付
     *
     * @param context
     * @return
     */
    public static boolean weChatPay(Context context, String payString) {
        return WXAPIUtil.getInstance().wxPay(context, payString);
    }


    /**
     * 银联支付
     *
     * @param context
     */
    public static boolean upPay(Context context, String payString) {
        if (TextUtils.isEmpty(payString)) {
            Toast.makeText(context, "支付信息错误，充值失败，请重试", Toast.LENGTH_SHORT).show();
            return false;
        }
        // payString goes in as the transaction number alone, as PayBean.getUpPayString extracts
        // it.
        UPPayAssistEx.startPay(context, null, null, payString, mMode);
        return true;
    }


    /**
     * 京东支付
     *
     * @param activity
     * @param payBean
     */
    public static void jdPay(Activity activity, PayBean payBean) {
        JDPayAuthor jdPayAuthor = new JDPayAuthor();
        // The PayBean values are passed as they are, so empty strings from getJDPayBean reach
        // JDPayAuthor unchanged; payBean must not be null.
        jdPayAuthor.author(activity, payBean.getOrderId(), payBean.getMerchant(), payBean.getAppId(), payBean.getSignData(), null);
    }


    /**
     * 判断支付宝是否安装
     *
     * @param context
     * @return
     */
    public static boolean checkAliPayInstalled(Context context) {
        // A null ComponentName means no installed app handles the alipays scheme; on Android 11
        // and later this also depends on package visibility declarations.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }


    /**
     * Same parser as PayBean.getJsonObject: null bytes give null, and invalid JSON gives null
     * after a stack trace.
     */
    public static JSONObject getJsonObject(byte[] buff) {
        JSONObject json = null;
        if (buff != null){
            String jsonString = null;
            try {
                jsonString = new String(buff, "utf-8");
                json = new JSONObject(jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return null;
            }
        }
        return json;
    }
}
