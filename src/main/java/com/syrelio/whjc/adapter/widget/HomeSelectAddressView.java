/*
 * A home-screen panel that lets the user pick a service option from a horizontal list, then shows
 * or hides an appointment-time row, start and end address rows, a more-orders text, an order hint
 * button and a notice banner. setData copies options into the list the adapter already holds, and
 * reset marks the first one chosen and reports it to the select listener. Tapping another item
 * moves the choice flag and does the same. Two height callbacks learn whether the time row, and
 * for the sub-drive one the hint button, is showing. A banner tap opens the login route or a web
 * page.
 */
package com.syrelio.whjc.adapter.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrelio.whjc.R;
import com.syrelio.whjc.base_adapter.bean.NoticeContent;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;
import com.syrelio.whjc.base_adapter.bean.resp.ServiceTypeResp;
import com.syrelio.whjc.base_adapter.interfaces.IAppointmentViewHeightCallBack;
import com.syrelio.whjc.base_adapter.interfaces.ISubDriveAppointmentViewHeightCallBack;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wswidget.dataDialog.DatePickerDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The view is its own click listener; onClick tells the time row and the banner details text apart
 * by view id.
 */
public class HomeSelectAddressView extends LinearLayout  implements View.OnClickListener{
    RecyclerView rv_make_now;
    LinearLayout ll_select_time;
    TextView txt_select_make_time;
    LinearLayout ll_startAndEnd_Address;
    TextView txt_start_location;
    TextView tv_start_tip;
    TextView txt_end_location;
    TextView txt_more_orders;
    TextView btn_more_orders;
    RelativeLayout view_banner;
    TextView tv_banner_title;
    TextView tv_banner_details;


    /**
     * Only assigned here and handed to the adapter at construction, so setData must clear and
     * refill this same list rather than replace it, or the adapter would keep showing the old
     * items.
     */
    private List<ServiceTypeResp.BusinessVosEntity.OptionVosEntity> optionVos=new ArrayList<>();
    ServiceMakeNowAdapter adapter;
    /**
     * Holds the optionCode of the chosen option; a tap on an item with the same code is ignored,
     * so the listener is not told twice.
     */
    private int currentType;
    private Context context;

    /**
     * Set by setBannerView and read when the banner details text is tapped to find the redirect
     * URL and login rule.
     */
    public NoticeContent noticeContent;

    private IAppointmentViewHeightCallBack appointmentViewHeightClickListener;
    private ISubDriveAppointmentViewHeightCallBack subDriveAppointmentViewHeightClickListener;

    private int makerMin = 30;
    private int makerDay = 3;

    public HomeSelectAddressView(Context context) {
        this(context, null);
    }

