/*
 * Declares an empty class with no state, so its instances differ only by identity.
 */
package com.didi.sdk.business.core.sfc.home.model.event

class PublishTravelSuccessEvent
