/*
 * Sorts Y_PhoneModel entries by their sort letters, placing "@" first and "#" last.
 */
package com.veltabex.handle;

import com.veltabex.bean.Y_PhoneModel;

import java.util.Comparator;

/**
 * 拼音比较器Comparator
 *
 */
public class PinyinComparator implements Comparator<Y_PhoneModel> {

    @Override
    public int compare(Y_PhoneModel o1, Y_PhoneModel o2) {
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        }
        // After equal letters tie, "@" sorts before anything and "#" after anything, e.g. "#"
        // against "Z" returns 1.
        if ((o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#"))) {
            return -1;
        } else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }
}
