/*
 * Holds the relative endpoint paths the account screens call, one public string constant per
 * request. The paths group by prefix: /passenger covers profile, verification SMS, upload, common
 * addresses, unregistering, emergency contacts and the replace-call setting. /carOrder covers the
 * order list, order detail and bus arrival confirmation, /safeCenter the alarm, and /driving the
 * driving order detail.
 */
package com.syrelio.whjc.account.export.api;

/**
 * There is no constructor or instance state, so callers read the constants statically. Each value
 * begins with a slash and carries no host, so whatever sends the request must supply the base
 * address. Renaming a path changes the request that is sent.
 */
public class AccountApi {

    /**
     * 用户信息
     */
    public static final String USER_INFO = "/passenger/personal/select";
    /**
     * 用户信息修改
     */
    public static final String USER_UPDATE_INFO = "/passenger/personal/update";
    /**
     * 用户修改手机号
     */
    public static final String USER_MODIFY_PHONE = "/passenger/personal/updatePhoneNumber";
    /**
     * 用户短信发送
     */
    public static final String USER_SMS = "/passenger/verifyCode/getSmscode";

    /**
     * 图片上传
     */
    public static final String USER_UPLOAD_IMAGE = "/passenger/file/upload";

    /**
     * 历史行程
     */
    public static final String USER_TRAVLE_LIST = "/carOrder/passenger/orderList";

    /**
     * 行程详情
     */
    public static final String USER_ORDER_DETAILS = "/carOrder/passenger/orderDetail";

    /**
     * 查询常用地址列表
     */
    public static final String USER_ADDRESS = "/passenger/personal/commonAddress";

    /**
     * 新增常用地址
     */
    public static final String USER_ADD_ADDRESS = "/passenger/personal/addCommonAddress";

    /**
     * 注销乘客账号
     */
    public static final String USER_UNBIND_ACCOUNT = "/passenger/unregister";
    /**
     * 查询紧急联系人列表
     */
    public static final String CONTACT_SELECT = "/passenger/safe/contact/select";
    /**
     * 保存紧急联系人
     */
    public static final String CONTACT_SAVE = "/passenger/safe/contact/save";
    /**
     * 修改紧急联系人
     */
    public static final String CONTACT_UPDATE = "/passenger/safe/contact/update";
    /**
     * 删除紧急联系人
     */
    public static final String CONTACT_DELETE = "/passenger/safe/contact/delete";
    /**
     * 修改紧急联系人短信通知状态
     */
    public static final String CONTACT_UPDATESMSSTATE = "/passenger/safe/contact/updateSmsState";
    /**
     * 一键报警
     */
    public static final String ALARM_GENERATE = "/safeCenter/order/generate";
    /**
     * 订单详情
     */
    public static final String GET_SUB_DRIVE_ORDER_DETAILS = "/driving/order/getDrivingOrderDetail";
    /**
     * 确认到达
     */
    public static final String BUS_CONFIRM_ARRIVE = "/carOrder/buscar/confirmArrive";
    /**
     * 查询是否接收代叫服务
     */
    public static final String SELECT_FORBID_HELP_CALL_CAR = "/passenger/personal/selectForbidHelpCallCar";
    /**
     * 设置是否接收代叫服务
     */
    public static final String UPDATE_FORBID_HELP_CALL_CAR = "/passenger/personal/updateForbidHelpCallCar";
}
