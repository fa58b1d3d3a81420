/*
 * Defines the prompt dialogs shown to the passenger. Each constant holds a numeric code, a
 * message, and the texts for the cancel and confirm buttons. Three static lookups turn an incoming
 * number into a constant: valueof uses the constant's own code, valueState uses order status plus
 * service type, and serverCodeValue uses a server error code for sub-drive orders. Callers attach
 * extra state to a constant through setters before using it. Because each constant is a single
 * shared instance, that state persists for every later user of the constant.
 */
package com.syrelio.whjc.adapter.enums;

import android.text.TextUtils;

import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.base_adapter.enums.OrderTypeEnum;
import com.syrelio.whjc.base_adapter.enums.ServiceType;

public enum MsgDialogEnum {
	USER_CANCEL(0, "亲，司机快到了，要不要再等等呢？", "取消叫车", "等待司机"),			// 取消用户单
	DRIVER_CANCEL(1, "司机已取消订单，请重新叫单", "", "确定"),// 司机取消订单
	REPEAT_CALL(2, "附近司机较少，是否继续等待？", "取消叫车", "继续等待"),		// 重复派单提示
	CONFIRM_CANCEL(3, "您确定不等了吗？", "取消叫车", "继续等待"),					// 确认取消
	ONGOING_TRAVLE(4, "您有一段行程未结束，是否进入行程？", "取消", "进入行程"),	// 有未完成的行程
	MATCH_DRIVER(5, "司机已经接单，系统正在为你分配...", "", ""),				// 司机已接单，正在分配
	NO_PAY_ORDER(7, "您有一笔订单未付款，是否进入订单详情？", "取消", "进入"),// 有未付款的订单
	ORDER_TIMEOUT(8, "订单已超时，请及时更换交通工具！", "", "确定"),											// 订单超时
	ARRIVE_TIME(9, "订单即将到达预约时间，请注意及时出行！", "", "确定"),											// 预约订单即将到达预约时间
	SYSTEM_CACLE_ORDER(10, "系统取消该订单，请重新呼单", "", "确定"),											// 系统取消该订单
	RESERVE_SUCCESS(11, "您有一笔行程处于“预约成功”是否进入查看", "取消", "进入行程"),		// 预约成功
	WAITTING_DRIVER(12, "您有一笔行程处于“等待接驾”是否进入查看", "取消", "进入行程"),		// 等待接驾
	DRIVER_ARRAY(13, "您有一笔行程处于“司机已到达”是否进入查看", "取消", "进入行程"),		// 司机到达
	RUNNING_TRAVEL(14, "您有一笔行程处于“行程中”是否进入查看", "取消", "进入行程"),			// 行程中订单
	TRVALE_END(15, "您有一笔行程处于“行程结束”是否进入查看", "取消", "进入行程"),				// 行程结束
	WAITTING_PAY(16, "您有一笔行程处于“待支付”是否进入查看", "取消", "进入行程"),				// 待支付
	USER_DRIVER_CANCEL(17, "亲，司机已到达上车地点，\n您确定要取消吗？", "取消叫车", "等待司机"),	// 用户取消订单
	OTHER_DEVICE_LOGIN(18, "您的账号在其他设备上登录，请重新登录", "", "我知道了"),			// 其他设备登录
	ORDER_CALL_TIP(19, "上车地点距离您当前位置较远，请确认乘车信息", "重新修改", "确认叫车"),	// 上车地点较远的提示
	BUS_BEFOR_PAY(20, "您有一笔行程处于“待付款”是否进入查看", "取消", "进入行程"),			// 大巴下车，未支付

	BUS_RESERVE_SUCCESS(30, "您有一笔行程处于“预约成功”是否进入查看", "取消", "进入行程"),		// 大巴预约成功查看
	BUS_WAITTING_DRIVER(40, "您有一笔行程处于“等待接驾”是否进入查看", "取消", "进入行程"),		// 大巴等待接驾
	BUS_RUNNING_TRAVEL(50, "您有一笔行程处于“行程中”是否进入查看", "取消", "进入行程"),			// 大巴行程中
	ORDER_RESEARCH(60, "车主已取消订单，是否需要为您重新下单", "不用了", "需要"),				// 车主取消订单


