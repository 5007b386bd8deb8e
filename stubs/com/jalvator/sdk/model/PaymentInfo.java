/* Stand-in for the channel's sign-in and payment SDK (not the real service). */
package com.jalvator.sdk.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class PaymentInfo {
    private final Map<String, Object> fields = new LinkedHashMap<>();

    public void setAppid(int v) { fields.put("appid", v); }
    public void setAppKey(String v) { fields.put("appKey", v); }
    public void setAmount(String v) { fields.put("amount", v); }
    public void setBalance(String v) { fields.put("balance", v); }
    public void setCporderid(String v) { fields.put("cporderid", v); }
    public void setExt(String v) { fields.put("ext", v); }
    public void setGender(String v) { fields.put("gender", v); }
    public void setLevel(String v) { fields.put("level", v); }
    public void setOrdername(String v) { fields.put("ordername", v); }
    public void setPower(String v) { fields.put("power", v); }
    public void setRoleid(String v) { fields.put("roleid", v); }
    public void setRolename(String v) { fields.put("rolename", v); }
    public void setServerno(String v) { fields.put("serverno", v); }
    public void setZoneName(String v) { fields.put("zoneName", v); }
    public void setViplevel(String v) { fields.put("viplevel", v); }

    @Override
    public String toString() { return fields.toString(); }
}
