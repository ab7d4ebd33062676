package com.vmware.vcac.approvals.rest.stubs.v7_0;

import com.vmware.vcac.approvals.rest.stubs.ApprovalLevelStatusInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonTypeName;

/**
 * Provides drilled down information about approval levels
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestedItemApprovalInfo", propOrder = {
    "pastLevel",
    "currentLevel",
    "futureLevel"
})
@JsonTypeName("RequestedItemApprovalInfo")
@XmlRootElement(name = "requestedItemApprovalInfo")
public class RequestedItemApprovalInfo
    extends RequestedItemApprovalStatusInfo
    implements Serializable
{

    // This is the subclass's own serial number. The superclass's fields are versioned separately
    // under its own class descriptor.
    private static final long serialVersionUID = 1L;

    // JAXB writes inherited superclass properties first, then these three in propOrder. propOrder
    // lists only the fields declared in this class. The @JsonTypeName above fixes the name Jackson
    // uses for this subtype wherever type ids are written.
    protected List<ApprovalLevelStatusInfo> pastLevel;
    // This is a single level, not a list. A null value omits the element.
    protected ApprovalLevelStatusInfo currentLevel;
    protected List<ApprovalLevelStatusInfo> futureLevel;

    /**
     * List Of Past Approval Levels
     *
     * Gets the value of the pastLevel property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the pastLevel property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getPastLevel().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ApprovalLevelStatusInfo }
     *
     *
     */
    public List<ApprovalLevelStatusInfo> getPastLevel() {
        // The getter never returns null. The first call stores an empty list in the field, and
        // past levels are added to it in place.
        if (pastLevel == null) {
            pastLevel = new ArrayList<ApprovalLevelStatusInfo>();
        }
        return this.pastLevel;
    }

    /**
     * Current Ongoing Level
     *
     */
    public ApprovalLevelStatusInfo getCurrentLevel() {
        return currentLevel;
    }

    /**
     * Sets the value of the currentLevel property.
     *
     */
    public void setCurrentLevel(ApprovalLevelStatusInfo value) {
        this.currentLevel = value;
    }

    /**
     * List Of Future Approval Levels
     *
     * Gets the value of the futureLevel property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the futureLevel property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getFutureLevel().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ApprovalLevelStatusInfo }
     *
     *
     */
    public List<ApprovalLevelStatusInfo> getFutureLevel() {
        // The same lazy rule applies to future levels. An empty list marshals to no futureLevel
        // elements.
        if (futureLevel == null) {
            futureLevel = new ArrayList<ApprovalLevelStatusInfo>();
        }
        return this.futureLevel;
    }

}
