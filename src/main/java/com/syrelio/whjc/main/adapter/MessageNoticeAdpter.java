/*
 * Shows two kinds of message-centre items in one list and picks each row's layout from the
 * MessageBean item type. The constructor maps type 0 to the notice layout and type 1 to the event
 * layout. convert switches on the same type to fill the matching views. In both kinds the title
 * uses the lighter 999999 colour once the message is read and 333333 while it is unread, and
 * TimeUtils.getMDHm formats the creation time.
 */
package com.syrelio.whjc.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.bean.MessageBean;
import com.pellatia.wsutils.TimeUtils;

import java.util.List;

/**
 * 消息中心  打车通知, 优惠活动
 */

public class MessageNoticeAdpter extends BaseMultiItemQuickAdapter<MessageBean, BaseViewHolder> {
    private Context mContext;
    /**
     * convert fills rows only for these two type values; a row of any other item type gets no
     * binding at all.
     */
    private static final int TYPE0 = 0;
    private static final int TYPE1 = 1;

    public MessageNoticeAdpter(Context context, @Nullable List<MessageBean> data) {
        super(data);
        mContext = context;
        addItemType(TYPE0, R.layout.main_item_message_notice);
        addItemType(TYPE1, R.layout.main_item_message_event);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        return super.getItemView(layoutResId, parent);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        switch (item.getItemType()) {
            case TYPE0:
                helper.setTextColor(R.id.item_txt_notice_title, item.isRead() ? ContextCompat.getColor(mContext, R.color.wsres_color_999999) : ContextCompat.getColor(mContext, R.color.wsres_color_333333));
                helper.setText(R.id.item_txt_notice_time, TimeUtils.getMDHm(item.getCreateTime()));
                helper.setText(R.id.item_txt_notice_title, item.getNoticeTitle());
                helper.setText(R.id.item_txt_notice_content, item.getNoticeContent());
                break;
            case TYPE1:
                // In the event layout the time label is forced visible and the ll_unread marker is
                // removed, so read state shows only through the title colour.
                helper.setVisible(R.id.item_txt_time, true);
                helper.setGone(R.id.ll_unread, false);

                // Image caching is off in both memory and disk, so every bind requests the event
                // image again.
                RequestOptions eventOpt = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
                Glide.with(mContext)
                        .asBitmap()
                        .load(item.getNoticeImageUrl())
                        .apply(eventOpt)
                        .into((ImageView) helper.getView(R.id.item_img_event));
                helper.setTextColor(R.id.item_txt_event_title, item.isRead() ? ContextCompat.getColor(mContext, R.color.wsres_color_999999) : ContextCompat.getColor(mContext, R.color.wsres_color_333333));
                helper.setText(R.id.item_txt_event_title, item.getNoticeTitle());
                helper.setText(R.id.item_txt_event_content, item.getNoticeContent());
                helper.setText(R.id.item_txt_time, TimeUtils.getMDHm(item.getCreateTime()));
                break;
        }
    }
}
