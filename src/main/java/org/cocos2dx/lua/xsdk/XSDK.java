/*
 * Connects the game's Lua side, through the interfaceHelper callbacks, to the JSMaster channel
 * SDK. One shared instance is created by reflection from a class name in the manifest metadata,
 * receives the host activity in xOncreate, and forwards the activity lifecycle to the SDK. The
 * first login() call runs a permission request whose end initializes the SDK and starts a login;
 * later calls either replay the cached uid and token to Lua or ask the SDK to log in again. The
 * login, account-switch and logout callbacks share the flags isLogin, islogout, isLuaLoggedIn and
 * hasLoginResult, which decide when Lua hears of a login or logout. Role reports fetch a cpSign
 * over HTTP before submitting, and payments turn the game's order into an SDK pay info.
 */
package org.cocos2dx.lua.xsdk;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.jsgame.master.api.JSScreenCapturer;
import com.jsgame.master.callback.JSMasterCallBack;
import com.jsgame.master.callback.JSMasterQuitCallBack;
import com.jsgame.master.callback.JSMasterUpdateCallback;
import com.jsgame.master.contacts.JSMasterGameAction;
import com.jsgame.master.entity.JSMasterErrorInfo;
import com.jsgame.master.entity.pay.JSMasterCpPayInfo;
import com.jsgame.master.entity.user.JSMasterCpUserInfo;
import com.jsgame.master.entity.user.JSMasterGotUserInfo;
import com.jsgame.master.entity.user.JSMasterPlatformSubUserInfo;
import com.lib.jsmaster.sdk.JSMasterSDK;
import com.tencent.bugly.crashreport.CrashReport;
import com.xdw.gm.masterlib.MasterSDK;
import com.xdw.permiss.uts.PermissUts;
import com.xdw.permiss.uts.PermissionListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.SDKinterface.interfaceHelper;
import org.json.JSONException;
import org.json.JSONObject;

public class XSDK {
    private static String TAG = "ZZZ";
    /**
     * Shared instance, set by the first getInstance call that succeeds; it stays null while
     * reflective creation keeps failing.
     */
    private static XSDK instance;
    private Activity activity = null;
    private JSMasterSDK masterSDK;
    /**
     * True after an SDK login, or an account switch, that yields a user name; login() then replays
     * the cached credentials instead of starting a new SDK login.
     */
    private boolean isLogin;
    private String uid;
    /**
     * Built as the SDK token and timestamp joined by a comma, e.g. token "abc" with timestamp 123
     * gives "abc,123", and handed to Lua together with uid.
     */
    private String token;
    /**
     * Set once the permission request has ended, granted or denied; until then login() starts the
     * permission request instead of a login.
     */
    private boolean isPermission;
    /**
     * These four texts form the TipInfo built in delayLoad: a "Help" title, a message telling the
     * user to open the needed permissions under Settings, a cancel button and a settings button.
     */
    private String defaultTitle = "帮助";
    private String defaultContent = "当前应用缺少必要权限。\n \n 请点击 \"设置\"-\"权限\"-打开所需权限。";
    private String defaultCancel = "取消";
    private String defaultEnsure = "设置";
    /**
     * Permissions asked for in delayLoad: phone state and external storage read and write.
     */
    private String[] permissions = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Whether Lua has been sent a login callback; the switch callback sends a logout only while
     * this is true, so Lua never receives a logout it did not expect.
     */
    boolean isLuaLoggedIn = false;

