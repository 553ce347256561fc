package com.veltabex.homework.content;

/**
 * Question kinds. The server's NPraxisTypeID uses the same numbers 1–8.
 */
public class Helper {

    public static final int SINGLE_CHOICE = 1;   // 单选题
    public static final int MULTIPLE_CHOICE = 2; // 多选题
    public static final int TRUE_FALSE = 3;      // 判断题
    public static final int READING = 4;         // 阅读理解
    public static final int FILLING_BLANK = 5;   // 填空题
    public static final int ESSAY = 6;           // 问答题
    public static final int SENTENCE_ERROR = 7;  // 句子辨错
    public static final int CLOZE = 8;           // 完形填空

    /**
     * Every kind is held in a Praxis; the kind decides the class of its content.
     */
    public static Class<Praxis> getPraxisClass(int typeId) {
        return Praxis.class;
    }

    /**
     * The question kind (1–8) of a server type id, or 0 for an unknown id.
     */
    public static int getPraxisType(int typeId) {
        return typeId >= SINGLE_CHOICE && typeId <= CLOZE ? typeId : 0;
    }

    /**
     * An option's text; "" for a missing option.
     */
    public static String parseString(Object option) {
        return option == null ? "" : option.toString();
    }
}
