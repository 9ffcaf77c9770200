/*
 * Stand-in for the SPI library's annotation (com.didichuxing.foundation.spi), which is outside
 * code: marks a provider of the given interfaces; its entry in META-INF/services registers it.
 */
package com.didichuxing.foundation.spi.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ServiceProvider {
    Class<?>[] value();
}
