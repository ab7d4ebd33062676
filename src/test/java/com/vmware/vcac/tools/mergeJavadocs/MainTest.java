/*
 * Checks the mergeJavadocs tool. Main.main with only a source root prints the bean metadata found
 * in the domain classes. With a second stub folder it copies class and field Javadocs into the
 * matching stub files and prints counts. runMain captures standard output while main runs and
 * restores it afterwards. The last test uses BeanMetaData directly: without field access, getters
 * name the properties and the file name gives the stub class.
 */
package com.vmware.vcac.tools.mergeJavadocs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {
	private static final String DOMAIN = String.join("\n", "package com.example;", "", "/**", " * A customer account.", " */",
			"@XmlRootElement(name = \"CustomerAccount\")", "@XmlAccessorType(XmlAccessType.FIELD)", "public class Account {",
			"\t/**", "\t * The given name.", "\t */", "\t@XmlElement(name = \"firstName\")", "\tprivate String givenName;", "",
			"\t/** The balance. */", "\tprivate long balance;", "}", "");
	/**
	 * The matching stub already has a "Generated." Javadoc, annotates firstName, and has an extra
	 * field the domain class lacks.
	 */
	private static final String STUB = String.join("\n", "package stub;", "", "/**", " * Generated.", " */",
			"public class CustomerAccount {", "    @XmlElement(required = true)", "    protected String firstName;",
			"    protected long balance;", "    protected String extra;", "}", "");

	@TempDir
	Path dir;

	/**
	 * Creates the parent folders first, so nested paths under the temporary folder can be written.
	 */
	private File write(String path, String text) throws IOException {
		Path file = dir.resolve(path);
		Files.createDirectories(file.getParent());
		return Files.write(file, text.getBytes(StandardCharsets.UTF_8)).toFile();
	}

	/**
	 * System.out is restored in finally, so a failing main does not leave later output captured.
	 */
	private static String runMain(String... args) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Autoflush makes sure everything main prints is in the buffer before it is read.
		System.setOut(new PrintStream(bytes, true));
		try {
			Main.main(args);
		} finally {
			System.setOut(out);
		}
		return bytes.toString();
	}

	@Test
	void sourceRootOnlyPrintsBeanMetaData() throws IOException {
		write("src/com/example/Account.java", DOMAIN);
		// With only a source root, main reports what it found and updates nothing.
		String out = runMain(dir.resolve("src").toString());
		assertTrue(out.contains("Domain Classes found: 1"), out);
		// The stub class name comes from @XmlRootElement, not from the class name Account.
		assertTrue(out.contains("stubClass=CustomerAccount, isSourceXmlAccessTypeField=true"), out);
		assertTrue(out.contains("sourcePropertyName=givenName, stubPropertyName=firstName"), out);
	}

	@Test
	void stubDestinationGetsDomainJavadocsAndMetricsArePrinted() throws IOException {
		write("src/com/example/Account.java", DOMAIN);
		File stub = write("stubs/CustomerAccount.java", STUB);
		// Passing the stub folder as a second argument turns on merging into CustomerAccount.java.
		String out = runMain(dir.resolve("src").toString(), dir.resolve("stubs").toString());
		assertTrue(out.contains("Stub classes updated: 1"), out);
		assertTrue(out.contains("Errors encountered: 0"), out);
		String merged = new String(Files.readAllBytes(stub.toPath()), StandardCharsets.UTF_8);
		// The class Javadoc puts the domain text first, then a " * " line, then the stub's
		// existing text.
		assertTrue(merged.contains("/**\n * A customer account.\n * \n * Generated.\n */\npublic class CustomerAccount {"), merged);
		// the field's docs go before its annotations; a field the domain class lacks gets none
		assertTrue(merged.contains("\t * The given name.\n\t */\n    @XmlElement(required = true)\n    protected String firstName;"), merged);
		// The balance Javadoc is copied with the domain file's tab indent, and extra gets none.
		assertTrue(merged.contains("\t/** The balance. */\n    protected long balance;\n    protected String extra;"), merged);
	}

	@Test
	void withoutFieldAccessGettersNameThePropertiesAndTheFileNamesTheStub() throws IOException {
		// The file name "account.java" is capitalised to the stub class "Account", and without
		// field access only getters define properties.
		BeanMetaData bean = new BeanMetaData(write("src/account.java", String.join("\n", "public class account {",
				"  private String ignored;", "  /** Doc. */", "  public String getGivenName() {", "  public boolean isActive() {", "}")));
		assertEquals("Account", bean.getStubClass());
		// The Javadoc line above the getter is kept verbatim, leading spaces included.
		assertEquals("  /** Doc. */", bean.findStubProperty("givenName").getJavaDocs());
		// isActive gives the property "active", which has no Javadoc and so an empty string.
		assertEquals("", bean.findStubProperty("active").getJavaDocs());
		// The private field is not a property here, so looking it up returns null.
		assertNull(bean.findStubProperty("ignored"));
	}
}
