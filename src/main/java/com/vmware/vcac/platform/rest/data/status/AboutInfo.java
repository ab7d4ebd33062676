package com.vmware.vcac.platform.rest.data.status;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * JAXB binds the private fields directly, so field names, not getter names, become the element
 * names.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class AboutInfo {
	private final String buildNumber;
	private final String buildDate;
	private final String productVersion;
	private final String apiVersion;
        private final String productBuildNumber;
	/**
    * No-argument constructor; all fields except the API version are left null.
    */
	protected AboutInfo() {
		// for jaxb deserialization
		this(null, null, null, null);
	}

	
	public AboutInfo(final String buildNumber, final String buildDate, final String productVersion,final String productBuildNumber) {
		super();		
		this.buildNumber = buildNumber;
		this.buildDate = buildDate;
		this.productVersion = productVersion;
		// Fixed value rather than a parameter, so every instance reports the same API version,
		// including one built by the no-argument constructor.
		this.apiVersion = "7.3";
                this.productBuildNumber=productBuildNumber;
	}

	/**
	 * @return build number
	 */
	public String getBuildNumber() {
		return buildNumber;
	}

	/**
	 * @return product build date
	 */
	public String getBuildDate() {
		return buildDate;
	}

	/**
	 * @return product version
	 */
	public String getProductVersion() {
		return productVersion;
	}

	  /**
	   * @return API version
	   */
	  public String getApiVersion() {
	    return apiVersion;
	  }
        /**
	 * @return product build number
	 */
	public String getProductBuildNumber() {
		return productBuildNumber;
	}
	


}
