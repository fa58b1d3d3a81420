/*
 * Popup that draws the given id as a QR code bitmap, passing an app logo to QrcodeUtils, and
 * labels it by type. The constructor inflates the layout, wires the cancel text to dismiss, sets
 * the content view and then fills the title and image. Showing and dimming come from
 * BasePopWindow.showPopAnimation.
 */
package com.syrelio.whjc.adapter.widget.popwindow;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.utils.QrcodeUtils;
import com.pellatia.wsutils.DensityUtil;

public class QRcodePopWindow extends BasePopWindow {


    TextView tvTitle;
    TextView tvMsg;
    ImageView imgQrcode;
    TextView tvCancel;

    public QRcodePopWindow(Activity context, String id, int type) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.adapter_pop_qrcode_layout, null);
        imgQrcode = view.findViewById(R.id.img_qrcode);
        tvTitle = view.findViewById(R.id.tv_title);
        tvMsg = view.findViewById(R.id.tv_msg);
        tvCancel = view.findViewById(R.id.tv_cancel);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(view);

        // The views are bound before these calls, so setTitle and setImgQrcode can also be called
        // later to refresh the content.
        setTitle(type);
        setImgQrcode(id, type);
    }

    public void setImgQrcode(String wsOrderId, int type){
        Bitmap logo = BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.adapter_icon_passenger);
        // Width and height use the same dp2px(200) value, so the bitmap is square.
        Bitmap qrCode = QrcodeUtils.createQRCode(wsOrderId, DensityUtil.dp2px(mActivity,200), DensityUtil.dp2px(mActivity,200), logo);
        // Glide loads the in-memory bitmap into the image view.
        Glide.with(mActivity).load(qrCode).into(imgQrcode);
    }

    public void  setTitle(int type){
        // Only types 1 and 0 set text, and any other type keeps the layout's own text. Both cases
        // share one title and differ only in the message.
        switch (type){
            case 1:{
                tvTitle.setText("集团乘客");
                tvMsg.setText("扫码享受平安出行");
                break;
            }
            //招聘司机
            case 0:{
                tvTitle.setText("集团乘客");
                tvMsg.setText("扫码成为司机");
                break;
            }
        }

    }
}
