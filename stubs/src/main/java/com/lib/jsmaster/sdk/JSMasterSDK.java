// Stand-in for the JSMaster channel SDK (sign-in, billing): login dialog, float view, logs; pay answers unpaid.
package com.lib.jsmaster.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jsgame.master.api.JSScreenCapturer;
import com.jsgame.master.callback.JSMasterCallBack;
import com.jsgame.master.callback.JSMasterQuitCallBack;
import com.jsgame.master.callback.JSMasterUpdateCallback;
import com.jsgame.master.contacts.JSMasterGameAction;
import com.jsgame.master.entity.JSMasterErrorInfo;
import com.jsgame.master.entity.pay.JSMasterCpPayInfo;
import com.jsgame.master.entity.user.JSMasterGotUserInfo;
import com.jsgame.master.entity.user.JSMasterPlatformSubUserInfo;

import java.util.UUID;

public class JSMasterSDK {
    private static final String TAG = "JSMasterSDK";
    private static JSMasterSDK instance;
    private JSScreenCapturer screenCapturer;

    public static synchronized JSMasterSDK getInstance() {
        if (instance == null) {
            instance = new JSMasterSDK();
        }
        return instance;
    }

    public void onCheckUpdate(Activity activity, JSMasterUpdateCallback callback) {
        callback.checkFinish(false);
    }

    public void login(Activity activity, final JSMasterCallBack<JSMasterGotUserInfo> callBack) {
        Log.i(TAG, "login");
        final EditText nameInput = new EditText(activity);
        new AlertDialog.Builder(activity).setTitle("登录").setView(nameInput).setCancelable(false)
                .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String name = nameInput.getText().toString().trim();
                        if (name.isEmpty()) {
                            callBack.onFailed(new JSMasterErrorInfo(-1000101, "用户名不能为空"));
                            return;
                        }
                        callBack.onSuccess(new JSMasterGotUserInfo(name, UUID.randomUUID().toString(),
                                System.currentTimeMillis() / 1000));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.onFailed(new JSMasterErrorInfo(-1000103, "取消登录"));
                    }
                }).show();
    }

    public void setFloatViewSwitchAccountListener(final Activity activity,
                                                  final JSMasterCallBack<JSMasterGotUserInfo> callBack) {
        Log.i(TAG, "setFloatViewSwitchAccountListener");
        LinearLayout floatView = new LinearLayout(activity);
        Button switchAccount = new Button(activity);
        switchAccount.setText("切换账号");
        switchAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login(activity, callBack);
            }
        });
        Button capture = new Button(activity);
        capture.setText("截图");
        capture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = screenCapturer.caputureImage();
                Log.i(TAG, "screenshot " + bitmap.getWidth() + "x" + bitmap.getHeight());
            }
        });
        floatView.addView(switchAccount);
        floatView.addView(capture);
        activity.addContentView(floatView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setScreenCapturer(JSScreenCapturer capturer) {
        screenCapturer = capturer;
    }

    public void logout(Activity activity, JSMasterCallBack<String> callBack) {
        Log.i(TAG, "logout");
        callBack.onSuccess("logout");
    }

    public boolean hadPlatformQuitUI() {
        return false;
    }

    public void quit(Activity activity, JSMasterQuitCallBack callBack) {
        callBack.quit();
    }

    public void submitUserInfo(Activity activity, JSMasterGameAction action, JSMasterPlatformSubUserInfo info) {
        Log.i(TAG, "submitUserInfo " + action + " " + info);
    }

    public void doPayBySDK(Activity activity, JSMasterCpPayInfo payInfo, JSMasterCallBack<Bundle> callBack) {
        Log.i(TAG, "doPayBySDK " + payInfo);
        callBack.onFailed(new JSMasterErrorInfo(-1000201, "未支付"));
    }

    public void initGameActivity(Activity activity) { Log.i(TAG, "initGameActivity"); }
    public void destroySDK(Activity activity) { Log.i(TAG, "destroySDK"); }
    public void onCreate(Activity activity) { Log.i(TAG, "onCreate"); }
    public void onStart(Activity activity) { Log.i(TAG, "onStart"); }
    public void onResume(Activity activity) { Log.i(TAG, "onResume"); }
    public void onPause(Activity activity) { Log.i(TAG, "onPause"); }
    public void onStop(Activity activity) { Log.i(TAG, "onStop"); }
    public void onDestroy(Activity activity) { Log.i(TAG, "onDestroy"); }
    public void onRestart(Activity activity) { Log.i(TAG, "onRestart"); }
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult");
    }
    public void onNewIntent(Activity activity, Intent intent) { Log.i(TAG, "onNewIntent"); }
    public void onWindowFocusChanged(boolean hasFocus) { Log.i(TAG, "onWindowFocusChanged"); }
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        Log.i(TAG, "onConfigurationChanged");
    }
    public void onSaveInstanceState(Activity activity, Bundle outState) { Log.i(TAG, "onSaveInstanceState"); }
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                           int[] grantResults) {
        Log.i(TAG, "onRequestPermissionsResult");
    }
}
