/*
 * Declares a class with no fields or members, so only its type carries information.
 */
package com.didi.sdk.business.core.sfc.home.model.event

class GoTopEvent
