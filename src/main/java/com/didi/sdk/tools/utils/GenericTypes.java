/*
 * Reads by reflection the first type argument a class gives a generic interface.
 */
package com.didi.sdk.tools.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads the type argument an object's class gives a generic interface.
 */
public final class GenericTypes {

    private GenericTypes() {
    }

    /** The T of {@code iface<T>} as the class of {@code obj} implements it, or {@code fallback}. */
    public static Type argumentOf(Object obj, Class<?> iface, Type fallback) {
        // Walks the object's class and its superclasses, looking only at the interfaces each one
        // declares directly. A class declaring Callback<String> yields String. A class that
        // reaches the interface only through another interface, or implements it raw, yields
        // fallback, and so does a null object.
        for (Class<?> c = obj == null ? null : obj.getClass(); c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == iface) {
                    return ((ParameterizedType) t).getActualTypeArguments()[0];
                }
            }
        }
        return fallback;
    }
}
