package com.example.icaculator;

/**
 * One history entry: the formula and its result, stored as JSON by ShareUtils.
 */
public class Result {
    /**
     * No setters: the fields are set only by the constructor.
     */
    private String caculator;
    private String result;

    public Result(String caculator, String result) {
        this.caculator = caculator;
        this.result = result;
    }

    public String getCaculator() {
        return caculator;
    }

    public String getResult() {
        return result;
    }
}
