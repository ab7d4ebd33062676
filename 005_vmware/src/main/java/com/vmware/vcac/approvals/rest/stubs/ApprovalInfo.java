package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Holding approval status for each past/current/future level.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalInfo", propOrder = {
    "pastLevel",
    "currentLevel",
    "futureLevel"
})
@VsoObject
public class ApprovalInfo
    extends ApprovalStatusInfo
    implements Serializable
{

    // Elements inherited from ApprovalStatusInfo are written before these fields; propOrder here
    // orders only the fields this class declares.
    private final static long serialVersionUID = 1L;
    protected List<ApprovalLevelStatusInfo> pastLevel;
    // A single level that may be null, unlike the two lists, whose getters never return null.
    protected ApprovalLevelStatusInfo currentLevel;
    protected List<ApprovalLevelStatusInfo> futureLevel;

    /**
     * Default constructor
     * 
     */
    @VsoConstructor
    public ApprovalInfo() {
        super();
    }

    /**
     * Gets the value of the pastLevel property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pastLevel property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPastLevel().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ApprovalLevelStatusInfo }
     * 
     * 
     */
    @VsoMethod
    public List<ApprovalLevelStatusInfo> getPastLevel() {
        // The first call attaches an empty list, so an absent element reads as empty. Items added
        // through the returned list are kept, since there is no setter.
        if (pastLevel == null) {
            pastLevel = new ArrayList<ApprovalLevelStatusInfo>();
        }
        return this.pastLevel;
    }

    /**
     * Gets the value of the currentLevel property.
     * 
     */
    @VsoMethod
    public ApprovalLevelStatusInfo getCurrentLevel() {
        return currentLevel;
    }

    /**
     * Sets the value of the currentLevel property.
     * 
     */
    @VsoMethod
    public void setCurrentLevel(ApprovalLevelStatusInfo value) {
        this.currentLevel = value;
    }

    /**
     * Gets the value of the futureLevel property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the futureLevel property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFutureLevel().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ApprovalLevelStatusInfo }
     * 
     * 
     */
    @VsoMethod
    public List<ApprovalLevelStatusInfo> getFutureLevel() {
        // Same lazy creation as getPastLevel: callers can add to the result without a null check.
        if (futureLevel == null) {
            futureLevel = new ArrayList<ApprovalLevelStatusInfo>();
        }
        return this.futureLevel;
    }

}
