package com.veltabex.homework.content;

import java.util.List;

/**
 * A passage followed by choice sub-questions: reading comprehension and cloze.
 */
public class Reading extends PraxisContent {

    private final List<Selection> subPraxis;

    public Reading(String praxisMain, List<Selection> subPraxis) {
        super(praxisMain);
        this.subPraxis = subPraxis;
    }

    public int getSubPraxisSum() {
        return subPraxis.size();
    }

    /**
     * @param i the sub-question's number, starting at 1
     */
    public Selection getSubPraxis(int i) {
        return subPraxis.get(i - 1);
    }
}
