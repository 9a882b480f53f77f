/*
 * Launches the activity through the test base. It then checks that XSDK is the class in use and
 * that each forwarded callback reaches the SDK exactly once, in the order Android fires it.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import org.cocos2dx.lua.xsdk.XSDK;
import org.junit.Test;

import java.util.Arrays;

/** The start: `mvn test -Dtest=AppActivityTest` launches AppActivity as Android does. */
public class AppActivityTest extends XsdkTestBase {
    @Test
    public void startsXsdkNamedByManifestAndForwardsLifecycle() {
        assertEquals(XSDK.class, xsdk.getClass());
        // Launching alone must already have made XSDK log this message under the tag "tag".
        assertTrue(logs("tag").contains("没更新"));

        activity.onActivityResult(7, Activity.RESULT_OK, null);
        activity.onRequestPermissionsResult(9, new String[]{"p"}, new int[]{0});
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        // restart() runs onRestart and then onStart, which is why both entries sit between onStop
        // and onResume below.
        controller.newIntent(new Intent()).windowFocusChanged(true).pause().saveInstanceState(new Bundle())
                .stop().restart().resume().pause().stop().destroy();

        // setup() contributes the first onStart and onResume. No login has run, so the SDK log
        // holds no initGameActivity or onCreate entries and must match this list exactly.
        assertEquals(Arrays.asList("onStart", "onResume", "onActivityResult",
                "onRequestPermissionsResult", "onConfigurationChanged", "onNewIntent", "onWindowFocusChanged",
                "onPause", "onSaveInstanceState", "onStop", "onRestart", "onStart", "onResume", "onPause", "onStop",
                "onDestroy"), logs("JSMasterSDK"));
    }
}
