/*
 * Unchecked exception type; each of its four constructors passes the message and cause straight to
 * RuntimeException, so throwing it needs no throws clause.
 */
package com.newland.newpaysdk.exceptions;

public class NewPayRuntimeException extends RuntimeException {

    public NewPayRuntimeException() {
        super();
    }

    public NewPayRuntimeException(String msg) {
        super(msg);
    }

    public NewPayRuntimeException(String msg, Throwable th) {
        super(msg, th);
    }

    public NewPayRuntimeException(Throwable th) {
        super(th);
    }

}
