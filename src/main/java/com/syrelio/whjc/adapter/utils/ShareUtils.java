/*
 * Sends share requests to WeChat through its open SDK, either as a web page link or as a local
 * image, to a chat or to the timeline. A lazily created shared instance stores the activity and
 * share text in shareInit. shareInit calls getWXApi, which builds the API object and loads the
 * thumbnail bitmap, and then dispatches on the share type. weChatImageShare uses the same api
 * field, so it depends on an earlier shareInit or getWXApi call. checkWechat gates both send
 * paths.
 */
package com.syrelio.whjc.adapter.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.syrelio.whjc.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

public class ShareUtils {
    /**
     * Share type codes compared by shareInit and weChatImageShare: 3 and 4 are web-page shares, 5
     * and 6 image shares.
     */
    public static final int QQ_SHARE = 1;
    public static final int QZONE_SHARE = 2;
    public static final int WECHATE_SHARE = 3;
    public static final int WECHATE_TIMELINE_SHARE = 4;
    public static final int WECHATE_SHARE_IMAGE = 5;
    public static final int WECHATE_TIMELINE_SHARE_IMAGE = 6;
    private int shareType;
    private String title;
    private String content;
    private String targetUrl;
    private String launcherUrl = "https://images.example/image/passenger.png";
    private static final int THUMB_SIZE = 150;
    private Activity activity;
    private static ShareUtils shareUtils;
    public static final int SHARE_TYPE_ACTIVITY = 1;
    public static final int SHARE_TYPE_HITCH = 4;
    public static final int SHARE_TYPE_TRAVEL = 2;
    public static final int SHARE_TYPE_INVITE = 3;
    public static final int SHARE_TYPE_NEW_YEAR = 5;
    public static ShareUtils getInstance(){
        if (shareUtils==null){
            shareUtils = new ShareUtils();
        }
        return shareUtils;
    }
    /**
     * App icon bitmap loaded by getWXApi and compressed into the web-page share's thumbnail.
     */
    private Bitmap thumb;

    /**
     * Keeps the share's activity and fields, gets the WeChat API and sends the web page for the
     * WeChat types; the QQ types go to shareQQ and publishToQzone.
     */
    public void shareInit(final Activity activity, int shareType, final String title, final String content, final String targetUrl){
        this.activity = activity;
        this.shareType = shareType;
        this.title = title;
        this.content = content;
        this.targetUrl = targetUrl;
        // Must run before weChate, since it sets both the api and the thumb that weChate reads.
        getWXApi();
        if (shareType == WECHATE_SHARE || shareType == WECHATE_TIMELINE_SHARE) {
            weChate(shareType);
        } else if (shareType == QQ_SHARE) {
            shareQQ();
        } else if (shareType == QZONE_SHARE) {
            publishToQzone();
        }
    }
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


    }
    /**
     * imgPath must point to a decodable image. If it does not, decoding yields null, the exception
     * is logged and reported to the user, and nothing is sent.
     */
    public void weChatImageShare(final String imgPath, final int shareType) {
        // api is assigned only in getWXApi. Without an earlier call it is null, checkWechat
        // passes, and sendReq throws into the catch below, which shows the failure toast.
        if (!checkWechat()) {
            ToastUtils.showToast("请安装微信客户端");
            return;
        }
        try {
            WXImageObject imageObject = new WXImageObject();
            imageObject.setImagePath(imgPath);
            WXMediaMessage mediaMessage = new WXMediaMessage();
            mediaMessage.mediaObject = imageObject;

            Bitmap bmp = BitmapFactory.decodeFile(imgPath);
            // Always produces a 150x150 thumbnail, stretching images that are not square.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE,THUMB_SIZE, true);
            bmp.recycle();
            mediaMessage.thumbData = WeChateUtil.bmpToByteArray(thumbBmp, true);
            LogUtil.e ("=======thumbData=====>"+mediaMessage.thumbData.length);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = WeChateUtil.buildTransaction("img");
            req.message = mediaMessage;
            // Types other than 5 and 6 leave the request's scene at the SDK default.
            if (shareType == ShareUtils.WECHATE_TIMELINE_SHARE_IMAGE) {
                req.scene= SendMessageToWX.Req.WXSceneTimeline;
            } else if (shareType == ShareUtils.WECHATE_SHARE_IMAGE) {
                req.scene= SendMessageToWX.Req.WXSceneSession;
            }
            api.sendReq(req);
        }catch (Exception e){
            LogUtil.e("weChatImageShare failed: " + e);
            ToastUtils.showToast("分享失败");
        }
    }
        public IWXAPI api;
        /**
         * Builds the link share from the fields stored by shareInit; only shareInit calls it, with
         * type 3 or 4.
         */
        private void weChate(final int shareType) {
            if (!checkWechat()) {
                ToastUtils.showToast("请安装微信客户端");
                return;
            }
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = targetUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = content;
            // thumb comes from getWXApi, so this relies on getWXApi having run first.
            msg.thumbData = WeChateUtil.bmpToByteArray(thumb, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = WeChateUtil.buildTransaction("webpage");
            req.message = msg;
            if (shareType == ShareUtils.WECHATE_TIMELINE_SHARE) {
                req.scene= SendMessageToWX.Req.WXSceneTimeline;
            } else if (shareType == ShareUtils.WECHATE_SHARE) {
                req.scene= SendMessageToWX.Req.WXSceneSession;
            }
            api.sendReq(req);
        }
    /**
     * Replaces api and reloads thumb on every call, so each shareInit starts from a fresh API
     * object.
     */
    public IWXAPI getWXApi() {
        api = WXAPIFactory.createWXAPI(activity, null);
        api.registerApp("YOUR_WX_APP_ID_1");
        api.registerApp("YOUR_WX_APP_ID_2");
        api.registerApp("YOUR_WX_APP_ID_3");
        launcherUrl="https://images.example/image/passenger.png";
        thumb = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.icon_passenger);
        return api;
    }
    private void shareQQ() {

    }

    private void publishToQzone() {

    }
    /**
     * Returns false only when an API object exists and reports WeChat as not installed; a null api
     * counts as installed.
     */
    public boolean checkWechat() {
        if (this.api == null || api.isWXAppInstalled()) {
            return true;
        } else {
            return false;
        }
    }
}
