/*
 * Static fields shared across the app; all readers and writers see one copy, starting false or
 * zero.
 */
package com.zentetec.spintowin;

public class Core {
    public static boolean birinciresimgosterildi;
    public static boolean ses;
    public static int updatevoice;
    public static int defaultvoice;
}
