/**
 * Puts every JAXB type in this package in the v7.0 approvals namespace.
 */
@XmlSchema(namespace = "http://www.vmware.com/vcac/schema/approvals/v7.0")
package com.vmware.vcac.approvals.rest.stubs.v7_0;

import javax.xml.bind.annotation.XmlSchema;
