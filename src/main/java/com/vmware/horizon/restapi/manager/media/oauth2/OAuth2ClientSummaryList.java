/*
 * Wraps a listing of OAuth2ClientSummary items; all list behaviour comes from
 * AbstractListingMedia, and this class only fixes the element type, the XML namespace and the
 * media type name.
 */
package com.vmware.horizon.restapi.manager.media.oauth2;

import com.vmware.horizon.restapi.manager.media.AbstractListingMedia;

import io.swagger.annotations.ApiModel;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
@ApiModel(description = "The list of OAuth 2.0 clients")
public class OAuth2ClientSummaryList extends AbstractListingMedia<OAuth2ClientSummary> {

    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.oauth2clientsummarylist+json";

}
