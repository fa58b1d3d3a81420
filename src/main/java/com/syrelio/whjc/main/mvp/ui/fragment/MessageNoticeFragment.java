/*
 * Shows a paged list of messages of notice type 2, loaded and marked read the same way as the
 * event list, with a "mark all read" header on top. Pages of 10 come back through
 * getMessageEventListComplete, where ids saved under "SP_MESSAGE_READ" turn matching items to
 * read. After each load, the header text colour and icon are switched by whether every loaded item
 * is read, and OnReadListener gets index 1 with the same flag. Tapping the header marks and saves
 * every loaded item and reports all read.
 */
package com.syrelio.whjc.main.mvp.ui.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.base.BaseRecyclerViewFragment;
import com.syrelio.whjc.adapter.bean.MessageBean;
import com.syrelio.whjc.main.adapter.MessageNoticeAdpter;
import com.syrelio.whjc.main.bean.req.MessageReq;
import com.syrelio.whjc.main.mvp.contract.MessageEventContract;
import com.syrelio.whjc.main.mvp.module.MessageEventModel;
import com.syrelio.whjc.main.mvp.presenter.MessageEventPresenter;
import com.syrelio.whjc.main.mvp.ui.activity.message.OnReadListener;
import com.syrelio.whjc.main.util.MainIntentUtils;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告信息
 */

public class MessageNoticeFragment extends BaseRecyclerViewFragment<MessageEventModel, MessageEventPresenter> implements MessageEventContract.View{

    private int CurrentPage = 1;
    /**
     * Set in addUnreadView during initView. showTextRed writes to it after every non-empty result,
     * so it has to be set before the first result arrives.
     */
    TextView txt_unread;
    private MessageNoticeAdpter messageNoticeAdpter;
    private List<MessageBean> messageList = new ArrayList<>();

    /**
     * Icon shown by showTextRed when all items are read; it and drawableUnRed are loaded once in
     * initView.
     */
    private Drawable drawableRed;
    private Drawable drawableUnRed;

    private OnReadListener onReadListener;
    //暴露接口给外界
    public void setOnReadListener(OnReadListener onReadListener) {
        this.onReadListener = onReadListener;
    }

    @Override
    public void initView() {
        drawableRed = ContextCompat.getDrawable(mContext, R.drawable.ic_eli_red);
        drawableUnRed = ContextCompat.getDrawable(mContext, R.drawable.ic_eli);
        addUnreadView();
    }

    @Override
    public void getData() {
        MessageReq req = new MessageReq();
        req.setCurrentPage(CurrentPage);
        // Same presenter call as the event list; only notice type 2 sets the two lists apart.
        req.setNoticeType(2);
        req.setPageSize(10);
        if (mPresenter != null) {
            mPresenter.getMessageEventList(mContext, req);
        }
    }

