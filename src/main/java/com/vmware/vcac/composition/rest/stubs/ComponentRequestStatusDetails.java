package com.vmware.vcac.composition.rest.stubs;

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

/**
 * <p>Java class for componentRequestStatusDetails complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "componentRequestStatusDetails", propOrder = {
    "requestId",
    "status",
    "details",
    "dateStarted",
    "dateCompleted"
})
@XmlRootElement(name = "componentRequestStatusDetails")
public class ComponentRequestStatusDetails implements Serializable,Serviceable
{
    // Detailed status of one request. Details is a list of task status entries, not a single
    // string as in ComponentRequestStatus.
    private final static long serialVersionUID = 1L;
    protected String requestId;
    // The enum is written as its string value.
    @XmlSchemaType(name = "string")
    protected RequestStatus status;
    // Null items are kept as xsi:nil elements, so positions in the list survive marshalling.
    @XmlElement(nillable = true)
    protected List<TaskStatusDetail> details;
    // Both dates use the XML dateTime format and are stored and returned as the same mutable Date
    // objects.
    @XmlSchemaType(name = "dateTime")
    protected Date dateStarted;
    @XmlSchemaType(name = "dateTime")
    protected Date dateCompleted;

    /**
     * Gets the value of the requestId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRequestId()
    {
        return requestId;
    }

    /**
     * Sets the value of the requestId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRequestId( String value )
    {
        this.requestId = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     *     {@link RequestStatus }
     *
     */
    public RequestStatus getStatus()
    {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     *     {@link RequestStatus }
     *
     */
    public void setStatus( RequestStatus value )
    {
        this.status = value;
    }

    /**
     * Gets the value of the details property.
     *
     * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
     * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the details property.
     *
     * <p> For example, to add a new item, do as follows:
     *
     * <pre>
     * getDetails().add( newItem );
     * </pre>
     *
     *
     * <p> Objects of the following type(s) are allowed in the list {@link TaskStatusDetail }
     *
     *
     */
    public List<TaskStatusDetail> getDetails()
    {
        // Creates the list on first access and returns the live reference. Callers add task
        // details through it because there is no setter.
        if ( details == null )
        {
            details = new ArrayList<TaskStatusDetail>();
        }
        return this.details;
    }

    /**
     * Gets the value of the dateStarted property.
     *
     * @return possible object is {@link Date }
     *
     */
    public Date getDateStarted()
    {
        // Null until the element is read or set.
        return dateStarted;
    }

    /**
     * Sets the value of the dateStarted property.
     *
     * @param value allowed object is {@link Date }
     *
     */
    public void setDateStarted( Date value )
    {
        this.dateStarted = value;
    }

    /**
     * Gets the value of the dateCompleted property.
     *
     * @return possible object is {@link Date }
     *
     */
    public Date getDateCompleted()
    {
        return dateCompleted;
    }

    /**
     * Sets the value of the dateCompleted property.
     *
     * @param value allowed object is {@link Date }
     *
     */
    public void setDateCompleted( Date value )
    {
        this.dateCompleted = value;
    }

}
