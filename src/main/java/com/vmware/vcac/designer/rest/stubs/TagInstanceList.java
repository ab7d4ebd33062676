/*
 * Pairs an id with two LiteralMap tag sets, global tags and user tags. JAXB binds them through the
 * fields in the order id, globalTags, userTags, and the accessors only get and set the fields.
 */
package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TagInstanceList", propOrder = { "id", "globalTags", "userTags" })
@XmlRootElement(name = "TagInstanceList")
public class TagInstanceList implements Serializable, Serviceable
{

    private static final long serialVersionUID = 1L;

    protected String id;

    // required = true makes the schema derived from this class demand the element. The setters
    // still accept null, though, and nothing here creates a default map; the same holds for
    // userTags.
    @XmlElement(required = true)
    protected LiteralMap globalTags;

    @XmlElement(required = true)
    protected LiteralMap userTags;

    public String getId()
    {
        return id;
    }

    public void setId(String value)
    {
        this.id = value;
    }

    public LiteralMap getGlobalTags()
    {
        return globalTags;
    }

    public void setGlobalTags(LiteralMap value)
    {
        this.globalTags = value;
    }

    public LiteralMap getUserTags()
    {
        return userTags;
    }

    public void setUserTags(LiteralMap value)
    {
        this.userTags = value;
    }

}
