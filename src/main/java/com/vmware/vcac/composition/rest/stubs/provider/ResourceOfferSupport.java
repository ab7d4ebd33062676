/*
 * Gives key/value access over a resource offer's list of property entries, whose holder the
 * subclass stores and exposes. getValue and setValue both find the first entry whose key matches.
 * setValue overwrites that entry in place, or appends a new one, creating the properties holder if
 * it is missing. The constants are key names for use with these two methods.
 */
package com.vmware.vcac.composition.rest.stubs.provider;

import javax.xml.bind.annotation.XmlTransient;

@XmlTransient
public abstract class ResourceOfferSupport
{
    public static final String ENDPOINT_ID_KEY = "endpoint_id";
    public static final String ENDPOINT_NAME_KEY = "endpoint_name";
    public static final String TRANSPORT_ZONE_KEY = "transport_zone";
    public static final String RESERVATION_ID_KEY = "reservation_id";
    public static final String RESERVATION_NAME_KEY = "reservation_name";

    public abstract ResourceOffer.Properties getProperties();
    public abstract void setProperties(ResourceOffer.Properties properties);

    /**
     * Returns null both when no entry has the key and when the matching entry holds a null value.
     */
    public String getValue(String propertyKey)
    {
        String value = null;
        ResourceOffer.Properties.Entry propEntry = getPropEntry(propertyKey);
        if (propEntry != null)
        {
            value = propEntry.getValue();
        }
        return value;
    }

    /**
     * Only the first matching entry is updated, and any later duplicates keep their values. A null
     * key never matches, so setValue(null, v) appends a new entry with a null key on each call.
     */
    public void setValue(String key, String value)
    {
        ResourceOffer.Properties.Entry propEntry = getPropEntry(key);
        if (propEntry != null)
        {
            propEntry.setValue(value);
        }
        else
        {
            ResourceOffer.Properties props = getOrCreateProperties();
            props.getEntry().add(newEntry(key, value));
        }
    }

    private ResourceOffer.Properties.Entry newEntry(String key, String value)
    {
        ResourceOffer.Properties.Entry propEntry = new ResourceOffer.Properties.Entry();
        propEntry.setKey(key);
        propEntry.setValue(value);

        return propEntry;
    }


    /**
     * The scan is linear, and propertyKey.equals tolerates entries whose key is null. A null key,
     * a missing holder or a missing list all yield null.
     */
    private ResourceOffer.Properties.Entry getPropEntry(String propertyKey)
    {
        ResourceOffer.Properties props = getProperties();
        if ((propertyKey == null) || (props == null) || (props.getEntry() == null))
        {
            return null;
        }

        for (ResourceOffer.Properties.Entry propEntry : props.getEntry())
        {
            if (propertyKey.equals(propEntry.getKey()))
            {
                return propEntry;
            }
        }
        return null;
    }

    /**
     * The new holder is passed to setProperties so later getProperties calls return it.
     */
    private ResourceOffer.Properties getOrCreateProperties()
    {
        ResourceOffer.Properties props = getProperties();
        if (props == null)
        {
            props = new ResourceOffer.Properties();
            setProperties(props);
        }

        return props;
    }

}
