/*
 * Holds a resource offer's properties for XML binding as a Properties wrapper whose Entry list of
 * string key/value pairs is written in list order. With field access, JAXB reads and writes the
 * fields directly, so the getters and setters serve Java callers; getProperties and setProperties
 * override methods declared above ResourceOffer.
 */
package com.vmware.vcac.composition.rest.stubs.provider;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An offer of a resource, described by its key/value properties (see ResourceOfferSupport for the
 * keys).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceOffer", propOrder = {"properties"})
public class ResourceOffer extends ResourceOfferSupport implements Serializable, Serviceable
{
    private static final long serialVersionUID = 1L;
    // Null until set; unlike the entry list, it is not created on demand, so getProperties can
    // return null.
    protected ResourceOffer.Properties properties;

    @Override
    public ResourceOffer.Properties getProperties()
    {
        return properties;
    }

    @Override
    public void setProperties(ResourceOffer.Properties value)
    {
        this.properties = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"entry"})
    public static class Properties implements Serializable, Serviceable
    {
        private static final long serialVersionUID = 1L;
        protected List<ResourceOffer.Properties.Entry> entry;

        public List<ResourceOffer.Properties.Entry> getEntry()
        {
            // Created on first access, and the live list is returned, so callers add entries
            // through it; with no setter, an offer without entries still gives an empty list, not
            // null.
            if (entry == null)
            {
                entry = new ArrayList<ResourceOffer.Properties.Entry>();
            }
            return this.entry;
        }

        // Entries are plain pairs in list order, and duplicate keys are not prevented.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"key", "value"})
        public static class Entry implements Serializable, Serviceable
        {
            private static final long serialVersionUID = 1L;
            protected String key;
            protected String value;

            public String getKey()
            {
                return key;
            }

            public void setKey(String value)
            {
                this.key = value;
            }

            public String getValue()
            {
                return value;
            }

            public void setValue(String value)
            {
                this.value = value;
            }
        }
    }
}
