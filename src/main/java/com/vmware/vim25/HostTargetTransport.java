/*
 * Empty JAXB parent type for the four target transport classes listed below; it adds nothing to
 * DynamicData.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostTargetTransport")
@XmlSeeAlso({
    // Needed so that xsi:type values resolve to these subclasses.
    HostBlockAdapterTargetTransport.class,
    HostInternetScsiTargetTransport.class,
    HostParallelScsiTargetTransport.class,
    HostFibreChannelTargetTransport.class
})
public class HostTargetTransport
    extends DynamicData
{


}
