package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the serialized element order: name always comes before userCreated.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterGroupInfo", propOrder = {
    "name",
    "userCreated"
})
@XmlSeeAlso({
    // The subtypes must be listed here so that instances of them are recognised through xsi:type.
    ClusterVmGroup.class,
    ClusterHostGroup.class
})
public class ClusterGroupInfo
    extends DynamicData
{

    // required only shapes the schema; nothing in this class rejects a null name.
    @XmlElement(required = true)
    protected String name;
    protected Boolean userCreated;

    /**
     * Obtiene el valor de la propiedad name.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Define el valor de la propiedad name.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Obtiene el valor de la propiedad userCreated.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isUserCreated() {
        // Returns the boxed value, so it is null when the element was absent. Unboxing it directly
        // then throws.
        return userCreated;
    }

    /**
     * Define el valor de la propiedad userCreated.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setUserCreated(Boolean value) {
        this.userCreated = value;
    }

}
