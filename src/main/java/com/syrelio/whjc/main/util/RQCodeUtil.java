/*
 * Routes a scanned QR code string to a payment flow or a web page. RQCode unescapes the raw text
 * and, for http links, reads query parameters to pick one branch: a passenger payment through
 * CashierManage whose success callback feeds completeOrderPay, a driver scan-to-pay page, an
 * in-app web page built from the android parameter, or the scanned link opened unchanged.
 * completeOrderPay compares the payment result's order ID with the scanned order and opens either
 * the gift-activity page or the travel detail page; the methods after it only build routes and
 * URLs. Text that does not start with http gets a toast.
 */
package com.syrelio.whjc.main.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.syrelio.whjc.adapter.bean.ServiceBean;
import com.syrelio.whjc.adapter.bean.req.H5ParamsReq;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.adapter.utils.StringUtils;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;
import com.syrelio.whjc.base_adapter.enums.OrderTypeEnum;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.base_adapter.manager.CarTypeManage;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.syrelio.whjc.main.mvp.ui.activity.sonic.GiftCardWebActivity;
import com.syrelio.whjc.main.mvp.ui.activity.sonic.MainWebActivity;
import com.syrelio.whjc.main.service.BannerItemClickImpl;
import com.syrelio.whjc.map_export.baseview.BaseMapDelegate;
import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.interfaces.CashierPayListenser;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

import java.io.UnsupportedEncodingException;

import org.slf4j.LoggerFactory;

public class RQCodeUtil {

