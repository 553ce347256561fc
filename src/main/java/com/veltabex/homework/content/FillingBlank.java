package com.veltabex.homework.content;

/**
 * A fill-in question: a stem with a number of blanks.
 */
public class FillingBlank extends PraxisContent {

    private final int blankSum;

    public FillingBlank(String praxisMain, int blankSum) {
        super(praxisMain);
        this.blankSum = blankSum;
    }

    public int getBlankSum() {
        return blankSum;
    }
}
