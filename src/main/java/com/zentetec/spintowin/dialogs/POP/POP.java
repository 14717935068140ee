/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.zentetec.spintowin.dialogs.POP;

public class POP {
}
