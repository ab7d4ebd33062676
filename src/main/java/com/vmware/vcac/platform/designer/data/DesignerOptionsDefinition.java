/*
 * Holds the designer's edit options as a list of scopes bound to XML, one optionsScope element
 * each. JAXB fills the field through the protected constructor, and code builds a definition from
 * a list.
 */
package com.vmware.vcac.platform.designer.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The designer's edit options, scope by scope.
 */
@XmlRootElement(name = "designerOptionsDefinition")
@XmlType(name = "designerOptionsDefinition")
@XmlAccessorType(XmlAccessType.FIELD)
public class DesignerOptionsDefinition implements Serializable {
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "optionsScope")
    private List<DesignerOptionsScope> optionsScopes;

    /**
     * For JAXB, which sets the field directly, so optionsScopes stays null when there are no scope
     * elements.
     */
    protected DesignerOptionsDefinition() {
    }

    public DesignerOptionsDefinition(List<DesignerOptionsScope> optionsScopes) {
        // The given list is copied, so later changes to the caller's list don't reach this
        // definition. A null list throws NullPointerException.
        this.optionsScopes = new ArrayList<DesignerOptionsScope>(optionsScopes);
    }

    public List<DesignerOptionsScope> getOptionsScopes() {
        // A null field reads as an empty list, and the view returned can't be changed.
        return optionsScopes == null ? Collections.<DesignerOptionsScope>emptyList() : Collections.unmodifiableList(optionsScopes);
    }
}
