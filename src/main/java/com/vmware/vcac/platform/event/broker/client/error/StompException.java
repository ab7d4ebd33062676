/*
 * Carries the STOMP command that led to a failure alongside the HTTP status and error fields kept
 * by RestException, so callers can tell which frame went wrong. toString puts the command before
 * the parent's own text.
 */
package com.vmware.vcac.platform.event.broker.client.error;

import com.vmware.vcac.platform.rest.client.error.RestException;
import com.vmware.vcac.platform.rest.data.RestErrorFields;

import org.springframework.http.HttpStatus;
import org.springframework.messaging.simp.stomp.StompCommand;

/**
 * Class represents an exception received at the STOMP level.
 */
public class StompException extends RestException {

	private static final long serialVersionUID = 4705159811472982590L;

	/**
	 * Stored exactly as passed; if it is null, toString prints "stompCommand:null".
	 */
	private final StompCommand stompCommand;

	/**
	 * @param stompCommand
	 * @param status
	 * @param error
	 */
	public StompException(StompCommand stompCommand, HttpStatus status,
			RestErrorFields error) {
		super(status, error);
		this.stompCommand = stompCommand;
	}

	public StompCommand getStompCommand() {
		return stompCommand;
	}

	@Override
	public String toString() {
		return "[" + this.getClass().getSimpleName() + "]{" + "stompCommand:"
				+ this.stompCommand + "}, " + super.toString();
	}

}
