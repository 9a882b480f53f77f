/*
 * Exercises XSDK's payment, sharing, exit, screenshot and role-submission paths. Results are read
 * from log tags: the SDK's tag records each SDK call, and the "Lua" tag records each callback sent
 * to Lua as name(argument).
 */
package org.cocos2dx.lua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.security.Permission;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GameServicesTest extends XsdkTestBase {
    @Test
    public void payHandsPayInfoToSdk() {
        // Login comes first because the pay info carries the logged-in name, both as userName and
        // as account in extraData.
        loginToLua("alice");
        xsdk.sdkPay(1, 60, "", 7, 101, "60金钻", 1001, "勇者", 25, 3, 500, 600, "七区", "order-9");
        // The expected text fixes how sdkPay maps its arguments. Zone 7 lands in zoneId and sid,
        // the last argument in cpextend, sdk_channel_id is left empty, and productNameNoCount is
        // productName without its leading count.
        assertTrue(logs("JSMasterSDK").contains("doPayBySDK {cpUserInfo={roleName=勇者, roleId=1001, userName=alice, "
                + "gameLevel=25, vipLevel=3, zoneId=7, zoneName=七区, balance=500}, amount=60, ratio=500, "
                + "productName=60金钻, productId=101, appName=王者霸业, zoneId=7, zoneName=七区, terminalId=biaozhifu, "
                + "extraData={\"sid\":7,\"account\":\"alice\",\"sdk_channel_id\":\"\",\"cpextend\":\"order-9\"}, "
                + "productNameNoCount=金钻, count=600}"));
    }

    @Test
    public void shareStartsChooserAndTellsLuaOnlyWhenAnAppTakesIt() {
        xsdk.shareGame("王者霸业", "一起来玩");
        // The started activity is the chooser; the ACTION_SEND intent carrying the subject and
        // text sits in its EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("王者霸业", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("一起来玩", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("[sdkShareCallback()]", logs("Lua").toString());

        // With activity checking on, Robolectric throws ActivityNotFoundException when no app
        // resolves the chooser. The second share therefore fails, and Lua must get no second
        // callback.
        shadowOf(activity.getApplication()).checkActivities(true);
        xsdk.shareGame("王者霸业", "一起来玩");
        assertEquals(1, logs("Lua").size());
    }

    @Test
    public void backKeyCancelStaysAndExitConfirmDestroysSdkAndExits() {
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认退出游戏？", shadowOf(dialog).getTitle());
        // Cancelling must leave the SDK running, so destroySDK must not appear in the log.
        clickButton(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(logs("JSMasterSDK").contains("destroySDK"));

        xsdk.exitSDK();
        // Confirming exit calls System.exit(0). This manager turns that call into a
        // SecurityException so the test JVM survives, and it allows every other check, including
        // removing the manager in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            clickButton(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
            fail();
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        // destroySDK must already be logged by the time the exit call is made.
        assertTrue(logs("JSMasterSDK").contains("destroySDK"));
    }

    @Test
    public void screenshotFromFloatViewIsTheWindowsSize() {
        loginToLua("alice");
        clickFloatView("截图");
        View decor = activity.getWindow().getDecorView();
        // Requiring a positive width stops a 0x0 bitmap from matching trivially. The SDK logs the
        // size of the bitmap returned by the capturer XSDK registered, and that size must equal
        // the decor view's measured size.
        assertTrue(decor.getMeasuredWidth() > 0);
        assertTrue(logs("JSMasterSDK").contains("screenshot " + decor.getMeasuredWidth() + "x" + decor.getMeasuredHeight()));
    }

    private void submit(String type) {
        // Fixed role data: zone 7, balance 88, role 1001, VIP 3 and level 25. The value 1700000000
        // reappears as RoleCTime in the signed string.
        xsdk.submitGameRoleInfo(type, 7, "七区", 88, 1001, "勇者", "", 3, 25, 1700000000L);
    }

    @Test
    public void enterGameAndLevelUpSubmitRoleWithServersCpSign() throws Exception {
        loginToLua("alice");
        for (String[] c : new String[][]{{"entergame", "ENTER_SERVER"}, {"levelup", "LEVEL_UP"}}) {
            submit(c[0]);
            // The entry may appear after submit returns, so the SDK log is polled for the action
            // name.
            String line = awaitLog("JSMasterSDK", "submitUserInfo " + c[1]);
            assertTrue(line, line.contains("userName=alice, roleName=勇者, roleId=1001, gameLevel=25, zoneId=7, "
                    + "zoneName=七区, balance=88, vipLevel=3"));
            // The regex captures the cpTimestamp XSDK sent and the 64-character cpSign that ends
            // the entry. The sign server must produce the same cpSign over these fields, in this
            // order, with that timestamp.
            Matcher m = Pattern.compile("cpTimestamp=(\\d+),.*cpSign=(\\w{64})}").matcher(line);
            assertTrue(line, m.find());
            assertEquals(signServer.sign("ZoneId=7&RoleId=1001&GameLevel=25&VipLevel=3&RoleCTime=1700000000&cpTimestamp="
                    + m.group(1)), m.group(2));
        }
    }

    @Test
    public void selectRoleAndAnswerWithoutCpSignSubmitNothing() throws Exception {
        // A sign path other than sign.php answers without a cpSign, and the entergame submitted
        // against it must leave no SDK entry.
        System.setProperty("xsdk.sign.url", signServer.url().replace("sign.php", "none"));
        submit("entergame");
        // selectrole must leave no SDK entry either.
        submit("selectrole");
        System.setProperty("xsdk.sign.url", signServer.url());
        submit("levelup");
        awaitLog("JSMasterSDK", "submitUserInfo LEVEL_UP");
        // The pause gives any late submission from the earlier calls time to land. Only one entry,
        // the level-up, may be counted.
        Thread.sleep(300);
        assertEquals(1, logs("JSMasterSDK").stream().filter(line -> line.startsWith("submitUserInfo")).count());
    }
}
