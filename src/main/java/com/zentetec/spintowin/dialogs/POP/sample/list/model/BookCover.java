/*
 * Immutable media item that holds a cover image id and reports the fixed type string BookCover
 * through the Media interface.
 */
package com.zentetec.spintowin.dialogs.POP.sample.list.model;

public class BookCover implements Media {
    public static final String MEDIA_TYPE = "BookCover";
    private final String coverImageId;

    public BookCover(String coverImageId) {
        this.coverImageId = coverImageId;
    }

    public String getCoverImageId() {
        return coverImageId;
    }

    @Override
    public String getType() {
        return MEDIA_TYPE;
    }
}
