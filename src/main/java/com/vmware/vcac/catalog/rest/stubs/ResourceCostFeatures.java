/*
 * Carries two flags that say whether a resource supports leases and lease costs. JAXB maps both
 * flags to required XML attributes, and each has a plain is/set pair.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A data class for resourceCostFeatures
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceCostFeatures")
@VsoObject
public class ResourceCostFeatures implements Serializable, Serviceable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The field is a primitive boolean, so a missing lease attribute leaves it false, and a
	 * missing value cannot be told apart from false.
	 */
	@XmlAttribute(name = "lease", required = true)
    protected boolean lease;
    @XmlAttribute(name = "leaseCost", required = true)
    protected boolean leaseCost;

    /**
     * Both flags start false until JAXB or a setter assigns them.
     */
    @VsoConstructor
    public ResourceCostFeatures() {
    	// Intentionally empty, default constructor
    }
    
    @VsoMethod
    public boolean isLease() {
        return this.lease;
    }

    @VsoMethod
    public void setLease(boolean value) {
        this.lease = value;
    }

    @VsoMethod
    public boolean isLeaseCost() {
        return this.leaseCost;
    }

    @VsoMethod
    public void setLeaseCost(boolean value) {
        this.leaseCost = value;
    }
}
