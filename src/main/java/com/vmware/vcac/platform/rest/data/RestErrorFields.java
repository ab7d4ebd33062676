package com.vmware.vcac.platform.rest.data;

/**
 * The fields of one error that the REST API reports.
 */
public interface RestErrorFields {

    int getCode();

    String getSource();

    String getMessage();

    String getSystemMessage();

    String getMoreInfoUrl();
}
