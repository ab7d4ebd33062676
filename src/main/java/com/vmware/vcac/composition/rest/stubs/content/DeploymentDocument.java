package com.vmware.vcac.composition.rest.stubs.content;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * REST representation of a deployment as a document: its id, name and description, and its
 * components by name, each a map of its properties.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class DeploymentDocument {

    private String id;
    private String name;
    private String description;
    private Map<String, Object> components;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Map<String, Object> getComponents() {
        return components;
    }

    public void setComponents(Map<String, Object> components) {
        this.components = components;
    }
}
