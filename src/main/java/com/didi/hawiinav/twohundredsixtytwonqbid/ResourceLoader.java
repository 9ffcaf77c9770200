/*
 * Reads a named resource as raw bytes, optionally with a fallback value.
 */
package com.didi.hawiinav.twohundredsixtytwonqbid;

public interface ResourceLoader {
    byte[] read(String path) throws Exception;

    byte[] readOrDefault(String path, byte[] defaultValue) throws Exception;
}
