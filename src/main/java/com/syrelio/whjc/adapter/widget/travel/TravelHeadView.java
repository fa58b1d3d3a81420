/*
 * Fills the driver and car header of a trip order. Both constructors inflate the layout and look
 * up the child views once. They also bold the plate, colour and model texts and add a shadow to
 * the heading. setTravleOrderResp stores the order and redraws from it, hiding the confirm-pay row
 * each time. setBusConfirmPay only shows that row, so it must be called after the order is set, or
 * the next redraw hides it again.
 */
package com.syrelio.whjc.adapter.widget.travel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.adapter.widget.RoundImageView;
import com.syrelio.whjc.adapter.widget.ShadowDrawable;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.StringUtils;

public class TravelHeadView extends LinearLayout {
    private LinearLayout ll_confirm_pay;
    private RoundImageView headportrait;
    private ImageView partnerImg;
    private TextView tvDriverName;
    private TextView tvDriverCarnum, tvScore, tvOrderNum, tvCarColor, tvCarStyle;

    private Context mContext;
    private TravleOrderResp travleOrderResp;

    public TravelHeadView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public TravelHeadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        View inflate = View.inflate(mContext, R.layout.adapter_view_travel_head, this);

        ll_confirm_pay = inflate.findViewById(R.id.adapter_travel_head_ll_confirm_pay);
        headportrait = inflate.findViewById(R.id.adapter_travel_head_headportrait);
        partnerImg = inflate.findViewById(R.id.adapter_travel_head_partner_img);
        tvDriverName = inflate.findViewById(R.id.adapter_travel_head_tv_driver_name);
        tvDriverCarnum = inflate.findViewById(R.id.adapter_travel_head_tv_driver_carnum);
        tvScore = inflate.findViewById(R.id.adapter_travel_head_tv_score);
        tvOrderNum = inflate.findViewById(R.id.adapter_travel_head_tv_order_num);
        tvCarColor = inflate.findViewById(R.id.adapter_travel_head_tv_car_color);
        tvCarStyle = inflate.findViewById(R.id.adapter_travel_head_tv_car_style);

        tvDriverCarnum.getPaint().setFakeBoldText(true);
        tvCarColor.getPaint().setFakeBoldText(true);
        tvCarStyle.getPaint().setFakeBoldText(true);

        TextView txtHead = inflate.findViewById(R.id.travel_head_txt_head);
        // The shadow colour comes from a resource, and the 8 dp size is converted to pixels for
        // the current screen.
        ShadowDrawable.setShadowDrawable(txtHead, 2, 0, 0, ContextCompat.getColor(mContext, R.color.wsres_color_33000000), DensityUtil.dp2px(mContext, 8), 0, 0);
    }

    public void setTravleOrderResp(TravleOrderResp travleOrderResp) {
        this.travleOrderResp = travleOrderResp;
        setTravelHeadUI();
    }

    private void setTravelHeadUI() {
        // A null order leaves every view as it was.
        if (travleOrderResp != null) {
            ll_confirm_pay.setVisibility(GONE);
            // With no disk or memory cache, each redraw loads the avatar anew and shows the
            // default driver icon while it loads.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.adapter_icon_driver)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);
            // Glide.with(this) ties the load to the lifecycle of the screen holding this view.
            Glide.with(this)
                    .asBitmap()
                    .load(travleOrderResp.getDriverHeadUrl())
                    .apply(options)
                    .into(headportrait);
            tvDriverName.setText(StringUtils.isEmptys(travleOrderResp.getDriverName()));
            String strPlate = StringUtils.handleCarPlate(travleOrderResp.getCarNum());
            tvDriverCarnum.setText(strPlate);
            // The count is shown with the 单 suffix, so 12 gives "12单".
            tvOrderNum.setText(travleOrderResp.getDriverOrderCount() + "单");
            // An empty colour is skipped, so the view keeps whatever text it already had.
            // Otherwise the colour is followed by " • " as a separator before the model.
            if (!TextUtils.isEmpty(travleOrderResp.getCarColor()))
                tvCarColor.setText(travleOrderResp.getCarColor() + " • ");
            tvCarStyle.setText(StringUtils.isEmptys(travleOrderResp.getCarModel()));

            // Partner types 2, 3, 5 and 6 each pick their own badge. Every other value, including
            // 4, falls back to the individual-driver badge.
            if (travleOrderResp.getPartnerType() == 2) {
                partnerImg.setImageResource(R.mipmap.pic_ident_share);
            } else if (travleOrderResp.getPartnerType() == 3) {
                partnerImg.setImageResource(R.mipmap.pic_ident_senior);
            } else if (travleOrderResp.getPartnerType() == 5) {
                partnerImg.setImageResource(R.mipmap.pic_ident_member);
            } else if (travleOrderResp.getPartnerType() == 6) {
                partnerImg.setImageResource(R.mipmap.pic_ident_soldier);
            } else {
                /*个人司机*/
                partnerImg.setImageResource(R.mipmap.pic_ident_driver);
            }
        }
    }

    public void setBusConfirmPay() {
        ll_confirm_pay.setVisibility(VISIBLE);
    }
}
