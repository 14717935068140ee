package com.zentetec.spintowin.bmbMenu;

/**
 * One boom menu entry: its text and image resources.
 */
public class bmbModel {
    int textID;
    int imgID;

    public bmbModel(int textID, int imgID) {
        this.textID = textID;
        this.imgID = imgID;
    }

    public int getTextID() {
        return textID;
    }

    public int getImgID() {
        return imgID;
    }
}
