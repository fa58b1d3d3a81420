/*
 * Shows a paged list of messages of notice type 1 and marks an item as read when it is tapped.
 * Pages of 10 are requested through the presenter and arrive in getMessageEventListComplete, where
 * they replace the list on refresh or are appended on load-more. Read state is stored as a list of
 * notice-id strings under the shared-preferences key "SP_MESSAGE_READ", and each loaded page is
 * checked against it so items read earlier come back read. After a page loads or a new id is
 * saved, the whole loaded list is scanned and OnReadListener gets index 0 and whether every item
 * is read.
 */
package com.syrelio.whjc.main.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.base.BaseRecyclerViewFragment;
import com.syrelio.whjc.adapter.bean.MessageBean;
import com.syrelio.whjc.main.adapter.MessageEventAdpter;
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
 * 活动信息
 */

public class MessageEventFragment extends BaseRecyclerViewFragment<MessageEventModel, MessageEventPresenter> implements MessageEventContract.View{

    /**
     * Page number sent with each request. Refresh resets it to 1 and load-more increments it.
     * Nothing in this class decrements it, even when a later page comes back empty.
     */
    private int CurrentPage = 1;
    private MessageEventAdpter messageEventAdpter;
    /**
     * Handed to the adapter when it is created, so it is only changed in place with clear and
     * addAll, followed by notifyDataSetChanged, and never reassigned.
     */
    private List<MessageBean> messageList = new ArrayList<>();

    /**
     * Optional; while it is null, changes in read state are not reported to anyone.
     */
    private OnReadListener onReadListener;
    //暴露接口给外界
    public void setOnReadListener(OnReadListener onReadListener) {
        this.onReadListener = onReadListener;
    }

    @Override
    public void initView() {

    }

    @Override
    public void getData() {
        // The request carries page CurrentPage, notice type 1 and page size 10. If the presenter
        // is null, nothing is sent and no completion callback follows.
        MessageReq req = new MessageReq();
        req.setCurrentPage(CurrentPage);
        req.setNoticeType(1);
        req.setPageSize(10);
        if (mPresenter != null) {
            mPresenter.getMessageEventList(mContext, req);
        }
    }

    @Override
    public RecyclerView.Adapter setAdapter() {
        messageEventAdpter = new MessageEventAdpter(mContext, R.layout.main_item_message_event, messageList);

        messageEventAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a position that is no longer in the list, for example a tap that lands
                // after a refresh has emptied it.
                if (null == messageList || messageList.size() == 0 || messageList.size() <= position) {
                    return;
                }
                MessageBean bean = messageList.get(position);

                // The item is marked read in memory before saveMessageId runs, so that method's
                // all-read scan already counts this item as read.
                messageList.get(position).setRead(true);
                messageEventAdpter.notifyDataSetChanged();

                // The id is stored as a string built with +"", the same form setMessageList
                // compares against.
                saveMessageId(bean.getNoticeId() + "");
                MainIntentUtils.startForMessage(mContext,bean);
            }
        });

        return messageEventAdpter;
    }

    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        return new SpaceItemDecoration(DensityUtil.dp2px(mContext, 6),
                DensityUtil.dp2px(mContext, 6),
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
        // isRefresh is a flag of the base class and is not set here. The result handler uses it to
        // decide whether page 1 replaces the list or is appended to it.
        CurrentPage = 1;
        getData();
    }

    @Override
    public void onLoadMoreData() {
        // The page number is advanced before the request, so after pages 1 and 2 have loaded, the
        // next load-more asks for page 3.
        CurrentPage++;
        getData();
    }

    @Override
    public void getMessageEventListComplete(Object data) {
        //完成请求
        finishRefreshAndLoadMore();

        // Unchecked cast. A null result falls into the empty branch below.
        List<MessageBean> listBean = (List<MessageBean>) data;
        if (null == listBean || listBean.size() == 0) {
            // An empty refresh clears the list. An empty first page shows the empty layout. An
            // empty later page only shows a toast and keeps the loaded items.
            if (isRefresh) {
                messageList.clear();
                messageEventAdpter.notifyDataSetChanged();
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
        // On refresh the old items are dropped before the new page is added, so page 1 replaces
        // the list rather than adding to it.
        if (isRefresh) {
            messageList.clear();
        }
        // setMessageList first marks any item whose id is already saved as read, so a reload keeps
        // earlier reads.
        messageList.addAll(setMessageList(listBean));
        messageEventAdpter.notifyDataSetChanged();

        // Any single unread item makes this false. For example, three loaded items with one unread
        // report false.
        boolean isAllRead = true;
        for (MessageBean bean : messageList) {
            if (!bean.isRead()) {
                isAllRead=false;
            }
        }
        if (null != onReadListener) {
            // Index 0 tells the listener the result comes from this list; the notice fragment
            // reports with index 1.
            onReadListener.onRead(0,isAllRead);
        }
    }

    /**
     * Loads the saved id list, appends the id if it is new, writes the whole list back, then
     * rescans the loaded items and reports their all-read state.
     */
    private void saveMessageId(String id) {
        List<String> list = (List<String>) SharedPreferencesUtils.getObject("SP_MESSAGE_READ");
        if (null == list) {
            list = new ArrayList<>();
        }
        // An id that is already saved returns here, so the listener is not called again for a
        // repeat tap.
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
            onReadListener.onRead(0,isAllRead);
        }
    }


    //本地已保存过id的消息设置为已读
    private List<MessageBean> setMessageList(List<MessageBean> listBean){
        // Only ever sets items to read, never back to unread. It changes the given list in place
        // and returns that same list. When nothing is saved yet, the list comes back unchanged.
        List<String> list = (List<String>) SharedPreferencesUtils.getObject("SP_MESSAGE_READ");
        if (null == list || list.size() == 0) {
            return listBean;
        }
        for (MessageBean bean : listBean) {
            if (list.contains(bean.getNoticeId()+"")) {
                bean.setRead(true);
            }
        }

        return listBean;
    }
}
