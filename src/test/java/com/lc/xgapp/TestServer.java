package com.lc.xgapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.robolectric.util.ReflectionHelpers;

import server.ShopServer;

/** Starts the stand-in shop server once and points the app at it; waits for answers. */
public final class TestServer {
    /**
     * Kept across the tests of one sandbox, so a change to its data lasts unless a test puts it
     * back.
     */
    private static ShopServer server;

    /** Each Robolectric sandbox has its own server; the app is pointed at this one's. */
    public static synchronized void start() throws Exception {
        if (server == null) {
            // Port 0 lets the system pick a free port; url() carries the one chosen.
            server = new ShopServer(0).start();
        }
        // tests of another sandbox (e.g. another GraphicsMode) run a server of their own
        System.setProperty("xgapp.server", server.url());
        // the screens that earlier tests left open no longer take the events
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** The server's answer to path (after "v2.0/") with this url-encoded form, for the member. */
    public static JSONObject post(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "v2.0/" + path).openConnection();
        connection.setDoOutput(true);
        // The same token the tests save in the preferences, so this posts as that member.
        connection.setRequestProperty("token", "member-token-1");
        try (OutputStream out = connection.getOutputStream()) {
            // form must already be url-encoded; it is sent as it is.
            out.write(form.getBytes("UTF-8"));
        }
        // getInputStream throws on an HTTP error code, so a failed request fails the test.
        try (InputStream in = connection.getInputStream()) {
            // The delimiter "\\A" makes the whole body one token. An empty body throws
            // NoSuchElementException.
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
    }

    /** The server's shop data, held in memory; a test that changes it puts it back. */
    public static JSONObject data() {
        return server.data;
    }

    /** Runs the main looper until done says so: the server answers on another thread. */
    public static void await(Callable<Boolean> done) throws Exception {
        // Ten seconds in all, checked about every 5 ms.
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            // idle runs the callbacks of answers that have arrived; the sleep gives the server
            // thread time to work.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
