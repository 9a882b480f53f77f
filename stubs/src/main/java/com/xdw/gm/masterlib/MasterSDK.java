// Replacement for the share library: shares through Android's own share chooser.
package com.xdw.gm.masterlib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

public class MasterSDK {
    private static MasterSDK instance;

    public interface OnShareListener {
        void onShare(boolean flag);
    }

    public static synchronized MasterSDK getInstance() {
        if (instance == null) {
            instance = new MasterSDK();
        }
        return instance;
    }

    public void shareGame(Activity activity, String title, String text, OnShareListener listener) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, text);
        try {
            activity.startActivity(Intent.createChooser(send, title));
        } catch (ActivityNotFoundException e) {
            listener.onShare(false);
            return;
        }
        listener.onShare(true);
    }
}
