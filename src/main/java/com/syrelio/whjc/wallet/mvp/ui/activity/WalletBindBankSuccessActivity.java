/*
 * Shows the outcome of a bind or payment passed in the BIND_CAR_INFO bundle and, on success,
 * counts down three seconds before routing home and finishing. initView picks one of three states:
 * a non-empty paySuccess extra shows payment success with a back button, an empty erroStr shows
 * bind success, and a non-empty erroStr shows the failure text with no countdown. With no bundle
 * the layout stays as inflated. The countdown is a message on mHandler that reposts itself,
 * lowering count and rewriting the text each second; onDestroy removes pending messages so no tick
 * runs after the screen is gone.
 */
package com.syrelio.whjc.wallet.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrelio.whjc.R;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.Utils;

@Route(path = "/wallet/user/bind_car_info")
public class WalletBindBankSuccessActivity extends AbsMVPActivity {

    @BindView(R.id.img_bind_bank_success)
    ImageView img_bind_bank_success;
    @BindView(R.id.img_bind_bank_success_info)
    TextView img_bind_bank_success_info;
    @BindView(R.id.txt_bind_bank_success_back)
    TextView txt_bind_bank_success_back;

    /**
     * The what value that marks countdown messages; handleMessage ignores any other.
     */
    private final int MSG_COUNT_DOWN_START = 1;

    /**
     * Prefix for the countdown text; initView replaces it for each state, and each tick appends
     * the seconds left.
     */
    String success = "已绑定并支付成功（";
    private int count = 3;

    /**
     * Created with the no-argument constructor during field setup, so it runs on the looper of the
     * thread creating the activity. From startCountDown, ticks at 1s, 2s and 3s take count to 2, 1
     * and 0: the first two repost and show 2 and then 1 seconds, and the third routes home and
     * finishes.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_COUNT_DOWN_START:
                    count--;
                    if (count < 1) {
                        ARouterManager.startActivity("/app/activity/home");
                        finish();
                    } else {
                        Message message = mHandler.obtainMessage();
                        message.what = MSG_COUNT_DOWN_START;
                        mHandler.sendMessageDelayed(message, 1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                img_bind_bank_success_info.setText(success + count + "s后返回）");
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_bind_bank_success;
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        mToolbar.setTitle(R.string.wallet_bind_bank_success);

        Bundle extras = getIntent().getBundleExtra("BIND_CAR_INFO");

        if (extras == null) {
            return;
        }
        String erroStr = extras.getString("erroStr");
        // paySuccess only selects this branch; the shown text comes from paySuccessInfo, and the
        // info view shows the bare prefix until the first tick adds the seconds.
        if (!TextUtils.isEmpty(extras.getString("paySuccess"))) {
            String paySuccessInfo = extras.getString("paySuccessInfo");
            mToolbar.setTitle("支付成功");
            success = paySuccessInfo + "（";
            img_bind_bank_success_info.setText(success);
            startCountDown();
            img_bind_bank_success.setImageResource(R.mipmap.bg_pic_pay_success);
            txt_bind_bank_success_back.setVisibility(View.VISIBLE);

            return;
        }
        // Both bind outcomes hide the back button: success returns home only through the
        // countdown, and failure offers no button here.
        txt_bind_bank_success_back.setVisibility(View.GONE);
        if (TextUtils.isEmpty(erroStr)) {
            mToolbar.setTitle("绑卡成功");
            success = "绑卡成功（";
            // The full text is written here because the first tick only arrives after a second.
            img_bind_bank_success_info.setText("绑卡成功（3s后返回）");
            startCountDown();
            img_bind_bank_success.setImageResource(R.mipmap.bg_pic_finish);
        } else {
            mToolbar.setTitle("绑卡失败");
            img_bind_bank_success_info.setText("请返回重新绑卡");
            img_bind_bank_success.setImageResource(R.mipmap.bg_pic_close);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.txt_bind_bank_success_back})
    public void onClick(View view) {
        if (view.getId() == R.id.txt_bind_bank_success_back) {
            if (!Utils.enableClick(1000)) {
                return;
            }
            ARouterManager.startActivity("/app/activity/home");
            finish();
        }
    }

    private void startCountDown() {
        // Resetting to 3 makes the three-tick trace above hold each time; the first message is
        // delayed, so nothing changes for one second.
        count = 3;
        Message msg = mHandler.obtainMessage();
        msg.what = MSG_COUNT_DOWN_START;
        mHandler.sendMessageDelayed(msg, 1000);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // A null token removes every pending message and callback, which stops the countdown.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        LogUtil.i("WalletBindBankSuccessActivity  onDestroy");
    }
}
