/*
 * Mutable JAXB-bound holder of a schema id, marshalled field by field; it only carries the id and
 * does not resolve it.
 */
package com.vmware.vcac.platform.content.schema;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A reference, by id, to a schema that is resolved elsewhere.
 */
@XmlType(name = "externalSchemaReference")
@XmlAccessorType(XmlAccessType.FIELD)
public class ExternalSchemaReference implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until setSchemaId is called; the setter accepts any value, including null.
     */
    private String schemaId;

    public String getSchemaId() {
        return schemaId;
    }

    public void setSchemaId(String schemaId) {
        this.schemaId = schemaId;
    }
}
