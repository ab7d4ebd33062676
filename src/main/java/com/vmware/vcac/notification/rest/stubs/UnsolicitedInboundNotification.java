package com.vmware.vcac.notification.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for unsolicitedInboundNotification complex type</p>.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;complexType name="unsolicitedInboundNotification">
 *   &lt;complexContent>
 *     &lt;extension base="{}baseInboundNotification">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 * @see Serializable
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "unsolicitedInboundNotification")
@VsoObject
public class UnsolicitedInboundNotification extends BaseInboundNotification implements Serializable {

    /**
     * This class adds no fields. It differs from BaseInboundNotification only by its XML type
     * name, which tells the two apart in XML.
     */
    private final static long serialVersionUID = 1L;

    @VsoConstructor
    public UnsolicitedInboundNotification() {
        // The explicit super() runs BaseInboundNotification's no-argument constructor, the same as
        // the implicit call would.
        super();
    }

}
