/*
 * Implements the "appd login" shell command. It fills a session-data object with the server, user
 * name, password and optional port, and registers it with SessionInfo under the "AppDHelper" key.
 * It then checks the credentials by fetching the "group" resource through AppDHelper and requiring
 * a count field in the reply. Any failure is turned into a returned message, so the command itself
 * never throws.
 */
package com.vmware.cloudclient.appd.commands;

import com.vmware.cloudclient.appd.utils.AppDHelper;
import com.vmware.cloudclient.appd.utils.AppDSessionData;
import com.vmware.cloudclient.core.authentication.SessionInfo;

import net.sf.json.JSONObject;

import org.springframework.shell.core.CommandMarker;
import org.springframework.shell.core.annotation.CliCommand;
import org.springframework.shell.core.annotation.CliOption;
import org.springframework.stereotype.Component;

@Component
public class AppDLoginCommands implements CommandMarker {

	/**
	 * Start of the success message; the server name given on the command line is appended to it.
	 */
	private final String authenitcatedUser = "Succesfully logged into AppD Server ";
	@CliCommand(value = AppDCommandNames.appd_cloudprovider_login, help = AppDCommandNames.appd_cloudprovider_login_help)
	public String loginToAppD(
			@CliOption(key = { "server" }, mandatory = true, help = "ip or fqdn of AppD Server") final String server,
			@CliOption(key = { "username" }, mandatory = true, help = "username") final String username,
			@CliOption(key = { "password" }, mandatory = true, help = "password") final String passcode,
			@CliOption(key = { "port" }, mandatory = false, help = "AppD Server port (defaults to 8443)") final String port) {
		
		String outputStr = "";
		try {

			// create an AppDSesssionData object
			AppDSessionData sessionData = new AppDSessionData();
			sessionData.appdUsername = username;
			sessionData.appdPassword = passcode;
			sessionData.appdServer = server;
			// A null or empty port leaves appDPort at whatever value AppDSessionData gives it.
			if ((null != port) && (0 < port.length())) {
				sessionData.appDPort = port;
			}

			// Store this in the sesssion to be available for reuse
			SessionInfo.addHelper("AppDHelper", sessionData);

			// Perform a call to the rest client to verify the credentials work
			// json get on the appd authenticator
			String url = "group";
			String returnStr = AppDHelper.getJSONDataFromAppD(url);
			JSONObject jsonObject = JSONObject.fromObject(returnStr);

			// Fails if the response carries no count
			jsonObject.getInt("count");

			outputStr = authenitcatedUser + server;
			// The flag is set only after the count check succeeds; if any earlier step throws,
			// this line is skipped and the flag keeps its initial value.
			sessionData.wasAuthenticated = true;

		} catch (Exception ex) {
			// Network, JSON parsing and missing-count failures all end up here. Each is printed to
			// stdout and also returned as the command result.
			System.out.println("Error : " + ex.getMessage());
			outputStr = "Authentication failed :" + ex.getMessage();
		}
		return (outputStr);
	}
}
