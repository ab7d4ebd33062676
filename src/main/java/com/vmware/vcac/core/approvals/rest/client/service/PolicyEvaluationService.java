package com.vmware.vcac.core.approvals.rest.client.service;

import com.vmware.vcac.approvals.rest.stubs.Approval;
import com.vmware.vcac.approvals.rest.stubs.ApprovalPolicyEvaluationSpec;

/**
 * Defines operations exposed on the Approvals API
 */
public interface PolicyEvaluationService {

	/**
	 * Evaluate a policy
	 * 
	 * @param evalSpec - policy evaluation spec
	 * @return an instance of Approval that denotes the evaluation result
	 */
	public Approval evaluatePolicy_v6(ApprovalPolicyEvaluationSpec evalSpec);	

	/**
	 * Fetches an existing evaluation result by its id as a v6 Approval.
	 */
	public Approval retrieveApproval_v6(String appId);
	
	/**
	 * Evaluates a policy with the v7_0 spec and returns the v7_0 result.
	 */
	public com.vmware.vcac.approvals.rest.stubs.v7_0.Approval evaluatePolicy(com.vmware.vcac.approvals.rest.stubs.v7_0.ApprovalPolicyEvaluationSpec evalSpec);	

	public com.vmware.vcac.approvals.rest.stubs.v7_0.Approval retrieveApproval(String appId);
	
}
