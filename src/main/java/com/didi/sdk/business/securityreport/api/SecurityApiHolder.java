/*
 * Non-instantiable class with no members; its private constructor blocks construction.
 */
package com.didi.sdk.business.securityreport.api;

public final class SecurityApiHolder {

    private SecurityApiHolder() {}
}
