package com.vmware.vcac.core.componentregistry.rest.client;

import com.vmware.vcac.componentregistry.rest.stubs.EndPoint;
import com.vmware.vcac.componentregistry.rest.stubs.EndPointProtocol;
import com.vmware.vcac.componentregistry.rest.stubs.EndPointType;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceInfo;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceType;
import com.vmware.vcac.platform.data.services.i18n.ServiceLocalizationUtil;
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

/**
 * Serves as a builder for a specific service registration information. 
 * This is more complex flexible construction as compared to {@link ServiceInfo} POJO. 
 * 
 * End points are added to the service specification and inherit or have specific URL part used to 
 * build an absolute URL. 
 * 
 */
public class ServiceSpecFactory {

    protected static final Logger logger = LoggerFactory.getLogger(ServiceSpecFactory.class);

    private final ServiceInfo serviceInfo;

    private String serviceHost;
    private String servicePort;
    private String serviceSchema;
    private String servicePath;
    private List<String> sslTrusts;
    
    private boolean serviceInfoBuilt;
    
    private final Map<String, String> endPointUrlPaths = new HashMap<String, String>(3);  
    
    /**
     * Runs the three-argument constructor first, so the null checks and defaults apply before the
     * single-instance flag is set.
     */
    public ServiceSpecFactory(String serviceName, String productId, String typeId, boolean singleInstance) {
        this(serviceName, productId, typeId);

        if (singleInstance) {
            serviceInfo.markAsSingleInstance();
        }
    }

    /**
     * All three identifiers are required. The service version defaults to "7.3" until
     * setServiceVersion overrides it.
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
        serviceInfo.setServiceVersion("7.3");
    }   

    public EndPoint addEndPoint(
            String endPointType, EndPointProtocol protocol,
            String endPointUrlPart, String... sslTrustsArgs) {
        
        Assert.notNull(endPointType);
        Assert.notNull(protocol);
        Assert.notNull(endPointUrlPart);
        
        EndPoint endPoint = new EndPoint();
        
        EndPointType type = new EndPointType();
        endPoint.setEndPointType(type);
        type.setTypeId(endPointType);
        type.setProtocol(protocol); 
        
        // The URL part is keyed by endpoint type id. A second endpoint of the same type replaces
        // the part, and at build time both endpoints get the newer one.
        endPointUrlPaths.put(endPointType, endPointUrlPart);
        
        // Each trust may be a base64 certificate, which is turned into its thumbprint, or a
        // thumbprint already. Anything else is only logged and is still stored as given.
        for (String sslTrust : sslTrustsArgs) {
            if (CertificateUtil.isValidateBase64EncodedCertificate(sslTrust)) {
                sslTrust = CertificateUtil.computeCertificateThumbprint(
                        CertificateUtil.createCertificate(sslTrust));
            } else if (!CertificateUtil.isValidCertificateThumbprint(sslTrust)) {
                logger.error("Certificate not properly base64 encoded or computed thumbprint.");
            }
            endPoint.getSslTrusts().add(sslTrust); 
        }
        
        getServiceInfo().getEndPoints().add(endPoint);
        
        return endPoint;
    }

    /**
     * Adds a prepared {@link EndPoint} to the service specification
     */
    public void addEndPoint(EndPoint endPoint) {
        // No URL part is recorded here, so at build time this endpoint takes the part of an
        // earlier endpoint with the same type id, or else the bare service URL. Any URL it already
        // carries is overwritten.
        getServiceInfo().getEndPoints().add(endPoint);
    }
    
    /**
     * Marks that the service being built will have single instance limitation.
     * There can be no more than one instance of this service for a single name based identifier (serviceName) 
     * within a single management plane.
     */
    public void markAsSingleInstance() {
        serviceInfo.markAsSingleInstance();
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
     * These service-wide thumbprints are appended to every endpoint at build time. A null
     * certificate only logs a warning and adds nothing.
     */
    public void addServiceSslCertificate(X509Certificate certificate) {
        if (certificate != null) {
            getSslTrusts().add(CertificateUtil.computeCertificateThumbprint(certificate));
        } else {
            logger.warn("Service certificate not provided.");
        }
    }

    /**
     * Returns the name of this {@link ServiceInfo} instance. The name could be considered an ID of the service, 
     * but it is not unique in an absolute sense.
     *  
     * @return name of the service being built
     */
    public String getServiceName() {
        return serviceInfo.getName();
    }
    
    /**
     * Populates the message key for the service name if the provided value is in message key format. 
     * Otherwise converts the value to message key format first.
     * 
     * @param value either message key or service name value
     */
    public void setServiceNameMsgKey(String value) {
        if (ServiceLocalizationUtil.isMessageKeyFormat(value)) {
            serviceInfo.setNameMsgKey(value);
        } else {
            serviceInfo.setNameMsgKey(ServiceLocalizationUtil.toMessageKeyFormat(value));
        }
    }    
    
    /**
     * Prepares the internal or prepared versions of the {@link ServiceInfo} for registration with the component registry. 
     * 
     * @return the built {@link ServiceInfo}
     */
    public ServiceInfo buildServiceInfo() {
        
        // After the first build the same instance is returned unchanged. URLs and trusts are not
        // reapplied, even for endpoints added or fields changed since then.
        if (serviceInfoBuilt) {
            // enable multiple calls of build
            return serviceInfo;
        }
        
        // Zero endpoints is an error, not an empty registration.
        if (serviceInfo.getEndPoints().isEmpty()) {
            throw new IllegalStateException("Service spec can't be built." 
                    + " At least one EndPoint registration required.");
        }
        
        // The service URL is composed once from the current host, port, schema and path, and
        // shared by all endpoints.
        String serviceUrl = composeServiceUrl();

        for (EndPoint endPoint : serviceInfo.getEndPoints()) {
            String endPointPath = endPointUrlPaths.get(endPoint.getEndPointType().getTypeId());
            if (endPointPath != null) {
                if (endPointPath.startsWith("https://") 
                        || endPointPath.startsWith("http://")) {
                    endPoint.setUrl(endPointPath);
                } else {
                    endPoint.setUrl(serviceUrl + endPointPath);
                }
            } else {
                endPoint.setUrl(serviceUrl);
            }
            
            // Service-wide trusts come after the trusts the endpoint already has. Duplicates are
            // not removed.
            if (sslTrusts != null) {
                endPoint.getSslTrusts().addAll(sslTrusts);
            }
        }

        serviceInfoBuilt = true;
        
        return serviceInfo;
    }

    /**
     * Created lazily, so the build step can treat null as "no service certificates added".
     */
    private List<String> getSslTrusts() {
        if (sslTrusts == null) {
            sslTrusts = new ArrayList<String>();
        }
        return sslTrusts;
    }

    /**
     * Composed on every call from the current fields, so it can differ from the URLs stamped at
     * build time.
     */
    public String getServiceUrl() {
        return composeServiceUrl();
    }

    protected ServiceInfo getServiceInfo() {
        return serviceInfo;
    }   
    
    private String composeServiceUrl() {
        return ClientUtil.buildServiceUrl(serviceSchema, serviceHost, servicePort, servicePath);
    }
}
