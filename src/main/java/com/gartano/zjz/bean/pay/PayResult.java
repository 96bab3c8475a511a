package com.gartano.zjz.bean.pay;

import java.util.Map;

/**
 * The Alipay SDK's pay result map: resultStatus ("9000" = paid).
 */
public class PayResult {
    private final String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
