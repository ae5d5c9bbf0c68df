package com.welvovan.httpcore;

/**
 * A failed request: the HTTP status code (-1 for an I/O error) and its message, as ResultCallback
 * hands them to onFailure.
 */
public class ResponseException extends Exception {

    private int errCode;

    public ResponseException(int errCode, String message) {
        super(message);
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
