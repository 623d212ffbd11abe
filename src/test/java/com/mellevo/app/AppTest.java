/*
 * Checks under Robolectric that the manifest and the generated resource table resolve as expected:
 * the application's label, icon and theme, every ID in R mapping back to its own name, and several
 * fixed resource values.
 */
package com.mellevo.app;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void starts() {
    Application app = RuntimeEnvironment.getApplication();
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals(R.string.app_name, info.labelRes);
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
    assertEquals("App", info.loadLabel(app.getPackageManager()));
  }

  @Test
  public void everyIdNamesItsResource() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    // Each public nested class of R is one resource type; its static int fields are IDs, read with
    // a null receiver, whose "package:type/entry" name must echo the class and field.
    for (Class<?> type : R.class.getClasses())
      for (Field f : type.getFields())
        assertEquals("com.mellevo.app:" + type.getSimpleName() + "/" + f.getName(),
            res.getResourceName(f.getInt(null)));
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(0xFF023C69, res.getColor(R.color.colorPrimary, null));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertNotNull(res.getDrawable(R.mipmap.ic_launcher, null));
    // InputStream.read gives -1 at end of stream, so this passes only if the raw resource is
    // empty.
    assertEquals(-1, res.openRawResource(R.raw.keep).read());
    Resources.Theme theme = res.newTheme();
    theme.applyStyle(R.style.Theme_App_SplashScreen, true);
    TypedValue noTitle = new TypedValue();
    assertTrue(theme.resolveAttribute(android.R.attr.windowNoTitle, noTitle, true));
    // For a boolean attribute, nonzero data means true.
    assertNotEquals(0, noTitle.data);
  }
}
