/*
 * Holds the package identity values and sends SDK results to Lua. Each send calls a global Lua
 * function by name through the Cocos2d-x bridge, passing one string argument.
 */
package org.SDKinterface;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;

public class interfaceHelper {
    // 包的身份, 出包时填写
    public static int STORE_PLATFORM = 0;
    public static String STORE_IDENTIFIER = "";
    public static String GAME_ID = "";
    public static String PACKAGE_ID = "";
    public static String sdkChannelId = "";

    public static void sendCallbackLogin(String uid, String token) {
        // JSONObject.quote wraps each value in quotes and escapes it, so a uid of a"b arrives as
        // "a\"b" and the argument stays valid JSON.
        Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("sdkLoginCallback",
                "{\"uid\":" + JSONObject.quote(uid) + ",\"token\":" + JSONObject.quote(token) + "}");
    }

    public static void sendCallbackLogout() {
        // Logout and share pass an empty string, so their Lua functions receive no data.
        Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("sdkLogoutCallback", "");
    }

    public static void sendCallbackShareGame() {
        Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("sdkShareCallback", "");
    }
}