    @Override
    public RecyclerView.Adapter setAdapter() {
        messageNoticeAdpter = new MessageNoticeAdpter(mContext, messageList);

        messageNoticeAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a position that is no longer in the list.
                if (null == messageList || messageList.size() == 0 || messageList.size() <= position) {
                    return;
                }
                MessageBean bean = messageList.get(position);

                // The item is marked read first, so the all-read scan in saveMessageId already
                // counts it.
                messageList.get(position).setRead(true);
                messageNoticeAdpter.notifyDataSetChanged();

                saveMessageId(bean.getNoticeId() + "");
                MainIntentUtils.startForMessage(mContext,bean);
            }
        });
        return messageNoticeAdpter;
    }

    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        return new SpaceItemDecoration(DensityUtil.dp2px(mContext, 6),
                DensityUtil.dp2px(mContext, 6),
                0,
                0);
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void onRefreshData() {
        // Starts over at page 1. The base-class isRefresh flag then makes the result replace the
        // list.
        CurrentPage = 1;
        getData();

    }

    @Override
    public void onLoadMoreData() {
        // Advances the page before requesting it; no page number is rolled back on failure.
        CurrentPage++;
        getData();
    }

    @Override
    public void getMessageEventListComplete(Object data) {
        //完成请求
        finishRefreshAndLoadMore();

        // Unchecked cast; a null result takes the empty branch below.
        List<MessageBean> listBean = (List<MessageBean>) data;
        // An empty refresh clears the list. An empty first page shows the empty layout. An empty
        // later page only shows a toast.
        if (null == listBean || listBean.size() == 0) {
            // An empty refresh clears the list. If nothing is loaded, the empty layout is shown;
            // otherwise a "no more data" toast appears and the loaded items stay.
            if (isRefresh) {
                messageList.clear();
                messageNoticeAdpter.notifyDataSetChanged();
            }
            if (messageList.size() == 0) {
                setNetworkLayoutData("暂无消息", true);
            } else {
                ToastUtils.showToast(getResources().getString(R.string.adapter_list_view_footer_hint_no_data));
            }
            return;
        }
        // 获取成功
        setNetworkLayoutData("", false);
        // On refresh, page 1 replaces the old items; on load-more it is appended.
        if (isRefresh) {
            messageList.clear();
        }
        messageList.addAll(setMessageList(listBean));
        messageNoticeAdpter.notifyDataSetChanged();

        // A single unread item makes the flag false. For example, ten loaded items with one unread
        // leave the header in its not-all-read style.
        boolean isAllRead = true;
        for (MessageBean bean : messageList) {
            if (!bean.isRead()) {
                isAllRead=false;
            }
        }
        // true gives grey text with the ic_eli_red icon; false gives darker text with ic_eli.
        showTextRed(isAllRead);

        if (null != onReadListener) {
            // Index 1 marks this list for the listener, as opposed to 0 from the event list.
            onReadListener.onRead(1,isAllRead);
        }
    }


    /**
     * Flips items whose id is already saved to read and returns the same list object. With no
     * saved ids, the list is returned untouched.
     */
    private List<MessageBean> setMessageList(List<MessageBean> listBean){
        List<String> list = (List<String>) SharedPreferencesUtils.getObject("SP_MESSAGE_READ");
        if (null == list || list.size() == 0) {
            return listBean;
        }
        for (MessageBean bean : listBean) {
            if (list.contains(bean.getNoticeId() + "")) {
                bean.setRead(true);
            }
        }

        return listBean;
    }


    private void addUnreadView() {
        // The inflated layout is added to the list as a header view.
        View header = View.inflate(mContext, R.layout.main_fragment_message_notice, null);
        addHeadView(header);

        txt_unread = rootView.findViewById(R.id.txt_unread);

        txt_unread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast comes before the empty check, so it appears even when there is nothing
                // to mark.
                ToastUtils.showToast("已全部标记为已读");
                if (null == messageList || messageList.size() == 0) {
                    return;
                }
                // Each saveMessageId call reports while later items are still unread, so the
                // reports in between can say false. For example, with three unread items the first
                // two reports are false. The final onRead(1, true) below settles the state.
                for (MessageBean bean : messageList) {
                    bean.setRead(true);
                    saveMessageId(bean.getNoticeId() + "");
                }

                showTextRed(true);
                messageNoticeAdpter.notifyDataSetChanged();

                if (null != onReadListener) {
                    onReadListener.onRead(1,true);
                }
            }
        });
    }

    /**
     * The colour and icon depend on the flag. The 7 dp gap between the icon and the text is set in
     * both cases.
     */
    private void showTextRed(boolean isRed) {
        if (isRed) {
            txt_unread.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_999999));
            txt_unread.setCompoundDrawablesWithIntrinsicBounds(drawableRed,null,null,null);
        }else {
            txt_unread.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_333333));
            txt_unread.setCompoundDrawablesWithIntrinsicBounds(drawableUnRed,null,null,null);
        }
        txt_unread.setCompoundDrawablePadding(DensityUtil.dp2px(mContext,7));
    }

    /**
     * Appends the id to the saved list only if it is not already there, writes the list back, then
     * rescans the loaded items and reports with index 1.
     */
    private void saveMessageId(String id) {
        List<String> list = (List<String>) SharedPreferencesUtils.getObject("SP_MESSAGE_READ");
        if (null == list) {
            list = new ArrayList<>();
        }
        // A duplicate id returns before the save and the report, so already saved items add no
        // extra onRead calls during "mark all".
        if (list.contains(id)) {
            return;
        }
        List<String> list_id = new ArrayList<>();
        list_id.add(id);
        list.addAll(list_id);

        SharedPreferencesUtils.save("SP_MESSAGE_READ", list);

        boolean isAllRead = true;
        for (MessageBean bean : messageList) {
            if (!bean.isRead()) {
                isAllRead=false;
            }
        }

        if (null != onReadListener) {
            onReadListener.onRead(1,isAllRead);
        }
    }
}
