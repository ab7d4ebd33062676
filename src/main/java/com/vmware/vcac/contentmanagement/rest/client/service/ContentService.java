/*
 * Client for content endpoints. It can look up content by internal id, by a content type id plus
 * content id through an OData filter query, or by an absolute URI, and it can list pages of
 * content. It can also download the raw data of an item. Upload reads a local file whole into
 * memory, picks the MIME type from its extension and takes its base name as the content id.
 */
package com.vmware.vcac.contentmanagement.rest.client.service;

import com.vmware.vcac.contentmanagement.rest.stubs.Content;
import com.vmware.vcac.contentmanagement.rest.stubs.OperationResult;
import com.vmware.vcac.platform.content.secure.SecureValueOperationType;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.query.FilterParam;
import com.vmware.vcac.platform.rest.client.query.OdataQuery;
import com.vmware.vcac.platform.rest.client.query.PageOdataRequest;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.Assert;

/**
 * Service for managing contents.
 * 
 * 
 */
public class ContentService extends AbstractService {

  private static final String CONTENT_URL = "contents/";
  /**
   * The secureValueFormat query parameter is expanded from the enum value passed to downloadData.
   */
  private static final String CONTENT_DATA_URL = CONTENT_URL + "{id}/data?secureValueFormat={secureValueFormat}";
  private static final String CONTENT_DATA_UPLOAD_URL = CONTENT_URL + "{contentTypeId}/{contentId}/data";
  /**
   * Shared by every instance; each constructor call puts the same four extension-to-MIME entries
   * again. Keys are lowercase extensions only.
   */
  private static final Map<String, String> mimeTypeMap = new HashMap<>();
  private static final String CONTENT_TYPE_ID_FIELD = "contentTypeId";
  private static final String CONTENT_ID_FIELD = "contentId";

  private static final ParameterizedTypeReference<PagedResources<Content>> PAGED_CONTENT_TYPE = new ParameterizedTypeReference<PagedResources<Content>>() {
  };

  public ContentService(RestClient restClient) {
    super(restClient);

    mimeTypeMap.put("yaml", "text/yaml");
    mimeTypeMap.put("json", "application/json");
    mimeTypeMap.put("zip", "application/zip");
    mimeTypeMap.put("xml", "application/xml");
  }

  public Content getContent(String id) {
    Assert.notNull(id, "The 'id' must not be null.");
    return get(CONTENT_URL + id, Content.class);
  }

  /**
   * Requests the first page of up to 100 items matching both fields. It returns null when nothing
   * matches and throws IllegalStateException when more than one item matches, so the pair must
   * identify a single item.
   */
  public Content getContent(String id, String typeId) {
    Assert.notNull(id, "The 'id' must not be null.");
    Assert.notNull(typeId, "The 'typeId' must not be null.");
    PagedResources<Content> pagedResources = get(
      CONTENT_URL,
      new PageOdataRequest(
          1,
          100,
          OdataQuery
              .query()
              .addFilter(
                filterEqual(CONTENT_TYPE_ID_FIELD, typeId),
                filterEqual(CONTENT_ID_FIELD, id))),
      PAGED_CONTENT_TYPE);

    Collection<Content> contents = pagedResources.getContent();
    if (contents == null || contents.size() == 0) {
      return null;
    } else if (contents.size() != 1) {
      throw new IllegalStateException("More than one content items found. Please use internal id for more accurate lookup.");
    } else {
      return contents.iterator().next();
    }
  }

  public Content getContent(URI uri) {
    Assert.notNull(uri);
    return getRestTemplate().getForObject(uri, Content.class);
  }


  private static FilterParam filterEqual(final String fieldName, final String value) {
    // Wraps the value in single quotes to form an OData string literal, so typeId abc becomes the
    // filter value 'abc'.
    return FilterParam.equal(fieldName, "'" + value + "'");
  }

  public PagedResources<Content> getAllContents(Pageable pageable) {
    return get(CONTENT_URL, pageable, PAGED_CONTENT_TYPE);
  }

  /**
   * The id and format fill the template in order, after appendToRootAsString turns it into a
   * root-based URL string. The full ResponseEntity is returned so headers and status stay
   * available with the bytes.
   */
  public ResponseEntity<byte[]> downloadData(String id, SecureValueOperationType secureValueFormat) {
    Assert.notNull(id, "The 'id' must not be null.");
    Assert.notNull(secureValueFormat, "The 'secureValueFormat' must not be null.");
    ResponseEntity<byte[]> response = getRestTemplate().getForEntity(
        getRestClient().appendToRootAsString(CONTENT_DATA_URL),
            byte[].class, id, secureValueFormat);
    return response;
  }

  /**
   * For path /tmp/blueprint.yaml the content id is "blueprint" and the MIME type is text/yaml. The
   * bytes are posted to contents/{contentTypeId}/blueprint/data with that content type.
   */
  public OperationResult uploadData(String contentTypeId, String contentDataFilePath){
    Assert.notNull(contentTypeId,"Content Type Id cannot be null.");
    Assert.notNull(contentDataFilePath,"Content data file path cannot be null.");

    File contentDataFile = new File(contentDataFilePath);
    // A missing file throws IllegalArgumentException before the extension is checked or the file
    // is read.
    Assert.isTrue(contentDataFile.exists(),"Content file does not exist.");

    String mimeType = getMimeType(contentDataFile);
    String contentId = FilenameUtils.removeExtension(contentDataFile.getName());
    byte[] fileData = getFileData(contentDataFile);

    HttpHeaders headers = new HttpHeaders();
    headers.setContentType(MediaType.parseMediaType(mimeType));
    HttpEntity<byte[]> request = new HttpEntity<>(fileData, headers);

    OperationResult result = postForObject(CONTENT_DATA_UPLOAD_URL,
      request,
      OperationResult.class,
      contentTypeId,
      contentId);
    return result;
  }

  /**
   * Lookup is case-sensitive, so "a.YAML" fails. A file with no extension and a file with an
   * unmapped extension each raise IllegalStateException with their own message.
   */
  private String getMimeType(File contentDataFile){
    String extension = FilenameUtils.getExtension(contentDataFile.getPath());
    if(StringUtils.isEmpty(extension)){
      throw new IllegalStateException("Content data file extension cannot be empty, please specify a file with valid extension.");
    }
    String mimeType = mimeTypeMap.get(extension);
    if(StringUtils.isEmpty(mimeType)){
      throw new IllegalStateException("Content data file extension invalid, please specify a file with valid extension.");
    }
    return mimeType;
  }

  /**
   * An IOException is printed and rethrown as IllegalStateException. The finally block closes the
   * stream quietly, including when it was never opened and is still null.
   */
  private byte[] getFileData(File contentDataFile) {
    byte[] fileData=null;
    FileInputStream fileInputStream = null;
    try {
      fileInputStream = new FileInputStream(contentDataFile);
      fileData = IOUtils.toByteArray(fileInputStream);
    } catch (IOException e) {
      e.printStackTrace();
      throw new IllegalStateException("Unable to read from contentDataFile, Reason: " + e.getMessage());
    } finally {
      IOUtils.closeQuietly(fileInputStream);
    }
    return fileData;
  }

}
