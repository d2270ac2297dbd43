/*
 * Copies the resultStatus and result entries out of the map when constructed. A missing key makes
 * the matching getter return null.
 */
package com.example.administrator.mojing.util;

import java.util.Map;

/** Reads the answer map of PayTask.payV2. */
public class PayResult {
    private final String resultStatus, result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
