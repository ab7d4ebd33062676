/*
 * Mutable bean reporting how a client IP was resolved: the IP list taken from the xff header, the
 * number of load balancers, the configured ignore list and the IP finally chosen. The media type
 * constant names its JSON form, and the XML annotations give it a JAXB root element in a fixed
 * namespace.
 */
package com.vmware.horizon.restapi.manager.media;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class ClientIpResolutionInfo extends AbstractMediaType {

    public static final String MEDIA_TYPE_NAME =
            "application/vnd.vmware.horizon.manager.clientipresolutionconfig+json";

    /**
     * Starts as an empty list, so the getter returns a non-null list until setXffHeaderIpList
     * stores null; the setter keeps the caller's list itself, not a copy.
     */
    private List<String> xffHeaderIpList = new ArrayList<String>();
    private int numberOfLoadBalancers;
    /**
     * Held as one string, unlike the xff list, and passed through both accessors unchanged.
     */
    private String configuredIpToIgnoreList;
    private String clientIpDetermined;

    public int getNumberOfLoadBalancers() {
        return numberOfLoadBalancers;
    }

    public void setNumberOfLoadBalancers(int numberOfLoadBalancers) {
        this.numberOfLoadBalancers = numberOfLoadBalancers;
    }

    public List<String> getXffHeaderIpList() {
        return xffHeaderIpList;
    }

    public void setXffHeaderIpList(List<String> xffHeaderIpList) {
        this.xffHeaderIpList = xffHeaderIpList;
    }

    public String getConfiguredIpToIgnoreList() {
        return configuredIpToIgnoreList;
    }

    public void setConfiguredIpToIgnoreList(String configuredIpToIgnoreList) {
        this.configuredIpToIgnoreList = configuredIpToIgnoreList;
    }

    public String getClientIpDetermined() {
        return clientIpDetermined;
    }

    public void setClientIpDetermined(String clientIpDetermined) {
        this.clientIpDetermined = clientIpDetermined;
    }
}
