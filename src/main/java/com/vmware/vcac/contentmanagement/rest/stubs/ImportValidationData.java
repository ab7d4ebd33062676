/*
 * Binds the XML root element ImportValidationData to a subclass of ImportData that declares no
 * fields of its own. Everything it marshals comes from ImportData.
 */
package com.vmware.vcac.contentmanagement.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "importValidationData")
@XmlRootElement(name = "ImportValidationData")
public class ImportValidationData
       extends ImportData
       implements Serializable {

   /**
    * Keeps serialized instances compatible only while this value stays 1.
    */
   private static final long serialVersionUID = 1L;

}
