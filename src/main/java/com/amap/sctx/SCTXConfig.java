/*
 * A stateless lookup: a static switch turns each known event or error code into a fixed Chinese
 * text for display, and turns any other code into a generic text that includes the number.
 */
package com.amap.sctx;

/**
 * Shared-route settings and the text of its error and event codes.
 */
public class SCTXConfig {

    /**
     * The text for a code delivered through onError. 0 and 10000 are success; unknown codes give
     * a generic text.
     */
    public static String getErrorDetail(int errorCode) {
        switch (errorCode) {
            // 0 and 10000 fall through to the same text; they are the only codes that share a
            // case.
            case 0:
            case 10000:
                return "成功";
            case 1000:
                return "网络请求失败";
            case 1002:
                return "多次没有获取到路线数据，进入路线降级模式";
            case 1003:
                return "结束路线降级";
            case 1004:
                return "途经点变更已提交";
            case 1005:
                return "目的地变更已提交";
            case 1006:
                return "目的地变更完成";
            case 1007:
                return "目的地变更失败";
            case 1008:
                return "途经点变更完成";
            case 1009:
                return "途经点变更失败";
            case 1011:
                return "上车点变更已提交";
            case 1012:
                return "上车点变更完成";
            case 1013:
                return "上车点变更失败";
            case 1014:
                return "司机端变更了上车点";
            case 1015:
                return "司机端变更了目的地";
            case 1016:
                return "司机端变更了途经点";
            case 2001:
                return "订单不存在";
            case 2003:
                return "订单状态不匹配";
            case 3002:
                return "行前算路失败";
            case 3003:
                return "选择路线已推送到司机端";
            case 3004:
                return "选择路线推送到司机端失败";
            case 3007:
                return "当前路线无需切换";
            case 3011:
                return "刷新路线过于频繁";
            // Any code not listed, such as 1001, 1010 or a negative value, lands here; for 1001
            // the result is the generic prefix followed by 1001.
            default:
                return "未知错误，错误码：" + errorCode;
        }
    }
}
