/*
 * Stand-in for ksoap2 (org.ksoap2), which Maven Central does not serve; written for this app from
 * its caller (server/UpDataService), not the library's code. Only SOAP 1.2 is spoken.
 */
package org.ksoap2;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * A SOAP message: bodyOut is what is sent, bodyIn what came back.
 */
public abstract class SoapEnvelope {
    public static final int VER12 = 120;
    public static final String ENV12 = "http://www.w3.org/2003/05/soap-envelope";

    public final int version;
    public Object bodyOut;
    public Object bodyIn;

    public SoapEnvelope(int version) {
        this.version = version;
    }

    /** The whole request envelope as XML text. */
    public abstract String write();

    /** Reads a reply envelope into bodyIn. */
    public abstract void parse(XmlPullParser parser) throws IOException, XmlPullParserException;
}
