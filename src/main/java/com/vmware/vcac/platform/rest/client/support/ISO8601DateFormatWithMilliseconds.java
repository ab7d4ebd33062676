/*
 * Only formatting and cloning are overridden, so parsing is inherited from Jackson's
 * ISO8601DateFormat while output always goes through ISO8601Utils.
 */
package com.vmware.vcac.platform.rest.client.support;

import java.text.FieldPosition;
import java.util.Date;
import java.util.TimeZone;

import com.fasterxml.jackson.databind.util.ISO8601DateFormat;
import com.fasterxml.jackson.databind.util.ISO8601Utils;

/**
 * ISO 8601 dates in UTC with milliseconds, e.g. "2014-05-01T10:15:30.123Z"; parsing takes any
 * ISO 8601 form.
 */
@SuppressWarnings("deprecation")
public class ISO8601DateFormatWithMilliseconds extends ISO8601DateFormat {

    private static final long serialVersionUID = 1L;
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition) {
        // The field position is ignored; true asks for milliseconds, and the UTC zone gives the Z
        // suffix.
        toAppendTo.append(ISO8601Utils.format(date, true, UTC));
        return toAppendTo;
    }

    @Override
    public Object clone() {
        // Builds a new instance through the constructor rather than copying fields.
        return new ISO8601DateFormatWithMilliseconds();
    }
}
