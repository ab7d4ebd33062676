/*
 * XML namespace string that stub types such as CsParameter pass to their JAXB type and root
 * element annotations.
 */
package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.rest.data.schema.XmlNamespace;

public abstract class ASDNamespaceConstants extends XmlNamespace {
    public static final String NAMESPACE_7_0 = "http://www.vmware.com/vcac/schema/advanced-designer-service/v7.0";
}
