package com.facebook.react.turbomodule.core.interfaces

/** Interface to refer to CallInvokerHolder from Java  */
interface CallInvokerHolder
