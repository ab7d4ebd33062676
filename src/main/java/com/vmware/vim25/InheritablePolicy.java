/*
 * JAXB base for policy settings that adds one inherited flag to DynamicData and names fourteen
 * policy and config classes as its subclasses.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InheritablePolicy", propOrder = {
    "inherited"
})
@XmlSeeAlso({
    // Registered subclasses, used for xsi:type binding.
    LongPolicy.class,
    VMwareUplinkLacpPolicy.class,
    DVSVendorSpecificConfig.class,
    DVSTrafficShapingPolicy.class,
    StringPolicy.class,
    IntPolicy.class,
    DvsFilterPolicy.class,
    DVSFailureCriteria.class,
    VmwareDistributedVirtualSwitchVlanSpec.class,
    DvsFilterConfig.class,
    BoolPolicy.class,
    VmwareUplinkPortTeamingPolicy.class,
    DVSSecurityPolicy.class,
    VMwareUplinkPortOrderPolicy.class
})
public class InheritablePolicy
    extends DynamicData
{

    // Because this is a primitive it can't be unset: a new object reads false, and JAXB writes the
    // element on every marshal, unlike the Boolean flag of NegatableExpression, which can stay
    // null.
    protected boolean inherited;

    /**
     * Obtiene el valor de la propiedad inherited.
     * 
     */
    public boolean isInherited() {
        return inherited;
    }

    /**
     * Define el valor de la propiedad inherited.
     * 
     */
    public void setInherited(boolean value) {
        this.inherited = value;
    }

}
