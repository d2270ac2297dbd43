/*
 * Checks that the app runs under MyApplication and that the package's launcher intent resolves to
 * ShopDataListActivity. It then starts that activity and checks that its product grid fills with
 * eight items from the shop server.
 */
package com.example.administrator.mojing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;

import com.example.administrator.mojing.activity.ShopDataListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AppStartTest extends ShopTestBase {

    @Test
    public void launcherStartsInTheApplicationAndShowsTheProducts() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.administrator.mojing");
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        assertEquals(ShopDataListActivity.class, launcher);

        ShopDataListActivity activity = start(ShopDataListActivity.class, launch);
        GridView grid = activity.findViewById(R.id.gv_shop_data_list);
        // The adapter appears only after the product request is answered, so the test polls
        // instead of asserting once.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 8);
    }
}
