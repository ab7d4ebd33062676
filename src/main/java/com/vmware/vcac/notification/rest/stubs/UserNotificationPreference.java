/*
 * A serializable, XML-bound data object that holds a user's notification delivery mechanisms and a
 * version number, exposed to the plugin layer through its annotated constructor and methods. The
 * list has no setter: it is created on first read, and callers change it through the list that is
 * returned.
 */
package com.vmware.vcac.notification.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userNotificationPreference", propOrder = {
    "notificationDeliveryMechanisms",
    "version"
})
@XmlRootElement(name = "userNotificationPreference")
@VsoObject
public class UserNotificationPreference
	implements Serializable, Serviceable {

	private static final long serialVersionUID = 1L;

	// Marked required in the XML binding, but field access lets it stay null until the getter is
	// first called.
	@XmlElement(required = true)
	protected List<NotificationDeliveryMechanism> notificationDeliveryMechanisms;
	protected Long version;

	@VsoConstructor
	public UserNotificationPreference() { }

	@VsoMethod
	public List<NotificationDeliveryMechanism> getNotificationDeliveryMechanisms() {
		// Replaces null with an empty list so that callers never get null and can add entries
		// directly.
		if (notificationDeliveryMechanisms == null) {
			notificationDeliveryMechanisms = new ArrayList<NotificationDeliveryMechanism>();
		}
		return this.notificationDeliveryMechanisms;
	}

	@VsoMethod()
	public Long getVersion() {
		return version;
	}

	@VsoMethod()
	public void setVersion(Long value) {
		this.version = value;
	}

}
