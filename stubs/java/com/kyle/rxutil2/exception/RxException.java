/*
 * Stand-in for RxUtil2 (com.kyle.rxutil2), which no registry serves: an error from a task, with
 * its cause and a code.
 */
package com.kyle.rxutil2.exception;

public class RxException extends Exception {

    private final int code;

    public RxException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
