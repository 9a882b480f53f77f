// Stand-in for the JSMaster channel SDK.
package com.jsgame.master.api;

import android.graphics.Bitmap;

public interface JSScreenCapturer {
    Bitmap caputureImage();
}
