/*
 * Finds every generated view-binding class by listing the class files in ActivitySplashBinding's
 * package directory, and calls each one's static inflate(LayoutInflater) by reflection under the
 * app theme. Failures are collected rather than stopping the loop at the first one. The test then
 * asserts that the failure list is empty and that exactly 208 binding classes were seen, so adding
 * or removing a layout also fails it.
 */
package com.talvofen.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvofen.ticket.databinding.ActivitySplashBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every layout of the app inflates through its binding class: ids and view types match the code. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /**
     * ARouter.getInstance() is a process-wide singleton, so it is destroyed after each test rather
     * than carried into the next one.
     */
    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    @Test
    public void everyBindingInflates() throws Exception {
        // The theme wrapper matters because layouts that use theme attributes can fail to inflate
        // from the bare application context.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // getResource("") resolves to the directory holding the binding classes; listing it works
        // only while those classes are plain files on disk.
        File dir = new File(ActivitySplashBinding.class.getResource("").toURI());
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            // Other classes in the package are skipped, including nested ones whose file names do
            // not end in Binding.class.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName(ActivitySplashBinding.class.getPackage().getName() + "."
                    + name.replace(".class", ""));
            Method inflate = type.getMethod("inflate", LayoutInflater.class);
            try {
                assertNotNull(((ViewBinding) inflate.invoke(null, inflater)).getRoot());
            } catch (Exception e) {
                // Method.invoke wraps whatever inflate threw in an InvocationTargetException, so
                // the cause carries the real message, such as a missing id or a mismatched view
                // type.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(type.getSimpleName() + ": " + cause);
            }
            count++;
        }
        // The joined list is the assertion message, so a single run reports every broken layout at
        // once.
        assertEquals(String.join("\n", failed), 0, failed.size());
        assertEquals(208, count);
    }
}
