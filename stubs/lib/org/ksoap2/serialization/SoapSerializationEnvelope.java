/*
 * Stand-in for ksoap2 (org.ksoap2), which Maven Central does not serve; written for this app from
 * its caller (server/UpDataService), not the library's code. Only SOAP 1.2 is spoken.
 */
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Writes bodyOut (a SoapObject) as the call element of a SOAP 1.2 Body, its properties as child
 * elements, and reads a reply into bodyIn: the text of the first child of the response element
 * as a SoapPrimitive, or a SoapFault.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {
    /** The arguments are written in the method's namespace, as .NET services expect. */
    public boolean dotNet;
    /** No xsi:type attributes on the arguments. */
    public boolean implicitTypes;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    /**
     * The reply's result, or null when there was none; a fault in the reply is thrown.
     */
    public Object getResponse() throws SoapFault {
        if (bodyIn instanceof SoapFault) {
            throw (SoapFault) bodyIn;
        }
        return bodyIn;
    }

    @Override
    public String write() {
        SoapObject call = (SoapObject) bodyOut;
        String element = dotNet ? call.getName() : "n0:" + call.getName();
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        xml.append("<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"")
                .append(" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"")
                .append(" xmlns:soap=\"").append(ENV12).append("\"><soap:Body>");
        xml.append('<').append(element).append(dotNet ? " xmlns=\"" : " xmlns:n0=\"")
                .append(escape(call.getNamespace())).append("\">");
        for (int i = 0; i < call.getPropertyCount(); i++) {
            String name = call.getPropertyName(i);
            Object value = call.getProperty(i);
            xml.append('<').append(name);
            if (value == null) {
                xml.append(" xsi:nil=\"true\"/>");
                continue;
            }
            if (!implicitTypes) {
                xml.append(" xsi:type=\"xsd:").append(xsdType(value)).append('"');
            }
            xml.append('>').append(escape(String.valueOf(value))).append("</").append(name).append('>');
        }
        xml.append("</").append(element).append("></soap:Body></soap:Envelope>");
        return xml.toString();
    }

    @Override
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        bodyIn = null;
        int event = parser.getEventType();
        while (!(event == XmlPullParser.START_TAG && "Body".equals(parser.getName()))) {
            if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("no SOAP Body in the reply");
            }
            event = parser.next();
        }
        if (parser.nextTag() != XmlPullParser.START_TAG) {
            return; // empty Body
        }
        if ("Fault".equals(parser.getName())) {
            bodyIn = readFault(parser);
        } else if (parser.nextTag() == XmlPullParser.START_TAG) {
            // <methodResponse><methodResult>text</methodResult></methodResponse>
            bodyIn = new SoapPrimitive(parser.nextText());
        }
    }

    /**
     * Code/Value and Reason/Text (SOAP 1.2), or faultcode and faultstring (SOAP 1.1).
     */
    private static SoapFault readFault(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = parser.getDepth();
        String code = null;
        String reason = null;
        int event = parser.next();
        while (event != XmlPullParser.END_DOCUMENT
                && !(event == XmlPullParser.END_TAG && parser.getDepth() == depth)) {
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                if (code == null && ("Value".equals(name) || "faultcode".equals(name))) {
                    code = parser.nextText();
                } else if (reason == null && ("Text".equals(name) || "faultstring".equals(name))) {
                    reason = parser.nextText();
                }
            }
            event = parser.next();
        }
        return new SoapFault(code, reason);
    }

    private static String xsdType(Object value) {
        if (value instanceof Integer) {
            return "int";
        } else if (value instanceof Long) {
            return "long";
        } else if (value instanceof Boolean) {
            return "boolean";
        } else if (value instanceof Double) {
            return "double";
        }
        return "string";
    }

    private static String escape(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&':
                    out.append("&amp;");
                    break;
                case '<':
                    out.append("&lt;");
                    break;
                case '>':
                    out.append("&gt;");
                    break;
                case '"':
                    out.append("&quot;");
                    break;
                default:
                    out.append(c);
            }
        }
        return out.toString();
    }
}
