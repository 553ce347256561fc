package com.veltabex.homework;

/**
 * The stored answer of one question, parsed with fastjson.
 */
public class HomeworkAnswer {

    private String id;
    private String answer;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
