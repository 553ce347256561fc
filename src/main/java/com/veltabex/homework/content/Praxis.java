package com.veltabex.homework.content;

/**
 * One question of a test: its id, its server type id and its content, whose class follows the
 * type (see Helper.getPraxisType).
 */
public class Praxis {

    public int nPraxisID;
    public int nPraxisTypeID;
    public PraxisContent cPraxisCont;

    public int getNPraxisID() {
        return nPraxisID;
    }

    public int getNPraxisTypeID() {
        return nPraxisTypeID;
    }
}
