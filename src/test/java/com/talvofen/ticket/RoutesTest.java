/*
 * Loads the generated ARouter route table for the "ticket" group into a TreeMap, so paths are
 * visited in sorted order. Each path is navigated through ARouter, and the class of the activity
 * actually started is compared with the route's destination. Mismatches are collected and reported
 * together, and a table size of 75 is asserted so that an added or dropped route also fails.
 */
package com.talvofen.ticket;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$ticket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Every path of the route table leads, through the real ARouter, to its screen. */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    @After
    public void tearDown() {
        // ARouter keeps a process-wide instance, so it is destroyed after the test.
        ARouter.getInstance().destroy();
    }

    @Test
    public void everyRouteStartsItsScreen() {
        Map<String, RouteMeta> table = new TreeMap<>();
        new ARouter$$Group$$ticket().loadInto(table);
        List<String> wrong = new ArrayList<>();
        for (Map.Entry<String, RouteMeta> route : table.entrySet()) {
            ARouter.getInstance().build(route.getKey()).navigation();
            String started = AppHarness.nextStarted().getComponent().getClassName();
            // A mismatch is recorded as "path -> started class" instead of failing at once, so
            // every wrong route appears in a single message.
            if (!started.equals(route.getValue().getDestination().getName())) {
                wrong.add(route.getKey() + " -> " + started);
            }
        }
        assertEquals(String.join("\n", wrong), 0, wrong.size());
        assertEquals(75, table.size());
    }
}
