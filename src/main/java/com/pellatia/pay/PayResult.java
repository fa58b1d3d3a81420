package com.pellatia.pay;

import android.text.TextUtils;

/**
 * Alipay's synchronous result, read from the raw string PayTask.pay returns: fields written as
 * key={value} and joined by ';', e.g. resultStatus={9000};memo={};result={...}.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String field : rawResult.split(";")) {
            if (field.startsWith("resultStatus")) {
                resultStatus = valueOf(field, "resultStatus");
            } else if (field.startsWith("result")) {
                result = valueOf(field, "result");
            } else if (field.startsWith("memo")) {
                memo = valueOf(field, "memo");
            }
        }
    }

    private static String valueOf(String field, String key) {
        String prefix = key + "={";
        if (!field.startsWith(prefix) || !field.endsWith("}")) {
            return "";
        }
        return field.substring(prefix.length(), field.length() - 1);
    }

    /**
     * "9000" paid, "8000" being confirmed; anything else is failed or cancelled.
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }
}
