package com.lc.xgapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;

import java.util.concurrent.Callable;

import server.ShopServer;

/** Starts the stand-in shop server once and points the app at it; waits for answers. */
public final class TestServer {
    private static ShopServer server;

    public static synchronized void start() throws Exception {
        if (server == null) {
            server = new ShopServer(0).start();
            System.setProperty("xgapp.server", server.url());
        }
    }

    /** The server's shop data, held in memory; a test that changes it puts it back. */
    public static JSONObject data() {
        return server.data;
    }

    /** Runs the main looper until done says so: the server answers on another thread. */
    public static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
