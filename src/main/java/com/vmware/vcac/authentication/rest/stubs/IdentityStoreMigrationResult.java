package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Marshalled under the root element migrationResult, which is not this class's name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "identityStoreMigrationResult", propOrder = {
    "identityStore", "warnings"
})
@XmlRootElement(name = "migrationResult")

/**
 * Represents migration result for identity store.
 *
 */
public class IdentityStoreMigrationResult implements Serializable, Serviceable{

    private final static long serialVersionUID = 1L;
    // Embeds a full IdentityStore with all its fields.
    protected IdentityStore identityStore;
    protected List<String> warnings;

    /**
     * Gets the value of the identityStore property.
     *
     * @return
     *     possible object is
     *     {@link IdentityStore }
     *
     */
    public IdentityStore getIdentityStore() {
        return identityStore;
    }

    /**
     * Sets the value of the identityStore property.
     *
     * @param value
     *     allowed object is
     *     {@link IdentityStore }
     *
     */
    public void setIdentityStore(IdentityStore value) {
        this.identityStore = value;
    }

    /**
     * Gets the value of the warnings property.
     *
     * Objects of the following type are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getWarnings() {
        // Created on first access, so callers always get a list. It is empty when no warnings were
        // sent.
        if (warnings == null) {
            warnings = new ArrayList<String>();
        }
        return this.warnings;
    }

}
