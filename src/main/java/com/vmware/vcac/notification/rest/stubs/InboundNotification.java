package com.vmware.vcac.notification.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for inboundNotification complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="inboundNotification">
 *   &lt;complexContent>
 *     &lt;extension base="baseInboundNotification">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "inboundNotification")
@XmlRootElement(name = "inboundNotification")
@VsoObject
public class InboundNotification
    extends BaseInboundNotification
    implements Serializable
{

    /**
     * Adds no fields. It differs from BaseInboundNotification only in its own schema type name and
     * root element, which let it be marshalled standalone.
     */
    private final static long serialVersionUID = 1L;

    /**
     * Default constructor
     * 
     */
    @VsoConstructor
    public InboundNotification() {
        super();
    }

}
