package com.vmware.horizon.connector.management.model;

import java.io.Serializable;

/**
 * Indicates whether activation has completed
 */
public enum ActivationStatus implements Serializable {
   /**
    * Only two states; this enum has no intermediate or failed state.
    */
   NOT_ACTIVATED,
   ACTIVATED
}
