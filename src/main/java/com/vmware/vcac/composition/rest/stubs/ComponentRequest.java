package com.vmware.vcac.composition.rest.stubs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for componentRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "componentRequest", propOrder = {
    "componentId",
    "parent",
    "providerBinding",
    "waitForRequests",
    "numNonCompletedDependentRequests"
})
public class ComponentRequest extends BaseRequest implements Serializable
{

    // Adds the component fields on top of BaseRequest. It has no XmlRootElement, so it is
    // marshalled only when nested or wrapped in a JAXBElement.
    private final static long serialVersionUID = 1L;
    protected String componentId;
    // Holds a reference to the enclosing blueprint request, which is marshalled as a nested
    // element.
    protected BlueprintRequest parent;
    protected ProviderAndBinding providerBinding;
    // Null items are kept as xsi:nil elements, so the list length survives a round trip.
    @XmlElement(nillable = true)
    protected List<String> waitForRequests;
    // A primitive, so it is 0 when absent. Nothing here keeps it in step with waitForRequests; it
    // changes only through the setter.
    protected int numNonCompletedDependentRequests;

    /**
     * Gets the value of the componentId property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getComponentId() {
        return componentId;
    }

    /**
     * Sets the value of the componentId property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setComponentId(String value) {
        this.componentId = value;
    }

    /**
     * Gets the value of the parent property.
     *
     * @return possible object is
     * {@link BlueprintRequest }
     *
     */
    public BlueprintRequest getParent() {
        return parent;
    }

    /**
     * Sets the value of the parent property.
     *
     * @param value allowed object is
     *              {@link BlueprintRequest }
     *
     */
    public void setParent(BlueprintRequest value) {
        this.parent = value;
    }

    /**
     * Gets the value of the providerBinding property.
     *
     * @return possible object is
     * {@link ProviderAndBinding }
     *
     */
    public ProviderAndBinding getProviderBinding() {
        return providerBinding;
    }

    /**
     * Sets the value of the providerBinding property.
     *
     * @param value allowed object is
     *              {@link ProviderAndBinding }
     *
     */
    public void setProviderBinding(ProviderAndBinding value) {
        this.providerBinding = value;
    }

    /**
     * Gets the value of the waitForRequests property.
     *
     * <p> This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the waitForRequests property.
     *
     * <p> For example, to add a new item, do as follows:
     * <pre>
     *    getWaitForRequests().add(newItem);
     * </pre>
     *
     *
     * <p> Objects of the following type(s) are expected in the list {@link String }
     *
     *
     */
    public List<String> getWaitForRequests() {
        // Creates the list on first access and returns the live reference. Callers add request ids
        // through it because there is no setter.
        if (waitForRequests == null) {
            waitForRequests = new ArrayList<String>();
        }
        return this.waitForRequests;
    }

    /**
     * Gets the value of the numNonCompletedDependentRequests property.
     */
    public int getNumNonCompletedDependentRequests() {
        return numNonCompletedDependentRequests;
    }

    /**
     * Sets the value of the numNonCompletedDependentRequests property.
     */
    public void setNumNonCompletedDependentRequests(int value) {
        this.numNonCompletedDependentRequests = value;
    }

}
