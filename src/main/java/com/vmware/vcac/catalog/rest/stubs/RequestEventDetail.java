/*
 * Carries one detail entry of a request event: an event code, a severity, a source and separate
 * system and user message strings. JAXB writes the fields as child elements in propOrder order;
 * with no XmlRootElement it appears only nested, as in the details list of a request event.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestEventDetail", propOrder = {
    "eventCode",
    "severity",
    "source",
    "systemMessage",
    "userMessage"
})
public class RequestEventDetail
    implements Serializable, Serviceable
{

    // Every field is optional and stays null until set.
    private static final long serialVersionUID = 1L;
    protected String eventCode;
    // Written as the severity constant's name and read back by exact name match.
    @XmlSchemaType(name = "string")
    protected RequestEventSeverity severity;
    protected String source;
    protected String systemMessage;
    protected String userMessage;

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String value) {
        this.eventCode = value;
    }

    public RequestEventSeverity getSeverity() {
        return severity;
    }

    public void setSeverity(RequestEventSeverity value) {
        this.severity = value;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String value) {
        this.source = value;
    }

    public String getSystemMessage() {
        return systemMessage;
    }

    public void setSystemMessage(String value) {
        this.systemMessage = value;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public void setUserMessage(String value) {
        this.userMessage = value;
    }

}
