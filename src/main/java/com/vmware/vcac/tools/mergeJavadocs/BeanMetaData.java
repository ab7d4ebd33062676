package com.vmware.vcac.tools.mergeJavadocs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Represents the meta data for a JAXB annotated bean. This meta data includes
 * the meta data for its properties.
 */
public class BeanMetaData {
	private File sourceClass;

	private String stubClass;
	private String classDocs;

	private boolean isSourceXmlAccessTypeField = false;

	private Map<String, PropertyMetaData> propertiesBySourceName = new HashMap<String, PropertyMetaData>();
	private Map<String, PropertyMetaData> propertiesByStubName = new HashMap<String, PropertyMetaData>();

	public BeanMetaData() {
		super();
	}

	public BeanMetaData(final File sourceClass) {
		super();
		setSourceClass(sourceClass);
	}

	public File getSourceClass() {
		return sourceClass;
	}
	/**
	 * Setting the file parses it at once, so the constructor taking a file also parses it. A
	 * missing file surfaces as IllegalArgumentException and other read errors as RuntimeException.
	 */
	public final void setSourceClass(final File sourceClass) {
		this.sourceClass = sourceClass;
		parseSourceClass();
	}

	public String getStubClass() {
		// Derived once and cached. A value set earlier, such as an @XmlRootElement name, is never
		// replaced. For example, "account.java" becomes "Account".
		if (stubClass == null) {
			//
			// Remove suffix and ensure its camel case.
			//
			String fname = getSourceClass().getName();
			fname = fname.replace(".java", "");
			stubClass = fname.substring(0, 1).toUpperCase() + fname.substring(1);
		}
		return stubClass;
	}
	public void setStubClass(final String stubClass) {
		this.stubClass = stubClass;
	}
	public String getClassDocs() {
		// Null reads as "". A trailing platform line separator is cut whole so the stub
		// writer's println does not add a blank line.
		return classDocs == null ? "" : classDocs.endsWith(String.format("%n")) ? classDocs.substring(0, classDocs.length() - String.format("%n").length()) : classDocs;
	}
	public void setClassDocs(final String classDocs) {
		this.classDocs = classDocs;
	}

	public void addProperty(final PropertyMetaData property) {
		// A property is indexed under both names. A later property with the same name replaces the
		// earlier entry in that map.
		propertiesBySourceName.put(property.getSourcePropertyName(), property);
		propertiesByStubName.put(property.getStubPropertyName(), property);
	}

	public PropertyMetaData findStubProperty(final String name) {
		return propertiesByStubName.get(name);
	}

	/**
	 * Scans the source line by line. In the else-if chain below, only the first pattern that
	 * matches a line is applied.
	 */
	void parseSourceClass() {
		try {
			final BufferedReader br = new BufferedReader(new FileReader(getSourceClass()));
			StringBuilder javaDocs = new StringBuilder();

			boolean foundClass = false;
			boolean isJavaDoc = false;
			final Pattern publicClassPattern = Pattern.compile("^\\s*public\\s+class\\s+([\\w]+)");				// public class Account {
			final Pattern xmlRootElement = Pattern.compile("\\@XmlRootElement\\( *name *= *\"([\\w]+)");		// @XmlRootElement(name = "CustomerAccount")
			final Pattern docStart = Pattern.compile("^\\s*\\/\\*\\*");											// /**
			final Pattern docEnd = Pattern.compile("\\*\\/");											// */
			final Pattern xmlAccessorTypeField = Pattern.compile("\\@XmlAccessorType\\(\\s*XmlAccessType.FIELD\\s*\\)");
			final Pattern fieldDefinition = Pattern.compile("\\s*private\\s+(final\\s+)?[\\w<>]+\\s+(\\w+)");
			final Pattern getterDefinition = Pattern.compile("\\s*(public|protected)\\s+[\\w<>]+\\s+(get|is|has)(\\w+)\\s*\\(");
			final Pattern xmlElementName = Pattern.compile("\\@XmlElement\\( *name *= *\"([\\w]+)");

			// Collects an @XmlElement name seen before its field or getter. It is replaced by a
			// fresh instance after each property is stored.
			PropertyMetaData property = new PropertyMetaData();
			try {
				String line;
				while ( (line = br.readLine()) != null) {
					if ( !isJavaDoc ) {
						final Matcher publicClassMatcher = publicClassPattern.matcher(line);
						final Matcher xmlRootElementMatcher = xmlRootElement.matcher(line);
						final Matcher xmlAccessorTypeFieldMatcher = xmlAccessorTypeField.matcher(line);
						final Matcher xmlElementNameMatcher = xmlElementName.matcher(line);
						// Field lines are matched only after @XmlAccessorType(FIELD) has been
						// seen; until then getters are matched.
						final Matcher fieldDefinitionMatcher = isSourceXmlAccessTypeField
							? fieldDefinition.matcher(line)
							: getterDefinition.matcher(line);

						if (publicClassMatcher.find()) {
							foundClass = true;
							publicClassMatcher.group(1);
							// The javadoc collected before the class declaration becomes the class
							// docs. The buffer is reset so it is not reused for the first
							// property.
							setClassDocs(javaDocs.toString());
							javaDocs = new StringBuilder();
						} else if (xmlRootElementMatcher.find()) {
							setStubClass(xmlRootElementMatcher.group(xmlRootElementMatcher.groupCount()));
						} else if (xmlAccessorTypeFieldMatcher.find()) {
							isSourceXmlAccessTypeField = true;
						} else if (foundClass && xmlElementNameMatcher.find()) {
							property.setStubPropertyName(xmlElementNameMatcher.group(1));
						} else if (foundClass && fieldDefinitionMatcher.find()) {
							// The last group is the name. For the getter "getGivenName" it is
							// "GivenName", which is stored as "givenName".
							property.setSourcePropertyName(fieldDefinitionMatcher.group(fieldDefinitionMatcher.groupCount()));
							property.setJavaDocs(javaDocs.toString());
							addProperty(property);
							property = new PropertyMetaData();
							javaDocs = new StringBuilder();
						}

						//
						// Check for start of JAVADOC at the *very* end of the
						// following if block.  Assigning the current line to the
						// javadoc that follows requires us to fall through into the
						// very next if block belows.
						//
						if (docStart.matcher(line).find()) {
							// Checked after the matching above, so the opening line is appended by
							// the block below in the same pass.
							isJavaDoc = true;
							javaDocs = new StringBuilder();
						}
					}

					if (isJavaDoc) {
						javaDocs.append(line);
						javaDocs.append(String.format("%n"));
						// If end of java doc is reached before hitting end of file
						// (a VERY real possibility), reset the isJavaDoc flag to false.
						if (docEnd.matcher(line).find()) {
							isJavaDoc = false;
						}
					}
				}
			} finally {
				br.close();
			}
		} catch (final FileNotFoundException e) {
			throw new IllegalArgumentException(e);
		} catch (final IOException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public String toString() {
		return "BeanMetaData [sourceClass="
				+ getSourceClass()
				+ ", stubClass="
				+ getStubClass()
				+ ", isSourceXmlAccessTypeField="
				+ isSourceXmlAccessTypeField
				+ ", classDocs=\n"
				+ getClassDocs()
				+ "\n, propertiesByStubName="
				+ propertiesByStubName
				+ "]";
	}
}
