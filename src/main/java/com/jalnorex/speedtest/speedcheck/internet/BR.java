/*
 * Integer ids for the data-binding variables listener and model; zero is _all.
 */
package com.jalnorex.speedtest.speedcheck.internet;

public class BR {
    public static final int _all = 0x00000000;
    public static final int listener = 0x00000001;
    public static final int model = 0x00000002;
}
