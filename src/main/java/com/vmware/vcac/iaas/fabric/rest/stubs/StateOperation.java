/*
 * Carries one state operation record between services as XML or Java-serialized data, and only
 * stores and returns values. JAXB reads and writes the fields directly because of field access, in
 * the element order given by propOrder, so getter and setter names do not affect the XML. The type
 * has no @XmlRootElement, so JAXB marshals it only when it is nested in another element or wrapped
 * in a JAXBElement. Setters never check or relate values, so callers must keep related fields
 * consistent themselves.
 */
package com.vmware.vcac.iaas.fabric.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * The Class StateOperation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "stateOperation", propOrder = { "blocking", "completionText", "createdDateTime", 
   "entityId", "entityTypeName", "executionStateId", "extensibilityProcessed", "id", "scheduledDatetime",
   "stateOperationDefinition", "stateOperationDefinitionId", "summaryText", "triggeringUserId", "triggeringUserName", "uniqueId"
})
public class StateOperation
	implements Serializable, Serviceable {
	// Fields
	private static final long serialVersionUID = 1L;
	// A primitive flag, so a missing element leaves it false, and an absent value looks the same
	// to callers as an explicit false.
	protected boolean blocking;
	protected String completionText;
	// Written as an xsd:dateTime value. The getter returns this same Date instance, so changing it
	// changes this record.
	@XmlSchemaType(name = "dateTime")
	protected Date createdDateTime;
	protected String entityId;
	protected String entityTypeName;
	// A primitive int, so an element missing from input unmarshals as 0 rather than null. The same
	// holds for id, stateOperationDefinitionId and triggeringUserId.
	protected int executionStateId;
	protected boolean extensibilityProcessed;
	protected int id;
	@XmlSchemaType(name = "dateTime")
	protected Date scheduledDatetime;
	// Held apart from stateOperationDefinitionId. Neither setter updates the other, so the object
	// and the id can disagree unless the caller sets both.
	protected StateOperationDefinition stateOperationDefinition;
	protected int stateOperationDefinitionId;
	protected String summaryText;
	// Stored next to triggeringUserName with no link between them, so setting one leaves the other
	// as it was.
	protected int triggeringUserId;
	protected String triggeringUserName;
	protected String uniqueId;
	public boolean isBlocking() {
		return blocking;
	}
	public void setBlocking(boolean blocking) {
		this.blocking = blocking;
	}
	public String getCompletionText() {
		return completionText;
	}
	public void setCompletionText(String completionText) {
		this.completionText = completionText;
	}
	public Date getCreatedDateTime() {
		return createdDateTime;
	}
	public void setCreatedDateTime(Date createdDateTime) {
		this.createdDateTime = createdDateTime;
	}
	public String getEntityId() {
		return entityId;
	}
	public void setEntityId(String entityId) {
		this.entityId = entityId;
	}
	public String getEntityTypeName() {
		return entityTypeName;
	}
	public void setEntityTypeName(String entityTypeName) {
		this.entityTypeName = entityTypeName;
	}
	public int getExecutionStateId() {
		return executionStateId;
	}
	public void setExecutionStateId(int executionStateId) {
		this.executionStateId = executionStateId;
	}
	public boolean isExtensibilityProcessed() {
		return extensibilityProcessed;
	}
	public void setExtensibilityProcessed(boolean extensibilityProcessed) {
		this.extensibilityProcessed = extensibilityProcessed;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public Date getScheduledDatetime() {
		return scheduledDatetime;
	}
	public void setScheduledDatetime(Date scheduledDatetime) {
		this.scheduledDatetime = scheduledDatetime;
	}
	public StateOperationDefinition getStateOperationDefinition() {
		return stateOperationDefinition;
	}
	public void setStateOperationDefinition(
			StateOperationDefinition stateOperationDefinition) {
		this.stateOperationDefinition = stateOperationDefinition;
	}
	public int getStateOperationDefinitionId() {
		return stateOperationDefinitionId;
	}
	public void setStateOperationDefinitionId(int stateOperationDefinitionId) {
		this.stateOperationDefinitionId = stateOperationDefinitionId;
	}
	public String getSummaryText() {
		return summaryText;
	}
	public void setSummaryText(String summaryText) {
		this.summaryText = summaryText;
	}
	public int getTriggeringUserId() {
		return triggeringUserId;
	}
	public void setTriggeringUserId(int triggeringUserId) {
		this.triggeringUserId = triggeringUserId;
	}
	public String getTriggeringUserName() {
		return triggeringUserName;
	}
	public void setTriggeringUserName(String triggeringUserName) {
		this.triggeringUserName = triggeringUserName;
	}
	public String getUniqueId() {
		return uniqueId;
	}
	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}
	
}
