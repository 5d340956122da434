/*
 * Starts a local school server before every Robolectric test and stops it after, and lets tests
 * run the main looper until an asynchronous reply has arrived. A subclass may call startServer
 * with another data file partway through a test, and the running server is replaced.
 */
package com.fenvoro.schoolapplication.studentactivities;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import schoolserver.SchoolServer;

/**
 * Runs each test against the school server stand-in, started on ApiUrl's base with its own data
 * file unless a test starts it with other data.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    private SchoolServer server;

    @Before
    public void startServer() throws Exception {
        startServer(SchoolServer.DATA);
    }

    protected void startServer(Path data) throws Exception {
        // Closes any running server first, since the new one binds the same port.
        stopServer();
        server = new SchoolServer(data);
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Runs the main looper, where Volley delivers its answers, until done holds. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer in time");
            }
            // Each pass delivers queued callbacks, then sleeps so network threads can finish;
            // after 15 seconds the test fails.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
