package com.vmware.cloudclient.exception;

/**
 * An error of the cloud client's own, whose message the commands print.
 */
public class CloudClientException extends Exception {
	private static final long serialVersionUID = 1L;

	public CloudClientException(String message) {
		super(message);
	}
}
