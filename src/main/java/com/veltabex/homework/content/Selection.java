package com.veltabex.homework.content;

import java.util.List;

/**
 * A question answered by picking options: single and multiple choice, true/false, sentence
 * error, and each sub-question of a reading or cloze question.
 */
public class Selection extends PraxisContent {

    private final List<String> options;

    public Selection(String praxisMain, List<String> options) {
        super(praxisMain);
        this.options = options;
    }

    public int findOptionSum() {
        return options.size();
    }

    /**
     * @param n the option's number, starting at 1 (option A)
     */
    public String findOption(int n) {
        return options.get(n - 1);
    }
}
