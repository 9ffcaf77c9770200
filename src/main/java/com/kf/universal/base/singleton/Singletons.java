/*
 * Caches one instance per class in a shared concurrent map, creating it lazily through the
 * no-argument constructor, even a private one.
 */
package com.kf.universal.base.singleton;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 双重锁单例工具
 *
 */
public class Singletons {
    private static final ConcurrentHashMap<Class<?>, Object> instances = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> T getInstance(Class<T> clazz) {
        Object instance = instances.get(clazz);
        if (instance != null) {
            return (T) instance;
        }
        // Locking on the Class object and re-reading the map inside the lock means only one thread
        // constructs the instance for a class.
        synchronized (clazz) {
            instance = instances.get(clazz);
            if (instance != null) {
                return (T) instance;
            }
            try {
                Constructor<T> c = clazz.getDeclaredConstructor();
                c.setAccessible(true);
                instance = c.newInstance();
                instances.put(clazz, instance);
            } catch (Exception e) {
                //do nothing
            }
        }
        // If construction throws, the exception is swallowed and null is returned with nothing
        // cached, so a later call tries again.
        return (T) instance;
    }

    public static void removeInstance(Class<?> clazz) {
        instances.remove(clazz);
    }

    public static void clearAll() {
        instances.clear();
    }
}
