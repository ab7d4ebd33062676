package com.vmware.vcac.designer.model;

import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The details to support a lifecycle operation of a component
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xaasComponentOperation", propOrder = {"lifecycleType", "routineId", "inputParameterName"})
@XmlRootElement(name = "xaasComponentOperation")
public class XaaSComponentOperation {

    @XmlElement(required = true)
    private String lifecycleType;

    @XmlElement(required = true)
    private String routineId;

    // Required in the XML schema, but the constructor and setter accept null. hashCode and equals
    // treat a null value as a normal value.
    @XmlElement(required = true)
    private String inputParameterName;

    /**
     * Known lifecycle operation types
     *
     * @see XaaSComponentOperation#getLifecycleOperationOfType
     *
     */
    public enum LifecycleType {
        /**
         * These values are only advisory. The field is a free String, and nothing here maps it to
         * this enum.
         */
        UPDATE, DESTROY, ALLOCATE, DEALLOCATE
    }

    protected XaaSComponentOperation() {
        // no-arg constructor for JAXB
    }

    /**
     * Full constructor
     *
     * @param lifecycleType
     *            String indication of type of operation; one of the strings from
     *            {@link LifecycleType} enum is recommended, but no validation is
     *            done
     * @param routineId
     *            XaaS routine id
     * @param inputParameterName
     *            String to be used as an input parameter name
     */
    public XaaSComponentOperation(String lifecycleType, String routineId, String inputParameterName) {
        // hashCode calls hashCode on lifecycleType and routineId, so they must stay non-null. The
        // setters do not enforce this.
        Assert
                .hasText(lifecycleType, "'lifecycleType' should not be empty");
        Assert
                .hasText(routineId, "'routineId' should not be empty");

        this.lifecycleType = lifecycleType;
        this.routineId = routineId;
        this.inputParameterName = inputParameterName;
    }

    /**
     * Get type of operation
     * <p>
     * one of the strings from {@link LifecycleType} enum is recommended, but no
     * validation is done
     *
     * @return Operation being configured
     */
    public String getLifecycleType() {
        return lifecycleType;
    }

    /**
     * Set type of operation
     * <p>
     * one of the strings from {@link LifecycleType} enum is recommended, but no
     * validation is done
     *
     * @param lifecycleType
     */
    public void setLifecycleType(String lifecycleType) {
        this.lifecycleType = lifecycleType;
    }

    /**
     * Get operation routine id
     *
     * @return String representation of an XaaS routine ID
     */
    public String getRoutineId() {
        return routineId;
    }

    /**
     * Set operation routine id
     *
     * @param routineId
     */
    public void setRoutineId(String routineId) {
        this.routineId = routineId;
    }

    /**
     * Get input parameter name
     *
     * @return String representation of input parameter name
     */
    public String getInputParameterName() {
        return this.inputParameterName;
    }

    /**
     * Set the auto generated input parameter name
     *
     * @param inputParameterName
     */
    public void setInputParameterName(String inputParameterName) {
        this.inputParameterName = inputParameterName;
    }

    @Override
    public int hashCode() {
        // Fields are combined as ((lifecycle * 11) + routine) * 13 + input, and int overflow just
        // wraps. Example: hashes 1 and 2 with a null input give (1*11 + 2)*13 + 0 = 169.
        return (((lifecycleType.hashCode() * 11) + routineId.hashCode()) * 13)
                + (inputParameterName == null ? 0 : inputParameterName.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // instanceof also accepts subclasses as equal candidates.
        if (!(obj instanceof XaaSComponentOperation)) {
            return false;
        }

        XaaSComponentOperation other = (XaaSComponentOperation) obj;
        // This compares the same three fields that hashCode combines. Keep the two in step when
        // adding a field.
        return ObjectUtil.equivalentStrings(lifecycleType, other.lifecycleType)
                && ObjectUtil.equivalentStrings(routineId, other.routineId)
                && ObjectUtil.equivalentStrings(inputParameterName, other.inputParameterName);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[lifecycleType=" + lifecycleType
                + ", routineId=" + routineId + ", inputParameterName="
                + inputParameterName + "]";
    }

    /**
     * In a given list of operations, find the one that matches a given
     * lifecycle
     *
     * @param operations
     *            Operation configured for component type
     * @param lifecycleType
     *            Type of operation sought after
     * @return One of the given operations that have a lifecycle equivalent to the
     *         given, or null if none is found
     */
    public static XaaSComponentOperation getLifecycleOperationOfType(
            List<XaaSComponentOperation> operations,
            String lifecycleType) {
        // This check runs before the null-list shortcut, so a blank type fails even when there are
        // no operations.
        Assert
                .hasText(lifecycleType, "'lifecycleType' must be set.");

        // A null list and an empty list both give null, the same as no match.
        if (operations == null) {
            return null;
        }
        for (XaaSComponentOperation operation : operations) {
            // The match is exact and case-sensitive. If several operations share a type, the first
            // in list order wins.
            if (lifecycleType.equals(operation.getLifecycleType())) {
                return operation;
            }
        }
        return null;
    }
}
