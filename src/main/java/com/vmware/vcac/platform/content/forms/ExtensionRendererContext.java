/*
 * Holds the id of the extension that renders a field and the parameter mappings passed to it. JAXB
 * writes the id as an XML attribute and the mappings as an element. Equality compares both values
 * through ObjectUtil, while the hash uses only the id.
 */
package com.vmware.vcac.platform.content.forms;

import com.vmware.vcac.platform.content.params.ParameterMappingCollection;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Names the extension that renders a field and the parameters handed to it.
 */
@XmlType(name = "extensionRendererContext")
@XmlAccessorType(XmlAccessType.FIELD)
public class ExtensionRendererContext implements Serializable {
    private static final long serialVersionUID = 1L;

    @XmlAttribute
    protected String extensionId;

    @XmlElement
    protected ParameterMappingCollection parameterMappings;

    /**
     * JAXB needs a no-argument constructor; both fields stay null until unmarshalling fills them.
     */
    protected ExtensionRendererContext() {
    }

    public ExtensionRendererContext(String extensionId, ParameterMappingCollection parameterMappings) {
        this.extensionId = extensionId;
        this.parameterMappings = parameterMappings;
    }

    public String getExtensionId() {
        return extensionId;
    }

    public ParameterMappingCollection getParameterMappings() {
        return parameterMappings;
    }

    @Override
    public int hashCode() {
        // Hashing only the id keeps hashCode consistent with equals: equal contexts share an id,
        // so they share a hash. Contexts with the same id but different mappings simply collide.
        return extensionId == null ? 0 : extensionId.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument fails the instanceof test, so equals(null) returns false.
        if (!(obj instanceof ExtensionRendererContext)) {
            return false;
        }
        ExtensionRendererContext other = (ExtensionRendererContext) obj;
        return ObjectUtil.equalObjects(extensionId, other.extensionId)
                && ObjectUtil.equalObjects(parameterMappings, other.parameterMappings);
    }
}
