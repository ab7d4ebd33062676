/*
 * Converts Date to and from text through the one ISO8601_DATE_FORMAT held by JsonHelper, which
 * every adapter instance shares.
 */
package com.vmware.vcac.platform.rest.client.support;

import com.vmware.vcac.platform.rest.jackson.jaxb.JsonHelper;

import java.util.Date;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Writes and reads dates as ISO 8601 text with milliseconds, the form the REST API uses.
 */
public class DateTimeXmlAdapter extends XmlAdapter<String, Date> {

    @Override
    public Date unmarshal(String value) throws Exception {
        // Absent or empty text reads as a null date instead of reaching the parser.
        if ((value == null) || value.isEmpty()) {
            return null;
        }
        // A DateFormat keeps working state between calls, so each use locks the shared object.
        synchronized (JsonHelper.ISO8601_DATE_FORMAT) {
            return JsonHelper.ISO8601_DATE_FORMAT.parse(value);
        }
    }

    @Override
    public String marshal(Date value) {
        if (value == null) {
            return null;
        }
        synchronized (JsonHelper.ISO8601_DATE_FORMAT) {
            return JsonHelper.ISO8601_DATE_FORMAT.format(value);
        }
    }
}
