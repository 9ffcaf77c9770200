/*
 * Stand-in for the toggle SDK (com.didichuxing.apollo.sdk), which is outside code: a toggle as the
 * toggle server last reported it.
 */
package com.didichuxing.apollo.sdk;

public class ApolloToggle {

    private final String name;
    private final boolean allowed;

    public ApolloToggle(String name, boolean allowed) {
        this.name = name;
        this.allowed = allowed;
    }

    public String getName() {
        return name;
    }

    public boolean isAllowed() {
        return allowed;
    }
}
