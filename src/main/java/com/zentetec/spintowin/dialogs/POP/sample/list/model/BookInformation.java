/*
 * BookInformation is an immutable Media item with a title, an information text and a date.
 * MediaAdapter shows these in the three text views of its information layout.
 */
package com.zentetec.spintowin.dialogs.POP.sample.list.model;

public class BookInformation implements Media {
    /**
     * MediaAdapter compares getType with this constant to choose the information layout.
     */
    public static final String MEDIA_TYPE = "BookInformation";
    private final String title;
    private final String information;
    private final String date;

    public BookInformation(String title, String information, String date) {
        this.title = title;
        this.information = information;
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public String getInformation() {
        return information;
    }

    public String getDate() {
        return date;
    }

    @Override
    public String getType() {
        return MEDIA_TYPE;
    }
}
