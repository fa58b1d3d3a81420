/*
 * Lists contacts as rows that slide left to reveal edit and delete buttons. Each bind resets the
 * row to closed and attaches a fresh touch listener that drags the content and, on release, snaps
 * it fully open or fully closed. The last released row is kept in adapter fields, and
 * setTranslationZero closes it when another row is touched, so at most one row stays open. Edit
 * taps go to the ContactClickListener; delete taps go through the adapter's child-click listener.
 */
package com.syrelio.whjc.account.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrelio.whjc.R;
import com.syrelio.whjc.account.bean.resp.ManageContactsInfo;
import com.syrelio.whjc.account.widget.slide.ViewHelper;
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ManageContactAdapter extends BaseQuickAdapter<ManageContactsInfo.PassengerContastListBean, BaseViewHolder> {
    /**
     * Starts empty but is replaced by the constructor's list, so it refers to the same list the
     * adapter shows.
     */
    List<ManageContactsInfo.PassengerContastListBean> list = new ArrayList<>();
    /**
     * This field and mDelete and mEdit hold the views of the row released last; they stay null
     * until the first release.
     */
    View mLayoutContent;

    TextView mDelete;
    TextView mEdit;
    private ContactClickListener contactClickListener;

    public ManageContactAdapter(List<ManageContactsInfo.PassengerContastListBean> data) {
        super(R.layout.account_item_contacts, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ManageContactsInfo.PassengerContastListBean item) {
        View layout = baseViewHolder.getView(R.id.layout);
        TextView delete = baseViewHolder.getView(R.id.delete);
        TextView edit = baseViewHolder.getView(R.id.edit);

        TextView name = baseViewHolder.getView(R.id.name);
        TextView number = baseViewHolder.getView(R.id.number);

        View layoutContent = baseViewHolder.getView(R.id.layout_content);
        View viewTouch = baseViewHolder.getView(R.id.view_touch);
        name.setText(item.getContactName());
        number.setText(item.getContactPhone());
        // Registers delete with the adapter's child-click mechanism, so its taps reach the
        // adapter's item-child listener instead of a listener set here.
        baseViewHolder.addOnClickListener(R.id.delete);
        // Row views are recycled, so every bind closes the row and disables both buttons; they are
        // enabled only while the row is open.
        delete.setEnabled(false);
        edit.setEnabled(false);
        ViewHelper.setTranslationX(layoutContent, 0);
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set the tap does nothing and the row stays open; otherwise the
                // listener gets the displayed name and number, and the row closes.
                if (getContactClickListener() != null){
                    getContactClickListener().editClick(v, name.getText().toString(),number.getText().toString());
                    delete.setEnabled(false);
                    edit.setEnabled(false);
                    ViewHelper.setTranslationX(layoutContent, 0);
                }
            }
        });
        viewTouch.setOnTouchListener(new View.OnTouchListener() {
                // These fields live in the listener created for this bind, so drag state is per
                // row and starts fresh after each rebind.
                int lastX;
                int translationX;
                float x = 0, moveLength = 0;
                // Only a fallback; each ACTION_DOWN replaces it with the combined width of delete
                // and edit.
                int editLength = 100;
                boolean isOpen = false;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int actionX = (int) event.getRawX();
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            editLength = delete.getWidth() + edit.getWidth();
                            x = event.getX();
                            // Closes any other row left open before this one moves.
                            setTranslationZero(baseViewHolder.getLayoutPosition());
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // lastX is updated after every event, including ACTION_DOWN, so dx is
                            // the raw-X change since the previous event.
                            int dx = actionX - lastX;
                            translationX = (int) (ViewHelper.getTranslationX(layoutContent) + dx);
                            ViewHelper.setTranslationX(layoutContent, translationX);
                            // Caps only rightward travel, at the row width minus editLength;
                            // leftward travel is settled on release.
                            if (translationX > layoutContent.getWidth() - editLength) {
                                ViewHelper.setTranslationX(layoutContent, layoutContent.getWidth() - editLength);
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            // Uses view-local X from this gesture, reset to 0 after each release,
                            // to tell a tap from a swipe.
                            moveLength = event.getX() - x;
                            String deleteStatus = mDelete!=null?mDelete.isEnabled()+"":"null";
                            LogUtil.d("moveLength = "+moveLength+",translationX = "+translationX+",delete.isEnabled()="+deleteStatus);
                            // A tap moves less than 20 px either way: a closed row (translationX
                            // above -20) opens to -editLength and an open one closes. For example,
                            // with editLength 200 a tap at 0 snaps to -200.
                            if (moveLength > -20 && moveLength < 20) {
                                if (translationX > -20) {
                                    translationX = -editLength;
                                    ViewHelper.setTranslationX(layoutContent, -editLength);
                                    delete.setEnabled(true);
                                    edit.setEnabled(true);
                                } else {
                                    translationX = 0;
                                    ViewHelper.setTranslationX(layoutContent, 0);
                                    delete.setEnabled(false);
                                    edit.setEnabled(false);
                                }
                            } else {
                                // A swipe opens the row only past half the button width: with
                                // editLength 200, -120 snaps to -200 and -80 snaps back to 0.
                                if (translationX < -editLength / 2) {
                                    translationX = -editLength;
                                    ViewHelper.setTranslationX(layoutContent, -editLength);
                                    delete.setEnabled(true);
                                    edit.setEnabled(true);
                                } else {
                                    translationX = 0;
                                    ViewHelper.setTranslationX(layoutContent, 0);
                                    delete.setEnabled(false);
                                    edit.setEnabled(false);
                                }
                            }
                            // mDelete is assigned before its tag is set, so whenever mDelete is
                            // non-null its tag holds a position for setTranslationZero.
                            mLayoutContent = layoutContent;
                            mDelete = delete;
                            mDelete.setTag(baseViewHolder.getLayoutPosition());
                            mEdit = edit;
                            x = 0;
                            moveLength = 0;
                            break;
                    }
                    lastX = actionX;
                    // Consuming every event keeps the later move and up events coming to this
                    // view.
                    return true;
                }
            });
    }

    /**
     * Does nothing until a row has been released once; otherwise closes the remembered row unless
     * it is the row at the given position.
     */
    public void setTranslationZero(int position) {
        if (mDelete != null && mEdit != null) {
            if ((int) mDelete.getTag() != position) {
                mDelete.setEnabled(false);
                mEdit.setEnabled(false);
                ViewHelper.setTranslationX(mLayoutContent, 0);
            }
        }
    }

    public ContactClickListener getContactClickListener() {
        return contactClickListener;
    }

    public void setContactClickListener(ContactClickListener contactClickListener) {
        this.contactClickListener = contactClickListener;
    }

    public interface ContactClickListener {
        void editClick(View view,String name,String phone);
    }
}
