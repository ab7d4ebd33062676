/*
 * Holds an id, a default value name and a list of permissible value names as a JAXB-bound bean.
 * Because access is by field, JAXB binds the three fields directly, so the accessors add no logic
 * and need no call order.
 */
package com.vmware.vcac.composition.rest.stubs.content;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * REST representation of ComponentProfileInfo
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class ComponentProfileInfo {

    private String id;
    private String defaultValueName;
    /**
     * The getter returns and the setter stores this same list reference, so a caller's later
     * changes to the list appear in the bean.
     */
    private List<String> permissibleValueNames;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDefaultValueName() {
        return defaultValueName;
    }

    public void setDefaultValueName(String defaultValueName) {
        this.defaultValueName = defaultValueName;
    }

    public List<String> getPermissibleValueNames() {
        return permissibleValueNames;
    }

    public void setPermissibleValueNames(List<String> permissibleValueNames) {
        this.permissibleValueNames = permissibleValueNames;
    }
}
