/*
 * Wraps a CommandRequestTO as a JSON media type. The transfer object's properties are flattened
 * into the top level of the JSON body instead of being nested. The wrapper itself adds only its
 * media type name and the inherited base behavior.
 */
package com.vmware.horizon.connector.management.rest.media.communication;

import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.vmware.horizon.connector.management.model.CommandRequestTO;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * @see AbstractMediaType
 */
@SuppressWarnings({
        "AnonymousInnerClass",
        "InstanceVariableNamingConvention",
        "InstanceVariableMayNotBeInitialized",
        "FieldHasSetterButNoGetter",
        "FieldHasGetterButNoSetter",
        // False positives
        "unused",
})
@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class CommandRequest extends AbstractMediaType {
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.request+json";

    // Because of @JsonUnwrapped, the TO's fields appear directly beside any base-class properties,
    // and the Java field name never shows up as a JSON key.
    @JsonUnwrapped
    private CommandRequestTO commandRequestTO;

    // Serialization frameworks can still create instances through this private no-argument
    // constructor, which leaves the TO null.
    private CommandRequest() {
    }

    public CommandRequest(CommandRequestTO commandRequestTO) {
        this.commandRequestTO = commandRequestTO;
    }

    public CommandRequestTO getCommandRequestTO() {
        return this.commandRequestTO;
    }
}
