package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike most faults here, this one extends RuntimeFault, not VimFault. invalidProperty is
 * optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidArgument", propOrder = {
    "invalidProperty"
})
@XmlSeeAlso({
    InvalidDrsBehaviorForFtVm.class,
    InvalidIndexArgument.class,
    InvalidDasRestartPriorityForFtVm.class,
    InvalidDasConfigArgument.class,
    IncompatibleSetting.class
})
public class InvalidArgument
    extends RuntimeFault
{

    // Null when the element is absent, so callers must not assume a property name is present.
    protected String invalidProperty;

    /**
     * Obtiene el valor de la propiedad invalidProperty.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInvalidProperty() {
        return invalidProperty;
    }

    /**
     * Define el valor de la propiedad invalidProperty.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInvalidProperty(String value) {
        this.invalidProperty = value;
    }

}