	/**
	 * Codes from 801 up belong to sub-drive dialogs. valueof has no case for them, so valueof(801)
	 * falls to its default and returns USER_CANCEL. Four of them can be reached only through
	 * serverCodeValue.
	 */
	SUBDRIVE_CANCEL_ORDER(801, "正在为您联系代驾司机，确定\n现在要取消订单吗？", "取消订单", "继续等待"),// 有司机接单之前，用户取消订单
	SUBDRIVE_CHECK_ORDER(802, "您可以在个人中心-我的行程中\n查看正在进行中的订单！", "好的", "留在此页"),// 代驾查看进行中订单提醒
	/**
	 * The message is a format string: %d takes the number of drivers notified and %% becomes one
	 * percent sign. It must go through String.format with an int before display; formatting with 5
	 * gives "5位司机" and "80%".
	 */
	SUBDRIVE_REPEAT_CALL(803, "我们已为您通知附近%d位司机，\n继续等待，可提升80%%接单率！", "不想等了", "继续等待"),// 代驾呼单成功提示
	SUBDRIVE_SIMILAR_TRAVEL(804, "您已发布相似行程，请发布其他时间段的行程！", "", "我知道了"),// 代驾已发布相似行程
	SUBDRIVE_ORDER_LIMIT(805, "您今天已超过发布订单数量上限，请明天再尝试下单！", "", "我知道了"),// 代驾的发布订单数到上限
	SUBDRIVE_CROSS_DOMAIN_ORDER(806, "暂不支持跨域下单！", "", "我知道了"),// 代驾不支持跨域下单
	SUBDRIVE_CANCEL_LIMIT(807, "您今天已超过取消订单数量上限，请明天再尝试下单！", "", "我知道了"),// 代驾的取消订单数到上限
	SUBDRIVE_ORDER_TIMEOUT(808, "订单已超时，请重新下单!", "", "我知道了"),// 代驾订单超时
	SUBDRIVE_ORDER_DRIVER_CANCELED(809, "司机已取消订单，我们已对司机的\n违规行为进行处罚，请重新下单！", "", "我知道了"),// 代驾司机取消订单
	SUBDRIVE_ORDER_UNFINISHED(810, "您有未完成的订单，暂时无法下单！", "", "我知道了"),// 代驾存在未完成订单
	SUBDRIVE_ORDER_UNPAID(811, "您有一个订单未支付，暂时无法\n下单，请前往支付！", "", "我知道了"),// 代驾存在未支付订单

	;
	/**
	 * 类型
	 */
	private int type;
	/**
	 * 对应的编号，如上
	 */
	private int value;
	/**
	 * 提示语
	 */
	private String msg;
	/**
	 * 取消页面的文案
	 */
	private String cancelMsg;
	/**
	 * 确定页面的文案
	 */
	private String confirmMsg;

	/**
	 * 对应的服务类型
	 */

	private ServiceType serviceType = ServiceType.FAST;
	/**
	 * 对应订单无服务时，是否需要去下实时单
	 */
	private boolean isRealtimeCalling = true;

	/**
	 * Starts false. Like dataMsg and travleOrderResp, it is written only by its setter, so it
	 * keeps whatever the last caller stored on this shared constant.
	 */
	private boolean isExit;

	private String dataMsg;

	private TravleOrderResp travleOrderResp;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public boolean isExit() {
		return isExit;
	}

	public void setExit(boolean exit) {
		isExit = exit;
	}

	public String getDataMsg() {
		return dataMsg;
	}

	public void setDataMsg(String dataMsg) {
		this.dataMsg = dataMsg;
	}

	/**
	 * Sets only the code and the three texts. type, isExit, dataMsg and travleOrderResp stay at
	 * their defaults, while serviceType and isRealtimeCalling take FAST and true from their
	 * initialisers.
	 */
	MsgDialogEnum(int value, String msg, String cancelMsg, String confirmMsg) {
		this.value = value;
		this.msg = msg;
		this.cancelMsg = cancelMsg;
		this.confirmMsg = confirmMsg;
	}

	public boolean isRealtimeCalling() {
		return isRealtimeCalling;
	}

	public void setRealtimeCalling(boolean realtimeCalling) {
		isRealtimeCalling = realtimeCalling;
	}

