package com.veltabex.data;

public class PublicData {
    private static String depId = "";

    /**
     * @return the depId
     */
    public static String getDepId() {
        return depId;
    }

    /**
     * @param depId0 the depId to set
     */
    public static void setDepId(String depId0) {
        depId = depId0;
    }

}
