/*
 * Renders an object as the text value of one query parameter.
 */
package com.vmware.vcac.platform.rest.client.query;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

@VsoObject
public interface QueryParam {

	@VsoMethod
	public String toParamValue();

}
