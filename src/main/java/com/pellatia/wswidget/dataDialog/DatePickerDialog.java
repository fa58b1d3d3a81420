/*
 * Shows a bottom-anchored dialog with three WheelViews (day, hour and minute) for choosing either
 * "now" or a reserved time. onCreate inflates the layout, reads the screen width to size the
 * window, then initView builds every value list from a DatePickerHelper seeded with the current
 * time and wires the click listeners. While the user scrolls, onChanged swaps the hour and minute
 * wheels between today's lists (makerHourArr, makerMinutArr) and the full lists, and keeps the
 * chosen value by remapping the wheel index. The hour and minut fields are shared by reset,
 * onChanged, getSelectDate and the confirm handler. The setters that touch views only work after
 * onCreate has run.
 */
package com.pellatia.wswidget.dataDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellatia.wswidget.R;
import com.pellatia.wswidget.util.TimeUtils;
import com.pellatia.wswidget.wheelView.OnWheelChangedListener;
import com.pellatia.wswidget.wheelView.OnWheelScrollListener;
import com.pellatia.wswidget.wheelView.WheelView;

import java.util.Date;

public class DatePickerDialog extends Dialog implements OnWheelChangedListener, OnWheelScrollListener {
    public final static String RESERVE_TIME_LIMIT_DAY = "reserveTimeLimitDay";
    public final static String RESERVE_TIME_LIMIT_MINUT = "reserveTimeLimitMinut";
    public final static String BUS_TIME_LIMIT_DAY = "busTimeLimitDay";
    public final static String BUS_TIME_LIMIT_MINUT = "busTimeLimitMinut";
    public final static String RESERVE_TIME_LIMIT_DAY_MINUT = "reserveTimeLimitDayMinut";
    /**
     * ARGB colours: textColor is passed to GenWheelText and to the wheels as the normal colour,
     * and selectColor is the highlighted colour set through setSelectTextColor.
     */
    protected int textColor = 0xffdddddd;
    protected int selectColor = 0xff444444;

    private LinearLayout cancel;
    private TextView sure;
    private WheelView hourView;
    private WheelView minuteView;
    private WheelView dayView;
    /**
     * Rebuilt by initView and by reset; every array below comes from it, so they all describe the
     * same start time.
     */
    private DatePickerHelper datePicker;
    private String[] weekArr;
    private Integer[] yearArr;
    private Integer[] mothArr;
    private Integer[] dayArr;
    /**
     * Display labels for the day wheel; the confirm handler parses the month and day back out of
     * these strings.
     */
    private String[] moth_day_Arr;
    /**
     * Minute list used only for the last selectable hour on the last day, where the wheel index is
     * capped at 50.
     */
    private Integer[] minArr;
    private Integer[] hourArr;
    /**
     * Full minute list, indexed whenever the minute wheel is not showing makerMinutArr.
     */
    private Integer[] minutArr;

    private GenWheelText genView;
    private Date startDate = new Date();
    /**
     * Today's day, hour and minute as reported by datePicker; onChanged compares the resolved hour
     * and minute against HOUR_START and MINUTE_START.
     */
    private int DAY_START;
    private int HOUR_START;
    private int MINUTE_START;
    private OnDateChangeLisener onChangeLisener;

    private int height;
    private int width;
    private Context mContext;
    private OnSureLisener onSureLisener;
    /**
     * Shared between setup and onChanged, which replaces their data in place instead of building
     * new adapters.
     */
    WheelGeneralAdapter hourAdapter;
    WheelGeneralAdapter minutAdapter;
    /**
     * Hour and minute lists generated from the current hour and minute and shown while today is
     * selected. The code tells which list a wheel holds by comparing the adapter's data length
     * with these arrays' lengths.
     */
    private Integer[] makerHourArr;
    private Integer[] makerMinutArr;
    /**
     * onChanged treats day index makerDay - 1 as the last day; makerMin is passed with makerDay
     * into the DatePickerHelper constructor.
     */
    private int makerDay = 0;
    private int makerMin = 0;
    private RadioGroup ll_now_make;//立即或预约
    private RadioButton txt_now;//现在
    private RadioButton txt_make;//预约
    private TextView txt_title;//预约title
    private TextView txt_msg;//预约提示
    private RelativeLayout dialog_data_wheelView;

