/*
 * Implements the read-only listing shell commands for groups, applications, application versions,
 * deployments and deployment-profile nodes. Each command fetches one resource path through
 * AppDHelper and returns the raw JSON when the JSON format is chosen. Otherwise it walks the
 * "results" array or "result" object, builds one String[] row per item and passes the rows with a
 * header array to ResponseFormatter. Failures of any kind are caught and returned as text starting
 * with "Error :".
 */
package com.vmware.cloudclient.appd.commands;

import com.vmware.cloudclient.appd.utils.AppDHelper;
import com.vmware.cloudclient.core.utils.OutputFormat;
import com.vmware.cloudclient.core.utils.ResponseFormatter;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.springframework.shell.core.CommandMarker;
import org.springframework.shell.core.annotation.CliCommand;
import org.springframework.shell.core.annotation.CliOption;
import org.springframework.stereotype.Component;

/**
 * Implements the core functionality for Cloud Application Director get
 * commands.
 */
@Component
public class GetCommands implements CommandMarker {

	@CliCommand(value = AppDCommandNames.appd_groups_list, help = AppDCommandNames.appd_groups_list_help)
	public String getAppDGroups(
			@CliOption(key = { "format" }, mandatory = false, help = "Format") final OutputFormat format) {

		String outputStr = "";
		try {

			// The group path carries no paging parameters, unlike the application and deployment
			// lists, so whatever the server returns in one reply is shown.
			String resultStr = AppDHelper.getJSONDataFromAppD("group");
			// If JSON output was requested, return the data as is
			if (OutputFormat.JSON == format) {
				outputStr = resultStr;
			} else {
				List<String[]> lines = new ArrayList<String[]>();

				JSONObject obj = JSONObject.fromObject(resultStr);
				JSONArray arry = obj.getJSONArray("results");
				// With an empty results array this command still produces a header-only table,
				// because the formatter call sits outside this check. The deployment list instead
				// falls back to the raw JSON in that case.
				if ((null != arry) && (false == arry.isEmpty())) {

					Iterator<JSONObject> ciIt = arry.iterator();

					while (ciIt.hasNext()) {
						JSONObject group = ciIt.next();
						String groupName = group.getString("name");
						String description = group.getString("description");
						List<String> myLine = new ArrayList<String>();
						myLine.add(groupName);
						myLine.add(description);
						lines.add(myLine.toArray(new String[myLine.size()]));
					}
				}

				String headers[] = { "Business Group Name", "Description" };
				outputStr = ResponseFormatter.generateFormattedOutput(format,
						headers, lines);
			}
		} catch (Exception ex) {
			outputStr = "Error :" + ex.getMessage();
		}
		return (outputStr);
	}

	// appd_apps_list
	@CliCommand(value = AppDCommandNames.appd_apps_list, help = AppDCommandNames.appd_apps_list_help)
	public String getApplications(
			@CliOption(key = { "format" }, mandatory = false, help = "Format") final OutputFormat format) {
		String outputStr = "";
		try {
			// outputStr holds the raw JSON first, so the JSON branch below can be left empty and
			// the table branch overwrites it. Only the first page of at most 1000 entries is
			// requested; no further pages are fetched.
			outputStr = AppDHelper
					.getJSONDataFromAppD("application?page=0&page-size=1000");

			// If JSON output was requested, return the data as is
			if (OutputFormat.JSON == format) {

			} else {
				List<String[]> lines = new ArrayList<String[]>();

				JSONObject obj = JSONObject.fromObject(outputStr);
				JSONArray arry = obj.getJSONArray("results");
				if ((null != arry) && (false == arry.isEmpty())) {

					Iterator<JSONObject> ciIt = arry.iterator();

					while (ciIt.hasNext()) {
						JSONObject application = ciIt.next();
						// This id is the value the application version list command expects as its
						// appID option.
						String id = application.getString("id");
						String appName = application.getString("name");
						String desc = application.getString("description");

						List<String> myLine = new ArrayList<String>();
						myLine.add(id);
						myLine.add(appName);
						myLine.add(desc);
						lines.add(myLine.toArray(new String[myLine.size()]));
					}
				}

				String headers[] = { "ID", "ApplicationName", "Description" };
				outputStr = ResponseFormatter.generateFormattedOutput(format,
						headers, lines);
			}

		} catch (Exception ex) {
			outputStr = "Error :" + ex.getMessage();
		}
		return (outputStr);

	}

