package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.rest.data.LabelledReference;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for catalogItemRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "catalogItemRequest", propOrder = {
        "catalogItemRef",
        "catalogItemProviderBinding"
})
@XmlRootElement(name = "catalogItemRequest")
public class CatalogItemRequest extends Request implements Serializable {

    // propOrder here orders only the two elements below. JAXB writes the elements of the Request
    // base class before them.
    private final static long serialVersionUID = 1L;
    protected LabelledReference catalogItemRef;
    // A null value leaves the element out. This class does not check that the binding matches
    // catalogItemRef.
    protected ProviderBinding catalogItemProviderBinding;

    /**
     * Gets the value of the catalogItemRef property.
     *
     * @return possible object is
     * {@link LabelledReference }
     */
    public LabelledReference getCatalogItemRef() {
        return catalogItemRef;
    }

    /**
     * Sets the value of the catalogItemRef property.
     *
     * @param value allowed object is
     *              {@link LabelledReference }
     */
    public void setCatalogItemRef(LabelledReference value) {
        this.catalogItemRef = value;
    }

    /**
     * Gets the value of the catalogItemProviderBinding property.
     *
     * @return possible object is
     * {@link ProviderBinding }
     */
    public ProviderBinding getCatalogItemProviderBinding() {
        return catalogItemProviderBinding;
    }

    /**
     * Sets the value of the catalogItemProviderBinding property.
     *
     * @param value allowed object is
     *              {@link ProviderBinding }
     */
    public void setCatalogItemProviderBinding(ProviderBinding value) {
        this.catalogItemProviderBinding = value;
    }

}
