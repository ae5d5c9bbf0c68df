package com.sytadex.top.hsjshpos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start: runs the app under Robolectric as a device would, and plays the user steps of the
 * script named by -Dscript=FILE (see README.md). Named so that the test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() throws Exception {
        Device device = new Device(System.out);
        device.start();
        device.screen();
        String script = System.getProperty("script", "");
        if (script.isEmpty()) {
            return;
        }
        for (String line : Files.readAllLines(Paths.get(script), StandardCharsets.UTF_8)) {
            if (!device.play(line)) {
                break;
            }
        }
    }
}
