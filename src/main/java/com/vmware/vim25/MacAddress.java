/*
 * Empty MAC address match type under NegatableExpression that inherits its negate flag; the
 * single-address and range forms are its subclasses.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MacAddress")
@XmlSeeAlso({
    SingleMac.class,
    MacRange.class
})
public class MacAddress
    extends NegatableExpression
{


}
