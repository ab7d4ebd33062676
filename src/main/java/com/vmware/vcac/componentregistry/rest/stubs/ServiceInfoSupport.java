/*
 * Adds key-based attribute lookup and update, plus a derived service type id, built only on two
 * abstract getters that the subclass supplies. XmlTransient keeps JAXB from mapping this class as
 * a type of its own.
 */
package com.vmware.vcac.componentregistry.rest.stubs;

import com.vmware.vcac.platform.util.Assert;

import java.util.List;

import javax.xml.bind.annotation.XmlTransient;

@XmlTransient
public abstract class ServiceInfoSupport {

    public static final String SINGLE_INSTANCE_ATTRIBUTE_KEY = "Single_Instance";

    public void markAsSingleInstance() {
        putAttribute(SINGLE_INSTANCE_ATTRIBUTE_KEY, Boolean.TRUE.toString());
    }

    /**
     * Prefers an explicit serviceTypeId. Otherwise it joins the product id and type id with a dot,
     * so productId p and typeId t give p.t. It returns null if the type or either part is missing.
     */
    public String getServiceTypeId() {
        if (getServiceType() == null) {
            return null;
        }
        
        if (getServiceType().getServiceTypeId() != null) {
            return getServiceType().getServiceTypeId();
        }

        if (getServiceType().getProductId() == null || getServiceType().getTypeId() == null) {
            return null;
        }

        return String.format("%s.%s", getServiceType().getProductId(), getServiceType().getTypeId());
    }

    public Attribute getAttribute(String key) {
        if (key == null) {
            return null;
        }

        // A linear scan that returns the first match, so when keys are duplicated, later entries
        // are never found.
        for (Attribute attr : getServiceAttributes()) {
            if (key.equals(attr.getKey())) {
                return attr;
            }
        }

        return null;
    }

    public String getAttributeValue(String key) {
        Attribute attr = getAttribute(key);
        if (attr == null) {
            return null;
        }
        return attr.getValue();
    }

    /**
     * Updates the first attribute with this key in place, or appends a new ServiceAttribute.
     * Calling markAsSingleInstance twice therefore still leaves one entry.
     */
    public void putAttribute(String key, String value) {
        Assert.hasText(key, "'key' must not be null");

        Attribute attr = getAttribute(key);
        if (attr == null) {
            attr = new ServiceAttribute();
            attr.setKey(key);
            getServiceAttributes().add(attr);
        }
        attr.setValue(value);
    }
    
    protected abstract List<Attribute> getServiceAttributes();
    
    protected abstract ServiceType getServiceType();
}
