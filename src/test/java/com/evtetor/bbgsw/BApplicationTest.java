/*
 * Robolectric checks that the manifest starts BApplication, after which GlobalConstant holds the
 * app's label and rewards are off, that the app's three declared permissions use signature
 * protection, and that the WeChat entry activity is exported and stays open once created.
 */
package com.evtetor.bbgsw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import com.evtetor.application.GlobalConstant;
import com.evtetor.bbgsw.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BApplicationTest {

    @Test
    public void startsFromManifestWithItsPermissions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BApplication);
        assertEquals("bbgsw_user", GlobalConstant.ME_ACTIVE_LABEL);
        assertFalse(GlobalConstant.ENABLE_REWARD);
        PackageManager pm = app.getPackageManager();
        // Manifest here is the app package's own class, not android.Manifest; signature protection
        // grants these only to apps signed with the same certificate.
        for (String name : new String[] {Manifest.permission.C2D_MESSAGE,
                Manifest.permission.MESSAGE, Manifest.permission.MIPUSH_RECEIVE}) {
            assertEquals(PermissionInfo.PROTECTION_SIGNATURE,
                    pm.getPermissionInfo(name, 0).getProtection());
        }
    }

    @Test
    public void weChatStartsItsEntryActivity() {
        Intent intent = new Intent().setComponent(new ComponentName("com.evtetor.bbgsw",
                "com.evtetor.bbgsw.wxapi.WXEntryActivity"));
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo;
        // Exported lets WeChat, another app, start the activity by this explicit component; setup
        // drives it through its lifecycle up to visible.
        assertTrue(info.exported);
        assertFalse(Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get()
                .isFinishing());
    }
}
