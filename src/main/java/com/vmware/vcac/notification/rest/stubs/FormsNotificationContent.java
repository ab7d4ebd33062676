/*
 * Notification content built from layout objects: a LayoutFlow for the subject, a Layout for the
 * body, a LiteralMap of data values and a list of data prefixes. It is one of the two subclasses
 * listed in NotificationContent's XmlSeeAlso, and it has no root element of its own.
 */
package com.vmware.vcac.notification.rest.stubs;

import com.vmware.vcac.platform.content.layout.Layout;
import com.vmware.vcac.platform.content.layout.LayoutFlow;
import com.vmware.vcac.platform.content.literals.LiteralMap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "formsNotificationContent", propOrder = {
    "subject",
    "body",
    "data",
    "dataPrefixes"
})
public class FormsNotificationContent
    extends NotificationContent
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected LayoutFlow subject;
    protected Layout body;
    protected LiteralMap data;
    @XmlElement(nillable = true)
    protected List<String> dataPrefixes;

    public FormsNotificationContent() {

    }

    public LayoutFlow getSubject() {
        return subject;
    }

    public void setSubject(LayoutFlow subject) {
        this.subject = subject;
    }

    public Layout getBody() {
        return body;
    }

    public void setBody(Layout body) {
        this.body = body;
    }

    public LiteralMap getData() {
        return data;
    }

    public void setData(LiteralMap data) {
        this.data = data;
    }

    // Builds an empty list on first access and returns the stored list, so prefixes are added
    // through it; there is no setter.
    public List<String> getDataPrefixes() {
        if (dataPrefixes == null) {
            dataPrefixes = new ArrayList<String>();
        }
        return dataPrefixes;
    }

}
