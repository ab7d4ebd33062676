package com.vmware.vcac.platform.data;

import java.io.Serializable;

/**
 * Marker of the data types that the services send and receive over their REST APIs.
 */
public interface Serviceable extends Serializable {
}
