/*
 * Robolectric tests check the built package against its generated R ids and manifest, all through
 * one application context. One test requires each reflected R id to resolve to its own package,
 * type and entry name, then checks the icon and banner; the other checks the message permission's
 * protection level and request.
 */
package com.qualarix.gameloopergames.mathpong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPackageTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsPackagedResource() throws Exception {
        // The simple name of each nested class, such as drawable, serves as the resource type in
        // the expected name.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // The name is package:type/entry, so drawable's icon field must resolve to
                // "<package>:drawable/icon"; getInt(null) reads the static field.
                assertEquals(context.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(),
                        context.getResources().getResourceName(field.getInt(null)));
            }
        }
        ApplicationInfo app = context.getApplicationInfo();
        assertEquals(R.drawable.icon, app.icon);
        assertEquals(R.drawable.banner, app.banner);
    }

    @Test
    public void messagePermissionIsDeclaredAtSignatureLevelAndRequested() throws Exception {
        PackageManager pm = context.getPackageManager();
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE,
                pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).protectionLevel);
        // GET_PERMISSIONS is needed for requestedPermissions to be filled in.
        String[] requested = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(requested).contains(Manifest.permission.C2D_MESSAGE));
    }
}
