/*
 * Marker annotation for types, kept only in source and discarded at compile time.
 */
package com.kf.universal.base.commonparams;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.SOURCE)
public @interface CommonParamsScope {

}
