/*
 * Extends the web page host for red-envelope pages. It registers a RedPacket JavaScript bridge
 * whose openRedPacket passes a JSON payload to showRedPacket. showRedPacket parses the payload
 * into RedEnvelopeResp, shows a coupon or red-packet popup through HomeDialogManage, then loads
 * the consume-success page. The toolbar back button, the back key and onBackPressed each open the
 * home route. cancelClick, the popup listener callback, also loads the consume-success page.
 */
package com.syrelio.whjc.main.mvp.ui.activity.sonic;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.syrelio.whjc.adapter.widget.popwindow.BasePopWindow;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.syrelio.whjc.main.bean.resp.RedEnvelopeResp;
import com.syrelio.whjc.main.util.HomeDialogManage;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.LogUtil;

@Route(path = "/app/activity/redpacket")
public class RedPacketWebActivity extends MainWebActivity implements BasePopWindow.OnclickListener {

  /**
   * Methods marked with JavascriptInterface are called on a WebView background thread, which is
   * why showRedPacket moves its work onto the UI thread.
   */
  public class AndroidJs {
    private Activity activity;

    public AndroidJs(Activity activity) {
      this.activity = activity;
    }

    @JavascriptInterface
    public void openRedPacket(String msgAndroidJs) {
      LogUtil.e(msgAndroidJs);
      showRedPacket(mActivity, mWebView, msgAndroidJs);
    }
  }

  @Override
  protected BaseView getView() {
    return null;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    // Registered alongside the five names MainWebActivity adds in initEvent.
    mWebView.addJavascriptInterface(new AndroidJs(this), "RedPacket");
    mToolbar.setOnBackClickListener(mActivity, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ARouterManager.startActivity("/app/activity/home");
      }
    });
  }

  @Override
  public void onBackPressed() {
    // The home route is started first, and then the default handling closes this activity.
    ARouterManager.startActivity("/app/activity/home");
    super.onBackPressed();
  }

  @Override
  public void initData() {
    super.initData();

  }

  @Override
  public void cancelClick() {
    // Posted to the UI thread because WebView calls must run there.
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        mWebView.loadUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/single-consume-success");
      }
    });
  }

  /**
   * Shows the red envelopes or coupons a page hands over on activity, and takes webView to the
   * consume-success page; the web bridge's openRedPacket calls it too.
   */
  static void showRedPacket(final Activity mActivity, final WebView mWebView, final String msgAndroidJs) {
    mActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        RedEnvelopeResp data =
          new Gson().fromJson(msgAndroidJs, RedEnvelopeResp.class);
        // Gson yields null for null or empty input, and such a payload is ignored. A payload with
        // neither list non-empty also changes nothing.
        if (data == null) {
          return;
        }
        // Coupons take precedence: when both lists have entries, only the multi-envelope popup is
        // shown.
        if (data.getCouponList() != null && data.getCouponList().size() > 0) {
          HomeDialogManage.getInstance().createMoreRedEnvPopWindow(mActivity, data);
          HomeDialogManage.getInstance().isShow(3);
          mWebView.loadUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/single-consume-success");
        } else if (data.getRedPacketList() != null && data.getRedPacketList().size() > 0) {
          HomeDialogManage.getInstance().createSingleRedEnvPopWindow(mActivity, data);
          HomeDialogManage.getInstance().isShow(2);
          mWebView.loadUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/single-consume-success");
        }
      }
    });

  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key is handled entirely here, returning true, so the history walk in
    // MainWebActivity never runs for this page.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      ARouterManager.startActivity("/app/activity/home");
      finish();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
}
