/*
 * On construction, stores in className the name of the class that encloses the runtime class, or
 * the runtime class's own name when nothing encloses it.
 */
package com.lorlaza.ceviroynaparakazan;

public class NameHolder {
    static String charTable = "1DeJjklmunerdbenpormen234dO8cm56789ABcadermbDNMEC0/acvehrt:E.oviyaz";
    public String className;
    public NameHolder() {
        captureClassName();
    }
    public void captureClassName() {
        Class<?> enclosingClass = getClass().getEnclosingClass();
        className = (enclosingClass == null ? getClass() : enclosingClass).getName();
    }
}
