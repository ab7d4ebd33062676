/*
 * Empty JAXB base type for network rule actions; it holds no data and exists so that the nine
 * action classes below share one schema parent.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsNetworkRuleAction")
@XmlSeeAlso({
    // Known-subclass list, used for polymorphic unmarshalling by xsi:type.
    DvsCopyNetworkRuleAction.class,
    DvsDropNetworkRuleAction.class,
    DvsUpdateTagNetworkRuleAction.class,
    DvsGreEncapNetworkRuleAction.class,
    DvsAcceptNetworkRuleAction.class,
    DvsRateLimitNetworkRuleAction.class,
    DvsPuntNetworkRuleAction.class,
    DvsMacRewriteNetworkRuleAction.class,
    DvsLogNetworkRuleAction.class
})
public class DvsNetworkRuleAction
    extends DynamicData
{


}
