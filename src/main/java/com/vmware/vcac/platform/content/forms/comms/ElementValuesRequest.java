package com.vmware.vcac.platform.content.forms.comms;

import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralMap;

import java.io.Serializable;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents a request for element values.
 * 
 * In addition to text, the values of dependencies are provided so that
 * possible values can be computed based on them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "elementValuesRequest")
public class ElementValuesRequest implements Serializable {
	/**
	 * After any public constructor, dependencyValues is never null; headers is set only by the
	 * constructor that takes them.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The text (or portion thereof) to filter possible values
	 */
	@XmlElement(nillable = false, required = false)
	protected String text;

	/**
	 * The id of the tenant that the property is for.
	 */
	@XmlElement(nillable = false, required = false)
	protected String tenantId;

	/**
	 * The id of the user that the property is for.
	 */
	@XmlElement(nillable = false, required = false)
	protected String userId;

	/**
	 * The values of dependencies
	 */
	@XmlElement(nillable = false, required = false)
	protected LiteralMap dependencyValues;

	/**
	 * The paging information for pagination result
	 */
	@XmlElement(nillable = false, required = false)
	protected ElementValuesPagingInfo pagingInfo;

	/**
	 * The associate value
	 */
	@XmlElement(nillable = true, required = false)
	protected Literal associateValue;

	/**
	 * Optional form request headers e.g. mapping request etc.
	 */
	@XmlElement(nillable = true, required = false)
	protected LiteralMap headers;

	@SuppressWarnings("unused")
	// used by JAXB
	protected ElementValuesRequest() {
	}

	/**
	 * Every public constructor ends in the six-argument one that takes associateValue, which
	 * leaves headers null.
	 */
	public ElementValuesRequest(String text, Map<String, Literal> dependencyValues, ElementValuesPagingInfo pagingInfo) {
		this(text, null, dependencyValues, pagingInfo);
	}

	public ElementValuesRequest(String text, String tenantId, Map<String, Literal> dependencyValues, ElementValuesPagingInfo pagingInfo) {
		this(text, tenantId, null, dependencyValues, null, pagingInfo);
	}

	public ElementValuesRequest(String text, String tenantId, String userId, Map<String, Literal> dependencyValues,
			ElementValuesPagingInfo pagingInfo) {
		this(text, tenantId, userId, dependencyValues, null, pagingInfo);
	}

	public ElementValuesRequest(String text, String tenantId, Map<String, Literal> dependencyValues, Literal associateValue,
			ElementValuesPagingInfo pagingInfo) {
		this(text, tenantId, null, dependencyValues, associateValue, pagingInfo);
	}

	/**
	 * The headers are assigned only after the chained constructor, which does not set them,
	 * returns.
	 */
	public ElementValuesRequest(String text, String tenantId, String userId, Map<String, Literal> dependencyValues, ElementValuesPagingInfo pagingInfo,
			LiteralMap headers) {
		this(text, tenantId, userId, dependencyValues, null, pagingInfo);
		this.headers = headers;
	}

	/**
	 * The given dependency values are copied into a new LiteralMap, so later changes to the
	 * caller's map are not seen here. A null map gives an empty one.
	 */
	public ElementValuesRequest(String text, String tenantId, String userId, Map<String, Literal> dependencyValues, Literal associateValue,
			ElementValuesPagingInfo pagingInfo) {
		this.text = text;
		this.tenantId = tenantId;
		this.userId = userId;
		// Built even when dependencyValues is null, so readers get an empty map, not null.
		this.dependencyValues = new LiteralMap();
		if (dependencyValues != null) {
			this.dependencyValues.putAll(dependencyValues);
		}
		this.associateValue = associateValue;
		this.pagingInfo = pagingInfo;
	}

	public String getText() {
		return this.text;
	}

	public String getTenantId() {
		return this.tenantId;
	}

	public String getUserId() {
		return this.userId;
	}

	public LiteralMap getDependencyValues() {
		return this.dependencyValues;
	}

	public Literal getAssociateValue() {
		return this.associateValue;
	}

	public ElementValuesPagingInfo getPagingInfo() {
		return this.pagingInfo;
	}

	public LiteralMap getHeaders() {
		return this.headers;
	}

	@Override
	public String toString() {
		return "ElementValuesRequest [text=" + text + ", tenantId=" + tenantId + ", dependencyValues=" + dependencyValues + ", pagingInfo="
			+ pagingInfo + "]";
	}

}
