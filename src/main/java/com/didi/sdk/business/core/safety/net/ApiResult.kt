/*
 * Generic reply wrapper; data is null when the server sends none.
 */
package com.didi.sdk.business.core.safety.net

/** A reply of the safety server: errno 0 means success. */
class ApiResult<T> {
    var errno: Int = 0
    var errmsg: String? = null
    var data: T? = null
}
