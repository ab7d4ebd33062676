package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base for the listed matcher types, all of which can be inverted through negate.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NegatableExpression", propOrder = {
    "negate"
})
@XmlSeeAlso({
    IntExpression.class,
    StringExpression.class,
    DvsIpPort.class,
    MacAddress.class,
    IpAddress.class
})
public class NegatableExpression
    extends DynamicData
{

    // Boxed: null means the element was absent, which differs from an explicit false. isNegate can
    // therefore return null.
    protected Boolean negate;

    /**
     * Obtiene el valor de la propiedad negate.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isNegate() {
        return negate;
    }

    /**
     * Define el valor de la propiedad negate.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setNegate(Boolean value) {
        this.negate = value;
    }

}
