package com.vmware.vcac.contentmanagement.rest.client.service;

import com.vmware.vcac.contentmanagement.rest.stubs.Content;
import com.vmware.vcac.contentmanagement.rest.stubs.OperationInfo;
import com.vmware.vcac.contentmanagement.rest.stubs.Package;
import com.vmware.vcac.contentmanagement.rest.stubs.ResolutionMode;
import com.vmware.vcac.platform.content.secure.SecureValueOperationType;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.util.StringUtil;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.Assert;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * rest client service for package related rest interface.
 */
public class PackageService extends AbstractService {

    /**
     * Client for the package endpoints. Each public method sends one request, except
     * createOrUpdatePackage, which sends a POST and then a GET.
     */
    private static final Logger logger = LoggerFactory
                    .getLogger(PackageService.class);

    /**
     * Ends with a slash so an id can be appended directly, e.g. "packages/" + "42" gives
     * "packages/42".
     */
    private static final String PACKAGE_API_URL = "packages/";
    /**
     * The {id} placeholders in these templates are never concatenated; callers pass the id as a
     * separate argument.
     */
    private static final String PACKAGE_EXPORT_VALIDATE_API_URL = "packages/{id}/validate";
    private static final String PACKAGE_CONTENT_API_URL = "packages/{id}/contents";
    private static final String PACKAGE_VALIDATE_API_URL = "packages/validate/";

    /**
     * Sent as the Accept header when downloading a package archive.
     */
    private static final MediaType MEDIA_TYPE_APPLICATION_ZIP = new MediaType(
            "application", "zip");
    /**
     * The anonymous subclass keeps the generic element type available at runtime, which a plain
     * class literal loses to erasure. It holds no state, so one shared instance serves all calls.
     */
    private static final ParameterizedTypeReference<PagedResources<Package>> PAGED_PACKAGE_TYPE = new ParameterizedTypeReference<PagedResources<Package>>() {
    };
    private static final ParameterizedTypeReference<PagedResources<Content>> PAGED_CONTENT_TYPE = new ParameterizedTypeReference<PagedResources<Content>>() {
    };

    /**
     * Read once when the class loads, so later changes to the system property are not seen. Used
     * only when no base directory is given.
     */
    private final static String DEFAULT_BASE_DIR = System
            .getProperty("java.io.tmpdir");

    private static final String PARAM_RESOLUTION_MODE = "resolutionMode";
    private static final String PARAM_SECURE_VALUE_FORMAT = "secureValueFormat";

    public PackageService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Checks that the given file is readable and wraps it in a
     * {@link FileSystemResource}.
     * 
     * @param filePath
     * @return
     */
    private FileSystemResource captureInputFile(String filePath) {
        // Null, empty and whitespace-only paths throw IllegalArgumentException before any request
        // is made.
        Assert.hasText(filePath, "'filePath' cannot be null or blank");
        Path path = Paths.get(filePath);
        // A missing file also fails this check, so a bad path is reported locally rather than by
        // the server.
        Assert.isTrue(Files.isReadable(path.toAbsolutePath()),
                "Invalid filePath:  " + path);

        // create fileSystemResource
        FileSystemResource fileSystemResource = new FileSystemResource(filePath);
        return fileSystemResource;
    }

    /**
     * The multipart body carries a single part named "file" that holds the archive.
     */
    private MultiValueMap<String, Resource> buildMultiValueMapParts(
            FileSystemResource fileSystemResource) {
        MultiValueMap<String, Resource> multiValueMapParts = new LinkedMultiValueMap<String, Resource>();
        multiValueMapParts.add("file", fileSystemResource);
        return multiValueMapParts;
    }

    /**
     * Does nothing for null. Close failures are only logged, so they never replace the result or
     * exception of the request in the caller's finally block.
     */
    private void closeFileSystemResource(FileSystemResource fileSystemResource) {
        if (fileSystemResource != null && fileSystemResource.isOpen()) {
            try {
                IOUtils.closeQuietly(fileSystemResource.getInputStream());
            } catch (IOException e) {
                logger.warn("Couldn't close resource {}", e.getMessage());
            }
        }
    }

    /**
     * Creates or updates package.
     * 
     * @param pkg
     */
    public Package createOrUpdatePackage(Package pkg) {
        Assert.notNull(pkg, "The Package request must not be null.");
        // The returned Package is read back from the URI the POST yields; it is not the argument.
        URI pkgUri = post(PACKAGE_API_URL, pkg);
        return getPackageByURI(pkgUri);
    }

    /**
     * Finds a package by its id.
     *
     * @param pkgId
     *            id of the package
     * @return the package with the specified id
     */
    public Package getPackage(String pkgId) {
        // Only null is rejected. An empty id gives the bare collection path "packages/".
        Assert.notNull(pkgId, "The 'pkgId' must not be null.");
        return get(PACKAGE_API_URL + pkgId, Package.class);
    }

