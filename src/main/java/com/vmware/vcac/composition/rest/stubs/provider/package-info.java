/**
 * Binds the JAXB types of this package to the composition provider XML namespace.
 */
@XmlSchema(namespace = "http://www.vmware.com/vcac/schema/composition-service/provider")
package com.vmware.vcac.composition.rest.stubs.provider;

import javax.xml.bind.annotation.XmlSchema;
