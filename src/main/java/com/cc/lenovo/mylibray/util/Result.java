/*
 * Immutable outcome of a validation: a legal flag plus a message, which validators set to "" when
 * legal.
 */
package com.cc.lenovo.mylibray.util;

/**
 * 校验结果：合法时error为空
 */
public class Result {
    private final boolean legal;
    private final String error;

    public Result(boolean legal, String error) {
        this.legal = legal;
        this.error = error;
    }

    public boolean isLegal() {
        return legal;
    }

    public String getError() {
        return error;
    }
}
