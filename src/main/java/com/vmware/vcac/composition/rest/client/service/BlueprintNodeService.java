/*
 * Reads a blueprint's component hierarchy and the schemas, forms and element metadata of its nodes
 * from the composition REST API. One lookup is keyed by blueprint id. All others are keyed by a
 * catalog request id and build their path by joining the request-centric base with suffix
 * constants, optionally after a {fieldPath} segment that picks one component. Reads use GET, while
 * the metadata and form-value calls POST an ElementMetadataRequest and return an
 * ElementMetadataResponse, with placeholder values passed in the order they appear in the joined
 * template.
 */
package com.vmware.vcac.composition.rest.client.service;

import com.vmware.vcac.composition.rest.stubs.BlueprintNode;
import com.vmware.vcac.platform.content.forms.Form;
import com.vmware.vcac.platform.content.forms.comms.ElementMetadataRequest;
import com.vmware.vcac.platform.content.forms.comms.ElementMetadataResponse;
import com.vmware.vcac.platform.content.schema.Schema;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.util.Assert;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BlueprintNodeService extends AbstractService {

	private static final Logger logger = LoggerFactory.getLogger(BlueprintNodeService.class);

	private static final String REQUEST_URL = "requests/";
	/**
	 * Unlike the request-centric templates below, this one has no leading slash and is keyed by
	 * blueprint id rather than catalog request id.
	 */
	private static final String REQ_HIERARCHY_URL = REQUEST_URL + "hierarchy/{blueprintId}";

	private static final String CAFE_REQUEST_CENTRIC_BASE = "/requests/catalog/{cafeRequestId}/hierarchy";
	private static final String SCHEMA_API = "/schema";
	private static final String SCHEMA_METADATA_API = SCHEMA_API + "/update";

	private static final String TYPE_SCHEMA_API = "/typeSchema";
	private static final String TYPESCHEMA_METADATA_API = TYPE_SCHEMA_API + "/update";

	/**
	 * Inserted after the base to aim a call at one component; for example,
	 * CAFE_REQUEST_CENTRIC_BASE + FIELDPATH_INFIX + SCHEMA_API gives
	 * /requests/catalog/{cafeRequestId}/hierarchy/{fieldPath}/schema.
	 */
	private static final String FIELDPATH_INFIX = "/{fieldPath}";

	private static final String COMPONENT_FORM_API = FIELDPATH_INFIX + "/form/{formType}";

	private static final String COMPONENT_SCHEMA_METADATA_API = FIELDPATH_INFIX + "/schema/update";

	private static final String COMPONENT_TYPESCHEMA_METADATA_API = FIELDPATH_INFIX + "/typeSchema/update";

	private static final String COMPONENT_FORM_METADATA_API = FIELDPATH_INFIX + "/form/{formType}/update";

	/**
	 * Joined to the base, this yields
	 * /requests/catalog/{cafeRequestId}/hierarchy/{fieldPath}/form/{formType}/{formElementId}/values,
	 * whose four placeholders getDefaultFormValueByCafeRequestId fills in that order.
	 */
	private static final String COMPONENT_FORM_VALUE_API = FIELDPATH_INFIX + "/form/{formType}/{formElementId}/values";

	public BlueprintNodeService(RestClient restClient) {
		super(restClient);
	}

	public BlueprintNode getBlueprintHierarchy(String blueprintId) {
		Assert.notNull(blueprintId, "blueprintId cannot be null");
		return this.get(REQ_HIERARCHY_URL, BlueprintNode.class, blueprintId);
	}

	public BlueprintNode getBlueprintHierarchyByCafeRequestId(String cafeRequestId) {
		Assert.notNull(cafeRequestId, "cafeRequestId cannot be null");
		return this.get(CAFE_REQUEST_CENTRIC_BASE, BlueprintNode.class, cafeRequestId);
	}

	public Schema getBlueprintSchemaByCafeRequestId(String cafeRequestId) {
		Assert.notNull(cafeRequestId, "cafeRequestId cannot be null");
		return this.get(CAFE_REQUEST_CENTRIC_BASE + SCHEMA_API, Schema.class, cafeRequestId);
	}

	public Schema getComponentSchemaByCafeRequestId(String cafeRequestId, String fieldPath) {
		Assert.notNull(cafeRequestId, "cafeRequestId cannot be null");
		Assert.notNull(fieldPath, "fieldPath cannot be null");
		// cafeRequestId must come before fieldPath in the arguments because that is their order in
		// the joined template.
		return this.get(CAFE_REQUEST_CENTRIC_BASE + FIELDPATH_INFIX + SCHEMA_API, Schema.class, cafeRequestId, fieldPath);
	}

	public Schema getBlueprintTypeSchemaByCafeRequestId(String cafeRequestId) {
		Assert.notNull(cafeRequestId, "cafeRequestId cannot be null");
		return this.get(CAFE_REQUEST_CENTRIC_BASE + TYPE_SCHEMA_API, Schema.class, cafeRequestId);
	}

	public Schema getTypeSchemaByCafeRequestId(String cafeRequestId, String fieldPath) {
		Assert.notNull(cafeRequestId, "cafeRequestId cannot be null");
		Assert.notNull(fieldPath, "fieldPath cannot be null");
		return this.get(CAFE_REQUEST_CENTRIC_BASE + FIELDPATH_INFIX + TYPE_SCHEMA_API, Schema.class, cafeRequestId, fieldPath);
	}

	public Form getComponentFormByCafeRequestId(String cafeRequestId, String fieldPath, String formType) {
		Assert.notNull(cafeRequestId, "cafeRequestId cannot be null");
		Assert.notNull(fieldPath, "fieldPath cannot be null");
		Assert.notNull(formType, "formType cannot be null");
		// formType is the last placeholder in the joined path, so it is passed third after the
		// request id and field path.
		return this.get(CAFE_REQUEST_CENTRIC_BASE + COMPONENT_FORM_API, Form.class, cafeRequestId, fieldPath, formType);
	}

	/**
	 * POSTs the request to .../hierarchy/schema/update and returns the server's metadata response
	 * for the whole blueprint's schema rather than for one component.
	 */
	public ElementMetadataResponse getBlueprintSchemaMetadataByCafeRequestId(String cafeRequestId,
			ElementMetadataRequest elementMetadataRequest) {
		Assert.notNull(cafeRequestId, "cafeRequestId cannot be null");
		Assert.notNull(elementMetadataRequest, "elementMetadataRequest cannot be null");
		return this.postForObject(CAFE_REQUEST_CENTRIC_BASE + SCHEMA_METADATA_API,
				elementMetadataRequest, ElementMetadataResponse.class, cafeRequestId);
	}

	/**
	 * Same POST as the blueprint-level schema metadata call but under the
	 * /{fieldPath}/schema/update path, so fieldPath is the second placeholder value.
	 */
	public ElementMetadataResponse getComponentSchemaMetadataByCafeRequestId(String cafeRequestId, String fieldPath,
			ElementMetadataRequest elementMetadataRequest) {
		Assert.notNull(cafeRequestId, "cafeRequestId cannot be null");
		Assert.notNull(elementMetadataRequest, "elementMetadataRequest cannot be null");
		return this.postForObject(CAFE_REQUEST_CENTRIC_BASE + COMPONENT_SCHEMA_METADATA_API,
				elementMetadataRequest, ElementMetadataResponse.class, cafeRequestId, fieldPath);
	}
	/**
	 * POSTs to .../{fieldPath}/form/{formType}/update; all four arguments are checked for null
	 * before any request is sent.
	 */
	public ElementMetadataResponse getDefaultFormMetadataByCafeRequestId(String cafeRequestId, String fieldPath,
			String formType, ElementMetadataRequest request) {
		Assert.notNull(cafeRequestId, "cafeRequestId cannot be null");
		Assert.notNull(fieldPath, "fieldPath cannot be null");
		Assert.notNull(formType, "formType cannot be null");
		Assert.notNull(request, "elementMetadataRequest cannot be null");
		return this.postForObject(CAFE_REQUEST_CENTRIC_BASE + COMPONENT_FORM_METADATA_API, request, ElementMetadataResponse.class, cafeRequestId, fieldPath, formType);
	}
	/**
	 * POSTs the request to the form element's values path and returns the response for that single
	 * element.
	 */
	public ElementMetadataResponse getDefaultFormValueByCafeRequestId(String cafeRequestId, String fieldPath,
			String formType, String formElementId, ElementMetadataRequest request) {
		Assert.notNull(cafeRequestId, "cafeRequestId cannot be null");
		Assert.notNull(fieldPath, "fieldPath cannot be null");
		Assert.notNull(formType, "formType cannot be null");
		Assert.notNull(formElementId, "formElementId cannot be null");
		Assert.notNull(request, "elementMetadataRequest cannot be null");
		return this.postForObject(CAFE_REQUEST_CENTRIC_BASE + COMPONENT_FORM_VALUE_API, request, ElementMetadataResponse.class, cafeRequestId, fieldPath,
				formType, formElementId);
	}
}
