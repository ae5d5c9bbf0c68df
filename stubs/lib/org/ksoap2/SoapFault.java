/*
 * Stand-in for ksoap2 (org.ksoap2), which Maven Central does not serve; written for this app from
 * its caller (server/UpDataService), not the library's code. Only SOAP 1.2 is spoken.
 */
package org.ksoap2;

import java.io.IOException;

/**
 * A SOAP Fault from the server; the message is its fault string.
 */
public class SoapFault extends IOException {
    public String faultcode;
    public String faultstring;

    public SoapFault(String faultcode, String faultstring) {
        super(faultstring);
        this.faultcode = faultcode;
        this.faultstring = faultstring;
    }
}
