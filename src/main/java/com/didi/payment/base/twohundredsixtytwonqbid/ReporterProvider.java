/*
 * Hands out one shared ReporterImpl, created on first use by the holder class's static
 * initialization.
 */
package com.didi.payment.base.twohundredsixtytwonqbid;

public class ReporterProvider {

    private ReporterProvider() {
        // Throwing also blocks reflective construction.
        throw new RuntimeException(getClass().getSimpleName() + " should not be instantiated");
    }

    public static TrackerReporter getReporter() {
        return ReporterHolder.INSTANCE;
    }

    // static inner ReporterHolder, it is thread-safe in JVM
    private static class ReporterHolder {
        public static ReporterImpl INSTANCE = new ReporterImpl();
    }
}
