/*
 * Media items implement this to report a type string, such as the constant in BookCover.
 */
package com.zentetec.spintowin.dialogs.POP.sample.list.model;

public interface Media {
    String getType();
}
