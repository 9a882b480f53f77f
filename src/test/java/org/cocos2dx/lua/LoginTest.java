/*
 * Covers the login round trip: login() opens the SDK's dialog, a non-empty name sets istag(), and
 * only a later login() sends sdkLoginCallback to Lua. The tests also cover denied permissions,
 * logout, and switching accounts from the float view.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.cocos2dx.lua.xsdk.LoadingDialog;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

public class LoginTest extends XsdkTestBase {
    private static void assertLuaLogin(String line, String uid) {
        // The Lua argument must be exact JSON: the uid, then a token made of a 36-character
        // UUID-form string, a comma and digits.
        assertTrue(line, line.matches("sdkLoginCallback\\(\\{\"uid\":\"" + uid + "\",\"token\":\"[0-9a-f-]{36},\\d+\"}\\)"));
    }

    private static int sdkLogins() {
        // Counts SDK login calls; each one opened a login dialog.
        return Collections.frequency(logs("JSMasterSDK"), "login");
    }

    @Test
    public void loginInitialisesSdkThenHandsUserToLuaButNotAnEmptyName() {
        // An empty name makes the SDK report failure. istag() therefore stays false, and Lua gets
        // nothing even though loginToLua calls login() a second time.
        loginToLua("");
        // The first login() also initialises the SDK and installs its float view.
        assertTrue(logs("JSMasterSDK").containsAll(java.util.Arrays.asList("initGameActivity", "onCreate",
                "setFloatViewSwitchAccountListener")));
        assertFalse(xsdk.istag());
        assertEquals(Collections.emptyList(), logs("Lua"));
        typeInLoginDialog("alice");
        assertTrue(xsdk.istag());
        xsdk.login();
        assertEquals(1, logs("Lua").size());
        assertLuaLogin(logs("Lua").get(0), "alice");
    }

    @Test
    public void deniedPermissionsShowTipAndToastAndSdkStartsAnyway() {
        // Without granted permissions, login() first asks Android for them, and Robolectric models
        // that request as a started activity.
        xsdk.login();
        idle();
        Intent request = shadowOf(activity).getNextStartedActivity();
        String names = PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES;
        // Answers with RESULT_OK (-1) and PERMISSION_DENIED (-1) for each of the three requested
        // names.
        shadowOf(activity).receiveResult(request, -1, new Intent().putExtra(names, request.getStringArrayExtra(names))
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{-1, -1, -1}));
        idle();

        assertEquals("为保证游戏正常运行，请允许游戏必要权限！", ShadowToast.getTextOfLatestToast());
        // The tip is the first dialog shown, so the SDK login dialog appears only after the
        // permission answer.
        AlertDialog tip = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
        assertEquals("帮助", shadowOf(tip).getTitle());
        clickButton(tip, AlertDialog.BUTTON_POSITIVE);
        // The tip's positive button opens this app's details page in settings.
        assertEquals("package:org.cocos2dx.lua", shadowOf(activity).getNextStartedActivity().getDataString());

        typeInLoginDialog("alice");
        assertTrue(xsdk.istag());
    }

    @Test
    public void logoutShowsLoadingThenTellsLuaAndNextLoginAsksAgain() throws Exception {
        loginToLua("alice");
        xsdk.logout();
        // logout() shows the loading dialog at once. The Lua logout callback arrives later, and
        // the dialog is dismissed only once the main looper is idled.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());
        awaitLog("Lua", "sdkLogoutCallback()");
        idle();
        assertFalse(loading.isShowing());

        // After logout, login() opens the SDK dialog again rather than reusing the previous user.
        // The new user's callback is the third Lua entry.
        xsdk.login();
        idle();
        typeInLoginDialog("bob");
        assertLuaLogin(logs("Lua").get(2), "bob");
    }

    @Test
    public void switchAccountHandsNewUserAndCancelLogsOut() {
        loginToLua("alice");
        clickFloatView("切换账号");
        typeInLoginDialog("bob");
        // A successful switch logs Lua out first. The new user is handed over on the next login(),
        // with no further dialog.
        assertEquals("sdkLogoutCallback()", logs("Lua").get(1));
        xsdk.login();
        assertLuaLogin(logs("Lua").get(2), "bob");

        clickFloatView("切换账号");
        // Cancelling the switch logs Lua out. The next login() then opens the SDK dialog again and
        // sends nothing to Lua.
        clickButton(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertEquals("sdkLogoutCallback()", logs("Lua").get(3));
        int shown = sdkLogins();
        xsdk.login();
        assertEquals(shown + 1, sdkLogins());
        assertEquals(4, logs("Lua").size());
    }
}
