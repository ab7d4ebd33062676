package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.PrincipalId;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents identity store specified by identityStore and
 * subsest of its principals specified by principalIds.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "identityStorePrincipalsMigrationSpec", propOrder = {
    "identityStore", "principalIds"
})
@XmlRootElement(name = "migrationSpec")

public class IdentityStorePrincipalsMigrationSpec implements Serializable, Serviceable{

    // Bumping this makes previously serialized instances fail to deserialize with an
    // InvalidClassException.
    private final static long serialVersionUID = 1L;
    // Marshalled as a nested element under the root element migrationSpec. It may be null if
    // unset.
    protected IdentityStore identityStore;
    // No setter exists. Principals are added through the list returned by getPrincipalIds.
    protected List<PrincipalId> principalIds;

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
     * @param identityStore
     *     allowed object is
     *     {@link IdentityStore }
     *
     */
    public void setIdentityStore(IdentityStore identityStore) {
        this.identityStore = identityStore;
    }

    /**
     * Gets the value of the principalIds property.
     *
     * Objects of the following type are allowed in the list
     * {@link PrincipalId }
     *
     *
     */
    public List<PrincipalId> getPrincipalIds() {
        // Created once and stored, so repeated calls return the same list and never null.
        if (principalIds == null) {
            principalIds = new ArrayList<PrincipalId>();
        }
        return this.principalIds;
    }

}
