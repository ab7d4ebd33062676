/*
 * Represents a reply to an earlier event, naming that event by originEventId and flagging whether
 * it reports an error. It inherits BaseEvent's fields and is tagged "ReplyEvent" for both Jackson
 * versions.
 */
package com.vmware.vcac.eventlog.rest.stubs;

import com.vmware.vcac.platform.util.StringUtil;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonTypeName;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "replyEvent")
@XmlRootElement(name = "replyEvent")
@JsonTypeName("ReplyEvent")
@com.fasterxml.jackson.annotation.JsonTypeName("ReplyEvent")
public class ReplyEvent extends BaseEvent implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "originEventId")
    protected String originEventId;

    /**
     * Primitive boolean, so it reads false when never set. The XML attribute is marked required.
     */
    @XmlAttribute(name = "error", required = true)
    protected boolean error;

    
    public String getOriginEventId() {
        return originEventId;
    }

    
    public void setOriginEventId(String value) {
        this.originEventId = value;
    }

    
    public boolean isError() {
        return error;
    }

    
    public void setError(boolean value) {
        this.error = value;
    }

    @Override
    public String toString() {
        // Lists the origin event and base fields in placeholder order, with {0} the simple class
        // name and {7} the timestamp. Headers, data and the error flag are left out of the
        // summary.
        return StringUtil.substitute("{0}=[id=\'{1}\', topicId=\'{2}\', originEventId=\'{3}\', correlationId=\'{4}\',"
                + "sourceType=\'{5}\', sourceIdentity=\'{6}\', timeStamp=\'{7}\']", this.getClass().getSimpleName(), getId(),
                getEventTopicId(), getOriginEventId(), getCorrelationId(),
                getSourceType(), getSourceIdentity(), getTimeStamp());
    }
}