    /**
     * Lazily creates the instance from the class named in the "XDW_SDK" metadata, using its
     * no-argument constructor, so the metadata can name a subclass of XSDK. Any exception is
     * printed and instance stays null, so the method returns null and the next call tries again;
     * the context is only read while instance is null.
     */
    public static XSDK getInstance(Context context) {
        if (instance == null) {
            String className = null;
            try {
                className = getClassName(context);
                // A class that is not XSDK or one of its subclasses fails this cast with a
                // ClassCastException, which the catch below absorbs.
                instance = (XSDK) Class.forName(className).newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return instance;
    }

    /**
     * Must run before the methods that use activity or masterSDK, because it is the only place
     * where either is set.
     */
    public void xOncreate(Activity activity) {
        this.activity = activity;
        masterSDK = JSMasterSDK.getInstance();

        // The update check result is only logged as "update" or "no update"; nothing else depends
        // on it.
        masterSDK.onCheckUpdate(activity, new JSMasterUpdateCallback() {
            @Override
            public void checkFinish(boolean hasUpdate) {
                if (hasUpdate) {
                    Log.e("tag", "有更新");
                } else {
                    Log.e("tag", "没更新");
                }
            }
        });
        // Attaches key-value data to crash reports; submitGameRoleInfo later rewrites the same
        // keys, with type set to "uproleInfo".
        CrashReport.putUserData(activity, "type", "start");
        CrashReport.putUserData(activity, "terrace", "314");
        // The empty string concatenation turns STORE_PLATFORM into text for the string-only crash
        // report API.
        CrashReport.putUserData(activity, "STORE_PLATFORM", interfaceHelper.STORE_PLATFORM+"");
        CrashReport.putUserData(activity, "STORE_IDENTIFIER", interfaceHelper.STORE_IDENTIFIER);
        CrashReport.putUserData(activity, "GAME_ID", interfaceHelper.GAME_ID);
        CrashReport.putUserData(activity, "PACKAGE_ID", interfaceHelper.PACKAGE_ID);
    }

    /**
     * Requests the three permissions with the tip texts. The granted and denied callbacks both end
     * in sdkInit and set isPermission, so the SDK starts either way and login() never repeats the
     * request.
     */
    private void delayLoad() {
        Log.e(TAG, "qxsq");
        PermissUts.TipInfo tipInfo = new PermissUts.TipInfo(defaultTitle, defaultContent, defaultCancel, defaultEnsure);
        PermissUts.requestPermission(activity, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permission) {
                isPermission = true;
                sdkInit();
            }

            @Override
            public void permissionDenied(String[] permission) {
                Toast.makeText(activity, "为保证游戏正常运行，请允许游戏必要权限！", Toast.LENGTH_SHORT).show();
                sdkInit();
                isPermission = true;
            }
        }, permissions, true, tipInfo);
    }

    /**
     * Runs only once the permission request has ended. It registers the activity, calls the SDK's
     * onCreate, installs the account-switch listener and the screen capturer, and then starts a
     * login whose result lands in loginCallBack.
     */
    private void sdkInit() {
        masterSDK.initGameActivity(activity);
        masterSDK.onCreate(activity);
        masterSDK.setFloatViewSwitchAccountListener(activity, switchCallback);
        // The capturer enables the drawing cache on the window's decor view and copies it into a
        // new bitmap sized to the view's measured width and height. Only then does it disable and
        // destroy the cache, so the returned copy outlives the cache.
        masterSDK.setScreenCapturer(new JSScreenCapturer() {
            @Override
            public Bitmap caputureImage() {
                View decorView = activity.getWindow().getDecorView();
                decorView.setDrawingCacheEnabled(true);
                decorView.buildDrawingCache();
                Bitmap bitmap = Bitmap.createBitmap(decorView.getDrawingCache(),
                        0, 0, decorView.getMeasuredWidth(), decorView.getMeasuredHeight());
                decorView.setDrawingCacheEnabled(false);
                decorView.destroyDrawingCache();
                return bitmap;
            }
        });
        masterSDK.login(activity, loginCallBack);
    }