    public HomeSelectAddressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeSelectAddressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout's children to this LinearLayout, so the
        // returned view is this and the lookups in initView search those children.
        View view = View.inflate(context, R.layout.adapter_view_home_select_address, this);
        // Must be set before initView, because initView and the adapter's convert read this field,
        // not the constructor parameter, for the layout manager, colors and drawables.
        this.context = context;
        initView(view);
    }

    private void initView(View view) {
        rv_make_now = view.findViewById(R.id.adapter_service_rv_make_now);
        ll_select_time = view.findViewById(R.id.adapter_service_ll_select_time);
        txt_select_make_time = view.findViewById(R.id.adapter_service_txt_select_make_time);
        ll_startAndEnd_Address = view.findViewById(R.id.adapter_service_ll_startAndEnd_Address);
        txt_start_location = view.findViewById(R.id.adapter_service_txt_start_location);
        tv_start_tip = view.findViewById(R.id.adapter_service_tv_start_tip);
        txt_end_location = view.findViewById(R.id.adapter_service_txt_end_location);
        txt_more_orders = view.findViewById(R.id.adapter_service_txt_more_orders);
        btn_more_orders = view.findViewById(R.id.adapter_service_btn_more_orders);
        view_banner = view.findViewById(R.id.adapter_service_view_banner);
        tv_banner_title = view.findViewById(R.id.tv_banner_title);
        tv_banner_details = view.findViewById(R.id.tv_banner_details);
        ll_select_time.setOnClickListener(this);
        tv_banner_details.setOnClickListener(this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_make_now.setLayoutManager(mLayoutManager);
        // The adapter is built over optionVos itself, so later clear and addAll calls plus
        // notifyDataSetChanged are enough to refresh it.
        adapter = new ServiceMakeNowAdapter(optionVos);
        rv_make_now.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (optionVos == null || optionVos.size() <= 0 || position < 0) {
                    return;
                } else {
                    ServiceTypeResp.BusinessVosEntity.OptionVosEntity optionVosEntity = optionVos.get(position);
                    // Re-tapping the option already chosen returns here without touching flags,
                    // the time row or the listener.
                    if (currentType == optionVosEntity.getOptionCode()) {
                        return;
                    } else {
                        currentType = optionVosEntity.getOptionCode();
                        // All flags are cleared before the tapped one is set, so exactly one item
                        // is chosen and convert highlights only that row.
                        for (ServiceTypeResp.BusinessVosEntity.OptionVosEntity optionVos1 : optionVos) {
                            optionVos1.setChoice(false);
                        }
                        optionVosEntity.setChoice(true);
                        HomeSelectAddressView.this.adapter.notifyDataSetChanged();
                        // Runs before onSelect, so the time row, its cleared text and the height
                        // callbacks are already updated when the listener is told.
                        showSelectTimeView(optionVosEntity.isAppointment());
                        if (onSelectListener != null) {
                            onSelectListener.onSelect(currentType, position, view);
                        }
                    }
                }
            }
        });
    }

    public void setData(List<ServiceTypeResp.BusinessVosEntity.OptionVosEntity> optionVos) {
        // A null or empty list hides the option list and returns, leaving the options held before
        // in place.
        if (optionVos == null || optionVos.size() == 0) {
            setNowAppointmentVisibility(false);
            return;
        } else {
            this.optionVos.clear();
            this.optionVos.addAll(optionVos);
            reset();
        }
    }

    /**
     * Besides toggling the row, this clears any shown time and reports the new state to both
     * height callbacks that are set.
     */
    public void showSelectTimeView(boolean isChoice) {
        if (isChoice) {
            ll_select_time.setVisibility(VISIBLE);
        } else {
            ll_select_time.setVisibility(GONE);
        }
        txt_select_make_time.setText("");
        if (appointmentViewHeightClickListener != null) {
            appointmentViewHeightClickListener.appointmentViewHeight(isChoice);
        }
        if (subDriveAppointmentViewHeightClickListener != null) {
            // Only kept while a sub-drive callback is set; it is sent together with the
            // hint-button flag so the receiver sees both rows at once.
            isAddAppointmentView = isChoice;
            subDriveAppointmentViewHeightClickListener.subDriveAppointmentViewHeight(isAddAppointmentView,
                    isAddMoreOrderView);
        }
    }

    /**
     * Returns the choice to the first option. The listener is told about position 0 with a null
     * view before any visibility check, so it fires even when the list ends up hidden.
     */
    public void reset() {
        if (optionVos == null || optionVos.size() == 0) {
            setNowAppointmentVisibility(false);
            return;
        }

        currentType = optionVos.get(0).getOptionCode();
        if (onSelectListener != null) {
            onSelectListener.onSelect(currentType, 0,null);
        }

        // With one option that is not an appointment, the list is hidden and the method returns
        // before the choice flags and time row change; with one appointment option it falls
        // through like a longer list.
        if (optionVos.size() == 1) {
            if (!optionVos.get(0).isAppointment()) {
                setNowAppointmentVisibility(false);
                return;
            } else {
                setNowAppointmentVisibility(true);
            }

        }

        for (ServiceTypeResp.BusinessVosEntity.OptionVosEntity optionVos1 : optionVos) {
            optionVos1.setChoice(false);
        }
        optionVos.get(0).setChoice(true);
        adapter.notifyDataSetChanged();
        // For two or more options the list is always shown, and the time row follows whether the
        // first option is an appointment.
        setNowAppointmentVisibility(true);
        showSelectTimeView(optionVos.get(0).isAppointment());
    }


    private DatePickerDialog datePickerDialog;
    //主要代表封装好的dialog
    private DatePickerDialog.OnSureLisener onSureLisener;//点击确认按钮监听


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.adapter_service_ll_select_time) {
            LogUtil.w("onClick","============点击事件");
            showDatePickerDialog();
        } else if (v.getId() == R.id.tv_banner_details) {
            // No banner content or an empty redirect URL makes the tap do nothing.
            if (noticeContent == null || TextUtils.isEmpty(noticeContent.getRedirectTypeUrl())) {
                return;
            }
            // When getIsLogin is 1 and there is no token, the user goes to the login route
            // instead, and the web page is not opened.
            if (noticeContent.getIsLogin() == 1 && DeviceManager.getInstance().isTokenEmpty()) {
                ARouterManager.startActivity("/login/msgcode");
                return;
            }
            // The page gets an empty title and the notice's redirect URL, passed as a serializable
            // object to the web route.
            WebConfigInfo webConfigInfo = new WebConfigInfo();
            webConfigInfo.setTitle("");
            webConfigInfo.setWebUrl(noticeContent.getRedirectTypeUrl());
            ARouterManager.startWebActivityWithSerializable("/app/activity/web",
                    webConfigInfo);
        }
    }

    /**
     * 设置立即和预约选择的布局显隐
     */
    public void setNowAppointmentVisibility(boolean isShow) {
        // With no options the list stays hidden whatever isShow asks for.
        if (optionVos == null || optionVos.size() == 0) {
            rv_make_now.setVisibility(View.GONE);
            return;
        }
        rv_make_now.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setAppointmentTime(Date date) {
        txt_select_make_time.setText(TimeUtils.getMDHm(date));
    }

    public void setStartAndEndAddressVisibility(int visibility) {
        ll_startAndEnd_Address.setVisibility(visibility);
    }

    public void setStartAddressText(String text) {
        txt_start_location.setText(text);
    }

    public void setStartTipText(String tip) {
        // An empty or null tip hides the tip view; the text is set either way.
        tv_start_tip.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
        tv_start_tip.setText(tip);
    }

    public void setEndAddressText(String text) {
        txt_end_location.setText(text);
    }

    /**
     * A non-empty text switches to a mode that shows only that text and hides the addresses, time
     * row and option list. An empty text restores the address rows and calls reset, which chooses
     * the first option again and tells the listener.
     */
    public void setMoreOrderText(String text) {
        if (TextUtils.isEmpty(text)) {
            txt_more_orders.setVisibility(View.GONE);
            ll_startAndEnd_Address.setVisibility(View.VISIBLE);
            reset();
        } else {
            txt_more_orders.setText(text);
            txt_more_orders.setVisibility(View.VISIBLE);
            ll_startAndEnd_Address.setVisibility(View.GONE);
            // The time row is hidden directly here, not through showSelectTimeView, so the height
            // callbacks are not told in this branch.
            ll_select_time.setVisibility(View.GONE);
            setNowAppointmentVisibility(false);
        }
    }

    /**
     * Both flags are sent together to the sub-drive callback; each of the two setters that change
     * one of them sends the pair again.
     */
    private boolean isAddMoreOrderView = false;

    private boolean isAddAppointmentView = false;

    /**
     * An empty hint hides the button and clears its flag. For example, with the time row showing
     * and a non-empty hint, the sub-drive callback gets true and true.
     */
    public void setOrderHintText(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            btn_more_orders.setVisibility(View.GONE);
            isAddMoreOrderView = false;
        } else {
            btn_more_orders.setVisibility(View.VISIBLE);
            btn_more_orders.setText(text);
            isAddMoreOrderView = true;
        }
        if (subDriveAppointmentViewHeightClickListener != null) {
            subDriveAppointmentViewHeightClickListener.subDriveAppointmentViewHeight(isAddAppointmentView,
                    isAddMoreOrderView);
        }
    }

    public void setMakerMin(int makerMin) {
        this.makerMin = makerMin;
    }

    public void setMakerDay(int makerDay) {
        this.makerDay = makerDay;
    }

    /**
     * A null notice hides the banner and is also stored, so later detail taps return early;
     * otherwise only the title is filled in.
     */
    public void setBannerView(NoticeContent noticeContent) {
        this.noticeContent = noticeContent;
        if (noticeContent == null) {
            view_banner.setVisibility(GONE);
        } else {
            view_banner.setVisibility(VISIBLE);
            tv_banner_title.setText(noticeContent.getNoticeTitle());

        }
    }


    public void showDatePickerDialog() {
        LogUtil.w("onClick","============点击事件"+(datePickerDialog == null));
    }

    public DatePickerDialog.OnSureLisener getOnSureLisener() {
        return onSureLisener;
    }

    public void setOnSureLisener(DatePickerDialog.OnSureLisener onSureLisener) {
        this.onSureLisener = onSureLisener;
    }

    public OnSelectListener getOnSelectListener() {
        return onSelectListener;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    private OnSelectListener onSelectListener;

    /**
     * position is the list index; view is null when the call comes from reset rather than from a
     * tap.
     */
    public interface OnSelectListener{
        void onSelect(int currentType, int position, View view);
    }

    public void setAppointmentViewHeightClickListener(IAppointmentViewHeightCallBack appointmentViewHeightClickListener) {
        this.appointmentViewHeightClickListener = appointmentViewHeightClickListener;
    }

    /**
     * An inner, non-static class, so convert can use the outer view's context for colors and
     * drawables.
     */
    public class ServiceMakeNowAdapter extends BaseQuickAdapter<ServiceTypeResp.BusinessVosEntity.OptionVosEntity,BaseViewHolder> {

        public ServiceMakeNowAdapter(@Nullable List<ServiceTypeResp.BusinessVosEntity.OptionVosEntity> data) {
            super(R.layout.adapter_item_service_make_now, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ServiceTypeResp.BusinessVosEntity.OptionVosEntity item) {
            TextView txt_make_now = helper.getView(R.id.adapter_service_txt_make_now);
            txt_make_now.setText(item.getOptionName());
            txt_make_now.getPaint().setFakeBoldText(true);
            // Both branches set color and background because row holders are reused; without the
            // else branch, an unchosen row could keep an earlier highlight.
            if (item.isChoice()) {
                txt_make_now.setTextColor(ContextCompat.getColor(context,R.color.wsres_user_theme));
                txt_make_now.setBackground(ContextCompat.getDrawable(context,
                        R.drawable.adapter_btn_yellow_tr));
            } else {
                txt_make_now.setTextColor(ContextCompat.getColor(context,R.color.wsres_color_999999));
                txt_make_now.setBackground(null);
            }
        }
    }

    public void setSubDriveAppointmentViewHeightClickListener(ISubDriveAppointmentViewHeightCallBack subDriveAppointmentViewHeightClickListener) {
        this.subDriveAppointmentViewHeightClickListener = subDriveAppointmentViewHeightClickListener;
    }

}
