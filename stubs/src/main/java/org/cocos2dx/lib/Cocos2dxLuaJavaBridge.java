// Stand-in for the Cocos2d-x engine's Lua bridge: there is no Lua engine here, so each call is logged as function(value).
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
    public static int callLuaGlobalFunctionWithString(String function, String value) {
        Log.i("Lua", function + "(" + value + ")");
        return 0;
    }
}
