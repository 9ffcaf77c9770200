package com.didi.sdk.tools.utils.ktx

import android.content.Context
import com.didi.sdk.business.api.BusinessContext

/** The application context. */
fun appContext(): Context = BusinessContext.getInstance().context
