package com.vmware.cloudclient.appd.commands;

import com.vmware.cloudclient.appd.utils.AppDHelper;
import com.vmware.cloudclient.core.utils.OutputFormat;
import com.vmware.cloudclient.core.utils.ResponseFormatter;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.springframework.shell.core.CommandMarker;
import org.springframework.shell.core.annotation.CliCommand;
import org.springframework.shell.core.annotation.CliOption;
import org.springframework.stereotype.Component;

@Component
public class CloudProviderCommands implements CommandMarker {

	/**
	 * Builds a cloud provider document, checks the supplied properties against the definitions of
	 * the chosen provider type, and posts it to "cloud-provider". The first failed check returns
	 * an "Error :" message, and nothing is posted in that case.
	 */
	@CliCommand(value = AppDCommandNames.appd_cloudprovider_create, help = AppDCommandNames.appd_cloudprovider_create_help)
	public String buildCloudProviderJSON(
			@CliOption(key = { "name" }, mandatory = true, help = "Name of cloudprovider") final String name,
			@CliOption(key = { "description" }, mandatory = false, help = "description") final String description,
			@CliOption(key = { "providerTypeRefId" }, mandatory = true, help = "Id of the providerTypeRef") final String providerTypeRefId,
			@CliOption(key = { "hosturi" }, mandatory = true, help = "uri of the host") final String hosturi,
			@CliOption(key = { "username" }, mandatory = true, help = "username to connect to the provider type") final String username,
			@CliOption(key = { "password" }, mandatory = true, help = "password to connect to the provider type") final String password,
			@CliOption(key = { "properties" }, mandatory = false, help = "properties") final String propertyString) {

		String outputStr = "";

		// id:string
		// lockVersion:0
		// name
		// description
		// host
		// proxyUrl
		// cloudProviderTypeRef:
		// credential:
		// properties:

		JSONObject cpObj = new JSONObject();
		// A new record is sent with id and lockVersion as the string "0" and an empty proxyUrl.
		cpObj.element("id", "0");
		cpObj.element("lockVersion", "0");
		cpObj.element("name", name);
		cpObj.element("description", description);
		cpObj.element("host", hosturi);
		cpObj.element("proxyUrl", "");

		JSONObject cloudproviderType = new JSONObject();
		cloudproviderType.element("id", providerTypeRefId);
		cpObj.element("cloudProviderTypeRef", cloudproviderType);

		// credential:
		// userName
		// passKey
		// encrypted:false
		// type: PASSWORD

		JSONObject credential = new JSONObject();
		credential.element("userName", username);
		credential.element("passKey", password);
		// The password goes into the document as given, flagged as not encrypted, with type
		// PASSWORD.
		credential.element("encrypted", false);
		credential.element("type", "PASSWORD");

		cpObj.element("credential", credential);

		// properties
		// name
		// cloudProviderPropertyDefs
		//
		AppDRestCommands nRestClient = new AppDRestCommands();
		// The provider type is fetched to learn which properties it defines and which of them are
		// required.
		String cloudProviderTypeJsonStr = nRestClient
				.jsonGet("cloud-provider-type/" + providerTypeRefId);

		// Convert the propertyString into a Hashtable
		Hashtable<String, String> propertyTable = buildHashtableFromPropertyString(propertyString);

		// jsonGet answers a failure with "Error :" text, and an unknown type comes back without a
		// "result".
		if (null != cloudProviderTypeJsonStr && !cloudProviderTypeJsonStr.startsWith("Error :")
				&& JSONObject.fromObject(cloudProviderTypeJsonStr).has("result")) {
			JSONObject obj = JSONObject.fromObject(cloudProviderTypeJsonStr);

			JSONObject resultObj = obj.getJSONObject("result");
			JSONArray props2 = resultObj
					.getJSONArray("cloudProviderPropertyDefs");

			// Loop through the props and process any that were set to isRequired
			if ((null != props2) && (false == props2.isEmpty())) {
				Iterator<JSONObject> propIt = props2.iterator();

				// This is used in order to check the propertyTable for any that
				// remain that are not on this list, e.g.
				// provider type does not have them possible
				List<String> settableProperties = new ArrayList<String>();

				while (propIt.hasNext()) {

					JSONObject prop = propIt.next();
					prop.getString("id");
					String propName = prop.getString("name");

					settableProperties.add(propName);

					boolean isRequired = prop.getBoolean("required");

					// A required property must be present and non-empty. The first miss returns an
					// error naming it.
					if (true == isRequired) {
						// Verify that the propertyTable contains this property
						// If it does not, thenw e bail
						if (false == propertyTable.containsKey(propName)) {
							String newError = "Error : Required property ["
									+ propName + "] was not provided";
							return (newError);
						} else {
							// If it does, check if there is a value supplied,
							// and return if there isn't
							if ((null == propertyTable.get(propName))
									|| (0 == propertyTable.get(propName)
											.toString().length()))

							{
								String newError = "Error : Required property ["
										+ propName
										+ "] had no value supplied";
								return (newError);
							}
						}
					}
				}

				// Now we need to loop through the property table and see if
				// there are any supplied properties that are not
				// settable properties for the target cloud provider.
				// There shouldn't be any
				//
				Enumeration myKeys = propertyTable.keys();
				// Any supplied key that the type does not define is rejected, so a misspelled
				// property name fails instead of being silently dropped.
				while (myKeys.hasMoreElements()) {
					String newKey = (String) myKeys.nextElement();

					if (false == settableProperties.contains(newKey)) {
						String newError = "Error : Supplied property ["
								+ newKey + "] is not defined";
						return (newError);
					}
				}

				// This is a second pass over the same definitions. Every defined property is sent
				// with its full definition embedded and the value looked up by its name.
				propIt = props2.iterator();

				JSONArray nArray = new JSONArray();

				while (propIt.hasNext()) {
					JSONObject nProp = new JSONObject();
					JSONObject prop = propIt.next();
					String propId = prop.getString("name");

					nProp.element("propertyDefinition", prop);
					nProp.element("value", propertyTable.get(propId));
					// Properties are always sent as not overrideable.
					nProp.element("overrideable", false);

					nArray.add(nProp);

				}
				cpObj.element("properties", nArray);
			}

			try {
				// toString(2) pretty-prints with a two-space indent. Only the post itself is
				// inside this try.
				outputStr = AppDHelper.postJSONDataFromAppD("cloud-provider",
						cpObj.toString(2));
			} catch (Exception ex) {
				outputStr = "Error : Exception in executing post"
						+ ex.getMessage();
			}
		} else {
			outputStr = "Error : Invalid cloud-provider-type specified";
		}
		return (outputStr);
	}

