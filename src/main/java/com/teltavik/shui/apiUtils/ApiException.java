/*
 * Unchecked exception pairing a message with a numeric error code that BaseObserver reads.
 */
package com.teltavik.shui.apiUtils;

public class ApiException extends RuntimeException{

    private int errorCode;

    public ApiException(int code, String msg) {
        super(msg);
        this.errorCode = code;
    }

    public int getErrorCode() {
        return errorCode;
    }


}