    /**
     * Works from the unescaped codeData; the raw data is used only for logging and for the
     * passenger pay path check. Each branch returns or ends after starting one payment or screen,
     * so a scan triggers at most one action.
     */
    public static void RQCode(Context context, String data, BaseMapDelegate mapDelegate, ServiceBean mServiceBean) {
        LogUtil.e("RQCode", " data=" + data);

        String codeData = StringUtils.decodeUnicode(data);
        LogUtil.e("RQCode", " codeData=" + codeData);

        LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("RQCode() 扫码 -->{}", "  data :" + data + "  codeData :" + codeData);

        if(!TextUtils.isEmpty( codeData)&& codeData.startsWith("http")){
            String android =  Uri.parse( codeData).getQueryParameter("android");
            String driverId =  Uri.parse( codeData).getQueryParameter("driverId");
            String carNum =  Uri.parse( codeData).getQueryParameter("carNum");
            String orderInfo =  Uri.parse( codeData).getQueryParameter("orderInfo");
            Uri.parse( codeData).getQueryParameter("androidUrl");

            // The passenger branch needs a non-empty orderInfo and checks for the pay page path in
            // the raw data, not in codeData.
            if(!TextUtils.isEmpty(orderInfo)&&data.indexOf("/pay/payWayPassenger.html")!=-1){
                Uri.parse( codeData).getQueryParameter("serviceType");

                String orderID="";
				int businessType=0;
                try {
                // orderInfo is Base64 text split on underscores; with at least four fields, field
                // 0 is the order ID and field 3 the business type, so a decoded value like
                // A_x_y_14 gives order A and type 14. With fewer fields the order ID stays empty
                // and the type stays 0. Bad Base64 or a non-numeric field 3 throws an
                // IllegalArgumentException subtype, which shows the toast and stops.
                String base64Str=new String(Base64.decode(orderInfo.getBytes(), Base64.DEFAULT));
				String[] originParams = base64Str.split("_");
				if(originParams.length >=4){
					orderID = originParams[0];
					businessType= Integer.parseInt(originParams[3]);
				}
                } catch (IllegalArgumentException e) {
                    ToastUtils.showToast("请扫描集团乘客系列的二维码");
                    return;
                }
                long orderPrice=0;
                int areaCode=0;
                // A missing or non-numeric parameter throws and leaves the value at 0; orderPrice
                // is parsed first, so it keeps its value when only areaCode fails.
                try {
                    orderPrice = Long.parseLong(Uri.parse(codeData).getQueryParameter("orderPrice"));
                    areaCode = Integer.parseInt(Uri.parse(codeData).getQueryParameter("areaCode"));


                }catch (Exception e){

                }
                CashierBean cashierBean=new CashierBean(businessType, areaCode,orderPrice);
                cashierBean.setOrderId(orderID);
                cashierBean.setCarNum(carNum);
                cashierBean.setPaySceneType(businessType);
                // map the passenger pay scene type (13, 14, 15) to an order type
                int orderType= OrderTypeEnum.REALTIME_FAST.getValue();
                if(businessType==13) {
                    orderType= OrderTypeEnum.REALTIME_FAST.getValue();
                }else if(businessType==14){
                    orderType= OrderTypeEnum.REALTIME_SPECIAL.getValue();
                }else if(businessType==15){
                    orderType= OrderTypeEnum.REALTIME_TAXI.getValue();
                }

                cashierBean.setOrderType(orderType);
                cashierBean.setRequestUrl("/carOrder/passenger/pay");

                // Only the order ID is set, because completeOrderPay compares it with the ID in
                // the payment result and the detail page receives this object.
                TravleOrderResp travleOrderResp=new TravleOrderResp();
                travleOrderResp.setOrderId(orderID);
                CashierManage.getInstance().startPay( cashierBean,new CashierPayListenser(){
                    @Override
                    public void onSuccess(MqttBean mqttBean) {
                        completeOrderPay(travleOrderResp, mqttBean.getBalancePayResp());
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        ToastUtils.showToast("支付失败");
                    }

                });
                return;
            }
            // The driver branch needs driverId, carNum and the driver page name in codeData; the
            // price is 0 and the area code comes from the current location, parsed as an int.
            if(!TextUtils.isEmpty(driverId)&&!TextUtils.isEmpty(carNum)&&codeData.indexOf("payWayDriver.html")!=-1){

                CashierBean cashierBean=new CashierBean(12, Integer.parseInt(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode()),0L);
                cashierBean.setPaySceneType(12);
                cashierBean.setDriverId(driverId);
                cashierBean.setCarNum(carNum);
                cashierBean.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
                cashierBean.setOrderType(OrderTypeEnum.REALTIME_TAXI.getValue());

                cashierBean.setScanPayVersion(2);
                // The bean goes to the sweep code payment route instead of starting the cashier
                // here.
                ARouterManager.startActivityWithSerializable("/wallet/user/sweepcodepayment","CashierBean",cashierBean);

                return;
            }
            if (!TextUtils.isEmpty(android)) {//集团乘客app
                try {
                    // A leading slash marks a path on the load-balanced web host: the URL is base
                    // + path + ? + params with platform=1 and driverId, so path /gift opens
                    // GiftCardWebActivity and any other path MainWebActivity. The same URL goes
                    // into the url extra and into WebConfigInfo, replacing the scanned link set
                    // first.
                    if (TextUtils.equals(android.substring(0,1),"/")) {
                        H5ParamsReq req=  H5ParamsReq.create(false);
                        req.append("platform","1");
                        req.append("driverId",driverId);
                        Intent intent=null;
                        if(TextUtils.equals(android,"/gift")){
                            intent=new Intent(context, GiftCardWebActivity.class);
                        }else {
                            intent=new Intent(context, MainWebActivity.class);
                        }

                            intent.putExtra("url", LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl()+android+"?"+req.build());
                        WebConfigInfo webConfigInfo=new WebConfigInfo().setWebUrl( codeData);
                        webConfigInfo.setWebUrl(             LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl()+android+"?"+req.build());

                        intent.putExtra("WebConfigInfo",webConfigInfo);
                        context.startActivity(intent);

                    } else {
                        if (TextUtils.isEmpty(android)) {
                            ToastUtils.showToast("请扫描集团乘客系列的二维码");
                        } else {
                            // A value without a leading slash is passed to the banner click
                            // handler together with driverId.
                            BannerItemClickImpl.startActivity(android, driverId);
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showToast("请扫描集团乘客系列的二维码");
                }
            } else {
                // Links with no android parameter open the scanned URL unchanged in the generic
                // web activity.
                ARouterManager.startWebActivityWithSerializable("/app/activity/web", new WebConfigInfo().setWebUrl( codeData));
            }
        }else{
            ToastUtils.showToast("请扫描集团乘客系列的二维码");
            LogUtil.d("codeData"+codeData);
        }
    }

    /**
     * Encodes str with the platform default charset and decodes those bytes as charset e; an
     * unknown charset name is logged and rethrown as an unchecked exception.
     */
    public  static String reEncoding(String str,String e){
        String resultStr = null;
        try {
            resultStr = new String(str.getBytes(),e);
        } catch (UnsupportedEncodingException ex) {
            Log.e("不支持的字符编码", e);
            throw new RuntimeException(ex);
        }
        return resultStr;
    }
    /**
     * A null payment result goes straight to the detail page; otherwise a page opens only when the
     * result's order ID is non-empty and equals the scanned order's ID, and a mismatch opens
     * nothing.
     */
    public static void completeOrderPay(TravleOrderResp travleOrderResp, BalancePayResp balancePayResp) {

        if (balancePayResp == null) {
            startPaySuccess("Cashier completeOrderPay",travleOrderResp);
            return;
        }
        LogUtil.i("MQTT消息=="+ (travleOrderResp!=null? travleOrderResp.toString():" travleOrderResp==null"));
        if(!TextUtils.isEmpty(balancePayResp.getOrderId()) && TextUtils.equals(balancePayResp.getOrderId(), travleOrderResp.getOrderId())) {
            // A pay activity that reports hasActivity sends the user to the gift page instead of
            // the detail page.
            if(balancePayResp.getPassengerPayActivityVo()!=null &&  balancePayResp.getPassengerPayActivityVo().isHasActivity() ){
                consumptionActity(travleOrderResp,balancePayResp.getPassengerPayActivityVo());
            }else {
                startPaySuccess("Cashier completeOrderPay",travleOrderResp);
            }

        }
    }

    //支付完成，跳转到订单详情页面
    public static void startPaySuccess(String from,TravleOrderResp mTravleOrderResp) {

            LogUtil.e("startPaySuccess==" + from);
            // The flag is set before the object is serialized into the route extras, so the detail
            // page receives it set.
            mTravleOrderResp.setRequest(true);
            ARouterManager.startActivityWithSerializable("/account/user/travelDetail", "TravleOrderResp", mTravleOrderResp);
    }
    //消费送礼
    public static  void  consumptionActity(TravleOrderResp mTravleOrderResp,BalancePayResp.PassengerPayActivityVoEntity passengerPayActivityVo) {
        ARouterManager.startActivityWithSerializable("/app/activity/redpacket", "WebConfigInfo", new WebConfigInfo().setWebUrl(getConsumptionWebutl( passengerPayActivityVo, mTravleOrderResp)).setTitle("支付成功"));

    }

    /**
     * Builds the gift page URL as the load-balanced web base plus /single-consume and the query
     * string; recommendUserId and passengerId are both the current user's ID, and amount, area,
     * dates and activity type come from the payment result's activity entry.
     */
    public static String getConsumptionWebutl(BalancePayResp.PassengerPayActivityVoEntity passengerPayActivityVo, TravleOrderResp mTravleOrderResp) {
        H5ParamsReq req =  H5ParamsReq.create(true);
        req.append("recommendUserId", DeviceManager.getInstance().getUserBaseInfo().getUserId());
        req.append("orderNo", mTravleOrderResp.getOrderId());
        req.append("passengerId", DeviceManager.getInstance().getUserBaseInfo().getUserId());
        req.append("areaCode", passengerPayActivityVo.getActivityAreaCode());
        //              业务类型
        req.append("businessType", CarTypeManage.getInstance().serviceType);
        req.append("payMoney", passengerPayActivityVo.getActivityMoney());
        //      订单活动类型
        req.append("orderType", passengerPayActivityVo.getOrderActivityType());

        req.append("payDate",passengerPayActivityVo.getPayDate());

        req.append("orderEndDate",passengerPayActivityVo.getOrderEndDate());
        req.append("sendGift","" + passengerPayActivityVo.isHasActivity());
        req.append("activeChannel",mTravleOrderResp.getChannel().intValue());
        String webUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/single-consume?" + req.build();
        LogUtil.w("getConsumptionWebutl", webUrl);
        return webUrl;
    }
}
