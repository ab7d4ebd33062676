package com.vmware.vcac.platform.content.data.provider;

import com.vmware.vcac.platform.content.data.comms.DynamicDataRequest;
import com.vmware.vcac.platform.content.data.comms.DynamicDataResponse;

/**
 * Provides the values of the requested data ids.
 */
public interface DynamicDataProvider {

    DynamicDataResponse getData(DynamicDataRequest request);
}
