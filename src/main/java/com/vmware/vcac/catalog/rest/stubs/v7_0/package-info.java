/**
 * Places every JAXB type in this package under the v7.0 catalog-service XML namespace.
 */
@XmlSchema(namespace = "http://www.vmware.com/vcac/schema/catalog-service/v7.0")
package com.vmware.vcac.catalog.rest.stubs.v7_0;

import javax.xml.bind.annotation.XmlSchema;
