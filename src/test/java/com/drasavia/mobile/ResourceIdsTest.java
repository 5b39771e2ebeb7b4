/*
 * Checks under Robolectric, with a plain Application, that the ids held in AppStringResources,
 * Resources2 and ResourceIds match the generated R class and the names the loaded resources
 * report.
 */
package com.drasavia.mobile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import com.drasavia.lib.d.Resources2;
import com.github.lzyzsd.appname.AppStringResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The numeric ids written in the code name the resources that res/ defines, in R and at run time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {

    @Test
    public void pinnedIdsResolveToTheirNames() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // getResourceEntryName maps the number back to its name at run time, so a stale id fails
        // here even though it still compiles.
        assertEquals("app_name", res.getResourceEntryName(AppStringResources.AppStringIds.app_name));
        assertEquals(R.string.app_name, Resources2.StringRes.app_name);
        assertEquals(R.string.app_name, ResourceIds.StringIds.app_name);
        assertEquals("AppTheme", res.getResourceEntryName(Resources2.Style.AppTheme));
        // Styleable entries are int arrays of attribute ids, so they are compared element by
        // element. AloadingView_animation is an index into that array.
        assertArrayEquals(R.styleable.ImageTextButton, ResourceIds.StyleableIds.ImageTextButton);
        assertArrayEquals(R.styleable.AloadingView, ResourceIds.StyleableIds.AloadingView);
        assertEquals(R.styleable.AloadingView_animation, ResourceIds.StyleableIds.AloadingView_animation);
    }
}
