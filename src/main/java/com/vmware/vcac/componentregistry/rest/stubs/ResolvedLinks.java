/*
 * Root element resolvedLinks, carrying a list of href strings that are each marshalled as an hrefs
 * element and may be nil.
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
@XmlType(name = "resolvedLinks", propOrder = { "hrefs" })
@XmlRootElement(name = "resolvedLinks")
@VsoObject
public class ResolvedLinks {

    @XmlElement(nillable = true)
    protected List<String> hrefs;

    @VsoConstructor
    public ResolvedLinks() {

    }

    // Lazily creates the list and returns that same live instance on every later call. Adding to
    // it is the only way to fill it, since no setter exists.
    @VsoMethod
    public List<String> getHrefs() {
        if (hrefs == null) {
            hrefs = new ArrayList<String>();
        }
        return this.hrefs;
    }

}
