// Stand-in for the JSMaster channel SDK.
package com.jsgame.master.entity.user;

import java.util.ArrayList;
import java.util.Map;

public class JSMasterPlatformSubUserInfo extends JSMasterCpUserInfo {
    JSMasterPlatformSubUserInfo(String fields) {
        super(fields);
    }

    public static class Builder extends JSMasterCpUserInfo.Builder {
        public void setPower(int v) { put("power", v); }
        public void setProfessionId(int v) { put("professionId", v); }
        public void setProfession(String v) { put("profession", v); }
        public void setGuildName(String v) { put("guildName", v); }
        public void setGuildId(int v) { put("guildId", v); }
        public void setGuildTitleId(int v) { put("guildTitleId", v); }
        public void setGuildTitleName(String v) { put("guildTitleName", v); }
        public void setGender(String v) { put("gender", v); }
        public void setFirstRechargeAmount(String v) { put("firstRechargeAmount", v); }
        public void setTotalRechargeAmount(String v) { put("totalRechargeAmount", v); }
        public void setCpTimestamp(Long v) { put("cpTimestamp", v); }
        public void setFriendsList(ArrayList<Map<String, Object>> v) { put("friendsList", v); }
        public void setCpSign(String v) { put("cpSign", v); }

        @Override
        public JSMasterPlatformSubUserInfo build() {
            return new JSMasterPlatformSubUserInfo(fields.toString());
        }
    }
}
