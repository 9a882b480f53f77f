// Stand-in for the JSMaster channel SDK.
package com.jsgame.master.entity.pay;

import com.jsgame.master.entity.user.JSMasterCpUserInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public class JSMasterCpPayInfo {
    private final Map<String, Object> fields = new LinkedHashMap<>();

    public void setCpUserInfo(JSMasterCpUserInfo v) { fields.put("cpUserInfo", v); }
    public void setAmount(String v) { fields.put("amount", v); }
    public void setRatio(int v) { fields.put("ratio", v); }
    public void setProductName(String v) { fields.put("productName", v); }
    public void setProductId(String v) { fields.put("productId", v); }
    public void setAppName(String v) { fields.put("appName", v); }
    public void setZoneId(String v) { fields.put("zoneId", v); }
    public void setZoneName(String v) { fields.put("zoneName", v); }
    public void setTerminalId(String v) { fields.put("terminalId", v); }
    public void setExtraData(String v) { fields.put("extraData", v); }
    public void setProductNameNoCount(String v) { fields.put("productNameNoCount", v); }
    public void setCount(int v) { fields.put("count", v); }

    @Override
    public String toString() {
        return fields.toString();
    }
}