	/**
	 * Matches on fixed literals rather than on each constant's value field, so a code changed
	 * through setValue does not change this lookup. Any code without a case, such as 6 or 801,
	 * returns USER_CANCEL rather than null.
	 */
	public static MsgDialogEnum valueof(int status) {
	    switch (status) {
		case 0:
			return USER_CANCEL;
		case 1:
			return DRIVER_CANCEL;
		case 2:
			return REPEAT_CALL;
		case 3:
			return CONFIRM_CANCEL;
		case 4:
			return ONGOING_TRAVLE;
		case 5:
			return MATCH_DRIVER;
		case 7:
			return NO_PAY_ORDER;
		case 8:
			return ORDER_TIMEOUT;
		case 9:
			return ARRIVE_TIME;
		case 10:
			return SYSTEM_CACLE_ORDER;
		case 11:
			return RESERVE_SUCCESS;
		case 12:
			return WAITTING_DRIVER;
		case 13:
			return DRIVER_ARRAY;
		case 14:
			return RUNNING_TRAVEL;
		case 15:
			return TRVALE_END;
		case 16:
			return WAITTING_PAY;
		case 17:
			return USER_DRIVER_CANCEL;
		case 18:
			return OTHER_DEVICE_LOGIN;
		case 19:
			return ORDER_CALL_TIP;
		case 20:
			return BUS_BEFOR_PAY;
		case 30:
			return BUS_RESERVE_SUCCESS;
		case 40:
			return BUS_WAITTING_DRIVER;
		case 50:
			return BUS_RUNNING_TRAVEL;
		case 60:
			return ORDER_RESEARCH;
		default:
			return USER_CANCEL;
		}
	}

	/**
	 * Handles sub-drive orders only. When serviceType resolves to SUB_DRIVE, codes 39985 to 39988
	 * map to the similar-trip, daily order limit, daily cancel limit and cross-domain dialogs.
	 * Every other code or service type returns null, so callers must check for null.
	 */
	public static MsgDialogEnum serverCodeValue(int status, int serviceType){
		if (ServiceType.valueType(serviceType) == ServiceType.SUB_DRIVE) {
			switch (status){
				case 39985://代驾,最近有相似的行程，请发布其他时间段的行程
					return SUBDRIVE_SIMILAR_TRAVEL;
				case 39986://代驾当天发布单数上限
					return SUBDRIVE_ORDER_LIMIT;
				case 39987://代驾当天取消单数上限
					return SUBDRIVE_CANCEL_LIMIT;
				case 39988://暂不支持跨域下单!
					return SUBDRIVE_CROSS_DOMAIN_ORDER;
			}
			return null;
		}else {
			return null;
		}
	}

	/**
	 * Chooses the ongoing-trip dialog for an order status. Bus orders use statuses 20 to 50, which
	 * equal the bus constants' codes. Other orders map 11 to waiting for pickup, 20 to driver
	 * arrived, 30 to in trip, 40 to trip ended and 50 to waiting for payment. Unknown statuses
	 * return null.
	 */
	public static MsgDialogEnum valueState(int status, int serviceType) {
		if (ServiceType.valueType(serviceType) == ServiceType.BUS) {
			switch (status) {
				case 20:
					return BUS_BEFOR_PAY;
				case 30:
					return BUS_RESERVE_SUCCESS;
				case 40:
					return BUS_WAITTING_DRIVER;
				case 50:
					return BUS_RUNNING_TRAVEL;
				default:
					return null;
			}
		} else {
			switch (status) {
				case 10:
					// Status 10 is split by the raw serviceType number. If it equals the reserved
					// fast order type, the reservation-success dialog is returned; otherwise the
					// waiting-for-pickup one is.
					if (serviceType == OrderTypeEnum.RESERVE_FAST.getValue()) {
						return RESERVE_SUCCESS;
					}
					return WAITTING_DRIVER;
				case 11:
					return WAITTING_DRIVER;
				case 20:
					return DRIVER_ARRAY;
				case 30:
					return RUNNING_TRAVEL;
				case 40:
					return TRVALE_END;
				case 50:
					return WAITTING_PAY;
				default:
					return null;
			}
		}
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		// TextUtils.isEmpty is true for both null and "", so either input keeps the current
		// message. The button-text setters have no such check.
		if (TextUtils.isEmpty(msg)) return;
		this.msg = msg;
	}

	public String getCancelMsg() {
		return cancelMsg;
	}

	public void setCancelMsg(String cancelMsg) {
		this.cancelMsg = cancelMsg;
	}

	public String getConfirmMsg() {
		return confirmMsg;
	}

	public void setConfirmMsg(String confirmMsg) {
		this.confirmMsg = confirmMsg;
	}

	public ServiceType getServiceType() {
		return serviceType;
	}

	public void setServiceType(ServiceType serviceType) {
		this.serviceType = serviceType;
	}

	public TravleOrderResp getTravleOrderResp() {
		return travleOrderResp;
	}

	public void setTravleOrderResp(TravleOrderResp travleOrderResp) {
		this.travleOrderResp = travleOrderResp;
	}
}
