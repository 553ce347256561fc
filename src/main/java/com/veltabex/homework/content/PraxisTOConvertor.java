/*
 * Turns a fastjson-parsed question into a Praxis whose content class depends on its type id.
 */
package com.veltabex.homework.content;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A question object as the server sends it ({"NPraxisID":..,"NPraxisTypeID":..,"CPraxisCont":..}),
 * parsed with fastjson. CPraxisCont is parsed separately and handed in through setCPraxisCont.
 */
public class PraxisTOConvertor {

    private int nPraxisID;
    private int nPraxisTypeID;
    private PraxisContentConvertor cPraxisCont;

    @JSONField(name = "NPraxisID")
    public void setNPraxisID(int nPraxisID) {
        this.nPraxisID = nPraxisID;
    }

    @JSONField(name = "NPraxisTypeID")
    public void setNPraxisTypeID(int nPraxisTypeID) {
        this.nPraxisTypeID = nPraxisTypeID;
    }

    /**
     * With deserialize=false, fastjson skips the CPraxisCont key, so this field stays null until a
     * caller sets it.
     */
    @JSONField(deserialize = false)
    public void setCPraxisCont(PraxisContentConvertor cPraxisCont) {
        this.cPraxisCont = cPraxisCont;
    }

    public Praxis convertToPraxisTO(Class<Praxis> praxisClass)
            throws InstantiationException, IllegalAccessException {
        // newInstance needs an accessible no-argument constructor, which Praxis has by default.
        Praxis praxis = praxisClass.newInstance();
        praxis.nPraxisID = nPraxisID;
        praxis.nPraxisTypeID = nPraxisTypeID;
        // setCPraxisCont must have been called first, because cPraxisCont is dereferenced here. An
        // unknown type id maps to 0 and yields a plain PraxisContent.
        praxis.cPraxisCont = cPraxisCont.convertToContent(Helper.getPraxisType(nPraxisTypeID));
        return praxis;
    }
}
