// Stand-in for the JSMaster channel SDK.
package com.jsgame.master.entity.user;

import java.util.LinkedHashMap;
import java.util.Map;

public class JSMasterCpUserInfo {
    private final String fields;

    JSMasterCpUserInfo(String fields) {
        this.fields = fields;
    }

    @Override
    public String toString() {
        return fields;
    }

    public static class Builder {
        final Map<String, Object> fields = new LinkedHashMap<>();

        Builder put(String key, Object value) {
            fields.put(key, value);
            return this;
        }

        public Builder setRoleName(String v) { return put("roleName", v); }
        public Builder setRoleId(String v) { return put("roleId", v); }
        public Builder setUserName(String v) { return put("userName", v); }
        public Builder setGameLevel(String v) { return put("gameLevel", v); }
        public Builder setVipLevel(String v) { return put("vipLevel", v); }
        public Builder setZoneId(String v) { return put("zoneId", v); }
        public Builder setZoneName(String v) { return put("zoneName", v); }
        public Builder setBalance(String v) { return put("balance", v); }

        public JSMasterCpUserInfo build() {
            return new JSMasterCpUserInfo(fields.toString());
        }
    }
}
