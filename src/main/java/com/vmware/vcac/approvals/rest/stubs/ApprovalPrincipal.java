/*
 * Names one principal with a displayName element and two attributes: a free-text value and a type
 * drawn from ApprovalPrincipalType. ApprovalRequest and ApprovalRequestInfo hold lists of these,
 * and there is no root element of its own.
 */
package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Only displayName appears in propOrder, because value and type are attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalPrincipal", propOrder = {
    "displayName"
})
@VsoObject
public class ApprovalPrincipal
    implements Serializable, Serviceable
{

    private final static long serialVersionUID = 1L;
    protected String displayName;
    // Written as an attribute, and omitted when null.
    @XmlAttribute(name = "value")
    protected String value;
    // Written as the constant name, such as GROUP, since ApprovalPrincipalType declares no
    // @XmlEnumValue.
    @XmlAttribute(name = "type")
    protected ApprovalPrincipalType type;
    
    @VsoConstructor
    public ApprovalPrincipal() {
        super();
    }

    @VsoMethod
    public String getDisplayName() {
        return displayName;
    }

    @VsoMethod
    public void setDisplayName(String value) {
        this.displayName = value;
    }

    @VsoMethod
    public String getValue() {
        return value;
    }

    // The parameter has the same name as the field, so this.value is needed to assign the field.
    @VsoMethod
    public void setValue(String value) {
        this.value = value;
    }

    @VsoMethod
    public ApprovalPrincipalType getType() {
        return type;
    }

    @VsoMethod
    public void setType(ApprovalPrincipalType value) {
        this.type = value;
    }

}
