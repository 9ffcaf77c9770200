/*
 * Single-method interface, so callers pass one object that receives a Result through onResult.
 */
package com.didi.drn.router.adapter

interface DRNRouterCallback {

    fun onResult(result: Result)

}
