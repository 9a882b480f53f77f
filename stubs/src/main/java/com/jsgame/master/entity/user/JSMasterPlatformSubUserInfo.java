// Stand-in for the JSMaster channel SDK.
package com.jsgame.master.entity.user;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class JSMasterPlatformSubUserInfo {
    private final String fields;

    JSMasterPlatformSubUserInfo(String fields) {
        this.fields = fields;
    }

    @Override
    public String toString() {
        return fields;
    }

    public static class Builder {
        private final Map<String, Object> fields = new LinkedHashMap<>();

        public void setPower(int v) { fields.put("power", v); }
        public void setProfessionId(int v) { fields.put("professionId", v); }
        public void setProfession(String v) { fields.put("profession", v); }
        public void setGuildName(String v) { fields.put("guildName", v); }
        public void setGuildId(int v) { fields.put("guildId", v); }
        public void setGuildTitleId(int v) { fields.put("guildTitleId", v); }
        public void setGuildTitleName(String v) { fields.put("guildTitleName", v); }
        public void setGender(String v) { fields.put("gender", v); }
        public void setUserName(String v) { fields.put("userName", v); }
        public void setRoleName(String v) { fields.put("roleName", v); }
        public void setRoleId(String v) { fields.put("roleId", v); }
        public void setGameLevel(String v) { fields.put("gameLevel", v); }
        public void setZoneId(String v) { fields.put("zoneId", v); }
        public void setZoneName(String v) { fields.put("zoneName", v); }
        public void setBalance(String v) { fields.put("balance", v); }
        public void setVipLevel(String v) { fields.put("vipLevel", v); }
        public void setFirstRechargeAmount(String v) { fields.put("firstRechargeAmount", v); }
        public void setTotalRechargeAmount(String v) { fields.put("totalRechargeAmount", v); }
        public void setCpTimestamp(Long v) { fields.put("cpTimestamp", v); }
        public void setFriendsList(ArrayList<Map<String, Object>> v) { fields.put("friendsList", v); }
        public void setCpSign(String v) { fields.put("cpSign", v); }

        public JSMasterPlatformSubUserInfo build() {
            return new JSMasterPlatformSubUserInfo(fields.toString());
        }
    }
}
