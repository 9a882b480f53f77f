// Stand-in for the JSMaster channel SDK.
package com.jsgame.master.entity.user;

public class JSMasterGotUserInfo {
    private final String userName;
    private final String token;
    private final long timestamp;

    public JSMasterGotUserInfo(String userName, String token, long timestamp) {
        this.userName = userName;
        this.token = token;
        this.timestamp = timestamp;
    }

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
