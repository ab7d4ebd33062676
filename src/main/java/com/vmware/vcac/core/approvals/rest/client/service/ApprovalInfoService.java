package com.vmware.vcac.core.approvals.rest.client.service;

import com.vmware.vcac.approvals.rest.stubs.v7_0.ApprovalInfo;
import com.vmware.vcac.approvals.rest.stubs.v7_0.ApprovalRequestInfo;

/**
 * Defines operations exposed on the Info API
 */
public interface ApprovalInfoService {
	
	/**
	 * Get an approval's info
	 * 
	 * @param approvalId - identifies the approval
	 * @return an instance of ApprovalInfo if the id is valid. If the id is invalid, an exception will be returned
	 */
	public ApprovalInfo getApprovalInfo(String approvalId);	
	
	/**
	 * Get an approval request's info
	 * 
	 * @param approvalRequestId - identifies the approval request
	 * @return an instance of ApprovalRequestInfo if the id is valid. If the id is invalid, an exception will be returned
	 */
	public ApprovalRequestInfo getApprovalRequestInfo(String approvalRequestId);
	
	/**
	 * Same lookup as getApprovalInfo, but returns the v6 stub type; the implementation sets the
	 * 6.2 version header first.
	 */
	public com.vmware.vcac.approvals.rest.stubs.ApprovalInfo getApprovalInfo_v6(String approvalId);
	
	/**
	 * Same lookup as getApprovalRequestInfo, but returns the v6 stub type; the implementation sets
	 * the 6.2 version header first.
	 */
	public com.vmware.vcac.approvals.rest.stubs.ApprovalRequestInfo getApprovalRequestInfo_v6(String approvalRequestId);
	
}
