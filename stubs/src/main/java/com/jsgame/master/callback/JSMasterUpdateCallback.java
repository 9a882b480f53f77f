// Stand-in for the JSMaster channel SDK.
package com.jsgame.master.callback;

public interface JSMasterUpdateCallback {
    void checkFinish(boolean hasUpdate);
}
