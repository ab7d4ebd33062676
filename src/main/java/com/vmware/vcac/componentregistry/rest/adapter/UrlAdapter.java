/*
 * Converts a URL to and from its text for XML binding, and null maps to null in both directions.
 */
package com.vmware.vcac.componentregistry.rest.adapter;

import java.net.URL;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Writes and reads a URL as its text.
 */
public class UrlAdapter extends XmlAdapter<String, URL> {

    @Override
    public URL unmarshal(String value) throws Exception {
        // An empty string also yields null, while malformed text throws MalformedURLException.
        return ((value == null) || value.isEmpty()) ? null : new URL(value);
    }

    @Override
    public String marshal(URL value) {
        return (value == null) ? null : value.toString();
    }
}
