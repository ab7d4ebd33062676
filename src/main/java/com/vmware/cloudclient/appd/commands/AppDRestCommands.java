/*
 * Exposes three passthrough shell commands that hand a user-supplied resource path, and for POST
 * and DELETE an optional JSON body, straight to AppDHelper's GET, POST or DELETE method. Each
 * returns the response text unchanged. Any exception becomes a string that starts with "Error :".
 * CloudProviderCommands checks for that prefix instead of catching the exception itself.
 */
package com.vmware.cloudclient.appd.commands;

import com.vmware.cloudclient.appd.utils.AppDHelper;

import org.springframework.shell.core.CommandMarker;
import org.springframework.shell.core.annotation.CliCommand;
import org.springframework.shell.core.annotation.CliOption;
import org.springframework.stereotype.Component;

@Component
public class AppDRestCommands implements CommandMarker {

	@CliCommand(value = AppDCommandNames.appd_app_restclient_get, help = AppDCommandNames.appd_app_restclient_get_help)
	public String jsonGet(
			@CliOption(key = { "uri" }, mandatory = true, help = "Format") final String uri) {
		String outputStr = "";
		try {
			// No formatting is applied; the server's reply body is returned exactly as the helper
			// gives it.
			outputStr = AppDHelper.getJSONDataFromAppD(uri);
		} catch (Exception ex) {
			outputStr = "Error :" + ex.getMessage();
		}
		return (outputStr);

	}

	@CliCommand(value = AppDCommandNames.appd_app_restclient_post, help = AppDCommandNames.appd_app_restclient_post_help)
	public String jsonPost(
			@CliOption(key = { "uri" }, mandatory = true, help = "Format") final String uri,
			@CliOption(key = { "data" }, mandatory = false, help = "JSON data to submit") final String data) {
		String outputStr = "";
		try {
			// data is null when the option is omitted, and it is passed on to the helper in that
			// state.
			outputStr = AppDHelper.postJSONDataFromAppD(uri, data);
		} catch (Exception ex) {
			outputStr = "Error :" + ex.getMessage();
		}
		return (outputStr);

	}

	@CliCommand(value = AppDCommandNames.appd_app_restclient_delete, help = AppDCommandNames.appd_app_restclient_delete_help)
	public String jsonDelete(
			@CliOption(key = { "uri" }, mandatory = true, help = "Format") final String uri,
			@CliOption(key = { "data" }, mandatory = false, help = "JSON data to submit") final String data) {
		String outputStr = "";
		try {
			outputStr = AppDHelper.deleteJSONDataFromAppD(uri, data);
		} catch (Exception ex) {
			outputStr = "Error :" + ex.getMessage();
		}
		return (outputStr);

	}
}
