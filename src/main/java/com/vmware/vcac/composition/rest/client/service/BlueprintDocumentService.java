/*
 * Client for the blueprint document REST resource. It reads one document by id or by full URI,
 * lists documents a page at a time, deletes by id, and writes with a PUT followed by a read-back.
 * Every id-based call fills the {id} placeholder of one shared template, so the collection path
 * and the single-document path stay in step.
 */
package com.vmware.vcac.composition.rest.client.service;

import com.vmware.vcac.composition.rest.stubs.content.BlueprintDocument;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.http.MediaType;
import org.springframework.util.Assert;

public class BlueprintDocumentService extends AbstractService {

	private static final String BLUEPRINT_DOCUMENT_URL = "blueprintdocuments/";
	private static final String SINGLE_BLUEPRINT_DOCUMENT_URL = BLUEPRINT_DOCUMENT_URL + "{id}/";

	private static final ParameterizedTypeReference<PagedResources<BlueprintDocument>> BLUEPRINTDOCUMENT_REFERENCE = new ParameterizedTypeReference<PagedResources<BlueprintDocument>>() {};

	/**
	 * Switches the given client to JSON before this service sends any request through it.
	 */
	public BlueprintDocumentService(RestClient restClient) {
		super(restClient);
		restClient.setMediaType(MediaType.APPLICATION_JSON);
	}

	/**
	 * Issues a PUT to blueprintdocuments/{id}/ and then a GET for the same id, so the caller gets
	 * the stored document rather than its own input. If the id is null, the PUT is still sent and
	 * only the read-back's null check throws.
	 */
	public BlueprintDocument createOrUpdateBlueprintDocument(BlueprintDocument blueprintDocument) {
		Assert.notNull(blueprintDocument, "blueprintDocument cannot be null");
		put(SINGLE_BLUEPRINT_DOCUMENT_URL, blueprintDocument, blueprintDocument.getId());

		BlueprintDocument bpDocument = getBlueprintDocument(blueprintDocument.getId());

		Assert.notNull(blueprintDocument,
				"blueprintDocument cannot be null");

		return bpDocument;
	}

	public BlueprintDocument getBlueprintDocument(String id) {
		Assert.notNull(id, "id cannot be null");
		return this.get(SINGLE_BLUEPRINT_DOCUMENT_URL, BlueprintDocument.class, id);
	}

	/**
	 * Fetches from the URI as given, bypassing the id template, for example a link taken from a
	 * listed page.
	 */
	public BlueprintDocument getBlueprintDocument(URI uri) {
		return this.getRestTemplate().getForObject(uri, BlueprintDocument.class);
	}

	public PagedResources<BlueprintDocument> getBlueprintDocuments(Pageable pageInfo) {
		return get(BLUEPRINT_DOCUMENT_URL, pageInfo, BLUEPRINTDOCUMENT_REFERENCE);
	}

	public void deleteBlueprintDocument(String id) {
		Assert.notNull(id, "id cannot be null");
		delete(SINGLE_BLUEPRINT_DOCUMENT_URL, id);
	}
}
