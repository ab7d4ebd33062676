/*
 * Shared Integer error codes for reply events, spaced ten apart from 20000, with 20999 as the
 * catch-all.
 */
package com.vmware.vcac.workflow.event.rest.client.service;

public class ReplyEventErrorCodes {
    public final static Integer MISSING_WORKFLOW = 20000;
    public final static Integer INCORRECT_PARAMETER_TYPE = 20010;
    public final static Integer DB_ERROR = 20020;
    public final static Integer CANCELED = 20030;
    public final static Integer GENERAL_ERROR = 20999;
}
