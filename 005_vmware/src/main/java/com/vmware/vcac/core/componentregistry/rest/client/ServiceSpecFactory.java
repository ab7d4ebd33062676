/*
 * Collects a service's name, type, version, owner, base URL parts, end points and SSL trusts, then
 * buildServiceInfo turns them into one ServiceInfo with each end point's URL resolved. End point
 * paths are kept by type id until the build, when they are joined to the service URL made by
 * ClientUtil from schema, host, port and path. Setters must run before the first build: after it
 * the same object is returned and later changes no longer reach end point URLs or trusts. Service
 * certificate thumbprints are added to every end point only at build time.
 */
package com.vmware.vcac.core.componentregistry.rest.client;

import com.vmware.vcac.componentregistry.rest.stubs.EndPoint;
import com.vmware.vcac.componentregistry.rest.stubs.EndPointProtocol;
import com.vmware.vcac.componentregistry.rest.stubs.EndPointType;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceInfo;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceType;
import com.vmware.vcac.platform.rest.client.support.ClientUtil;
import com.vmware.vcac.platform.security.CertificateUtil;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

public class ServiceSpecFactory {

    protected static final Logger logger = LoggerFactory.getLogger(ServiceSpecFactory.class);

    private final ServiceInfo serviceInfo;
    private String serviceHost;
    private String servicePort;
    private String serviceSchema;
    private String servicePath;   
    private List<String> sslTrusts;
    private boolean serviceInfoBuilt;
    /**
     * Keyed by end point type id, so two end points of the same type share the path registered
     * last.
     */
    private final Map<String, String> endPointUrlPaths = new HashMap<String, String>(3);

    /**
     * Service spec factory for initial component auto-registration
     */
    public ServiceSpecFactory(String serviceName, String productId, String typeId) {
        Assert.notNull(serviceName, "serviceName in ServiceSpecFactory can't be null.");
        Assert.notNull(productId, "productId in ServiceSpecFactory can't be null.");
        Assert.notNull(typeId, "typeId in ServiceSpecFactory can't be null.");

        serviceInfo = new ServiceInfo();
        serviceInfo.setName(serviceName);

        ServiceType serviceType = new ServiceType();
        serviceInfo.setServiceType(serviceType);
        serviceInfo.getServiceType().setProductId(productId);
        serviceInfo.getServiceType().setTypeId(typeId);
        // Default version until setServiceVersion replaces it.
        serviceInfo.setServiceVersion("6.0");
    }

    /**
     * Add EndPoint to be published, with its ssl trusts and path to be appended to service base url
     * @param endPointUrlPart path appended to the service url, or an absolute http(s) url
     * @param sslTrustsArgs base64 encoded certificates or certificate thumbprints
     */
    public EndPoint addEndPoint(String endPointType, EndPointProtocol protocol, String endPointUrlPart, String... sslTrustsArgs) {
        Assert.notNull(endPointType);
        Assert.notNull(protocol);
        Assert.notNull(endPointUrlPart);
        EndPoint endPoint = new EndPoint();
        EndPointType type = new EndPointType();
        endPoint.setEndPointType(type);
        type.setTypeId(endPointType);
        type.setProtocol(protocol);
        endPointUrlPaths.put(endPointType, endPointUrlPart);
        // Each trust is stored as a thumbprint: a base64 certificate is converted, a valid
        // thumbprint is kept, and anything else is logged as an error but still added unchanged.
        for (String sslTrust : sslTrustsArgs) {
            if (CertificateUtil.isValidateBase64EncodedCertificate(sslTrust)) {
                sslTrust = CertificateUtil.computeCertificateThumbprint(
                        CertificateUtil.createCertificate(sslTrust));
            } else if (!CertificateUtil.isValidCertificateThumbprint(sslTrust)) {
                logger.error("Certificate not properly base64 encoded or computed thumbprint.");
            }
            endPoint.getSslTrusts().add(sslTrust);
        }
        // The URL stays unset until buildServiceInfo.
        getServiceInfo().getEndPoints().add(endPoint);
        return endPoint;
    }

    public void addEndPoint(EndPoint endPoint) {
        // No path is registered for this end point, so the build gives it the bare service URL
        // unless another end point registered a path for its type id.
        getServiceInfo().getEndPoints().add(endPoint);
    }

    public void setServiceVersion(String serviceVersion) {
        serviceInfo.setServiceVersion(serviceVersion);
    }

    public void setServiceSolutionUser(String ssoSolutionUser) {
        serviceInfo.setOwnerId(ssoSolutionUser);
    }

    public void setServiceHost(String serviceHost) {
        this.serviceHost = serviceHost;
    }

    public void setServicePort(String servicePort) {
        this.servicePort = servicePort;
    }

    public void setServiceSchema(String serviceSchema) {
        this.serviceSchema = serviceSchema;
    }

    public void setServicePath(String servicePath) {
        this.servicePath = servicePath;
    }

    public String getServicePath() {
        return servicePath;
    }

    /**
     * Adds the thumbprint of the certificate of the service, trusted on all its EndPoints.
     */
    public void addServiceSslCertificate(X509Certificate certificate) {
        // The thumbprint is added to every end point when the service info is built; a null
        // certificate only logs a warning.
        if (null != certificate) {
            getSslTrusts().add(CertificateUtil.computeCertificateThumbprint(certificate));
        } else {
            logger.warn("Service certificate not provided.");
        }
    }

    public String getServiceName() {
        return serviceInfo.getName();
    }

    public ServiceInfo buildServiceInfo() {
        // Later calls return the built object without recomputing URLs or adding trusts again.
        if (serviceInfoBuilt) {
            return serviceInfo;
        }
        if (serviceInfo.getEndPoints().isEmpty()) {
            throw new IllegalStateException("Service spec can't be built. At least one EndPoint registration required.");
        }
        // Composed once for the whole build from the current schema, host, port and path.
        String serviceUrl = composeServiceUrl();
        for (EndPoint endPoint : serviceInfo.getEndPoints()) {
            String endPointPath = endPointUrlPaths.get(endPoint.getEndPointType().getTypeId());
            if (null != endPointPath) {
                if (endPointPath.startsWith("https://") || endPointPath.startsWith("http://")) {
                    endPoint.setUrl(endPointPath);
                } else {
                    endPoint.setUrl(serviceUrl + endPointPath);
                }
            } else {
                endPoint.setUrl(serviceUrl);
            }
            if (null != sslTrusts) {
                // Added on top of the end point's own trusts with no duplicate check.
                endPoint.getSslTrusts().addAll(sslTrusts);
            }
        }
        serviceInfoBuilt = true;
        return serviceInfo;
    }

    /**
     * Service ssl certificates thumbprints collection.
     */
    private List<String> getSslTrusts() {
        // Created only when a service certificate is added, so the build skips trusts while this
        // is still null.
        if (null == sslTrusts) {
            sslTrusts = new ArrayList<>();
        }
        return sslTrusts;
    }

    public String getServiceUrl() {
        // Recomputed from the current fields on each call, not read from the built ServiceInfo.
        return composeServiceUrl();
    }

    protected ServiceInfo getServiceInfo() {
        return serviceInfo;
    }

    private String composeServiceUrl() {
        return ClientUtil.buildServiceUrl(serviceSchema, serviceHost, servicePort, servicePath);
    }
}
