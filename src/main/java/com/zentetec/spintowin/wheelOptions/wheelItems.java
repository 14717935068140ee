/*
 * Builds the twelve prize entries for a spinning wheel. Each entry's text is the saved value from
 * CONSTANTS.pref for its position when one exists; otherwise it is a random amount whose ceiling
 * grows with position. Every entry also gets a random icon and an opaque random color. When
 * nothing was saved, the generated texts are written back so later builds reuse them.
 */
package com.zentetec.spintowin.wheelOptions;

import android.graphics.Color;

import com.github.lzyzsd.randomcolor.RandomColor;
import com.zentetec.spintowin.CONSTANTS;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import rubikstudio.library.model.LuckyItem;

public class wheelItems {

    List<LuckyItem> data = new ArrayList<LuckyItem>();
    Random rnd = new Random();
    int generatedItemIndex = 0;


    public wheelItems() {
        //Define 12 items
        Set<String> numsWheel = new HashSet<String>();
        String nums[] = null;
        if (CONSTANTS.pref.getWheelPoint() != null) {
            nums = CONSTANTS.pref.getWheelPoint().toArray(new String[CONSTANTS.pref.getWheelPoint().size()]);


        }
        // If the saved set holds fewer than twelve strings, nums[i] throws
        // ArrayIndexOutOfBoundsException and the catch generates that entry instead.
        for (int i = 0; i <= 11; i++) {
            LuckyItem luckyItem = new LuckyItem();
            if (nums == null) {
                luckyItem.text = generateItem();

                numsWheel.add(luckyItem.text);
            } else {
                try {
                    luckyItem.text = nums[i];
                } catch (Exception e) {
                    luckyItem.text = generateItem();
                    numsWheel.add(luckyItem.text);

                }
            }

            // The index is counted after generation, so generateItem sees 0 to 11 and each entry's
            // tier follows its position.
            generatedItemIndex += 1;

            luckyItem.icon = generateIcon();
//Random color for each item
            luckyItem.color = generateColor();
            data.add(luckyItem);
        }

        // Store freshly generated values so the wheel stays the same next time
        if (nums == null) {
            CONSTANTS.pref.writeWheelPoint(numsWheel);
        }
    }

    public int generateColor() {
        // nextInt(256) yields 0 to 255 for each channel, and alpha 255 keeps the color fully
        // opaque.
        return Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
    }

    public int generateColorForWheel() {
        return new RandomColor().randomColor();
    }

    private String generateItem() {

        // Later items may get higher values; nothing is offered once the offer is taken
        int generatedItem = 0;
        // Once the offer has been taken, every generated entry reads "0".
        if (CONSTANTS.offered) {
            generatedItem = 0;
        } else if (generatedItemIndex <= 3) {
            generatedItem = generateItem100();

        } else if (generatedItemIndex <= 6) {
            generatedItem = generateItem300();
        } else if (generatedItemIndex <= 9) {
            generatedItem = generateItem500();
        } else if (generatedItemIndex <= 12) {
            generatedItem = generateItem700();
        }
        return generatedItem + "";


    }


    private int generateItem100() {
        return rnd.nextInt(101);
    }

    private int generateItem300() {
        return rnd.nextInt(301);
    }

    private int generateItem500() {
        return rnd.nextInt(501);
    }

    private int generateItem700() {
        return rnd.nextInt(701);
    }


    private int generateIcon() {

        wheelIcons iconsArr = new wheelIcons();

        // Picks a uniform index from 0 to size minus 1 in a newly built wheelIcons list.
        return iconsArr.getIcons().get(rnd.nextInt(iconsArr.getIcons().size()));
    }

    public List<LuckyItem> getData() {
        return data;
    }

}
