/*
 * Non-instantiable class with no members; its private constructor blocks construction.
 */
package com.didi.sdk.business.passport.api;

public final class PassportApiHolder {

    private PassportApiHolder() {
    }
}
