/*
 * Wraps another accessibility delegate so the host view keeps the node provider that the wrapped
 * delegate supplies, while its own accessibility behaviour is suppressed. Only the provider lookup
 * reaches the wrapped delegate. Actions are reported as handled without running, event population
 * and child send requests return false, and event sending and node-info setup do nothing and never
 * call the superclass.
 */
package com.didi.sdk.tools.utils.accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/**
 * AccessibilityDelegate that forwards only the node provider lookup to the wrapped
 * delegate and swallows every other accessibility callback.
 */
public class DelegatingAccessibilityDelegate extends View.AccessibilityDelegate {

    /**
     * Must be non-null, since every provider lookup dereferences it and neither the constructor
     * nor the lookup checks it.
     */
    private final View.AccessibilityDelegate delegate;

    public DelegatingAccessibilityDelegate(View.AccessibilityDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
        return delegate.getAccessibilityNodeProvider(host);
    }

    /**
     * Returning true without calling super tells the framework the action was consumed, so clicks
     * or focus requests from services have no effect on the host.
     */
    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        //disable accessibility
        return true;
    }

    /**
     * Returning false without super leaves the event unfilled by the host or its children.
     */
    @Override
    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        //disable accessibility
        return false;
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        //disable accessibility
        return false;
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        //disable accessibility
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        //disable accessibility
    }

    /**
     * Nothing is sent, so the host emits no accessibility events through this delegate.
     */
    @Override
    public void sendAccessibilityEvent(View host, int eventType) {
        //disable accessibility
    }

    @Override
    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        //disable accessibility
    }
}
