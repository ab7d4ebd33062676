package com.vmware.srm;

import com.vmware.vim25.DynamicData;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A step run before or after a virtual machine is powered on (see SrmRecoverySettings).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SrmCallout")
public class SrmCallout
    extends DynamicData
{


}
