/*
 * Declares a data type with no fields of its own, bound to an XML complex type through field
 * access and exposed as a plugin object.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for resourceOperationComparator complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceOperationComparator")
@VsoObject
public class ResourceOperationComparator
	implements Serializable, Serviceable
{

	private static final long serialVersionUID = 1L;

	/**
	 * The public no-argument constructor lets the plugin layer and XML binding create instances;
	 * it only calls the Object constructor.
	 */
	@VsoConstructor
	public ResourceOperationComparator() {
		super();
	}
}