    /**
     * Both getters read fields that still hold their initial 0, so this constructor leaves
     * makerDay and makerMin at 0 unless they are changed before onCreate.
     */
    public DatePickerDialog(@NonNull Context context) {
        super(context, R.style.wswidget_dialog_style);
        this.mContext = context;
        makerDay = getMakerDay();
        makerMin = getMakerMin();
    }

    public DatePickerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Sets mContext, which getDisplay and the adapters need, and takes the day count and minute
     * value for the helper directly.
     */
    public DatePickerDialog(@NonNull Context context, int makerDay, int makerMin) {
        super(context, R.style.wswidget_dialog_style);
        this.mContext = context;
        this.makerDay = makerDay;
        this.makerMin = makerMin;
    }

    protected DatePickerDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public OnSureLisener getOnSureLisener() {
        return onSureLisener;
    }

    public void setOnSureLisener(OnSureLisener onSureLisener) {
        this.onSureLisener = onSureLisener;
    }

    /**
     * Views are looked up in initView, so this and the three methods below must be called after
     * onCreate has run, for example after show().
     */
    public void setNowMakeVisibility(boolean isShow) {
        if (isShow) {
            ll_now_make.setVisibility(View.VISIBLE);
        } else {
            ll_now_make.setVisibility(View.GONE);
        }
    }

    public void setTitles(CharSequence titles) {
        txt_title.setText(titles);
    }

    public void setMsgs(CharSequence msgs) {
        txt_msg.setText(msgs);
    }

