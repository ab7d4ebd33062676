/*
 * A field-less MethodFault subclass mapped by JAXB to the XML type SrmFaultInvalidPrimaryFolder,
 * holding only the data it inherits.
 */
package com.vmware.srm;

import com.vmware.vim25.MethodFault;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SrmFaultInvalidPrimaryFolder")
public class SrmFaultInvalidPrimaryFolder
    extends MethodFault
{


}
