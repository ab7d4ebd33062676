/*
 * Names the workflow execution keys used in reply event payloads: state, id, start date and end
 * date.
 */
package com.vmware.vcac.designer.rest.client.service;

public class ReplyEventPayloadKeys {
    public static final String EXECUTION_STATE_KEY = "workflow.execution.state";
    public static final String EXECUTION_ID_KEY = "workflow.execution.id";
    public static final String EXECUTION_START_DATE = "workflow.execution.startDate";
    public static final String EXECUTION_END_DATE = "workflow.execution.endDate";
}
