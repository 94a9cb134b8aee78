/*
 * Checks under Robolectric that the packaged app matches its build. The manifest's version, label
 * and icon must agree with BuildConfig and the resources. Each field of the nested R classes must
 * resolve to its own type and name. The callback activity must be exported and use the expected
 * theme.
 */
package com.zalrivan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.zalrivan.wxapi.WXEntryActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void theHostLoadsTheAppWithEachResourceAtItsIdInR() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // Flag 0 asks only for base package info, which already carries the version, label and
        // icon.
        PackageInfo info = pm.getPackageInfo(BuildConfig.APPLICATION_ID, 0);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
        assertEquals(app.getString(R.string.app_name), info.applicationInfo.loadLabel(pm).toString());
        assertEquals(R.drawable.icon, info.applicationInfo.icon);

        Resources res = app.getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // For example, R.string.app_name must map back to "string/app_name", so an id that
                // points at another entry fails with both names in the message.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName() + "/" + field.getName(),
                        res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
            }
        }

        // Exported lets an app outside this package start the page.
        ActivityInfo page = pm.getActivityInfo(new ComponentName(app, WXEntryActivity.class), 0);
        assertTrue(page.exported);
        assertEquals(R.style.DCloudTranslucentTheme, page.theme);
    }
}
