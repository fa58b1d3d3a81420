/*
 * Lists promotion messages (MessageBean) using a row layout chosen by the caller. For each row,
 * convert loads the notice image with Glide, fills in the title and content, and shows the
 * ll_unread marker only while the message is unread. Glide is bound to the Context passed to the
 * constructor.
 */
package com.syrelio.whjc.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.bean.MessageBean;

import java.util.List;

/**
 * 消息中心  优惠活动
 */

public class MessageEventAdpter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    private Context mContext;

    public MessageEventAdpter(Context context, int layoutResId, @Nullable List<MessageBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {

        // Both the disk cache and the memory cache are skipped, so each bind requests the image
        // again instead of reusing a cached copy.
        RequestOptions eventOpt = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        Glide.with(mContext)
                .asBitmap().load(item.getNoticeImageUrl())
                .apply(eventOpt)
                .into((ImageView) helper.getView(R.id.item_img_event));

        helper.setText(R.id.item_txt_event_title, item.getNoticeTitle());
        helper.setText(R.id.item_txt_event_content, item.getNoticeContent());

        helper.setVisible(R.id.ll_unread, !item.isRead());
    }
}
