/*
 * Holds one property's source name, stub name and javadoc text. BeanMetaData fills it while
 * parsing a source file and later reads it back when stub fields are matched by name.
 */
package com.vmware.vcac.tools.mergeJavadocs;

/**
 * Meta data that defines the names and documentation of a bean property.
 */
public class PropertyMetaData {
	private String sourcePropertyName;
	private String stubPropertyName;
	private String javaDocs;
	
	PropertyMetaData() {
		super();
	}

	public String getSourcePropertyName() {
		return sourcePropertyName;
	}
	public final void setSourcePropertyName(final String sourcePropertyName) {
		this.sourcePropertyName = fixPropertyName(sourcePropertyName);
	}

	public String getStubPropertyName() {
		// With no stub name set, for example when no @XmlElement name was seen, the stub name
		// falls back to the source name.
		return stubPropertyName == null ? getSourcePropertyName() : stubPropertyName;
	}
	public final void setStubPropertyName(final String stubPropertyName) {
		this.stubPropertyName = fixPropertyName(stubPropertyName);
	}

	private String fixPropertyName(final String name) {
		// Lowercases only the first character, so "GivenName" becomes "givenName"; an empty or
		// null name throws.
		return name.substring(0, 1).toLowerCase() + name.substring(1);
	}
	
	public String getJavaDocs() {
		// Null reads as "". A trailing line separator is cut whole, matching
		// BeanMetaData.getClassDocs.
		return javaDocs == null ? "" : javaDocs.endsWith(String.format("%n")) ? javaDocs.substring(0, javaDocs.length() - String.format("%n").length()) : javaDocs;
	}
	public final void setJavaDocs(final String javaDocs) {
		this.javaDocs = javaDocs;
	}

	@Override
	public String toString() {
		return "PropertyMetaData [sourcePropertyName="
				+ getSourcePropertyName()
				+ ", stubPropertyName="
				+ getStubPropertyName()
				+ ", javaDocs=\n"
				+ getJavaDocs()
				+ "]";
	}

}
