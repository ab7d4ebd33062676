package com.vmware.cloudclient.appd.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.sf.json.JSONObject;
import stubs.appd.AppDServer;

class AppTest {

	/**
	 * App names its server's host and port: the stand-in serves that port on this machine, and
	 * App runs in a JVM whose hosts file (the jdk.net.hosts.file setting) resolves the host here
	 * and whose trust store holds the stand-in's certificate, made for that host.
	 */
	@Test
	void appFetchesOneCloudProviderFromTheHostItNames(@TempDir Path dir) throws Exception {
		Path hosts = Files.write(dir.resolve("hosts"), "127.0.0.1 appd-server.example\n".getBytes(StandardCharsets.UTF_8));
		AppDServer appd = AppDServer.start("127.0.0.1", "appd-server.example", 8443, null);
		appd.writeTrustStore(dir.resolve("appd.jks").toString());
		try {
			Process app = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
					"-Djdk.net.hosts.file=" + hosts,
					"-Djavax.net.ssl.trustStore=" + dir.resolve("appd.jks"), "-cp", System.getProperty("java.class.path"), App.class.getName())
					.redirectError(ProcessBuilder.Redirect.INHERIT).start();
			String[] output = new String(app.getInputStream().readAllBytes(), StandardCharsets.UTF_8).split("\\R");
			app.waitFor(60, TimeUnit.SECONDS);
			assertEquals("Hello World!", output[0]);
			JSONObject page = JSONObject.fromObject(output[1]);
			assertEquals(1, page.getJSONArray("results").size());
			assertEquals("Lab vCD", page.getJSONArray("results").getJSONObject(0).getString("name"));
		} finally {
			appd.stop();
		}
	}
}