    public void setNowOnClickListener(View.OnClickListener listener) {
        txt_now.setOnClickListener(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: getDisplay fills width, initParas copies it into the window
        // attributes, and initView needs the inflated layout.
        setContentView(R.layout.wswidget_dialog_date_picker_layout);
        getDisplay();
        initParas();
        initView();
    }

    /**
     * Rebuilds the helper and every list from the given date, installs fresh hour and minute
     * adapters, moves all three wheels back to index 0 and shows the dialog. The confirm handler
     * calls it when the lists have gone stale.
     */
    public void reset(Date date) {
        startDate = date;
        this.datePicker = new DatePickerHelper(startDate, 1, getMakerDay(), getMakerMin());
        this.DAY_START = datePicker.getToady(DatePickerHelper.Type.DAY);
        this.HOUR_START = datePicker.getToady(DatePickerHelper.Type.HOUR);
        this.MINUTE_START = datePicker.getToady(DatePickerHelper.Type.MINUTE);
        this.yearArr = datePicker.getYear();
        mothArr = datePicker.genMonth();
        dayArr = datePicker.genDay();
        moth_day_Arr = datePicker.genStringDay();
        weekArr = datePicker.getWeekArr();
        hourArr = datePicker.genHour();
        makerHourArr = datePicker.genHour(datePicker.getToady(DatePickerHelper.Type.HOUR));
        minutArr = datePicker.genMinut();
        makerMinutArr = datePicker.genMinut(datePicker.getToady(DatePickerHelper.Type.MINUTE));
        minArr = datePicker.genMin();

        hourAdapter = new WheelGeneralAdapter(mContext, new GenWheelText(textColor));
        // convertData picks the suffix by wheel identity, so hourView must already be assigned;
        // that only happens in initView, which makes reset usable only after onCreate.
        hourAdapter.setData(convertData(hourView, makerHourArr));

        hourView.setViewAdapter(hourAdapter);

        minutAdapter = new WheelGeneralAdapter(mContext, genView);
        minutAdapter.setData(convertData(minuteView, makerMinutArr));
        minuteView.setViewAdapter(minutAdapter);

        // Each call registers this dialog again as a changing and scrolling listener on every
        // wheel.
        setWheelListener(dayView, moth_day_Arr, false);
        setWheelListener(hourView, false);
        setWheelListener(minuteView, false);

        dayView.setCurrentItem(0);
        hourView.setCurrentItem(0);
        minuteView.setCurrentItem(0);

        // Index 0 of today's lists sets the starting hour and minute reported if the user confirms
        // without scrolling.
        hour = makerHourArr[hourView.getCurrentItem()];
        minut = makerMinutArr[minuteView.getCurrentItem()];
        Log.w("show", hour + "==============>" + isShowing());
        this.show();
        Log.w("show", hour + "==============>" + isShowing());
    }

    private void initView() {
        sure = (TextView) findViewById(R.id.dialog_data_sure);
        cancel = (LinearLayout) findViewById(R.id.dialog_data_cancel);
        minuteView = (WheelView) findViewById(R.id.dialog_data_minute);
        hourView = (WheelView) findViewById(R.id.dialog_data_hour);
        dialog_data_wheelView = (RelativeLayout) findViewById(R.id.dialog_data_wheelView);
        dayView = (WheelView) findViewById(R.id.dialog_data_day);

        ll_now_make = (RadioGroup) findViewById(R.id.dialog_data_ll_now_make);
        txt_now = (RadioButton) findViewById(R.id.dialog_data_now);
        txt_make = (RadioButton) findViewById(R.id.dialog_data_make);
        txt_title = (TextView) findViewById(R.id.dialog_data_title);
        txt_msg = (TextView) findViewById(R.id.dialog_data_msg);

        genView = new GenWheelText(textColor);

        // startDate marks when the lists were generated; the confirm handler measures their age
        // against it.
        startDate = new Date();
        this.datePicker = new DatePickerHelper(startDate, 1, getMakerDay(), getMakerMin());
        this.DAY_START = datePicker.getToady(DatePickerHelper.Type.DAY);
        this.HOUR_START = datePicker.getToady(DatePickerHelper.Type.HOUR);
        this.MINUTE_START = datePicker.getToady(DatePickerHelper.Type.MINUTE);
        this.yearArr = datePicker.getYear();
        mothArr = datePicker.genMonth();
        dayArr = datePicker.genDay();
        moth_day_Arr = datePicker.genStringDay();
        weekArr = datePicker.getWeekArr();
        hourArr = datePicker.genHour();
        makerHourArr = datePicker.genHour(datePicker.getToady(DatePickerHelper.Type.HOUR));
        minutArr = datePicker.genMinut();
        makerMinutArr = datePicker.genMinut(datePicker.getToady(DatePickerHelper.Type.MINUTE));
        minArr = datePicker.genMin();

        // Both adapters share one GenWheelText built with textColor.
        hourAdapter = new WheelGeneralAdapter(mContext, genView);
        hourAdapter.setData(convertData(hourView, makerHourArr));

        hourView.setViewAdapter(hourAdapter);

        minutAdapter = new WheelGeneralAdapter(mContext, genView);
        minutAdapter.setData(convertData(minuteView, makerMinutArr));
        minuteView.setViewAdapter(minutAdapter);

        setWheelListener(dayView, moth_day_Arr, false);
        setWheelListener(hourView, false);
        setWheelListener(minuteView, false);

        dayView.setCurrentItem(0);
        hourView.setCurrentItem(0);
        minuteView.setCurrentItem(0);

        hour = makerHourArr[hourView.getCurrentItem()];
        minut = makerMinutArr[minuteView.getCurrentItem()];

        // The "reserve" button shows the wheel area and the "now" button hides it. INVISIBLE keeps
        // the area's space in the layout, so the dialog height does not jump.
        txt_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_data_wheelView.setVisibility(View.VISIBLE);
            }
        });
        txt_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_data_wheelView.setVisibility(View.INVISIBLE);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 300000 ms is 5 minutes. When at least that much time has passed since the lists
                // were built, today's lists may offer times already in the past, so reset rebuilds
                // everything from now and the dialog stays open instead of reporting.
                if ((System.currentTimeMillis() - startDate.getTime()) >= 300000) {//大于5分钟
                    startDate = new Date();
                    reset(startDate);
                } else {
                    dismiss();
                    if (onSureLisener != null) {
                        int year = datePicker.getToady(DatePickerHelper.Type.YEAR);
                        // Keeps the label text before the first space. Example: "3月15日" gives
                        // month 3 from the text before "月", and va 15 from the text between "月"
                        // and the last character.
                        String day = moth_day_Arr[dayView.getCurrentItem()].split(" ")[0];
                        int month = 0;
                        int va = 0;
                        String substring = "";
                        try {
                            month = Integer.parseInt(day.split("月")[0]);
                            va = Integer.parseInt(day.substring(day.indexOf("月") + 1, day.length() - 1));

                            // The adapter's data length shows whether the wheel currently holds
                            // today's list or the full list, and so which array the current index
                            // points into.
                            int hourLength = ((Object[]) hourAdapter.getData()).length;
                            int minutLength = ((Object[]) minutAdapter.getData()).length;

                            if (hourLength == makerHourArr.length && hourView.getCurrentItem() < makerHourArr.length) {
                                hour = makerHourArr[hourView.getCurrentItem()];
                            } else {
                                hour = hourArr[hourView.getCurrentItem()];
                            }

                            if (minutLength == makerMinutArr.length && minuteView.getCurrentItem() < makerMinutArr.length) {
                                minut = makerMinutArr[minuteView.getCurrentItem()];
                            } else {
                                minut = minutArr[minuteView.getCurrentItem()];
                            }
                        } catch (Exception e) {
                            // If the parse or a lookup throws, month and va may still be 0 and
                            // hour and minut keep their previous values; the callback is invoked
                            // with whatever they hold.
                            substring = minut == 0 ? "00" : minut + "";
                            onSureLisener.onSure(startDate, TimeUtils.getDate(yearArr[dayView.getCurrentItem()], month, va, hour, minut)
                                    , day + hour + ":" + substring, txt_now.isChecked());
                        }

                        // Minute 0 is shown as "00" and other minutes are shown unpadded. Example:
                        // day "3月15日", hour 9 and minute 0 give "3月15日9:00". The year comes from
                        // yearArr at the day index, so each day entry carries its own year.
                        substring = minut == 0 ? "00" : minut + "";
                        onSureLisener.onSure(startDate, TimeUtils.getDate(yearArr[dayView.getCurrentItem()], month, va, hour, minut)
                                , day + hour + ":" + substring, txt_now.isChecked());
                    }
                }
            }
        });
    }

    /**
     * Stores the default display's size in pixels. Only width is read afterwards, by initParas.
     */
    private void getDisplay() {
        DisplayMetrics m = new DisplayMetrics();
        WindowManager wm = (WindowManager) mContext.getSystemService(
                Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(m);
        height = m.heightPixels;
        width = m.widthPixels;
    }

    /**
     * Anchors the dialog to the bottom of the screen and stretches it to the full display width
     * measured by getDisplay.
     */
    private void initParas() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = width;
        window.setAttributes(params);
    }

    // Wheel changed listener
    protected void setWheelListener(WheelView view, boolean isCyclic) {
        view.setSelectTextColor(textColor, selectColor);
        view.setCyclic(isCyclic);
        view.addChangingListener(this);
        view.addScrollingListener(this);
    }

    // Wheel changed listener
    protected void setWheelListener(WheelView view, Object[] data, boolean isCyclic) {
        // Integer data goes through convertData to get its unit suffix, and any other data is used
        // as is. With null or empty data nothing happens, not even listener registration.
        WheelGeneralAdapter adapter = new WheelGeneralAdapter(mContext, genView);
        if (data != null && data.length > 0) {
            if (data[0] instanceof Integer)
                adapter.setData(convertData(view, (Integer[]) data));
            else
                adapter.setData(data);
            view.setSelectTextColor(textColor, selectColor);
            view.setCyclic(isCyclic);
            view.setViewAdapter(adapter);
            view.addChangingListener(this);
            view.addScrollingListener(this);

        }
    }

    /**
     * Adds a per-wheel suffix: nothing for days, "点" for hours, "分" for minutes. Any other wheel
     * gets an empty array.
     */
    protected String[] convertData(WheelView view, Integer[] array) {
        if (view == dayView) {
            return datePicker.getDisplayValue(array, "");
        } else if (view == hourView) {
            return datePicker.getDisplayValue(array, "点");
        } else if (view == minuteView) {
            return datePicker.getDisplayValue(array, "分");
        }
        return new String[0];
    }

    /**
     * The last resolved hour and minute, written by reset, initView, the confirm handler,
     * onChanged and getSelectDate.
     */
    int hour, minut;

    /**
     * 滚动监听器
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Year and month come from today rather than from the selected day entry; they are used
        // only for the onChangeLisener report at the end.
        int year = datePicker.getToady(DatePickerHelper.Type.YEAR);
        int month = datePicker.getToady(DatePickerHelper.Type.MOTH);
        int day = dayArr[dayView.getCurrentItem()];
        // A day change may swap the hour and minute lists. The current values are resolved first,
        // before the swap changes what the indexes mean.
        if (wheel.getId() == R.id.dialog_data_day) {
            int hourLength = ((Object[]) hourAdapter.getData()).length;
            int minutLength = ((Object[]) minutAdapter.getData()).length;

            if (hourLength == makerHourArr.length && hourView.getCurrentItem() < makerHourArr.length) {
                hour = makerHourArr[hourView.getCurrentItem()];
            } else {
                hour = hourArr[hourView.getCurrentItem()];
            }

            if (minutLength == makerMinutArr.length && minuteView.getCurrentItem() < makerMinutArr.length) {
                minut = makerMinutArr[minuteView.getCurrentItem()];
            } else {
                minut = minutArr[minuteView.getCurrentItem()];
            }
            // Today: go back to the limited hour list. If the hour is at or before HOUR_START, the
            // hour wheel moves to index 0 and the minutes also switch to today's list, so no
            // earlier time can be chosen. Otherwise the hour is remapped into today's list.
            if (newValue == 0) {//today
                hourAdapter.setData(convertData(hourView, makerHourArr));
                hourAdapter.notifyDataInvalidatedEvent();
                hourView.setCyclic(false);
                if (hour <= HOUR_START) {
                    minutAdapter.setData(convertData(minuteView, makerMinutArr));
                    minutAdapter.notifyDataInvalidatedEvent();
                    minuteView.setCyclic(false);
                    hourView.setCurrentItem(0);
                    if (minut <= MINUTE_START) {
                        minuteView.setCurrentItem(0);
                    } else {
                        minuteView.setCurrentItem(datePicker.halfSearch(makerMinutArr,
                                minutArr[minuteView.getCurrentItem()]));
                    }
                } else {
                    hourView.setCurrentItem(datePicker.halfSearch(makerHourArr,
                            hourArr[hourView.getCurrentItem()]));
                }
            } else if (newValue == (makerDay - 1)) {//最后一天
                int hourLengths = ((Object[]) hourAdapter.getData()).length;
                int currentHour;
                if (hourLengths == makerHourArr.length && hourView.getCurrentItem() < makerHourArr.length) {
                    currentHour = makerHourArr[hourView.getCurrentItem()];
                } else {
                    currentHour = hourArr[hourView.getCurrentItem()];
                }

                int minutLengths = ((Object[]) minutAdapter.getData()).length;
                int currentMinut;
                if (minutLengths == makerMinutArr.length && minuteView.getCurrentItem() < makerMinutArr.length) {
                    currentMinut = makerMinutArr[minuteView.getCurrentItem()];
                } else {
                    currentMinut = minutArr[minuteView.getCurrentItem()];
                }
                hourAdapter.setData(convertData(hourView, hourArr));
                hourAdapter.notifyDataInvalidatedEvent();
                hourView.setCyclic(true);
                if (hourLengths == makerHourArr.length) {
                    hourView.setCurrentItem(datePicker.halfSearch(hourArr, currentHour));
                }

                // At hour 23 on the last day the minutes switch to minArr, the wheel stops
                // wrapping, and the selection is clamped so it never goes past index 50.
                if (currentHour == 23) {
                    minutAdapter.setData(convertData(minuteView, minArr));
                    minutAdapter.notifyDataInvalidatedEvent();
                    minuteView.setCyclic(false);
                    if (currentMinut <= 50) {
                        //最多到50
                        minuteView.setCurrentItem(datePicker.halfSearch(minutArr, currentMinut));
                    } else {
                        minuteView.setCurrentItem(50);
                    }
                } else {
                    minutAdapter.setData(convertData(minuteView, minutArr));
                    minutAdapter.notifyDataInvalidatedEvent();
                    minuteView.setCyclic(true);
                    if (minutLengths == makerMinutArr.length) {
                        minuteView.setCurrentItem(datePicker.halfSearch(minutArr, currentMinut));
                    }
                }
            } else {//非当天和非最后一天
                int hourLengths = ((Object[]) hourAdapter.getData()).length;
                int minutLengths = ((Object[]) minutAdapter.getData()).length;

                int currentHour = 0;
                int currentMinut = 0;

                if (hourLengths == makerHourArr.length && hourView.getCurrentItem() < makerHourArr.length) {
                    currentHour = makerHourArr[hourView.getCurrentItem()];
                }

                if (minutLengths == makerMinutArr.length && minuteView.getCurrentItem() < makerMinutArr.length) {
                    currentMinut = makerMinutArr[minuteView.getCurrentItem()];
                }

                hourAdapter.setData(convertData(hourView, hourArr));
                hourAdapter.notifyDataInvalidatedEvent();
                hourView.setCyclic(true);
                minutAdapter.setData(convertData(minuteView, minutArr));
                minutAdapter.notifyDataInvalidatedEvent();
                minuteView.setCyclic(true);

                //重新数据 位置发生改变 需重新设定
                if (hourLengths == makerHourArr.length) {
                    hourView.setCurrentItem(datePicker.halfSearch(hourArr, currentHour));
                }

                if (minutLengths == makerMinutArr.length) {
                    minuteView.setCurrentItem(datePicker.halfSearch(minutArr, currentMinut));
                }
            }
        } else if (wheel.getId() == R.id.dialog_data_hour) {//详细时
            int hourLength = ((Object[]) hourAdapter.getData()).length;
            int minutLength = ((Object[]) minutAdapter.getData()).length;

            if (hourLength == makerHourArr.length && hourView.getCurrentItem() < makerHourArr.length) {
                hour = makerHourArr[hourView.getCurrentItem()];
            } else {
                hour = hourArr[hourView.getCurrentItem()];
            }

            if (minutLength == makerMinutArr.length && minuteView.getCurrentItem() < makerMinutArr.length) {
                minut = makerMinutArr[minuteView.getCurrentItem()];
            } else {
                minut = minutArr[minuteView.getCurrentItem()];
            }
            if (newValue == 0) {
                // Index 0 on today's list is the earliest hour allowed. When that hour equals
                // HOUR_START on day index 0, the minutes are limited to today's list and the
                // selection moves to index 0 if it falls at or before MINUTE_START.
                if (hour == HOUR_START && dayView.getCurrentItem() == 0) {//当前小时
                    minutAdapter.setData(convertData(minuteView, makerMinutArr));
                    minutAdapter.notifyDataInvalidatedEvent();
                    minuteView.setCyclic(false);
                    if (minut <= MINUTE_START) {
                        minuteView.setCurrentItem(0);
                    } else {
                        minuteView.setCurrentItem(datePicker.halfSearch(makerMinutArr,
                                minutArr[minuteView.getCurrentItem()]));
                    }
                } else {
                    int minutLengths = ((Object[]) minutAdapter.getData()).length;
                    int currentMinut = 0;
                    if (minutLengths == makerMinutArr.length && minuteView.getCurrentItem() < makerMinutArr.length) {
                        currentMinut = makerMinutArr[minuteView.getCurrentItem()];
                    }

                    minutAdapter.setData(convertData(minuteView, minutArr));
                    minutAdapter.notifyDataInvalidatedEvent();
                    minuteView.setCyclic(true);
                    if (minutLengths == makerMinutArr.length) {
                        minuteView.setCurrentItem(datePicker.halfSearch(minutArr, currentMinut));
                    }
                }
            } else if (newValue == 23) {//最大时
                int minutLengths = ((Object[]) minutAdapter.getData()).length;
                int currentMinut;
                if (minutLengths == makerMinutArr.length && minuteView.getCurrentItem() < makerMinutArr.length) {
                    currentMinut = makerMinutArr[minuteView.getCurrentItem()];
                } else {
                    currentMinut = minutArr[minuteView.getCurrentItem()];
                }

                if (dayView.getCurrentItem() == 2) {//往后3天
                    minutAdapter.setData(convertData(minuteView, minArr));
                    minutAdapter.notifyDataInvalidatedEvent();
                    minuteView.setCyclic(false);
                    if (currentMinut <= 50) {
                        //最多到50
                        minuteView.setCurrentItem(datePicker.halfSearch(minutArr, currentMinut));
                    } else {
                        minuteView.setCurrentItem(50);
                    }
                } else {
                    minutAdapter.setData(convertData(minuteView, minutArr));
                    minutAdapter.notifyDataInvalidatedEvent();
                    minuteView.setCyclic(true);
                    if (minutLengths == makerMinutArr.length) {
                        minuteView.setCurrentItem(datePicker.halfSearch(minutArr, currentMinut));
                    }
                }
            } else {//其他
                int minutLengths = ((Object[]) minutAdapter.getData()).length;
                int currentMinut = 0;
                if (minutLengths == makerMinutArr.length && minuteView.getCurrentItem() < makerMinutArr.length) {
                    currentMinut = makerMinutArr[minuteView.getCurrentItem()];
                }

                minutAdapter.setData(convertData(minuteView, minutArr));
                minutAdapter.notifyDataInvalidatedEvent();
                minuteView.setCyclic(true);
                if (minutLengths == makerMinutArr.length) {
                    minuteView.setCurrentItem(datePicker.halfSearch(minutArr, currentMinut));
                }
            }
        } else if (wheel.getId() == R.id.dialog_data_minute) {//分钟无需处理

        }
        // The date is reported only when a change listener is set, built from today's year and
        // month, the dayArr entry and the resolved hour and minute.
        if (onChangeLisener != null) {
            onChangeLisener.onChanged(TimeUtils.getDate(year, month, day, hour, minut), txt_now.isChecked());
        }
    }

    /**
     * Resolves the date the same way onChanged reports it, from today's year and month, the
     * selected dayArr entry and the hour and minute read from whichever list each wheel holds. It
     * also overwrites the shared hour and minut fields.
     */
    public Date getSelectDate() {
        int year = datePicker.getToady(DatePickerHelper.Type.YEAR);
        int month = datePicker.getToady(DatePickerHelper.Type.MOTH);
        int day = dayArr[dayView.getCurrentItem()];

        int hourLength = ((Object[]) hourAdapter.getData()).length;
        int minutLength = ((Object[]) minutAdapter.getData()).length;

        if (hourLength == makerHourArr.length && hourView.getCurrentItem() < makerHourArr.length) {
            hour = makerHourArr[hourView.getCurrentItem()];
        } else {
            hour = hourArr[hourView.getCurrentItem()];
        }

        if (minutLength == makerMinutArr.length && minuteView.getCurrentItem() < makerMinutArr.length) {
            minut = makerMinutArr[minuteView.getCurrentItem()];
        } else {
            minut = minutArr[minuteView.getCurrentItem()];
        }
        return TimeUtils.getDate(year, month, day, hour, minut);
    }

    /**
     * 滚动开始监听器
     */
    @Override
    public void onScrollingStarted(WheelView wheel) {

    }


    @Override
    public void onScrollingFinished(WheelView wheel) {
    }

    public int getMakerMin() {
        return makerMin;
    }

    /**
     * The value is replaced only while makerMin is already nonzero; once it is 0 this setter
     * leaves it unchanged.
     */
    public void setMakerMin(int makerMin) {
        if (this.makerMin != 0) {
            this.makerMin = makerMin;
        }
    }

    public int getMakerDay() {
        return makerDay;
    }

    /**
     * Takes effect in onChanged at once, where makerDay - 1 is the last day index, and in the next
     * helper built by initView or reset.
     */
    public void setMakerDay(int makerDay) {
        this.makerDay = makerDay;
    }


    /**
     * nowDate is startDate, the time the lists were built. makeDate is the chosen date, time is
     * the label text, and isNow reports whether the "now" button is checked.
     */
    public interface OnSureLisener {
        void onSure(Date nowDate, Date makeDate, String time, boolean isNow);
    }
}
