/*
 * Binding-variable ids for this package, matching the other table: listener 1, model 2.
 */
package com.obrinex.ads.adscross;

public class BR {
    public static final int _all = 0x00000000;
    public static final int listener = 0x00000001;
    public static final int model = 0x00000002;
}
