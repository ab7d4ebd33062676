/*
 * An abstract base with no fields. Its XmlSeeAlso registers the forms-based and static subclasses
 * so JAXB can bind whichever kind an instance really is.
 */
package com.vmware.vcac.notification.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationContent")
@XmlSeeAlso({
    FormsNotificationContent.class,
    StaticNotificationContent.class
})
public abstract class NotificationContent
    implements Serializable, Serviceable
{

    private final static long serialVersionUID = 1L;

}
