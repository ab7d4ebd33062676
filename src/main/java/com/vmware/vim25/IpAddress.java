/*
 * Empty address match type under NegatableExpression, so it inherits the negate flag; the
 * single-address and range forms are its subclasses.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IpAddress")
@XmlSeeAlso({
    SingleIp.class,
    IpRange.class
})
public class IpAddress
    extends NegatableExpression
{


}
