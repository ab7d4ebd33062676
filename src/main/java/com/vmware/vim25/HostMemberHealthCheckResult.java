package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * summary is serialized after the inherited DynamicData elements and before those of the listed
 * subtypes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostMemberHealthCheckResult", propOrder = {
    "summary"
})
@XmlSeeAlso({
    VMwareDVSTeamingHealthCheckResult.class,
    HostMemberUplinkHealthCheckResult.class
})
public class HostMemberHealthCheckResult
    extends DynamicData
{

    // Optional; null when the element is absent.
    protected String summary;

    /**
     * Obtiene el valor de la propiedad summary.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSummary() {
        return summary;
    }

    /**
     * Define el valor de la propiedad summary.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSummary(String value) {
        this.summary = value;
    }

}
