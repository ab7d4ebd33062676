package com.vmware.vcac.platform.rest.data;

import java.util.List;

/**
 * Something that carries the errors that the REST API reports.
 */
public interface HasRestErrors {

    List<RestError> getErrors();
}
