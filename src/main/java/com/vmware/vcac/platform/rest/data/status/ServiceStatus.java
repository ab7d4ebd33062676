package com.vmware.vcac.platform.rest.data.status;

import java.util.Date;

/**
 * What a service reports about itself on its status endpoint.
 */
public interface ServiceStatus {

    String getServiceName();

    String getSolutionUser();

    Date getStartedTime();

    String getServiceInitializationStatus();

    String getErrorMessage();

    boolean isInitialized();
}
