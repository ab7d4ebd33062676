package com.vmware.vcac.authentication.http.context;

import com.vmware.vcac.authentication.context.PersonDetail;

/**
 * An authentication that carries the details of the person it authenticates.
 */
public interface HasPersonDetails {

    PersonDetail getPersonDetails();
}
