/*
 * Carries the outcome of a relayed command as three separate JSON properties: a header map, a
 * numeric status code and a body string. All three are set together by the public constructor and
 * are exposed only through getters, with no setters.
 */
package com.vmware.horizon.connector.management.rest.media.communication;

import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import java.util.Map;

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
public class CommandResponse extends AbstractMediaType {
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.response+json";

    private Map<String, String> responseHeaders;

    // Boxed Integer, so an absent code stays null instead of defaulting to 0.
    private Integer responseCode;

    private String responseBody;

    // Frameworks can instantiate through this private constructor, while application code has to
    // supply all three values through the public one.
    private CommandResponse() {
    }

    public CommandResponse(Map<String, String> responseHeaders, Integer responseCode, String responseBody) {
        this.responseHeaders = responseHeaders;
        this.responseCode = responseCode;
        this.responseBody = responseBody;
    }


    public Map<String, String> getResponseHeaders() {return this.responseHeaders;}

    public Integer getResponseCode() {return this.responseCode;}

    public String getResponseBody() {return this.responseBody;}

}
