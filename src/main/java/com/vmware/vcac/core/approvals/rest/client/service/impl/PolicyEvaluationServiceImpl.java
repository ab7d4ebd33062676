/*
 * Evaluates approval policies and retrieves approvals at the /evaluations resource, in a 6.2 form
 * and a current form that differ in stub types and in the version header. Evaluation posts the
 * spec through the rest template to an address built by appendToRoot. Retrieval appends the id to
 * the relative path and passes it to the client's get.
 */
package com.vmware.vcac.core.approvals.rest.client.service.impl;

import com.vmware.vcac.approvals.rest.stubs.Approval;
import com.vmware.vcac.approvals.rest.stubs.ApprovalPolicyEvaluationSpec;
import com.vmware.vcac.core.approvals.rest.client.service.PolicyEvaluationService;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;

/**
 * Implementation of the PolicyEvaluationService interface.
 */
public class PolicyEvaluationServiceImpl extends AbstractService implements PolicyEvaluationService {

	private static final String APPROVALS_URI = "/evaluations";
	
	public PolicyEvaluationServiceImpl(RestClient restClient) {
		super(restClient);
	}
	
	@Override
	public Approval evaluatePolicy_v6( ApprovalPolicyEvaluationSpec evalSpec ) {
		// The header is only meant for this call, so finally clears it on success or failure and
		// the unversioned evaluatePolicy and retrieveApproval do not inherit it.
		getRestClient().setVersionHeader("6.2");
		try {
			return getRestTemplate().postForObject(getRestClient().appendToRoot(APPROVALS_URI), evalSpec, Approval.class);
		} finally {
			getRestClient().setVersionHeader(null);
		}
	}
	
	@Override
	public Approval retrieveApproval_v6(String id) {
		getRestClient().setVersionHeader("6.2");
		try {
			// The id is concatenated without a check, so a null id yields the path
			// /evaluations/null.
			return getRestClient().get(APPROVALS_URI + "/" + id, Approval.class);
		} finally {
			getRestClient().setVersionHeader(null);
		}
	}

	@Override
	public com.vmware.vcac.approvals.rest.stubs.v7_0.Approval evaluatePolicy( com.vmware.vcac.approvals.rest.stubs.v7_0.ApprovalPolicyEvaluationSpec evalSpec ) {
		RestClient rc = getRestClient();
		return getRestTemplate().postForObject(rc.appendToRoot(APPROVALS_URI), evalSpec, com.vmware.vcac.approvals.rest.stubs.v7_0.Approval.class);
	}
	
	@Override
	public com.vmware.vcac.approvals.rest.stubs.v7_0.Approval retrieveApproval(String id) {
		RestClient rc = getRestClient();
		return rc.get(APPROVALS_URI + "/" + id, com.vmware.vcac.approvals.rest.stubs.v7_0.Approval.class);
	}
	
}
