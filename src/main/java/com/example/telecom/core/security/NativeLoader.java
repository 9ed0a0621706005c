/*
 * Loads a native library on class load and exposes two native string getters.
 */
package com.example.telecom.core.security;

public abstract class NativeLoader {

    static {
        System.loadLibrary("native_lib");
    }

    public static native String getUrl();
    public static native String getAppSecret();

}
