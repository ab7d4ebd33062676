/*
 * Runs the appd commands as command lines through the JLineShellComponent that Bootstrap builds,
 * against an AppDServer on a free local port. All tests share one shell and one server through
 * static fields, and OrderAnnotation ordering turns them into a sequence: the pre-login checks,
 * the login, then commands that rely on the session the login test leaves open. Every command goes
 * through run, which requires a String result, so errors are compared as text rather than caught
 * as exceptions. The trust store written at start takes effect only once the login test installs
 * it as a system property.
 */
package com.vmware.cloudclient.appd.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.springframework.shell.Bootstrap;
import org.springframework.shell.core.JLineShellComponent;

import net.sf.json.JSONObject;
import stubs.appd.AppDServer;

/**
 * The appd commands as the shell's start creates them, run as command lines against the AppD
 * stand-in. The session is the shell's, so the order matters: nothing before login, then login.
 * The stand-in's certificate is trusted from the login test on, through javax.net.ssl.trustStore.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class AppDShellTest {
	/**
	 * These are shared by every test, so the login session and any records a test creates carry
	 * over into the tests that follow.
	 */
	private static AppDServer appd;
	private static JLineShellComponent shell;
	/**
	 * Holds the path of a temporary key store with the server's certificate; the file exists from
	 * start on but is unused until javax.net.ssl.trustStore points at it.
	 */
	private static String trustStore;

	@BeforeAll
	static void start() throws Exception {
		// The server takes any free port, and login reads the real one back through getPort.
		appd = AppDServer.start("127.0.0.1", 0, null);
		trustStore = Files.createTempFile("appd", ".jks").toString();
		appd.writeTrustStore(trustStore);
		shell = new Bootstrap(new String[0]).getJLineShellComponent();
	}

	@AfterAll
	static void stop() {
		appd.stop();
		// Clearing the property stops the trust store set during the login test from reaching
		// other test classes in the same JVM.
		System.clearProperty("javax.net.ssl.trustStore");
	}

	/**
	 * Every command result must be a String. The failure message carries both the command line and
	 * the actual result, so a null or non-text result is visible at once.
	 */
	private static String run(String line) {
		Object result = shell.executeCommand(line).getResult();
		assertTrue(result instanceof String, line + " gave " + result);
		return (String) result;
	}

	/**
	 * Builds the login line from the port the server really took; only the password changes
	 * between calls.
	 */
	private static String login(String password) {
		return run("appd login --server 127.0.0.1 --port " + appd.getPort()
				+ " --username admin@appd.example --password " + password);
	}

	@Test
	@Order(1)
	void commandsBeforeLoginAskForLogin() {
		for (String command : new String[] { "appd groups list", "appd cloudprovider list --format JSON",
				"appd restclient get --uri group" }) {
			// The same message from three different command groups shows that each of them checks
			// for a session before doing any work.
			assertEquals("Error :Authentication Error : Login required.", run(command));
		}
	}

	@Test
	@Order(2)
	void loginFailsOnUntrustedCertificateOrWrongPasswordAndSucceedsOnRightOne() {
		// This attempt uses the right password and still fails, because no trust store is set yet
		// and the server's certificate is not trusted.
		assertTrue(login("appd-admin").startsWith("Authentication failed :"));
		System.setProperty("javax.net.ssl.trustStore", trustStore);
		// With the certificate now trusted, a wrong password fails with the same prefix, so the
		// prefix alone does not tell the two causes apart.
		assertTrue(login("wrong").startsWith("Authentication failed :"));
		assertEquals("Succesfully logged into AppD Server 127.0.0.1", login("appd-admin"));
	}

	@Test
	@Order(3)
	void cloudProviderListAsTableAndJson() {
		String table = run("appd cloudprovider list");
		// (?s) lets .* cross line breaks, so each pattern can find its row anywhere in the
		// multi-line table.
		assertTrue(table.matches("(?s)\\s*Name\\s+Business Group\\s+Provider Type\\s+User Name.*"), table);
		assertTrue(table.matches("(?s).*Lab vCD\\s+Engineering\\s+vCloud Director\\s+admin@appd.example.*"), table);
		// With --format JSON the same command returns the raw page, and its results array holds
		// the listed provider first.
		JSONObject json = JSONObject.fromObject(run("appd cloudprovider list --format JSON"));
		assertEquals("Lab vCD", json.getJSONArray("results").getJSONObject(0).getString("name"));
	}

	@Test
	@Order(4)
	void cloudProviderCreateChecksPropertiesBeforePosting() {
		String create = "appd cloudprovider create --name QA --providerTypeRefId vcd --hosturi https://qa.example"
				+ " --username u --password p --properties ";
		// Each invalid create returns error text instead of posting. The cases are a required
		// property that is missing, one with an empty value, one given without '=' (reported as
		// missing), an undefined property and an unknown provider type.
		assertEquals("Error : Required property [provisioning_group_name] was not provided", run(create + "vdc=v1"));
		assertEquals("Error : Required property [provisioning_group_name] had no value supplied",
				run(create + "provisioning_group_name="));
		assertEquals("Error : Required property [provisioning_group_name] was not provided", run(create + "vdc"));
		assertEquals("Error : Supplied property [zone] is not defined",
				run(create + "provisioning_group_name=Finance,zone=z"));
		assertEquals("Error : Invalid cloud-provider-type specified",
				run(create.replace("vcd", "nope") + "provisioning_group_name=Finance"));
		// None of the refused calls may have created the provider.
		assertFalse(run("appd cloudprovider list").contains("QA"));

		// The successful create echoes the posted object under result: host comes from --hosturi
		// and credential.userName from --username.
		JSONObject posted = JSONObject.fromObject(run(create + "provisioning_group_name=Finance,vdc=v1")).getJSONObject("result");
		assertEquals("https://qa.example", posted.getString("host"));
		assertEquals("u", posted.getJSONObject("credential").getString("userName"));
		assertTrue(run("appd cloudprovider list").matches("(?s).*QA\\s+Finance\\s+vCloud Director.*"));
	}

	@Test
	@Order(5)
	void groupsApplicationsAndVersionsLists() {
		assertTrue(run("appd groups list").matches("(?s).*Engineering\\s+Engineering business group.*"));
		assertTrue(run("appd applications list").matches("(?s).*11\\s+Wiki\\s+Team wiki.*"));
		String versions = run("appd application version list --appID 10");
		assertTrue(versions.matches("(?s).*102\\s+Web Store\\s+Payment fixes.*"), versions);
		// The version list prints the application row first and then a Version section, where
		// version 102 appears with 1.2.0.
		assertTrue(versions.matches("(?s).*10\\s+Web Store\\s+Three-tier web store\\s.*Version.*102\\s+Web Store\\s+Payment fixes\\s+1\\.2\\.0.*"), versions);
		assertEquals("Web Store", JSONObject.fromObject(run("appd application version list --appID 10 --format JSON"))
				.getJSONObject("result").getString("name"));
	}

	@Test
	@Order(6)
	void deploymentListAndDetails() {
		String deployments = run("appd deployment list");
		assertTrue(deployments.matches("(?s).*20\\s+Web Store QA\\s+30\\s+admin@appd.example.*DEPLOYED.*"), deployments);
		// The details query uses the 30 shown in the listed row above.
		String details = run("appd deployment details --deploymentProfileId 30");
		assertTrue(details.matches("(?s).*db\\s+db-01.lab.example\\s+4\\s+8192.*"), details);
	}

	@Test
	@Order(7)
	void restClientGetPostDelete() {
		// The JSON body goes into the command line unquoted. The new group's id comes back under
		// result.id and names the resource for the get and the delete that follow.
		String id = JSONObject.fromObject(run("appd restclient post --uri group --data {\"name\":\"Ops\",\"description\":\"Operations\"}"))
				.getJSONObject("result").getString("id");
		assertEquals("Ops", JSONObject.fromObject(run("appd restclient get --uri group/" + id)).getJSONObject("result").getString("name"));
		run("appd restclient delete --uri group/" + id);
		// The delete's output is ignored; instead the JSON group list shows that the group is
		// gone.
		assertFalse(run("appd groups list --format JSON").contains("Ops"));
	}
}
