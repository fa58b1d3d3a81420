/*
 * Renders payment-method rows from PayTypeListBean items, each with the method's icon and name, a
 * divider, an optional remark and a selection icon. convert runs per bound row and reads only the
 * item, the context and the current data size, so rebinding a row after its isSelect or remark
 * changes updates its look.
 */
package com.pellatia.cashier.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.cashier.R;
import com.pellatia.cashier.bean.PayTypeListBean;

import java.util.ArrayList;
import java.util.List;

public class PayTypeListAdpter extends BaseQuickAdapter<PayTypeListBean,BaseViewHolder> {

    private List<PayTypeListBean> list=new ArrayList<>();


    public PayTypeListAdpter(Context mContext,@Nullable List<PayTypeListBean> data) {
        super(R.layout.cashier_item_pay_type, data);
        // The passed context is kept in mContext because convert resolves the icon drawable
        // through it.
        this.mContext=mContext;
        // The divider test in convert measures getData(), the list whose rows are shown.
        this.list=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayTypeListBean item) {
        helper.setImageDrawable(R.id.item_img_pay_type, ContextCompat.getDrawable(mContext,item.getPayTypeResource()));
        helper.setText(R.id.item_txt_pay_type_name,item.getPayTypeName());
        // setGone shows the view when its flag is true, so the divider appears on every row but
        // the last; with three items, rows 0 and 1 show it and row 2 hides it.
        helper.setGone(R.id.item_view_line, helper.getLayoutPosition()!= getData().size()-1);
        // The remark text and its icon are shown together only when the remark is non-empty, and
        // hidden together for null or empty.
        if(!TextUtils.isEmpty(item.getRemark())){
            helper.setGone(R.id.item_txt_pay_remark,true);
            helper.setGone(R.id.item_img_pay_remark,true);
        }else {
            helper.setGone(R.id.item_txt_pay_remark,false);
            helper.setGone(R.id.item_img_pay_remark,false);
        }

        helper.setText(R.id.item_txt_pay_remark,item.getRemark());

        ImageView item_img_pay_type_select = helper.itemView.findViewById(R.id.item_img_pay_type_select);
        // The row whose name matches this literal always shows the plain select icon whatever its
        // isSelect; every other row toggles between the selected and unselected icons.
        if (TextUtils.equals(item.getPayTypeName(), "更多支付方式")){
            item_img_pay_type_select.setImageResource(R.mipmap.cashier_ic_invoice_select);
        }else {
            if (item.isSelect()) {
                item_img_pay_type_select.setImageResource(R.mipmap.cashier_ic_invoice_seleted);
            } else {
                item_img_pay_type_select.setImageResource(R.mipmap.cashier_ic_invoice_unseleted);
            }
        }
    }
}
