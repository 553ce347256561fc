package com.veltabex.homework.content;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * A question's content as the server sends it (the CPraxisCont object), e.g.
 * {"PraxisMain":"...","Options":["...","..."]}, {"PraxisMain":"...","SubPraxis":[{"Options":[...]}]}
 * or {"PraxisMain":"...","BlankSum":2}. Parsed with fastjson.
 */
public class PraxisContentConvertor {

    @JSONField(name = "PraxisMain")
    public String praxisMain;
    @JSONField(name = "Options")
    public List<String> options;
    @JSONField(name = "SubPraxis")
    public List<PraxisContentConvertor> subPraxis;
    @JSONField(name = "BlankSum")
    public int blankSum;

    /**
     * Builds the content for a question kind from Helper.getPraxisType; missing lists count as
     * empty.
     */
    public PraxisContent convertToContent(int praxisType) {
        switch (praxisType) {
            case Helper.SINGLE_CHOICE:
            case Helper.MULTIPLE_CHOICE:
            case Helper.TRUE_FALSE:
            case Helper.SENTENCE_ERROR:
                return toSelection();
            case Helper.READING:
            case Helper.CLOZE:
                List<Selection> subs = new ArrayList<>();
                if (subPraxis != null) {
                    for (PraxisContentConvertor sub : subPraxis) {
                        subs.add(sub.toSelection());
                    }
                }
                return new Reading(praxisMain, subs);
            case Helper.FILLING_BLANK:
                return new FillingBlank(praxisMain, blankSum);
            default:
                return new PraxisContent(praxisMain);
        }
    }

    private Selection toSelection() {
        return new Selection(praxisMain, options != null ? options : new ArrayList<String>());
    }
}
