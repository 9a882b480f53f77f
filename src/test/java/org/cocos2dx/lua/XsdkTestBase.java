/*
 * Shared Robolectric setup for the XSDK tests, with helpers that drive dialogs and read logs.
 * Before each test, XSDK's singleton field is nulled by reflection and the activity is launched;
 * getInstance then returns the object AppActivity created. The sign server is stopped after each
 * test. Every click helper idles the main looper afterwards, so queued dialog work has run before
 * the next assertion.
 */
package org.cocos2dx.lua;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.cocos2dx.lua.xsdk.XSDK;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import stubs.SignServer;

/** Starts the sign server stand-in and AppActivity, with a fresh XSDK. */
@RunWith(RobolectricTestRunner.class)
public abstract class XsdkTestBase {
    protected ActivityController<AppActivity> controller;
    protected AppActivity activity;
    protected XSDK xsdk;
    protected SignServer signServer;

    @Before
    public void startApp() throws Exception {
        signServer = new SignServer(0);
        System.setProperty("xsdk.sign.url", signServer.url());
        // Clearing the private static instance makes the next getInstance build a new XSDK for
        // this test's activity, rather than returning one made for an earlier test.
        Field instance = XSDK.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // setup() drives create, start, resume and visibility, so AppActivity.onCreate has already
        // created the XSDK that getInstance returns below.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
        xsdk = XSDK.getInstance(activity);
    }

    @After
    public void stopSignServer() {
        signServer.stop();
    }

    static void idle() {
        // Runs every task queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> logs(String tag) {
        // Returns only the messages for one tag, in the order they were logged.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    static String awaitLog(String tag, String prefix) throws InterruptedException {
        // The sleep sits in the update clause, so each round checks first and then waits 50 ms.
        // That allows at most 100 checks over about 5 seconds.
        for (int i = 0; i < 100; i++, Thread.sleep(50)) {
            for (String message : logs(tag)) {
                if (message.startsWith(prefix)) {
                    return message;
                }
            }
        }
        // The message names the prefix that never appeared.
        throw new AssertionError(prefix);
    }

    /** login(), a name in the SDK's dialog, then login() again as Lua does once istag(). */
    void loginToLua(String name) {
        // Granting these three permissions up front lets login() skip the permission request and
        // go straight to the SDK dialog.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        xsdk.login();
        // Idling first makes sure any dialog work queued by login() has run before the dialog is
        // filled in.
        idle();
        typeInLoginDialog(name);
        xsdk.login();
    }

    static void typeInLoginDialog(String name) {
        // Takes the most recent alert dialog, so that dialog must be the SDK login dialog, whose
        // view is a bare EditText.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(name);
        clickButton(dialog, AlertDialog.BUTTON_POSITIVE);
    }

    static void clickButton(AlertDialog dialog, int which) {
        // performClick runs the button's listener; idling afterwards lets the dismissal and any
        // queued work finish.
        dialog.getButton(which).performClick();
        idle();
    }

    void clickFloatView(String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matches views whose text contains this string anywhere in the window. get(0) throws
        // IndexOutOfBoundsException when the float view has no such button.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle();
    }
}