	@CliCommand(value = AppDCommandNames.appd_app_version_list, help = AppDCommandNames.appd_app_version_list_help)
	public String getApplicationVersions(
			@CliOption(key = { "appID" }, mandatory = true, help = "appID") final String appID,
			@CliOption(key = { "format" }, mandatory = false, help = "Format") final OutputFormat format) {
		String outputStr = "";
		try {
			// The application detail reply nests its versions inside "result", so this one request
			// feeds both tables.
			outputStr = AppDHelper.getJSONDataFromAppD("application/" + appID);

			// If JSON output was requested, return the data as is
			if (OutputFormat.JSON == format) {

			} else {
				List<String[]> lines = new ArrayList<String[]>();

				JSONObject obj = JSONObject.fromObject(outputStr);
				JSONObject resultObj = obj.getJSONObject("result");
				// Version rows are kept apart from the application row so that two tables are
				// printed: the application first, then a newline, then the versions.
				List<String[]> versionLines = new ArrayList<String[]>();
				String versionTable = "";
				if (null != resultObj) {
					JSONArray versions = resultObj
							.getJSONArray("applicationVersions");

					if ((null != versions) && (false == versions.isEmpty())) {

						Iterator<JSONObject> verIT = versions.iterator();

						while (verIT.hasNext()) {
							JSONObject version = verIT.next();
							String versionID = version.getString("id");
							String versionName = version.getString("name");
							String versionDesc = version
									.getString("description");

							JSONObject versionInfo = version
									.getJSONObject("version");
							String versionInfoStr = "";
							if (null != versionInfo) {
								// The version text is built as major.minor.micro; for example,
								// major 1, minor 2 and micro 0 give "1.2.0". A null version object
								// leaves the cell empty.
								versionInfoStr = versionInfo.getString("major")
										+ "." + versionInfo.getString("minor")
										+ "." + versionInfo.getString("micro");
							}

							List<String> myLine = new ArrayList<String>();
							myLine.add(versionID);
							myLine.add(versionName);
							myLine.add(versionDesc);
							myLine.add(versionInfoStr);
							versionLines.add(myLine
									.toArray(new String[myLine.size()]));
						}
					}

					String headers[] = { "ID", "ApplicationName",
							"Description", "Version" };
					// The version table is formatted even when no versions were found, giving a
					// block with headers only.
					versionTable = ResponseFormatter.generateFormattedOutput(
							format, headers, versionLines);

					String id = resultObj.getString("id");
					String appName = resultObj.getString("name");
					String desc = resultObj.getString("description");

					List<String> myLine = new ArrayList<String>();
					myLine.add(id);
					myLine.add(appName);
					myLine.add(desc);
					lines.add(myLine.toArray(new String[myLine.size()]));
				}

				String headers[] = { "ID", "ApplicationName", "Description" };
				outputStr = ResponseFormatter.generateFormattedOutput(format,
						headers, lines) + "\n" + versionTable;
			}

		} catch (Exception ex) {
			// Unlike the other commands, the error text appends outputStr. If the request
			// succeeded and parsing or formatting failed, that is the raw reply; if the request
			// itself threw, it is still empty.
			outputStr = "Error :" + ex.getMessage() + outputStr;
		}
		return (outputStr);

	}

