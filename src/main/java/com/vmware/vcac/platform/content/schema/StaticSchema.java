package com.vmware.vcac.platform.content.schema;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A schema given in full, as opposed to an {@link ExternalSchemaReference} to one that is
 * resolved elsewhere.
 */
@XmlType(name = "staticSchema")
@XmlAccessorType(XmlAccessType.FIELD)
public class StaticSchema implements Serializable {

    private static final long serialVersionUID = 1L;

    private Schema schema;

    public Schema getSchema() {
        return schema;
    }

    public void setSchema(Schema schema) {
        this.schema = schema;
    }
}
