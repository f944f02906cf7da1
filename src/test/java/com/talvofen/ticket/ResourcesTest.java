/*
 * Runs under a plain Application rather than the app's own, so none of the app's start-up code
 * runs. It checks that a launcher mipmap loads through ResUtil and that AppTheme's colorPrimary
 * resolves to the mainColor colour.
 */
package com.talvofen.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import org.robolectric.RuntimeEnvironment;

import com.talvofen.ticket.utils.ResUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void appResourcesAndThemeResolve() {
        Context context = RuntimeEnvironment.getApplication();
        assertNotNull(ResUtil.getDrawable(context, R.mipmap.ic_launcher));
        // The theme is set first because resolveAttribute reads the context's current theme.
        // Passing true follows a colour reference down to the ARGB value that is compared with
        // mainColor.
        context.setTheme(R.style.AppTheme);
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true);
        assertEquals(ContextCompat.getColor(context, R.color.mainColor), value.data);
    }
}
