/*
 * Looks up one string in the app's meta-data. Bundle.getString gives null when the key is absent
 * or its value is not a string.
 */
package org.cocos2dx.lua.xsdk;

import android.content.Context;
import android.content.pm.PackageManager;

public class XPackageMetaData {
    // AndroidManifest.xml 中 <meta-data> 的值
    public static String getString(Context context, String key) throws PackageManager.NameNotFoundException {
        return context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString(key);
    }
}
