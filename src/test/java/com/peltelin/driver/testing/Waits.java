/*
 * Polling helpers for Robolectric tests whose work finishes off the test thread. Each loop drains
 * the main looper so that callbacks posted there run, then checks again. After about 5 seconds it
 * gives up with an AssertionError. until polls a condition every 10 ms, and request polls a
 * MockWebServer for its next recorded request.
 */
package com.peltelin.driver.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Runs the main looper until a condition holds, for work that ends on a background thread. */
public final class Waits {

    private Waits() {
    }

    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met in 5 s");
            }
            // Idling runs the callbacks that background work posted to the main looper; without
            // it, a condition set inside such a callback would never turn true.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep lets background threads make progress between polls.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The server's next request, running the main looper meanwhile so that replies are handled. */
    public static RecordedRequest request(MockWebServer server) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            // takeRequest returns null after 20 ms when nothing is queued, so the loop keeps
            // idling the looper until the deadline passes.
            RecordedRequest r = server.takeRequest(20, TimeUnit.MILLISECONDS);
            if (r != null) {
                return r;
            }
        }
        throw new AssertionError("no request in 5 s");
    }
}
