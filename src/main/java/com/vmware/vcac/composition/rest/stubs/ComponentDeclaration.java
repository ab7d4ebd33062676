/*
 * Root-level JAXB declaration of one component: a type string, a map of field values keyed by
 * name, dependency names, property groups and component profiles. The map can be replaced whole
 * with setData, or edited through the add, remove and get helpers, which tolerate a map that was
 * never created. dependson and componentProfiles are created lazily by their getters.
 * propertyGroups is not, so it can be null.
 */
package com.vmware.vcac.composition.rest.stubs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike the other request types it does not implement Serializable. propOrder writes data before
 * dependson even though the fields are declared in a different order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "componentDeclaration",
    propOrder = {
        "type",
        "data",
        "dependson",
        "propertyGroups",
        "componentProfiles"
    })
@XmlRootElement(name = "componentDeclaration")
public class ComponentDeclaration {

    protected String type;
    protected List<String> dependson;
    // Keyed by field name. It stays null until setData or addComponentFieldValue creates it.
    protected Map<String, ComponentFieldValue> data;
    protected List<String> propertyGroups;
    // Private, unlike the other fields, but FIELD access still binds it, so it is marshalled under
    // componentProfiles.
    private List<CompositeBlueprintComponentProfile> componentProfiles;

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public Map<String, ComponentFieldValue> getData() {
        return data;
    }

    public void setData(Map<String, ComponentFieldValue> value) {
        this.data = value;
    }

    // Creates the map on first use, so adding works on a fresh declaration. A name already present
    // has its value replaced.
    public void addComponentFieldValue(String name,
            ComponentFieldValue fieldValue) {
        if (data == null) {
            data = new HashMap<String, ComponentFieldValue>();
        }
        data.put(name, fieldValue);
    }

    // Does nothing for a null name or when no map exists, so it never throws for missing data.
    public void removeComponentFieldValue(String name) {
        if (name != null && data != null) {
            data.remove(name);
        }
    }

    // Returns null both when the map was never created and when the name is absent, so callers
    // cannot tell those cases apart.
    public ComponentFieldValue getComponentFieldValue(String name) {
        ComponentFieldValue result = null;

        if (data != null) {
            result = data.get(name);
        }

        return result;
    }

    // Lazily created and returned live. With no setter, dependencies are added through this list.
    public List<String> getDependson() {
        if (dependson == null) {
            dependson = new ArrayList<String>();
        }
        return dependson;
    }

    // Not lazily created, so this returns null until setPropertyGroups is called or unmarshalling
    // fills it.
    public List<String> getPropertyGroups() {
        return propertyGroups;
    }

    public void setPropertyGroups(List<String> propertyGroups) {
        this.propertyGroups = propertyGroups;
    }

    public List<CompositeBlueprintComponentProfile> getComponentProfiles() {
        if (componentProfiles == null) {
            componentProfiles = new ArrayList<CompositeBlueprintComponentProfile>();
        }
        return componentProfiles;
    }

    public void setComponentProfiles(
            List<CompositeBlueprintComponentProfile> componentProfiles) {
        this.componentProfiles = componentProfiles;
    }
}
