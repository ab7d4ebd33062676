/*
 * Holds the Spring Shell command strings and their help texts as compile-time constants, with
 * every command paired with a matching _help string, so the @CliCommand annotations in the command
 * classes can refer to them. Annotation attributes must be constant expressions, so these fields
 * have to stay static final and be initialised with literals.
 */
package com.vmware.cloudclient.appd.commands;

/**
 * Defines the command names used by Spring Shell functionality. This is strictly
 * used to keep the names out of the actual implementation classes as they become
 * difficult to reason about.
 */
public class AppDCommandNames {
	/**
	 * The field name carries the cloudprovider prefix, but the text users type is "appd login"; it
	 * is not a cloudprovider subcommand.
	 */
	public static final String appd_cloudprovider_login = "appd login";
	public static final String appd_cloudprovider_login_help = "Login and establish a session on the specified AppD environment";
	
	/**
	 * The value is the exact word sequence the shell matches, so changing it changes what users
	 * must type. The Java field name can be renamed freely as long as the annotations that use it
	 * follow.
	 */
	public static final String appd_cloudprovider_list = "appd cloudprovider list";
	public static final String appd_cloudprovider_list_help = "Retrieves a paginated list of the cloud providers from the cloud environment";

	public static final String appd_cloudprovider_create = "appd cloudprovider create";
	public static final String appd_cloudprovider_create_help = "Creates a new cloud provider for the cloud environment";
	
	public static final String appd_groups_list = "appd groups list";
	public static final String appd_groups_list_help = "Retrieves a list of groups that the logged in vCloud Application Director user belongs to";
	
	public static final String appd_apps_list = "appd applications list";
	public static final String appd_apps_list_help = "Retrieves a list of application templates the logged in vCloud Application Director user belongs to";	

	public static final String appd_app_version_list = "appd application version list";
	public static final String appd_app_version_list_help = "Retrieves a list of application versions the logged in vCloud Application Director user belongs to";

	public static final String appd_app_deployment_list = "appd deployment list";
	public static final String appd_app_deployment_list_help = "Retrieves a list of deployed applications the logged in vCloud Application Director user belongs to";

	public static final String appd_app_deploymentdetails_list = "appd deployment details";
	public static final String appd_app_deploymentdetails_list_help = "Retrieves the details of a specified deployed application the logged in vCloud Application Director user belongs to";
	
	/**
	 * The three restclient commands take a raw resource path and pass it on to AppDHelper without
	 * checking or rewriting it.
	 */
	public static final String appd_app_restclient_get = "appd restclient get";
	public static final String appd_app_restclient_get_help = "Execute the GET against the AppD environment";

	public static final String appd_app_restclient_post = "appd restclient post";
	public static final String appd_app_restclient_post_help = "Execute the POST against the AppD environment";
	
	public static final String appd_app_restclient_delete = "appd restclient delete";
	public static final String appd_app_restclient_delete_help = "Execute the DELETE against the AppD environment";

	
}
