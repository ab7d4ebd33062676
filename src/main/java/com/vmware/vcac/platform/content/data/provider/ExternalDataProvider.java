/*
 * Fetches dynamic data for one fixed class id and id by POSTing each request to the data endpoint
 * through a RestClient. The constructor requires a non-null client and non-blank ids. getData
 * wraps HTTP status failures in RemoteEvaluationException, except for the unresolved-field error,
 * which propagates unchanged.
 */
package com.vmware.vcac.platform.content.data.provider;

import com.vmware.vcac.platform.content.data.comms.DynamicDataRequest;
import com.vmware.vcac.platform.content.data.comms.DynamicDataResponse;
import com.vmware.vcac.platform.content.exceptions.RemoteEvaluationException;
import com.vmware.vcac.platform.content.schema.validation.ContentError;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.error.RestException;

import org.springframework.util.Assert;
import org.springframework.web.client.HttpStatusCodeException;

public class ExternalDataProvider implements DynamicDataProvider {
	
	protected static final String DATA_ENDPOINT_FORMAT = "/data/{classId}/{id}";
	
	private final RestClient restClient;
	private final String classId;
	private final String id;
	
	public ExternalDataProvider(RestClient restClient, String classId, String id) {
		Assert.notNull(restClient, "Rest client was null");
		Assert.hasText(classId, "Class id was null or empty");
		Assert.hasText(id, "Id was null or empty");
		
		this.restClient = restClient;
		this.classId = classId;
		this.id = id;
	}

	public String getClassId() {
		return classId;
	}

	public String getId() {
		return id;
	}

	public RestClient getRestClient() {
		return restClient;
	}
	
	@Override
	public DynamicDataResponse getData(DynamicDataRequest request) {
		Assert.notNull(request, "Request was null");
		try {
			// classId and id fill the {classId} and {id} placeholders of DATA_ENDPOINT_FORMAT, in
			// that order.
			return restClient.post(
						DATA_ENDPOINT_FORMAT, 
						request,
						DynamicDataResponse.class, 
						classId,
						id);
		} catch (HttpStatusCodeException e) {
			// Only a RestException carrying the UNRESOLVED_FIELD_VALUE error code escapes
			// unwrapped. Every other status error, including a plain HttpStatusCodeException, is
			// wrapped with the class id and id in the message.
			if (e instanceof RestException) {
				if (((RestException) e).getCode() == ContentError.UNRESOLVED_FIELD_VALUE.getErrorCode()) {
					throw e;
				}
			}
			
			throw new RemoteEvaluationException(
					String.format("Error retrieving data for class [%s] and id [%s]",  classId, id),
					e);
		}
	}

}
