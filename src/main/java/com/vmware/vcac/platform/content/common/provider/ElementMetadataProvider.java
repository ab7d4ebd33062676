package com.vmware.vcac.platform.content.common.provider;

import com.vmware.vcac.platform.content.forms.comms.ElementMetadataRequest;
import com.vmware.vcac.platform.content.forms.comms.ElementMetadataResponse;
import com.vmware.vcac.platform.content.forms.comms.ElementValuesRequest;
import com.vmware.vcac.platform.content.forms.comms.ElementValuesResponse;

/**
 * Provides the permissible values and the current state (facet values) of a form's elements.
 */
public interface ElementMetadataProvider {

    ElementValuesResponse getElementValues(String elementId, ElementValuesRequest elementValuesRequest);

    ElementMetadataResponse getElementMetadata(ElementMetadataRequest request);
}
