package com.vmware.vcac.notification.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for checkActionIdValidator complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="checkActionIdValidator">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkActionIdValidator")
@VsoObject
public class CheckActionIdValidator implements Serializable, Serviceable {

    /**
     * Has no fields. It marshals to an empty element, and every instance carries the same state.
     */
    private final static long serialVersionUID = 1L;

    /**
     * Default constructor
     * 
     */
    @VsoConstructor
    public CheckActionIdValidator() {
        // JAXB needs this no-arg constructor to create instances.
        super();
    }

}
