package com.vmware.vcac.workitem.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workItemAssignee", propOrder = {
    "delegates"
})
@XmlRootElement(name = "workItemAssignee")
@VsoObject
public class WorkItemAssignee implements Serializable, Serviceable {

    private final static long serialVersionUID = 1L;

    // required = true marks delegates as mandatory in the schema.
    @XmlElement(required = true)
    protected List<WorkItemPrincipal> delegates;

    @VsoConstructor
    public WorkItemAssignee() {
    }

    /**
     * Gets the value of the delegates property.
     *
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the delegates property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDelegates().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WorkItemPrincipal }
     *
     * @return The value of the delegates property.
     */
    @VsoMethod
    public List<WorkItemPrincipal> getDelegates() {
        // An empty list is created on first access, so this never returns null. The same list
        // comes back on every call, and because there is no setter, adding to it is the only way
        // to fill delegates.
        if (delegates == null) {
            delegates = new ArrayList<WorkItemPrincipal>();
        }
        return delegates;
    }
}
