/*
 * Fetches approval and approval-request info over REST through the RestClient that AbstractService
 * holds, using two URI templates shared by both API versions. The current methods pass the id with
 * the template as is. The _v6 methods set a version header of 6.2 for that single call and clear
 * it in a finally block.
 */
package com.vmware.vcac.core.approvals.rest.client.service.impl;

import com.vmware.vcac.approvals.rest.stubs.v7_0.ApprovalInfo;
import com.vmware.vcac.approvals.rest.stubs.v7_0.ApprovalRequestInfo;
import com.vmware.vcac.core.approvals.rest.client.service.ApprovalInfoService;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.util.Assert;

/**
 * Implementation of the ApprovalInfoService interface.
 */
public class ApprovalInfoServiceImpl extends AbstractService implements ApprovalInfoService {

	/**
	 * Each getter passes its id to the client alongside the template as the only argument after
	 * the result class.
	 */
	private static final String APPROVAL_INFO_URI = "/info/approvals/{0}";
	private static final String APPROVAL_REQUEST_INFO_URI = "/info/approvalrequests/{0}";
	
	public ApprovalInfoServiceImpl(RestClient restClient) {
		super(restClient);
	}
	
	@Override
	public ApprovalInfo getApprovalInfo(String approvalId) {
		// Checks that the id has text before any request is sent.
		Assert.hasText(approvalId, "Approval id was null");
		return getRestClient().get(APPROVAL_INFO_URI, ApprovalInfo.class, approvalId);
	}
	
	@Override
	public ApprovalRequestInfo getApprovalRequestInfo(String approvalRequestId) {
		Assert.hasText(approvalRequestId, "Approval request id was null");
		return getRestClient().get(APPROVAL_REQUEST_INFO_URI, ApprovalRequestInfo.class, approvalRequestId);
	}

	@Override
	public com.vmware.vcac.approvals.rest.stubs.ApprovalInfo getApprovalInfo_v6(String approvalId) {
		Assert.hasText(approvalId, "Approval id was null");
		// The header goes on the client returned by getRestClient and is cleared in finally, even
		// when the get throws, so later calls through it (getApprovalInfo included) go without it.
		getRestClient().setVersionHeader("6.2");
		try {
			return getRestClient().get(APPROVAL_INFO_URI, com.vmware.vcac.approvals.rest.stubs.ApprovalInfo.class, approvalId);
		} finally {
			getRestClient().setVersionHeader(null);
		}
	}

	@Override
	public com.vmware.vcac.approvals.rest.stubs.ApprovalRequestInfo getApprovalRequestInfo_v6(String approvalRequestId) {
		Assert.hasText(approvalRequestId, "Approval request id was null");
		// This is the same set-and-clear pattern as getApprovalInfo_v6, returning the older
		// request-info stub.
		getRestClient().setVersionHeader("6.2");
		try {
			return getRestClient().get(APPROVAL_REQUEST_INFO_URI,
									   com.vmware.vcac.approvals.rest.stubs.ApprovalRequestInfo.class, approvalRequestId);
		} finally {
			getRestClient().setVersionHeader(null);
		}
	}
	
}
