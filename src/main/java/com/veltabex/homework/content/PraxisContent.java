package com.veltabex.homework.content;

/**
 * The content of a question: its stem (HTML). Questions with options, sub-questions or blanks use
 * the subclasses Selection, Reading and FillingBlank; an essay question is this class itself.
 */
public class PraxisContent {

    private final String praxisMain;

    public PraxisContent(String praxisMain) {
        this.praxisMain = praxisMain;
    }

    public String getPraxisMain() {
        return praxisMain;
    }
}
