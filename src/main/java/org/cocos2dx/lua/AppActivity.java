/*
 * Forwards the activity's lifecycle, result, intent, focus, configuration, state-saving and
 * permission callbacks to one XSDK object, each after the framework's own handling. The object is
 * fetched with XSDK.getInstance(this) in onCreate and kept in a field. Every other callback relies
 * on that field being set, which holds because Android calls onCreate before any of them.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import org.cocos2dx.lua.xsdk.XSDK;

public class AppActivity extends Activity {
    private XSDK xsdk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        xsdk = XSDK.getInstance(this);
        // xOncreate must run after getInstance, because it is called on the object just stored.
        xsdk.xOncreate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        xsdk.xOnstart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        xsdk.xOresume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        xsdk.xOpause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        xsdk.xOnstop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        xsdk.xOnDestory();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        xsdk.xonRestart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        xsdk.xonActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        xsdk.xOnNewIntent(intent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        xsdk.xonWindowFocusChanged(hasFocus);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        xsdk.xonConfigurationChanged(newConfig);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        xsdk.xonSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        xsdk.xonRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        xsdk.xOnbackpress();
    }
}
