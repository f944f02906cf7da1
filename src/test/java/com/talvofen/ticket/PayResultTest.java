/*
 * Builds PayResult from a map shaped like the Alipay SDK's result and checks that resultStatus and
 * result are read out unchanged. It also checks that a null map leaves the status null instead of
 * throwing.
 */
package com.talvofen.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.talvofen.ticket.bean.PayResult;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** PayResult reads the Alipay SDK's result map; the pay screens compare its status with "9000". */
public class PayResultTest {

    @Test
    public void readsStatusAndResultFromTheSdkMap() {
        Map<String, String> raw = new HashMap<>();
        raw.put("resultStatus", "6001");
        raw.put("result", "");
        raw.put("memo", "cancelled");
        PayResult result = new PayResult(raw);
        assertEquals("6001", result.getResultStatus());
        assertEquals("", result.getResult());
        assertNull(new PayResult(null).getResultStatus());
    }
}
