package com.facebook.react.turbomodule.core.interfaces

/** Interface to refer to NativeMethodCallInvoker from Java  */
interface NativeMethodCallInvokerHolder
