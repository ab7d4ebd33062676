package com.vmware.vcac.platform.content.literals;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A class to represent references to entities. This class extends {@link EntityReference} adding the
 * 'href' attribute.
 */

@XmlType(name = "entityRefEx")
@XmlAccessorType(XmlAccessType.FIELD)
@VsoObject
public class EntityReferenceEx extends EntityReference {

    private static final long serialVersionUID = 1L;
    
    
    /**
     * href is not used by the inherited equals, hashCode or toString, so references differing only
     * in href are equal.
     */
    private String href;

    /**
     * No-arg constructor to satisfy deserialization
     */
    protected EntityReferenceEx() {
        super();
    }

    /**
     * Instantiate a new {@code EntityReferenceEx}
     * 
     * @param classId the provider type
     * @param id the name of the entity
     */
    @VsoConstructor
    public EntityReferenceEx(String classId, String id) {
        // componentId and label stay null here; set the label afterwards if needed.
        super(classId, id);
    }

    @VsoMethod
    public String getHref() {
        return href;
    }

    @VsoMethod
    public void setHref(String href) {
        this.href = href;
    }
       
}
