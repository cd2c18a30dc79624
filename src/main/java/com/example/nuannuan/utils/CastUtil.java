/*
 * Unchecked cast to the inferred type; a mismatch fails only where the result is used.
 */
package com.example.nuannuan.utils;

public class CastUtil {
    @SuppressWarnings("unchecked")
    public static <T> T cast(Object object) {
        return (T) object;
    }
}
