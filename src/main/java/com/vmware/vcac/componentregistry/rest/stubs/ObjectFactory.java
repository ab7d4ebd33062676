/*
 * Registers the element names of the component-registry REST stubs with JAXB and builds their
 * objects. The no-argument create methods return new, empty stub instances. The one-argument
 * overloads wrap a given value in a JAXBElement under a fixed element name in the empty namespace,
 * using the QName constants declared at the top. Each overload's XmlElementDecl name must equal
 * the matching constant's local part, so that marshalling and unmarshalling agree on the element.
 * CertificateInfo, ServiceRegistryStatus and ServiceIdentityStatus come from the platform status
 * package and get only wrapping methods here, not plain constructors.
 */
package com.vmware.vcac.componentregistry.rest.stubs;

import com.vmware.vcac.platform.rest.data.status.CertificateInfo;
import com.vmware.vcac.platform.rest.data.status.ServiceIdentityStatus;
import com.vmware.vcac.platform.rest.data.status.ServiceRegistryStatus;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB reads this class through XmlRegistry to learn the global element declarations. The class
 * keeps no state, so any instance behaves the same as any other.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Element names in the empty namespace, one per wrapping method below. Each local part must
     * stay equal to the name in that method's XmlElementDecl, or a wrapped value would be written
     * under a name the registry does not declare.
     */
    private final static QName _EndPoint_QNAME = new QName("", "endPoint");
    private final static QName _CertificateInfo_QNAME = new QName("", "certificateInfo");
    private final static QName _ServiceStatus_QNAME = new QName("", "serviceStatus");
    private final static QName _ServiceRegistryStatus_QNAME = new QName("", "serviceRegistryStatus");
    private final static QName _SolutionInfo_QNAME = new QName("", "solutionInfo");
    private final static QName _ResolvedLinks_QNAME = new QName("", "resolvedLinks");
    private final static QName _ServiceIdentityStatus_QNAME = new QName("", "serviceIdentityStatus");
    private final static QName _ServiceRegistration_QNAME = new QName("", "serviceRegistration");
    private final static QName _ServiceType_QNAME = new QName("", "serviceType");
    private final static QName _ServiceInfo_QNAME = new QName("", "serviceInfo");
    private final static QName _EndPointType_QNAME = new QName("", "endPointType");
    private final static QName _LinkResolveRequest_QNAME = new QName("", "linkResolveRequest");

    /**
     * JAXB creates the registry reflectively, so a public no-argument constructor has to stay.
     */
    public ObjectFactory() {
    }

    public EndPoint createEndPoint() {
        return new EndPoint();
    }

    public ServiceStatus createServiceStatus() {
        return new ServiceStatus();
    }

    public SolutionInfo createSolutionInfo() {
        return new SolutionInfo();
    }

    public ResolvedLinks createResolvedLinks() {
        return new ResolvedLinks();
    }

    public ServiceRegistration createServiceRegistration() {
        return new ServiceRegistration();
    }

    public ServiceType createServiceType() {
        return new ServiceType();
    }

    public ServiceInfo createServiceInfo() {
        return new ServiceInfo();
    }

    public LinkResolveRequest createLinkResolveRequest() {
        return new LinkResolveRequest();
    }

    public EndPointType createEndPointType() {
        return new EndPointType();
    }

    /**
     * Param, Attribute, Path, EndPointAttribute and ServiceAttribute get a plain factory method
     * but no element declaration in this registry, so none of them is declared here as a top-level
     * element.
     */
    public Param createParam() {
        return new Param();
    }

    public Attribute createAttribute() {
        return new Attribute();
    }

    public Path createPath() {
        return new Path();
    }

    public EndPointAttribute createEndPointAttribute() {
        return new EndPointAttribute();
    }

    public ServiceAttribute createServiceAttribute() {
        return new ServiceAttribute();
    }

    /**
     * Wraps the value with a null scope, which makes the element global rather than local to an
     * enclosing type. The class argument fixes the type JAXB uses when it marshals the value.
     */
    @XmlElementDecl(namespace = "", name = "endPoint")
    public JAXBElement<EndPoint> createEndPoint(EndPoint value) {
        return new JAXBElement<EndPoint>(_EndPoint_QNAME, EndPoint.class, null, value);
    }

    /**
     * CertificateInfo is a platform type, and this declaration is what lets a bare certificateInfo
     * element be read into it through this registry.
     */
    @XmlElementDecl(namespace = "", name = "certificateInfo")
    public JAXBElement<CertificateInfo> createCertificateInfo(CertificateInfo value) {
        return new JAXBElement<CertificateInfo>(_CertificateInfo_QNAME, CertificateInfo.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "serviceStatus")
    public JAXBElement<ServiceStatus> createServiceStatus(ServiceStatus value) {
        return new JAXBElement<ServiceStatus>(_ServiceStatus_QNAME, ServiceStatus.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "serviceRegistryStatus")
    public JAXBElement<ServiceRegistryStatus> createServiceRegistryStatus(ServiceRegistryStatus value) {
        return new JAXBElement<ServiceRegistryStatus>(_ServiceRegistryStatus_QNAME, ServiceRegistryStatus.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "solutionInfo")
    public JAXBElement<SolutionInfo> createSolutionInfo(SolutionInfo value) {
        return new JAXBElement<SolutionInfo>(_SolutionInfo_QNAME, SolutionInfo.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resolvedLinks")
    public JAXBElement<ResolvedLinks> createResolvedLinks(ResolvedLinks value) {
        return new JAXBElement<ResolvedLinks>(_ResolvedLinks_QNAME, ResolvedLinks.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "serviceIdentityStatus")
    public JAXBElement<ServiceIdentityStatus> createServiceIdentityStatus(ServiceIdentityStatus value) {
        return new JAXBElement<ServiceIdentityStatus>(_ServiceIdentityStatus_QNAME, ServiceIdentityStatus.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "serviceRegistration")
    public JAXBElement<ServiceRegistration> createServiceRegistration(ServiceRegistration value) {
        return new JAXBElement<ServiceRegistration>(_ServiceRegistration_QNAME, ServiceRegistration.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "serviceType")
    public JAXBElement<ServiceType> createServiceType(ServiceType value) {
        return new JAXBElement<ServiceType>(_ServiceType_QNAME, ServiceType.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "serviceInfo")
    public JAXBElement<ServiceInfo> createServiceInfo(ServiceInfo value) {
        return new JAXBElement<ServiceInfo>(_ServiceInfo_QNAME, ServiceInfo.class, null, value);
    }

    /**
     * A new top-level element needs three things together: a QName constant, an XmlElementDecl
     * whose name matches it, and a wrapping method like this one.
     */
    @XmlElementDecl(namespace = "", name = "endPointType")
    public JAXBElement<EndPointType> createEndPointType(EndPointType value) {
        return new JAXBElement<EndPointType>(_EndPointType_QNAME, EndPointType.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "linkResolveRequest")
    public JAXBElement<LinkResolveRequest> createLinkResolveRequest(LinkResolveRequest value) {
        return new JAXBElement<LinkResolveRequest>(_LinkResolveRequest_QNAME, LinkResolveRequest.class, null, value);
    }

}
