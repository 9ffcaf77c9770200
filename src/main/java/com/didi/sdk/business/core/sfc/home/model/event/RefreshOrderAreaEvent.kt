/*
 * Declares an empty class whose type alone distinguishes it, since it holds no data.
 */
package com.didi.sdk.business.core.sfc.home.model.event

class RefreshOrderAreaEvent
