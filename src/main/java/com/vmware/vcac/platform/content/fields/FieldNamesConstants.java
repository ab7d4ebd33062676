package com.vmware.vcac.platform.content.fields;

/**
 * Constants for well know field names (e.g. filter fields) for the vCAC Content
 * area.
 */
public interface FieldNamesConstants {
	/**
	 * Id of the user requesting the catalog.
	 */
	String REQUESTED_FOR_USER_ID = "__requestedForUserId";

	/**
	 * Id of the tenant.
	 */
	String TENANT_ID = "__tenantId";

	/** Id of the parent component if the search is for a product with parent components*/
	String COMPONENT_ID = "__componentId";
	
	/** Id of the required blueprint if a specific one is needed */
	String BLUEPRINT_ID = "__blueprintId";
}