    /**
     * If the SDK has its own quit UI, the choice is left to it; otherwise a "Confirm exit game?"
     * dialog appears. Confirming destroys the SDK and ends the process, and cancelling leaves the
     * game running.
     */
    public void xOnbackpress() {
        if (masterSDK.hadPlatformQuitUI()) {
            masterSDK.quit(activity, new JSMasterQuitCallBack() {

                @Override
                public void quit() {
                    masterSDK.destroySDK(activity);
                    System.exit(0);
                    activity.finish();
                }

                @Override
                public void cancel() {

                }
            });
        } else {
            // Fallback dialog with OK and Cancel buttons; only the positive button tears anything
            // down.
            new AlertDialog.Builder(activity).setTitle("确认退出游戏？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // 用户于确定后退出游戏, 选择不退出将忽略
                            masterSDK.destroySDK(activity);
                            System.exit(0);
                            activity.finish();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();
        }
    }

    /**
     * Same exit flow as xOnbackpress, for callers that want to quit from inside the game rather
     * than from the back key.
     */
    public void exitSDK() {
        if (masterSDK.hadPlatformQuitUI()) {
            masterSDK.quit(activity, new JSMasterQuitCallBack() {

                @Override
                public void quit() {
                    masterSDK.destroySDK(activity);
                    System.exit(0);
                    activity.finish();
                }

                @Override
                public void cancel() {

                }
            });
        } else {
            new AlertDialog.Builder(activity).setTitle("确认退出游戏？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // 用户于确定后退出游戏, 选择不退出将忽略
                            masterSDK.destroySDK(activity);
                            System.exit(0);
                            activity.finish();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();
        }
    }

    public void showUserCenter() {
    }

    /**
     * Has three outcomes: replay cached credentials, start a new SDK login, or, on the first call,
     * run the permission request, which logs in through sdkInit.
     */
    public void login() {
        Log.e(TAG, "login");
        if (isPermission) {
            if (isLogin) {
                // No SDK call happens here; Lua gets the uid and token stored by the last
                // successful login or switch.
                interfaceHelper.sendCallbackLogin(uid, token);
                isLuaLoggedIn = true;
            } else {
                masterSDK.login(activity, loginCallBack);
            }
        } else {
            // The login started by sdkInit is forwarded to Lua only when islogout is set, so on a
            // first start Lua gets its credentials by calling login() again once istag() reports a
            // result.
            delayLoad();
        }
    }

    /**
     * Sharing goes through the separate MasterSDK; only a successful share sends the share
     * callback to Lua, and a failed share sends nothing.
     */
    public void shareGame(String title, String text) {
        MasterSDK.getInstance().shareGame(activity, title, text, new MasterSDK.OnShareListener() {
            @Override
            public void onShare(boolean flag) {
                 if(flag){
                     //分享完成
                     interfaceHelper.sendCallbackShareGame();
                 }

            }
        });
    }


    /**
     * Builds the role report and, for "levelup" and "entergame", fetches a cpSign from a signing
     * URL in the background and submits the report with the matching action once it arrives.
     * "selectrole" submits nothing. For every type the crash report data is rewritten at once,
     * before the HTTP request finishes.
     */
    public void submitGameRoleInfo(String type, int _serverid, String _servername,
                                   int _balance, int _roleid,
                                   String _rolename,
                                   String _extra,
                                   int _VipLevel,
                                   int _roleLevel,
                                   Long _rolectime) {
        //type ="entergame" || "levelup" || "selectrole"
        Long cpTimestamp = System.currentTimeMillis() / 1000;
        final JSMasterPlatformSubUserInfo.Builder builder = new JSMasterPlatformSubUserInfo.Builder();
        // Fields the caller does not supply are filled with 0 or the text "无" ("none").
        builder.setPower(0);//玩家战力
        builder.setProfessionId(0);//玩家职业id
        builder.setProfession("无");//玩家职业
        builder.setGuildName("无");//公会名称
        builder.setGuildId(0);//公会id
        builder.setGuildTitleId(0);//身份（公会）
        builder.setGuildTitleName("无");//身份（公会）
        builder.setGender("无");//玩家性别
        builder.setUserName(uid);//用户名
        builder.setRoleName(_rolename);
        // Numeric ids and levels are turned into strings with an empty string concatenation
        // because the builder takes text.
        builder.setRoleId(_roleid + "");//设置角色ID
        builder.setGameLevel(_roleLevel + "");//角色等级
        builder.setZoneId(_serverid + "");//设置区id
        builder.setZoneName(_servername);//区名称
        builder.setBalance(_balance + "");//角色余额
        builder.setVipLevel(_VipLevel + "");//vip等级
        builder.setFirstRechargeAmount("" + 0);//设置首充金额
        builder.setTotalRechargeAmount("" + 0);//设置累计充值金额
        builder.setCpTimestamp(cpTimestamp);

        // The friends list always holds one fixed entry.
        ArrayList<Map<String, Object>> friendsList = new ArrayList<>();
        Map<String, Object> item = new HashMap<>();
        item.put("roleid", "123456790");
        item.put("intimacy", 0);
        item.put("nexusid", 0);
        item.put("nexusname", "爱慕");
        friendsList.add(item);
        builder.setFriendsList(friendsList);
        //处理流程
        //1. 游戏服务器请求  上面的接口，拿到 cpsign保存
        JSONObject jsonObject = new JSONObject();
        try {
            // These are the parameters the signing service hashes: zone, role id as text, game
            // level, VIP level, role creation time and timestamp.
            jsonObject.put("ZoneId", _serverid)
                    .put("RoleId", _roleid + "")
                    .put("GameLevel", _roleLevel)
                    .put("VipLevel", _VipLevel)
                    .put("RoleCTime", _rolectime)
                    .put("cpTimestamp", cpTimestamp);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        //需要用上面的参数生成给 游戏客户端 权限校验的 cpsign ,需要用到
        String localaddr = System.getProperty("xsdk.sign.url", "http://203.0.113.10/sign/sign.php?");
        String baseurl = XsdkUtils.jsonToGet(jsonObject.toString());
        String newurl = localaddr + baseurl;
        // 生成 hmac 的逻辑，返回是一个json串,最重要的参数是 cpsign
        //生成cpSign
        OkHttpClient okHttpClient = new OkHttpClient();
        // One GET call is built; the branches below compare type against different values, so at
        // most one of them enqueues it, and an OkHttp call can only be run once.
        Request request = new Request.Builder().url(newurl).get().build();
        Call call = okHttpClient.newCall(request);

        if (type.equals("levelup")) {
            //当角色升级的时候 2.
            {
                try {
                    // enqueue runs the request on an OkHttp worker thread, so the callback fills
                    // in the final builder and submits from that thread.
                    call.enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            Log.e(TAG, "levelup cpsign failed", e);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String cpsign = "";
                            try {
                                String results = response.body().string();
                                // The body is parsed only when it contains "cpSign"; otherwise
                                // nothing is submitted and nothing is logged. A missing or
                                // non-string value makes getString throw, and the catch only logs
                                // it.
                                if (results.contains("cpSign")) {
                                    JSONObject cpsignData = new JSONObject(results);
                                    cpsign = cpsignData.getString("cpSign");
                                    builder.setCpSign(cpsign);
                                    masterSDK.submitUserInfo(activity, JSMasterGameAction.LEVEL_UP, builder.build());
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "levelup cpsign unreadable", e);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Same request and parsing as the level-up branch, but the report is submitted as
        // ENTER_SERVER.
        if (type.equals("entergame")) {
            //当角色进入游戏的时候：
            {
                try {

                    call.enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            Log.e(TAG, "entergame cpsign failed", e);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String cpsign = "";
                            try {
                                String results = response.body().string();
                                if (results.contains("cpSign")) {
                                    JSONObject cpsignData = new JSONObject(results);
                                    cpsign = cpsignData.getString("cpSign");
                                    builder.setCpSign(cpsign);
                                    masterSDK.submitUserInfo(activity, JSMasterGameAction.ENTER_SERVER, builder.build());
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "entergame cpsign unreadable", e);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (type.equals("selectrole")) {
            //当角色回到角色选择界面的时候
        }
        // Summary of this report, stored as one JSON string under "RoleInfo" in the crash report
        // data below.
        JSONObject appextra = new JSONObject();
        try {
            appextra.put("up_type", type);
            appextra.put("up_serverid", _serverid);
            appextra.put("up_servername", _servername);
            appextra.put("up_roleid", _roleid);
            appextra.put("up_rolename", _rolename);
            appextra.put("up_rolelevel", _roleLevel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CrashReport.putUserData(activity, "type", "uproleInfo");
        CrashReport.putUserData(activity, "terrace", "314");
        CrashReport.putUserData(activity, "STORE_PLATFORM", interfaceHelper.STORE_PLATFORM+"");
        CrashReport.putUserData(activity, "STORE_IDENTIFIER", interfaceHelper.STORE_IDENTIFIER);
        CrashReport.putUserData(activity, "PACKAGE_ID", interfaceHelper.PACKAGE_ID);
        CrashReport.putUserData(activity,"UID",uid);
        CrashReport.putUserData(activity,"RoleInfo", appextra.toString());
    }

    /**
     * Builds the pay info from the game's order and hands it to the SDK; both payment results are
     * ignored, so the game must learn the outcome some other way.
     */
    public void sdkPay(int accountId, int amount, String extraData, int serverId, int productId, String productName,
                       int roleId, String roleName, int roleLevel, int vipLevel, int currencyAmount,int totalCurrencyAmount , String serverName, String dorderSn) {
        JSMasterCpPayInfo payInfo = new JSMasterCpPayInfo();
        JSONObject jsonObject = null;
        long timestamp = System.currentTimeMillis() / 1000;
        try {
            // Passthrough data: server id, account, channel id and the game's order number under
            // "cpextend", sent as extraData.
            jsonObject = new JSONObject();
            jsonObject.put("sid", serverId);
            jsonObject.put("account", uid);
            jsonObject.put("sdk_channel_id", interfaceHelper.sdkChannelId);
            jsonObject.put("cpextend", dorderSn);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String ext = jsonObject.toString();
        JSMasterCpUserInfo.Builder builder = new JSMasterCpUserInfo.Builder();
        builder.setRoleName(roleName)
                .setRoleId(roleId + "")
                .setUserName(uid)
                .setGameLevel(roleLevel + "")
                .setVipLevel(vipLevel + "")
                .setZoneId(serverId + "")
                .setZoneName(serverName)
                .setBalance(currencyAmount + "");
        payInfo.setCpUserInfo(builder.build());
        payInfo.setAmount(amount + "");
        payInfo.setRatio(500);
        payInfo.setProductName(productName); // 请根据实际情况填写
        payInfo.setProductId(productId + "");
        payInfo.setAppName("王者霸业");
        payInfo.setZoneId(serverId + "");//区Id
        payInfo.setZoneName(serverName);//区名称
        payInfo.setTerminalId("biaozhifu"); // 根据代理分区封装传递
        payInfo.setExtraData(ext);//透传信息
        payInfo.setProductNameNoCount("金钻");
        // Count comes from totalCurrencyAmount, while balance above uses currencyAmount.
        payInfo.setCount(totalCurrencyAmount);
        masterSDK.doPayBySDK(activity, payInfo, new JSMasterCallBack<Bundle>() {
            @Override
            public void onSuccess(Bundle bundle) {

            }

            @Override
            public void onFailed(JSMasterErrorInfo jsMasterErrorInfo) {

            }
        });
    }

    /**
     * Reads the "XDW_SDK" metadata value; a NameNotFoundException reaches getInstance and is
     * caught there.
     */
    private static String getClassName(Context context)
            throws PackageManager.NameNotFoundException {
        return XPackageMetaData.getString(context, "XDW_SDK");
    }

    /**
     * Called when the user switches account from the floating view. It sends Lua a logout if Lua
     * was logged in, caches the new user when a name is present, and sets islogout so that the
     * next loginCallBack success is forwarded to Lua.
     */
    private JSMasterCallBack<JSMasterGotUserInfo> switchCallback = new JSMasterCallBack<JSMasterGotUserInfo>() {

        @Override
        public void onSuccess(JSMasterGotUserInfo jsMasterGotUserInfo) {
            hasLoginResult = true;
            if (isLuaLoggedIn) {
                interfaceHelper.sendCallbackLogout();
                isLuaLoggedIn = false;
            }
            String userName = jsMasterGotUserInfo.getUserName();
            if (userName != null) {
                isLogin = true;
                uid = jsMasterGotUserInfo.getUserName();
                token = jsMasterGotUserInfo.getToken() + "," + jsMasterGotUserInfo.getTimestamp();
            } else {
                isLogin = false;
            }
            islogout = true;
        }

        @Override
        public void onFailed(JSMasterErrorInfo jsMasterErrorInfo) {
            // Only this error code counts as a logout; every other failure leaves the login state
            // unchanged.
            if (jsMasterErrorInfo.getErrorCode() == -1000103) {
                isLogin = false;
                islogout = true;
                if (isLuaLoggedIn) {
                    interfaceHelper.sendCallbackLogout();
                    isLuaLoggedIn = false;
                }
            }
        }
    };
    boolean mas_tag = false;
    /**
     * Handles every SDK login. It always stores the uid and token, but notifies Lua only after a
     * logout or switch has set islogout.
     */
    private JSMasterCallBack<JSMasterGotUserInfo> loginCallBack = new JSMasterCallBack<JSMasterGotUserInfo>() {

        @Override
        public void onSuccess(JSMasterGotUserInfo jsMasterGotUserInfo) {

            isLogin = true;
            hasLoginResult = true;
            uid = jsMasterGotUserInfo.getUserName();
            token = jsMasterGotUserInfo.getToken() + "," + jsMasterGotUserInfo.getTimestamp();

            // Clearing islogout here stops later successes from sending Lua a second login until
            // the next logout or switch.
            if (islogout) {
                interfaceHelper.sendCallbackLogin(uid, token);
                islogout = false;
                isLuaLoggedIn = true;
            }
        }

        @Override
        public void onFailed(JSMasterErrorInfo jsMasterErrorInfo) {
            // A failed login only clears isLogin; Lua is not told.
            isLogin = false;
        }
    };

    private boolean initTag = false;
    boolean islogout = false;
    /**
     * Set by the first success of either login callback and never cleared; istag exposes it so the
     * game can poll for a login result.
     */
    boolean hasLoginResult = false;

    public boolean istag() {
        return hasLoginResult;
    }

    /**
     * On success it clears isLogin, sets islogout so the next SDK login reaches Lua, and shows a
     * loading dialog. After 1500 ms a timer closes the dialog, sends Lua the logout callback and
     * cancels itself, so the task runs once; a failure only clears isLogin.
     */
    public void logout() {
        masterSDK.logout(activity, new JSMasterCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                isLogin = false;
                islogout = true;
                final LoadingDialog loadingDialog = new LoadingDialog(activity);
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        interfaceHelper.sendCallbackLogout();
                        timer.cancel();
                    }
                }, 1500);

            }

            @Override
            public void onFailed(JSMasterErrorInfo jsMasterErrorInfo) {
                isLogin = false;
            }
        });
    }

    /**
     * The lifecycle methods below pass each activity event straight to the SDK; xOncreate must
     * have run first, or masterSDK is null.
     */
    public void xOnstart() {
        masterSDK.onStart(activity);
    }

    public void xOresume() {
        masterSDK.onResume(activity);
    }

    public void xOpause() {
        masterSDK.onPause(activity);
    }

    public void xOnstop() {
        masterSDK.onStop(activity);
    }

    public void xOnDestory() {
        masterSDK.onDestroy(activity);
    }

    public void xonActivityResult(int requestCode, int resultCode, Intent data) {
        masterSDK.onActivityResult(activity, requestCode, resultCode, data);
    }

    public void xOnNewIntent(Intent newIntent) {
        masterSDK.onNewIntent(activity, newIntent);
    }

    public void xonRestart() {
        masterSDK.onRestart(activity);
    }

    public void xonWindowFocusChanged(boolean hasFocus) {
        masterSDK.onWindowFocusChanged(hasFocus);
    }

    public void xonConfigurationChanged(Configuration newConfig) {
        masterSDK.onConfigurationChanged(activity, newConfig);
    }

    public void xonSaveInstanceState(Bundle outState) {
        masterSDK.onSaveInstanceState(activity, outState);
    }

    /**
     * The permissions parameter hides the field of the same name, so the caller's arrays are the
     * ones forwarded.
     */
    public void xonRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        masterSDK.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }
}
