package com.vmware.vcac.platform.rest.data.schema;

/**
 * Base of the classes that hold the XML namespaces of a service's REST types as constants.
 */
public abstract class XmlNamespace {
}