    /**
     * Gets the package as a zip file.
     *
     * @param pkgId
     *            package id
     * @param baseDir
     *            zip file location
     * @param packageName
     *            package name
     * @return
     * @throws IOException
     */
    public File getPackageAsZipFile(String pkgId, String baseDir, String packageName, SecureValueOperationType secureValueFormat) throws IOException {
        Assert.notNull(pkgId, "The 'pkgId' must not be null.");
        Assert.notNull(packageName, "The 'packageName' must not be null.");
        // A null, empty or blank directory falls back to the JVM temporary directory.
        baseDir = StringUtil.isBlank(baseDir) ? DEFAULT_BASE_DIR : baseDir;
        Path baseDirPath = Paths.get(baseDir);
        // Checked before the download, so an unwritable target fails without transferring the
        // archive.
        Assert.isTrue(Files.isWritable(baseDirPath.toAbsolutePath()),
                "Invalid baseDir [" + baseDirPath.toAbsolutePath() + "]");

        HttpHeaders headers = new HttpHeaders();
        headers.setAccept(Collections.singletonList(MEDIA_TYPE_APPLICATION_ZIP));
        HttpEntity<Object> entity = new HttpEntity<Object>(headers);
        UriComponentsBuilder uriBuilder = UriComponentsBuilder.fromUri(this
                .getRestClient().appendToRoot(PACKAGE_API_URL + pkgId));
        uriBuilder.queryParam(PARAM_SECURE_VALUE_FORMAT, secureValueFormat);

        // The whole archive is held in memory as a byte array before it is written.
        ResponseEntity<byte[]> response = this.getRestTemplate().exchange(
                uriBuilder.build().toUri(), HttpMethod.GET, entity,
                byte[].class);
        byte[] rawData = response.getBody();
        // The check is case-sensitive: "backup" becomes "backup.zip", "backup.zip" is kept, and
        // "backup.ZIP" becomes "backup.ZIP.zip".
        packageName = packageName.endsWith(".zip") ? packageName : packageName + ".zip";
        Path path = Paths.get(baseDir, packageName);
        // The default open options create the file or truncate an existing one, so an earlier
        // archive with the same name is overwritten.
        Files.write(path.toAbsolutePath(), rawData);
        return path.toFile();
    }

    /**
     * The URI is used as given and is not resolved against the client root.
     */
    public Package getPackageByURI(URI uri) {
        Assert.notNull(uri);
        return this.getRestTemplate().getForObject(uri, Package.class);

    }

    /**
     * Deletes a package by its id.
     *
     * @param pkgId
     *            id of the package
     */
    public void deletePackageById(String pkgId) {
        Assert.notNull(pkgId, "The 'pkgId' must not be null.");
        delete(PACKAGE_API_URL + pkgId);
    }

    /**
     * Gets all packages paginated.
     *
     * @param pageable
     * @return {@link PagedResources} of {@link Package}
     */
    public PagedResources<Package> getAllPackages(
            Pageable pageable) {
        return get(PACKAGE_API_URL, pageable, PAGED_PACKAGE_TYPE);
    }

    /**
     * Gets all content associated to a package paginated.
     *
     * @param pageable
     * @return {@link PagedResources} of {@link Content}
     */
    public PagedResources<Content> getPackageContents(String packageId,
            Pageable pageable) {
        return get(PACKAGE_CONTENT_API_URL, pageable, PAGED_CONTENT_TYPE,
                packageId);
    }

    /**
     * Import package(s) into the system by their names in given location.
     *
     * @param filePath
     *            location of the packages
     * @param resolutionMode
     *            {@link ResolutionMode}
     */
    public OperationInfo importPackage(String filePath,
            ResolutionMode resolutionMode) {
        OperationInfo operationInfo = null;
        // Runs outside the try, so a bad path throws before there is anything to close.
        FileSystemResource fileSystemResource = captureInputFile(filePath);
        MultiValueMap<String, Resource> parts = buildMultiValueMapParts(fileSystemResource);

        UriComponentsBuilder uri = UriComponentsBuilder
                .fromPath(PACKAGE_API_URL);
        uri.queryParam(PARAM_RESOLUTION_MODE, resolutionMode);
        // The finally block runs the close even when the request throws, and the exception still
        // propagates.
        try {
            operationInfo = postForObject(uri.buildAndExpand().toUriString(),
                    parts, OperationInfo.class);
        } finally {
            closeFileSystemResource(fileSystemResource);
        }
        return operationInfo;
    }

    /**
     * Import package(s) into the system by their names in given location with default {@link ResolutionMode}.
     * The default {@link ResolutionMode} is {@link ResolutionMode#OVERWRITE}.
     *
     * @param filePath
     *            location of the packages
     */
    public OperationInfo importPackage(String filePath) {
        // Same as the two-argument form with OVERWRITE.
        return this.importPackage(filePath, ResolutionMode.OVERWRITE);
    }

    /**
     * Validate import of package(s) into the system by their names in given
     * location.
     *
     * @param filePath
     *            location of the packages
     * @param resolutionMode
     *            {@link ResolutionMode}
     */
    
    public OperationInfo validatePackage(String filePath,
            ResolutionMode resolutionMode) {
        // Differs from importPackage only in the endpoint path.
        OperationInfo operationInfo = null;
        FileSystemResource fileSystemResource = captureInputFile(filePath);
        MultiValueMap<String, Resource> parts = buildMultiValueMapParts(fileSystemResource);

        UriComponentsBuilder uri = UriComponentsBuilder
                .fromPath(PACKAGE_VALIDATE_API_URL);
        uri.queryParam(PARAM_RESOLUTION_MODE, resolutionMode);
        try {
            operationInfo = postForObject(uri.buildAndExpand().toUriString(), parts,
                    OperationInfo.class);
        } finally {
            closeFileSystemResource(fileSystemResource);
        }
        return operationInfo;
    }
    

    /**
     * Validate export. The operation does not export the object. Only validates if all dependencies are there
     * 
     * @param pkgId
     *            id of the package to validate
     * @return {@link OperationInfo}
     */
    public OperationInfo validateExport(String pkgId) {
        return get(PACKAGE_EXPORT_VALIDATE_API_URL, OperationInfo.class, pkgId);
    }
}
