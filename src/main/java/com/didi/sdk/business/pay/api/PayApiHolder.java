/*
 * Non-instantiable class with no members; its private constructor blocks construction.
 */
package com.didi.sdk.business.pay.api;

public final class PayApiHolder {

    private PayApiHolder() {}
}
