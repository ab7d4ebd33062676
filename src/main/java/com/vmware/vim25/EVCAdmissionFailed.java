/*
 * Fault type that adds a list of nested localized faults to NotSupportedHostInCluster, with nine
 * narrower admission failures as subclasses.
 */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EVCAdmissionFailed", propOrder = {
    "faults"
})
@XmlSeeAlso({
    EVCAdmissionFailedHostSoftware.class,
    EVCAdmissionFailedHostDisconnected.class,
    EVCAdmissionFailedCPUModelForMode.class,
    EVCAdmissionFailedCPUVendor.class,
    EVCAdmissionFailedCPUVendorUnknown.class,
    EVCAdmissionFailedCPUFeaturesForMode.class,
    EVCAdmissionFailedCPUModel.class,
    EVCAdmissionFailedHostSoftwareForMode.class,
    EVCAdmissionFailedVmActive.class
})
public class EVCAdmissionFailed
    extends NotSupportedHostInCluster
{

    // Null until first read; there is no setter, so JAXB fills it through the field.
    protected List<LocalizedMethodFault> faults;

    // Creates an empty list on the first call, so it never returns null; callers change the
    // returned live list in place.
    public List<LocalizedMethodFault> getFaults() {
        if (faults == null) {
            faults = new ArrayList<LocalizedMethodFault>();
        }
        return this.faults;
    }

}
