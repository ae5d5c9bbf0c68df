package com.sytadex.top.hsjshpos;

import backoffice.BackOfficeServer;

import org.junit.rules.ExternalResource;

/**
 * The shop's side of a test: the replacement back-office server on a free port, and the cashier's
 * usual steps that bring the app to the screen a job starts from.
 */
public class Shop extends ExternalResource {
    public BackOfficeServer server;

    @Override
    protected void before() throws Throwable {
        server = BackOfficeServer.start(0);
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Registers the device as the first shop's first POS; ends on the login screen. */
    public void register(Device device) {
        device.start();
        device.type("register_et", server.url());
        device.click("btnLink");
        device.click("btnOK");
    }

    /** Registers, lets the data download finish, and logs in as cashier 1001; ends on MainActivity. */
    public void login(Device device) {
        register(device);
        device.type("et2", "1001");
        device.type("et_pwd", "1234");
        device.click("init_butok");
    }

    /** Logs in and opens the sale screen for a customer without a member card. */
    public void startSale(Device device) {
        login(device);
        device.click("activity_main_nomember");
    }
}
