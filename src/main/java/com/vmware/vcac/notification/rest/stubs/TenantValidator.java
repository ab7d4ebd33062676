package com.vmware.vcac.notification.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tenantValidator complex type</p>.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;complexType name="tenantValidator">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 * @see Serializable
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tenantValidator")
@VsoObject
public class TenantValidator implements Serializable, Serviceable {

    /**
     * The class declares no fields, so an instance marshals to an empty element of type
     * tenantValidator.
     */
    private final static long serialVersionUID = 1L;

    /**
     * JAXB needs a no-argument constructor to create instances when unmarshalling.
     */
    @VsoConstructor
    public TenantValidator() {
    }

}
