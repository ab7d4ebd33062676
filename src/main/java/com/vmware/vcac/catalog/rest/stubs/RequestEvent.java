/*
 * Records one event on a request: a timestamp, a description, a list of detail entries, the
 * request it belongs to, a severity and a request state. JAXB binds it as a root element with
 * fields in propOrder order, and Java serialization carries the same fields. The details list is
 * exposed only through a lazily creating getter; the rest have plain accessors.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestEvent", propOrder = {
    "date",
    "description",
    "details",
    "id",
    "request",
    "severity",
    "state"
})
@XmlRootElement(name = "requestEvent")
public class RequestEvent
    implements Serializable, Serviceable
{

    private static final long serialVersionUID = 1L;
    // Marshalled as an xs:dateTime value; the getter returns the same mutable Date, so changing it
    // changes this event.
    @XmlSchemaType(name = "dateTime")
    protected Date date;
    protected String description;
    // nillable means a null entry in the list is written as an xsi:nil element rather than
    // dropped.
    @XmlElement(nillable = true)
    protected List<RequestEventDetail> details;
    protected String id;
    protected Request request;
    @XmlSchemaType(name = "string")
    protected RequestEventSeverity severity;
    @XmlSchemaType(name = "string")
    protected RequestState state;

    public Date getDate() {
        return date;
    }

    public void setDate(Date value) {
        this.date = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    // Creates the list on first call while the field is null and returns it live for callers to
    // add details to; there is no setter.
    public List<RequestEventDetail> getDetails() {
        if (details == null) {
            details = new ArrayList<RequestEventDetail>();
        }
        return this.details;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public Request getRequest() {
        return request;
    }

    public void setRequest(Request value) {
        this.request = value;
    }

    public RequestEventSeverity getSeverity() {
        return severity;
    }

    public void setSeverity(RequestEventSeverity value) {
        this.severity = value;
    }

    public RequestState getState() {
        return state;
    }

    public void setState(RequestState value) {
        this.state = value;
    }

}
