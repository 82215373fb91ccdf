/*
 * Keeps only resultStatus from Alipay's map; a missing key gives null, which matches neither code
 * and so ends in the handler's error branch.
 */
package com.norvaren.breedapp.pay;

import java.util.Map;

/**
 * The map Alipay's payV2 returns; resultStatus is "9000" when paid, "6001" when cancelled.
 */
public class PayResult {
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
