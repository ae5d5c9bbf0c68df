package com.sytadex.top.hsjshpos;

import static org.junit.Assert.assertEquals;

import com.sytadex.top.hsjshpos.activity.InitActivity;
import com.sytadex.top.hsjshpos.activity.RegisterComputerActivity;
import com.sytadex.top.hsjshpos.util.ApiClient;
import com.sytadex.top.hsjshpos.util.AppHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher opens registration on a fresh install, and the login screen after it. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Rule
    public final Device device = new Device(System.out);

    @Test
    public void freshInstallOpensRegistration() {
        assertEquals(RegisterComputerActivity.class, device.start().getClass());
    }

    @Test
    public void registeredDeviceOpensInit() {
        AppHelper.putCache("Frist", true);
        AppHelper.putCache("Url", "http://127.0.0.1:1");
        // What BaseApplication does at start when a Url is cached.
        ApiClient.getInstance().init(AppHelper.getAppContext());
        assertEquals(InitActivity.class, device.start().getClass());
    }
}
