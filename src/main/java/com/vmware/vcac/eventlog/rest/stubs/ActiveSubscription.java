package com.vmware.vcac.eventlog.rest.stubs;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A subscription that a consumer is connected to at present.
 */
@XmlType(name = "ActiveSubscription")
@XmlRootElement(name = "ActiveSubscription")
public class ActiveSubscription extends Subscription {

    private static final long serialVersionUID = 1L;
}
