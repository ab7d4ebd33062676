/*
 * Lists the transports a subscription endpoint can use. XML uses each constant's exact name, and
 * fromValue throws for any other string.
 */
package com.vmware.vcac.eventlog.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "subscriptionEndpointProtocol")
@XmlEnum
public enum SubscriptionEndpointProtocol {

    WEBSOCKET,
    AMQP,
    REST;

    public String value() {
        return name();
    }

    public static SubscriptionEndpointProtocol fromValue(String v) {
        return valueOf(v);
    }

}
