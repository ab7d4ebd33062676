/*
 * Request body holding a list of Path links, bound to XML as linkResolveRequest; callers fill it
 * through the list that getLinks returns.
 */
package com.vmware.vcac.componentregistry.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "linkResolveRequest", propOrder = {
    "links"
})
@XmlRootElement(name = "linkResolveRequest")
@VsoObject
public class LinkResolveRequest {

    // Stays null until getLinks or unmarshalling sets it; nillable lets the XML carry null
    // entries.
    @XmlElement(nillable = true)
    protected List<Path> links;

    @VsoConstructor
    public LinkResolveRequest() {
    }

    /**
     * Returns the live list of links, creating it when absent.
     *
     * @return a list of paths
     */
    @VsoMethod
    public List<Path> getLinks() {
        // Creating the list on first access means callers never get null, and items added through
        // the returned reference stay in the request.
        if (links == null) {
            links = new ArrayList<Path>();
        }
        return links;
    }

}
