package com.syrelio.whjc.adapter.widget.travel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.bean.TravelMoreBean;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.adapter.utils.DialogUtil;
import com.syrelio.whjc.base_adapter.enums.UserStateEnum;
import com.pellatia.wsutils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 行程中
 */
public class TravelCallView extends LinearLayout {
    TextView txtCallShape;
    TextView txtThanksFee;
    RelativeLayout rlImMessage;
    TextView txtCallDriver;
    TextView txtCallService;
    ImageView imgTravelMore;
    TextView txtImMessageUnread;

    private Context mContext;
    private AlertDialog travelMoreAlertDialog;

    public TravelCallView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public TravelCallView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        View inflate = View.inflate(mContext, R.layout.adapter_view_travel_call, this);

        txtCallShape = inflate.findViewById(R.id.adapter_travel_call_txt_call_shape);
        txtThanksFee = inflate.findViewById(R.id.adapter_travel_call_txt_thanks_fee);
        rlImMessage = inflate.findViewById(R.id.adapter_travel_call_ll_im_message);
        txtImMessageUnread = inflate.findViewById(R.id.adapter_travel_call_txt_im_message_unread);
        txtCallDriver = inflate.findViewById(R.id.adapter_travel_call_txt_call_driver);
        txtCallService = inflate.findViewById(R.id.adapter_travel_call_txt_call_service);
        imgTravelMore = inflate.findViewById(R.id.adapter_travel_call_img_travel_more);

        rlImMessage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imMessageOnClickListener != null) {
                    imMessageOnClickListener.onClick(v);
                    setReadMessage();
                }
            }
        });

        TravelMoreBean moreBean = new TravelMoreBean();
        moreBean.setContent("取消行程");
        moreBean.setImgDrawable(ContextCompat.getDrawable(mContext, R.mipmap.adapter_ic_travel_more_cancel));

        List<TravelMoreBean> travelMoreBeanList = new ArrayList<>();
        travelMoreBeanList.add(moreBean);

        final TravelMoreAdapter travelMoreAdapter = new TravelMoreAdapter(R.layout.adapter_item_travel_more, travelMoreBeanList);
        travelMoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (cancelOnClickListener != null && position == 0) {
                    cancelOnClickListener.onClick(view);
                }
                if (travelMoreAlertDialog != null) {
                    travelMoreAlertDialog.dismiss();
                }
            }
        });
        imgTravelMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (travelMoreAlertDialog == null) {
                    travelMoreAlertDialog = DialogUtil.showTravelMoreView(((Activity) mContext), travelMoreAdapter);
                } else {
                    travelMoreAlertDialog.show();
                }
            }
        });
    }

    public void setTravleOrderResp(TravleOrderResp travleOrderResp) {
        imgTravelMore.setVisibility(travleOrderResp.getOrderStatus() >= UserStateEnum.TRAVELING.getValue() ? GONE : VISIBLE);
        int unReadCount = SharedPreferencesUtils.getInt("UNREAD_COUNT", 0);
        if (unReadCount > 0) {
            txtImMessageUnread.setText(unReadCount + "");
            txtImMessageUnread.setVisibility(VISIBLE);
            if (unReadCount >= 99) {
                txtImMessageUnread.setText("99+");
            }
        } else {
            txtImMessageUnread.setVisibility(GONE);
        }
        if (travleOrderResp.getOrderStatus() == UserStateEnum.TRAVELING.getValue()) {
            rlImMessage.setVisibility(GONE);
        } else {
            rlImMessage.setVisibility(VISIBLE);
        }
        if (travelMoreAlertDialog != null && travelMoreAlertDialog.isShowing()) {
            travelMoreAlertDialog.dismiss();
        }
    }

    public class TravelMoreAdapter extends BaseQuickAdapter<TravelMoreBean, BaseViewHolder> {
        public TravelMoreAdapter(int layoutResId, @Nullable List<TravelMoreBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TravelMoreBean item) {
            helper.setImageDrawable(R.id.img_travel_more, item.getImgDrawable());
            helper.setText(R.id.txt_travel_more, item.getContent());
        }
    }

    public void setUnReadCount(int unReadCount) {
        if (unReadCount == 0) {
            txtImMessageUnread.setVisibility(GONE);
        } else {
            txtImMessageUnread.setVisibility(VISIBLE);
            if (unReadCount > 99) {
                txtImMessageUnread.setText("99+");
                txtImMessageUnread.setTextSize(7);
            } else {
                txtImMessageUnread.setText(String.valueOf(unReadCount));
                txtImMessageUnread.setTextSize(10);
            }
        }
    }

    public void setReadMessage() {
        txtImMessageUnread.setVisibility(GONE);
    }

    public void setBtnGone() {
        txtCallShape.setVisibility(GONE);
        txtThanksFee.setVisibility(GONE);
        rlImMessage.setVisibility(GONE);
        txtCallDriver.setVisibility(GONE);
        txtCallService.setVisibility(GONE);
        imgTravelMore.setVisibility(GONE);
    }

    public ImageView getMoreView() {
        return imgTravelMore;
    }

    public RelativeLayout getTxtImMessage() {
        return rlImMessage;
    }

    public TextView getTxtCallService() {
        return txtCallService;
    }

    public TextView getTxtCallShape() {
        return txtCallShape;
    }

    public TextView getTxtThanksFee() {
        return txtThanksFee;
    }

    public TextView getTxtCallDriver() {
        return txtCallDriver;
    }

    private OnClickListener imMessageOnClickListener;
    private OnClickListener cancelOnClickListener;

    public void setImMessageOnClickListener(OnClickListener imMessageOnClickListener) {
        this.imMessageOnClickListener = imMessageOnClickListener;
    }

    public void setCancelOnClickListener(OnClickListener cancelOnClickListener) {
        if (cancelOnClickListener != null) {
            this.cancelOnClickListener = cancelOnClickListener;
        }
    }

    public void setCallServiceOnClickListener(OnClickListener callServiceOnClickListener) {
        if (callServiceOnClickListener != null && txtCallService != null) {
            txtCallService.setOnClickListener(callServiceOnClickListener);
        }
    }

    public void setCallShapeOnClickListener(OnClickListener callShapeOnClickListener) {
        if (callShapeOnClickListener != null && txtCallShape != null) {
            txtCallShape.setOnClickListener(callShapeOnClickListener);
        }
    }


    public void setCallDriverOnClickListener(OnClickListener callDriverOnClickListener) {
        if (callDriverOnClickListener != null && txtCallDriver != null) {
            txtCallDriver.setOnClickListener(callDriverOnClickListener);
        }
    }

    public void setThanksFeeOnClickListener(OnClickListener thanksFeeOnClickListener) {
        if (thanksFeeOnClickListener != null && txtThanksFee != null) {
            txtThanksFee.setOnClickListener(thanksFeeOnClickListener);
        }
    }

}
