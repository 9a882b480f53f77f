// Stand-in for the JSMaster channel SDK.
package com.jsgame.master.contacts;

public enum JSMasterGameAction {
    ENTER_SERVER, LEVEL_UP
}