	@CliCommand(value = AppDCommandNames.appd_app_deployment_list, help = AppDCommandNames.appd_app_deployment_list_help)
	public String getDeployments(
			@CliOption(key = { "format" }, mandatory = false, help = "Format") final OutputFormat format) {

		String outputStr = "";
		try {
			// Like the application list, only the first page of at most 1000 deployments is
			// requested.
			outputStr = AppDHelper
					.getJSONDataFromAppD("deployment?page=0&page-size=1000");

			// If JSON output was requested, return the data as is
			if (OutputFormat.JSON == format) {

			} else {
				List<String[]> lines = new ArrayList<String[]>();
				JSONObject obj = JSONObject.fromObject(outputStr);
				JSONArray arry = obj.getJSONArray("results");
				// With no deployments the table step is skipped, so outputStr keeps the raw JSON
				// reply even when a table format was asked for.
				if ((null != arry) && (false == arry.isEmpty())) {

					Iterator<JSONObject> ciIt = arry.iterator();

					while (ciIt.hasNext()) {
						JSONObject deployment = ciIt.next();
						String id = deployment.getString("id");
						String name = deployment.getString("name");
						JSONObject deploymentObj = deployment
								.getJSONObject("lastDeploymentProfileRef");

						// This profile id is what the deployment details command takes as its
						// deploymentProfileId option.
						String deploymentProfileId = deploymentObj
								.getString("id");
						deployment.getString("deploymentUri");

						String createdBy = deployment.getString("createUser");
						String createdDate = deployment.getString("created");
						String lastUpdated = deployment.getString("lastUpdated");

						// Both timestamps arrive as epoch milliseconds in string form and are
						// rendered by formatDateValue as text to the minute.
						createdDate = formatDateValue(createdDate);
						lastUpdated = formatDateValue(lastUpdated);

						String status = deployment.getString("statusMessage");

						List<String> myLine = new ArrayList<String>();
						myLine.add(id);
						myLine.add(name);
						myLine.add(deploymentProfileId);
						myLine.add(createdBy);
						myLine.add(createdDate);
						myLine.add(lastUpdated);
						myLine.add(status);
						lines.add(myLine.toArray(new String[myLine.size()]));
					}

					String headers[] = { "ID", "Name", "DeploymentProfile Id",
							"Created By", "CreatedOn", "LastUpdated", "Status" };
					outputStr = ResponseFormatter.generateFormattedOutput(format,
							headers, lines);
				}
			}
		} catch (Exception ex) {
			outputStr = "Error :" + ex.getMessage();
		}
		return (outputStr);
	}

	@CliCommand(value = AppDCommandNames.appd_app_deploymentdetails_list, help = AppDCommandNames.appd_app_deploymentdetails_list_help)
	public String getDeploymentDetails(
			@CliOption(key = { "deploymentProfileId" }, mandatory = true, help = "DeploymentProfile ID") final String id,
			@CliOption(key = { "format" }, mandatory = false, help = "Format") final OutputFormat format) {

		String outputStr = "";
		try {
			// The id is appended to the deployment-profile path exactly as typed.
			outputStr = AppDHelper.getJSONDataFromAppD("deployment-profile/"
					+ id);

			// If JSON output was requested, return the data as is
			if (OutputFormat.JSON == format) {

			} else {
				List<String[]> lines = new ArrayList<String[]>();
				JSONObject obj = JSONObject.fromObject(outputStr);
				JSONObject resultObj = obj.getJSONObject("result");
				if (null != resultObj) {
					JSONArray profileNodes = resultObj
							.getJSONArray("profileNodes");

					// A profile with no nodes skips the formatter, leaving outputStr as the raw
					// JSON reply rather than an empty table.
					if ((null != profileNodes)
							&& (false == profileNodes.isEmpty())) {
						Iterator<JSONObject> nodes = profileNodes.iterator();

						while (nodes.hasNext()) {
							JSONObject node = nodes.next();
							String nodeName = node.getString("name");
							String hostname = node.getString("hostname");
							String vCpuCount = node.getString("vcpuCount");
							String memoryMB = node.getString("memoryMb");

							List<String> myLine = new ArrayList<String>();
							myLine.add(nodeName);
							myLine.add(hostname);
							myLine.add(vCpuCount);
							myLine.add(memoryMB);

							lines.add(myLine.toArray(new String[myLine.size()]));
						}

						String headers[] = { "Node Name", "Hostname",
								"vCPU Count", "Memory (MB)" };
						outputStr = ResponseFormatter
								.generateFormattedOutput(format, headers, lines);
					}
				}
			}
		} catch (Exception ex) {
			outputStr = "Error :" + ex.getMessage();
		}

		return (outputStr);
	}

	// convert the epoch millis into a JODA time and format
	private String formatDateValue(String restDate) {
		// Long.parseLong throws NumberFormatException on text that is not a number, and the
		// calling command's catch turns that into an "Error :" reply. DateTime uses the JVM's
		// default time zone, so the same value prints differently across zones; for example, 0
		// prints as "1970-01-01 00:00" under UTC.
		DateTime jodaTime = new DateTime(Long.parseLong(restDate));

		DateTimeFormatter parser1 = DateTimeFormat
				.forPattern("yyyy-MM-dd HH:mm");
		return parser1.print(jodaTime);
	}

	private String readFile(String path, Charset encoding) throws IOException {
		// The whole file is read into memory in one go and then decoded with the given charset, so
		// the heap must hold both the bytes and the decoded text.
		byte[] encoded = Files.readAllBytes(Paths.get(path));
		return encoding.decode(ByteBuffer.wrap(encoded)).toString();
	}
}
