package com.vmware.vcac.software.rest.stubs;

import com.vmware.vcac.platform.rest.data.LabelledReference;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly (FIELD access), so JAXB reads and writes them without calling the
 * accessors, and the elements appear in propOrder order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "operationTaskMapping", propOrder = {
    "taskDescriptorRef",
    "order"
})
public class OperationTaskMapping {

    protected LabelledReference taskDescriptorRef;
    // Primitive, so a missing order element unmarshals as 0 and cannot be told apart from an
    // explicit 0.
    protected int order;

    /**
     * Gets the value of the taskDescriptorRef property.
     * 
     * @return
     *     possible object is
     *     {@link LabelledReference }
     *     
     */
    public LabelledReference getTaskDescriptorRef() {
        return taskDescriptorRef;
    }

    /**
     * Sets the value of the taskDescriptorRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link LabelledReference }
     *     
     */
    public void setTaskDescriptorRef(LabelledReference value) {
        this.taskDescriptorRef = value;
    }

    /**
     * Gets the value of the order property.
     * 
     */
    public int getOrder() {
        return order;
    }

    /**
     * Sets the value of the order property.
     * 
     */
    public void setOrder(int value) {
        this.order = value;
    }

}
