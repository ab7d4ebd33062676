/*
 * Reports whether saving domains succeeded overall, together with a list of per-domain
 * DomainSaveStatus entries. It is a plain bean filled through setters, with the public default
 * constructor.
 */
package com.vmware.horizon.connector.management.rest.media.directoryconfig;

import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class DomainSaveStatusSummary extends AbstractMediaType {

    /**
     * Content type for the domain save result.
     */
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.directory.domainSaveStatus+json";
    /**
     * Bean naming turns isSuccess()/setSuccess into a property called success, not isSuccess.
     */
    private boolean isSuccess;
    /**
     * Package-private, unlike the other field, and null until the setter is called.
     */
    List<DomainSaveStatus> domainSaveStatusList;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public List<DomainSaveStatus> getDomainSaveStatusList() {
        return domainSaveStatusList;
    }

    public void setDomainSaveStatusList(List<DomainSaveStatus> domainSaveStatusTOList) {
        this.domainSaveStatusList = domainSaveStatusTOList;
    }

}