	/**
	 * Parses a comma-separated list of name=value pairs, e.g. "a=1,b=2" gives {a=1, b=2}. Values
	 * therefore cannot contain commas.
	 */
	private Hashtable<String, String> buildHashtableFromPropertyString(
			String propertyString) {
		Hashtable<String, String> table = new Hashtable<String, String>();

		// Parse the input string
		if (propertyString != null) {
			String[] items = propertyString.split(",");

			for (String item : items) {
				if (false == item.contains("=")) {
					continue;
				}
				// keep a trailing empty value so "name=" yields an empty entry
				String[] kv = item.split("=", -1);
				// Duplicate names keep the last value. Nothing is trimmed, so "a = 1" stores the
				// key "a " with the value " 1". For "a=b=c", only "b" is kept as the value.
				table.put(kv[0], kv[1]);
			}
		}

		return table;
	}

	/**
	 * Fetches page 0 with a page size of 100000 in a single call.
	 */
	@CliCommand(value = AppDCommandNames.appd_cloudprovider_list, help = AppDCommandNames.appd_cloudprovider_list_help)
	public String getCloudProviderList(
			@CliOption(key = { "format" }, mandatory = false, help = "Format") final OutputFormat format) {
		String outputStr = "";
		try {
			String fetchResult = AppDHelper
					.getJSONDataFromAppD("cloud-provider?page=0&page-size=100000");

			// If JSON output was requested, return the data as is
			if (OutputFormat.JSON == format) {
				outputStr = fetchResult;
			} else {
				List<String[]> lines = new ArrayList<String[]>();

				JSONObject obj = JSONObject.fromObject(fetchResult);
				JSONArray arry = obj.getJSONArray("results");
				// With no results the table is not built, and the command returns an empty string.
				if ((null != arry) && (false == arry.isEmpty())) {

					Iterator<JSONObject> ciIt = arry.iterator();

					while (ciIt.hasNext()) {
						JSONObject cloudProvider = ciIt.next();
						String providerName = cloudProvider.getString("name");
						String createUser = cloudProvider.getString("createUser");
						String cloudProviderName = "";
						String businessGroupName = "";

						JSONObject cloudProvTypeRef = cloudProvider
								.getJSONObject("cloudProviderTypeRef");
						if (null != cloudProvTypeRef) {
							cloudProviderName = cloudProvTypeRef
									.getString("name");
						}

						// Get the business group name
						JSONArray properties = cloudProvider.getJSONArray("properties");

						// The Business Group column comes from the property whose definition is
						// named provisioning_group_name. The first match wins, and the column
						// stays empty when there is none.
						if (null != properties
								&& false == properties.isEmpty()) {
							Iterator<JSONObject> propIt = properties.iterator();

							while (propIt.hasNext()) {
								JSONObject prop = propIt.next();
								JSONObject propDef = prop
										.getJSONObject("propertyDefinition");

								if ((null != propDef)
										&& (propDef.getString("name")
												.equals("provisioning_group_name"))) {
									businessGroupName = prop
											.getString("value");
									break;
								}
							}

						}

						List<String> myLine = new ArrayList<String>();
						myLine.add(providerName);
						myLine.add(businessGroupName);
						myLine.add(cloudProviderName);
						myLine.add(createUser);
						lines.add(myLine.toArray(new String[myLine.size()]));
					}

					// The header order must match the order in which cells are added to each line
					// above.
					String headers[] = { "Name", "Business Group",
							"Provider Type", "User Name" };
					outputStr = ResponseFormatter.generateFormattedOutput(
							format, headers, lines);
				}
			}
		} catch (Exception ex) {
			outputStr = "Error :" + ex.getMessage();
		}

		return (outputStr);
	}

}
