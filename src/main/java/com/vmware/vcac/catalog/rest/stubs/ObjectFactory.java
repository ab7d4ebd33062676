package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.content.fields.PermissibleValue;
import com.vmware.vcac.platform.content.layout.Layout;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.MultipleLiteral;
import com.vmware.vcac.platform.rest.data.LabelledReference;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in the com.vmware.vcac.catalog.rest.stubs package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _ProviderRequest_QNAME = new QName("",
			"providerRequest");
	private final static QName _RequestCompletion_QNAME = new QName("",
			"requestCompletion");
	private final static QName _ProviderCatalogItem_QNAME = new QName("",
			"providerCatalogItem");
	/**
	 * LiteralMap, Layout, PermissibleValue, MultipleLiteral, LabelledReference and Literal belong
	 * to other packages. Their element names in this package's context come from the declarations
	 * here.
	 */
	private final static QName _LiteralMap_QNAME = new QName("", "literalMap");
	private final static QName _ConsumerResourceOperation_QNAME = new QName("",
			"consumerResourceOperation");
	private final static QName _ResourceOperation_QNAME = new QName("",
			"resourceOperation");
	private final static QName _ProviderRollbackRequest_QNAME = new QName("",
			"providerRollbackRequest");
	private final static QName _CatalogItem_QNAME = new QName("", "catalogItem");
	private final static QName _Layout_QNAME = new QName("", "layout");
	private final static QName _Request_QNAME = new QName("", "request");
	private final static QName _ResourceOperationUpdateRequest_QNAME = new QName(
			"", "resourceOperationUpdateRequest");
	/**
	 * The element is named "value" but holds a PermissibleValue, so this constant and createValue
	 * follow the element name, not the type name.
	 */
	private final static QName _Value_QNAME = new QName("", "value");
	private final static QName _ResourceAction_QNAME = new QName("",
			"resourceAction");
	private final static QName _ExternalProviderResource_QNAME = new QName("",
			"externalProviderResource");
	private final static QName _ResourceActionRequest_QNAME = new QName("",
			"resourceActionRequest");
	private final static QName _MultipleLiteral_QNAME = new QName("",
			"multipleLiteral");
	private final static QName _Entitlement_QNAME = new QName("", "entitlement");
	private final static QName _ChangeWindow_QNAME = new QName("",
			"changeWindow");
	private final static QName _CatalogChildResource_QNAME = new QName("",
			"catalogChildResource");
	private final static QName _Icon_QNAME = new QName("", "icon");
	private final static QName _CatalogItemType_QNAME = new QName("",
			"catalogItemType");
	private final static QName _ProviderResourceAction_QNAME = new QName("",
			"providerResourceAction");
	private final static QName _ProviderType_QNAME = new QName("",
			"providerType");
	private final static QName _TimeRange_QNAME = new QName("", "timeRange");
	private final static QName _CatalogPrincipal_QNAME = new QName("",
			"catalogPrincipal");
	private final static QName _CatalogItemRequest_QNAME = new QName("",
			"catalogItemRequest");
	private final static QName _Provider_QNAME = new QName("", "provider");
	private final static QName _CatalogResource_QNAME = new QName("",
			"catalogResource");
	private final static QName _ProviderResource_QNAME = new QName("",
			"providerResource");
	private final static QName _ResourceType_QNAME = new QName("",
			"resourceType");
	private final static QName _LabelledReference_QNAME = new QName("",
			"labelledReference");
	private final static QName _Service_QNAME = new QName("", "service");
	private final static QName _CatalogOrganizationReference_QNAME = new QName(
			"", "catalogOrganizationReference");
	private final static QName _RequestEvent_QNAME = new QName("",
			"requestEvent");
	private final static QName _ResourceExtension_QNAME = new QName("",
			"resourceExtension");
	private final static QName _Literal_QNAME = new QName("", "literal");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.vmware.vcac.catalog.rest.stubs
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link RequestCompletion }
	 * 
	 */
	public RequestCompletion createRequestCompletion() {
		// A JAXBContext built for this package learns its classes from the no-arg create methods.
		// A class reachable only through one of these methods drops out of the context if that
		// method is removed. Each call returns a fresh instance whose fields are all at their Java
		// defaults.
		return new RequestCompletion();
	}

	/**
	 * Create an instance of {@link ProviderRequest }
	 * 
	 */
	public ProviderRequest createProviderRequest() {
		// This no-arg method and the one-argument createProviderRequest share a name. JAXB tells
		// them apart by their signature and by the @XmlElementDecl on the one-argument form.
		return new ProviderRequest();
	}

	/**
	 * Create an instance of {@link ProviderCatalogItem }
	 * 
	 */
	public ProviderCatalogItem createProviderCatalogItem() {
		return new ProviderCatalogItem();
	}

	/**
	 * Create an instance of {@link ConsumerResourceOperation }
	 * 
	 */
	public ConsumerResourceOperation createConsumerResourceOperation() {
		return new ConsumerResourceOperation();
	}

	/**
	 * Create an instance of {@link CatalogItem }
	 * 
	 */
	public CatalogItem createCatalogItem() {
		return new CatalogItem();
	}

	/**
	 * Create an instance of {@link ProviderRollbackRequest }
	 * 
	 */
	public ProviderRollbackRequest createProviderRollbackRequest() {
		return new ProviderRollbackRequest();
	}

	/**
	 * Create an instance of {@link ResourceOperationUpdateRequest }
	 * 
	 */
	public ResourceOperationUpdateRequest createResourceOperationUpdateRequest() {
		return new ResourceOperationUpdateRequest();
	}

	/**
	 * Create an instance of {@link ResourceAction }
	 * 
	 */
	public ResourceAction createResourceAction() {
		return new ResourceAction();
	}

	/**
	 * Create an instance of {@link ExternalProviderResource }
	 * 
	 */
	public ExternalProviderResource createExternalProviderResource() {
		return new ExternalProviderResource();
	}

	/**
	 * Create an instance of {@link ResourceActionRequest }
	 * 
	 */
	public ResourceActionRequest createResourceActionRequest() {
		return new ResourceActionRequest();
	}

	/**
	 * Create an instance of {@link Entitlement }
	 * 
	 */
	public Entitlement createEntitlement() {
		return new Entitlement();
	}

	/**
	 * Create an instance of {@link ChangeWindow }
	 * 
	 */
	public ChangeWindow createChangeWindow() {
		return new ChangeWindow();
	}

	/**
	 * Create an instance of {@link CatalogChildResource }
	 * 
	 */
	public CatalogChildResource createCatalogChildResource() {
		return new CatalogChildResource();
	}

	/**
	 * Create an instance of {@link Icon }
	 * 
	 */
	public Icon createIcon() {
		return new Icon();
	}

	/**
	 * Create an instance of {@link CatalogItemType }
	 * 
	 */
	public CatalogItemType createCatalogItemType() {
		return new CatalogItemType();
	}

	/**
	 * Create an instance of {@link ProviderResourceAction }
	 * 
	 */
	public ProviderResourceAction createProviderResourceAction() {
		return new ProviderResourceAction();
	}

	/**
	 * Create an instance of {@link ProviderType }
	 * 
	 */
	public ProviderType createProviderType() {
		return new ProviderType();
	}

	/**
	 * Create an instance of {@link TimeRange }
	 * 
	 */
	public TimeRange createTimeRange() {
		return new TimeRange();
	}

	/**
	 * Create an instance of {@link CatalogPrincipal }
	 * 
	 */
	public CatalogPrincipal createCatalogPrincipal() {
		return new CatalogPrincipal();
	}

	/**
	 * Create an instance of {@link CatalogItemRequest }
	 * 
	 */
	public CatalogItemRequest createCatalogItemRequest() {
		return new CatalogItemRequest();
	}

	/**
	 * Create an instance of {@link Provider }
	 * 
	 */
	public Provider createProvider() {
		return new Provider();
	}

	/**
	 * Create an instance of {@link CatalogResource }
	 * 
	 */
	public CatalogResource createCatalogResource() {
		return new CatalogResource();
	}

	/**
	 * Create an instance of {@link ResourceType }
	 * 
	 */
	public ResourceType createResourceType() {
		return new ResourceType();
	}

	/**
	 * Create an instance of {@link ProviderResource }
	 * 
	 */
	public ProviderResource createProviderResource() {
		return new ProviderResource();
	}

	/**
	 * Create an instance of {@link Service }
	 * 
	 */
	public Service createService() {
		return new Service();
	}

	/**
	 * Create an instance of {@link RequestEvent }
	 * 
	 */
	public RequestEvent createRequestEvent() {
		return new RequestEvent();
	}

	/**
	 * Create an instance of {@link CatalogOrganizationReference }
	 * 
	 */
	public CatalogOrganizationReference createCatalogOrganizationReference() {
		return new CatalogOrganizationReference();
	}

	/**
	 * Create an instance of {@link ResourceExtension }
	 * 
	 */
	public ResourceExtension createResourceExtension() {
		return new ResourceExtension();
	}

	/**
	 * Create an instance of {@link OrganizationValidator }
	 * 
	 */
	public OrganizationValidator createOrganizationValidator() {
		// OrganizationValidator has no fields and no @XmlRootElement, and this factory declares no
		// element for it. It can only be marshalled nested in another type or wrapped in a
		// JAXBElement that the caller builds.
		return new OrganizationValidator();
	}

	/**
	 * Create an instance of {@link ResourceCostFeatures }
	 * 
	 */
	public ResourceCostFeatures createResourceCostFeatures() {
		return new ResourceCostFeatures();
	}

	/**
	 * Create an instance of {@link CatalogItemForms }
	 * 
	 */
	public CatalogItemForms createCatalogItemForms() {
		return new CatalogItemForms();
	}

	/**
	 * Create an instance of {@link ResourceForms }
	 * 
	 */
	public ResourceForms createResourceForms() {
		return new ResourceForms();
	}

	/**
	 * Create an instance of {@link ResourceActionCallbackSupport }
	 * 
	 */
	public ResourceActionCallbackSupport createResourceActionCallbackSupport() {
		return new ResourceActionCallbackSupport();
	}

	/**
	 * Create an instance of {@link ResourceOperationComparator }
	 * 
	 */
	public ResourceOperationComparator createResourceOperationComparator() {
		return new ResourceOperationComparator();
	}

	/**
	 * Create an instance of {@link RequestEventDetail }
	 * 
	 */
	public RequestEventDetail createRequestEventDetail() {
		return new RequestEventDetail();
	}

	/**
	 * Create an instance of {@link RequestQuote }
	 * 
	 */
	public RequestQuote createRequestQuote() {
		return new RequestQuote();
	}

	/**
	 * Create an instance of {@link CatalogItemCallbackSupport }
	 * 
	 */
	public CatalogItemCallbackSupport createCatalogItemCallbackSupport() {
		return new CatalogItemCallbackSupport();
	}

	/**
	 * Create an instance of {@link EntitledCatalogItem }
	 * 
	 */
	public EntitledCatalogItem createEntitledCatalogItem() {
		return new EntitledCatalogItem();
	}

	/**
	 * Create an instance of {@link SchemaInfo }
	 * 
	 */
	public SchemaInfo createSchemaInfo() {
		return new SchemaInfo();
	}

	/**
	 * Create an instance of {@link ResourceCallbackSupport }
	 * 
	 */
	public ResourceCallbackSupport createResourceCallbackSupport() {
		return new ResourceCallbackSupport();
	}

	/**
	 * Create an instance of {@link ProviderBinding }
	 * 
	 */
	public ProviderBinding createProviderBinding() {
		return new ProviderBinding();
	}

	/**
	 * Create an instance of {@link EntitledResourceOperation }
	 * 
	 */
	public EntitledResourceOperation createEntitledResourceOperation() {
		return new EntitledResourceOperation();
	}

	/**
	 * Create an instance of {@link ResourceActionForms }
	 * 
	 */
	public ResourceActionForms createResourceActionForms() {
		return new ResourceActionForms();
	}

	/**
	 * Create an instance of {@link ProviderRequestValidation }
	 * 
	 */
	public ProviderRequestValidation createProviderRequestValidation() {
		return new ProviderRequestValidation();
	}

	/**
	 * Create an instance of {@link ResourceCosts }
	 * 
	 */
	public ResourceCosts createResourceCosts() {
		return new ResourceCosts();
	}

	/**
	 * Create an instance of {@link ResourceLease }
	 * 
	 */
	public ResourceLease createResourceLease() {
		return new ResourceLease();
	}

	/**
	 * Create an instance of {@link EntitledService }
	 * 
	 */
	public EntitledService createEntitledService() {
		return new EntitledService();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ProviderRequest }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "providerRequest")
	public JAXBElement<ProviderRequest> createProviderRequest(
			ProviderRequest value) {
		// The one-argument overloads are element factories. A null scope makes JAXBElement treat
		// the element as global rather than local to another type. A null value is accepted, and
		// the resulting element reports isNil() as true.
		return new JAXBElement<ProviderRequest>(_ProviderRequest_QNAME,
				ProviderRequest.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link RequestCompletion }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "requestCompletion")
	public JAXBElement<RequestCompletion> createRequestCompletion(
			RequestCompletion value) {
		return new JAXBElement<RequestCompletion>(_RequestCompletion_QNAME,
				RequestCompletion.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ProviderCatalogItem }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "providerCatalogItem")
	public JAXBElement<ProviderCatalogItem> createProviderCatalogItem(
			ProviderCatalogItem value) {
		return new JAXBElement<ProviderCatalogItem>(_ProviderCatalogItem_QNAME,
				ProviderCatalogItem.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link LiteralMap }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "literalMap")
	public JAXBElement<LiteralMap> createLiteralMap(LiteralMap value) {
		// Only the element name is declared here. How LiteralMap maps its content is decided by
		// its own class.
		return new JAXBElement<LiteralMap>(_LiteralMap_QNAME, LiteralMap.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ConsumerResourceOperation }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "consumerResourceOperation")
	public JAXBElement<ConsumerResourceOperation> createConsumerResourceOperation(
			ConsumerResourceOperation value) {
		return new JAXBElement<ConsumerResourceOperation>(
				_ConsumerResourceOperation_QNAME,
				ConsumerResourceOperation.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ResourceOperation }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "resourceOperation")
	public JAXBElement<ResourceOperation> createResourceOperation(
			ResourceOperation value) {
		// This factory has no no-arg method for ResourceOperation, so it registers the type only
		// through this element declaration.
		return new JAXBElement<ResourceOperation>(_ResourceOperation_QNAME,
				ResourceOperation.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ProviderRollbackRequest }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "providerRollbackRequest")
	public JAXBElement<ProviderRollbackRequest> createProviderRollbackRequest(
			ProviderRollbackRequest value) {
		return new JAXBElement<ProviderRollbackRequest>(
				_ProviderRollbackRequest_QNAME, ProviderRollbackRequest.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CatalogItem }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "catalogItem")
	public JAXBElement<CatalogItem> createCatalogItem(CatalogItem value) {
		return new JAXBElement<CatalogItem>(_CatalogItem_QNAME,
				CatalogItem.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Layout }{@code >}
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "layout")
	public JAXBElement<Layout> createLayout(Layout value) {
		// Layout is registered here only through this element declaration, under the name
		// "layout".
		return new JAXBElement<Layout>(_Layout_QNAME, Layout.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Request }{@code >}
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "request")
	public JAXBElement<Request> createRequest(Request value) {
		// Request has no no-arg method in this factory either, so this declaration is its only
		// registration here.
		return new JAXBElement<Request>(_Request_QNAME, Request.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ResourceOperationUpdateRequest }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "resourceOperationUpdateRequest")
	public JAXBElement<ResourceOperationUpdateRequest> createResourceOperationUpdateRequest(
			ResourceOperationUpdateRequest value) {
		return new JAXBElement<ResourceOperationUpdateRequest>(
				_ResourceOperationUpdateRequest_QNAME,
				ResourceOperationUpdateRequest.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link PermissibleValue }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "value")
	public JAXBElement<PermissibleValue> createValue(PermissibleValue value) {
		// Changing the element name means changing both the annotation and _Value_QNAME. The
		// method name can stay as it is, because JAXB finds the method by its annotation.
		return new JAXBElement<PermissibleValue>(_Value_QNAME,
				PermissibleValue.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ResourceAction }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "resourceAction")
	public JAXBElement<ResourceAction> createResourceAction(ResourceAction value) {
		return new JAXBElement<ResourceAction>(_ResourceAction_QNAME,
				ResourceAction.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ExternalProviderResource }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "externalProviderResource")
	public JAXBElement<ExternalProviderResource> createExternalProviderResource(
			ExternalProviderResource value) {
		return new JAXBElement<ExternalProviderResource>(
				_ExternalProviderResource_QNAME,
				ExternalProviderResource.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ResourceActionRequest }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "resourceActionRequest")
	public JAXBElement<ResourceActionRequest> createResourceActionRequest(
			ResourceActionRequest value) {
		return new JAXBElement<ResourceActionRequest>(
				_ResourceActionRequest_QNAME, ResourceActionRequest.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link MultipleLiteral }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "multipleLiteral")
	public JAXBElement<MultipleLiteral> createMultipleLiteral(
			MultipleLiteral value) {
		// MultipleLiteral gets its element name here, separate from the element for a single
		// Literal.
		return new JAXBElement<MultipleLiteral>(_MultipleLiteral_QNAME,
				MultipleLiteral.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Entitlement }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "entitlement")
	public JAXBElement<Entitlement> createEntitlement(Entitlement value) {
		return new JAXBElement<Entitlement>(_Entitlement_QNAME,
				Entitlement.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ChangeWindow }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "changeWindow")
	public JAXBElement<ChangeWindow> createChangeWindow(ChangeWindow value) {
		return new JAXBElement<ChangeWindow>(_ChangeWindow_QNAME,
				ChangeWindow.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CatalogChildResource }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "catalogChildResource")
	public JAXBElement<CatalogChildResource> createCatalogChildResource(
			CatalogChildResource value) {
		return new JAXBElement<CatalogChildResource>(
				_CatalogChildResource_QNAME, CatalogChildResource.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Icon }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "icon")
	public JAXBElement<Icon> createIcon(Icon value) {
		return new JAXBElement<Icon>(_Icon_QNAME, Icon.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CatalogItemType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "catalogItemType")
	public JAXBElement<CatalogItemType> createCatalogItemType(
			CatalogItemType value) {
		return new JAXBElement<CatalogItemType>(_CatalogItemType_QNAME,
				CatalogItemType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ProviderResourceAction }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "providerResourceAction")
	public JAXBElement<ProviderResourceAction> createProviderResourceAction(
			ProviderResourceAction value) {
		return new JAXBElement<ProviderResourceAction>(
				_ProviderResourceAction_QNAME, ProviderResourceAction.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ProviderType }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "providerType")
	public JAXBElement<ProviderType> createProviderType(ProviderType value) {
		return new JAXBElement<ProviderType>(_ProviderType_QNAME,
				ProviderType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link TimeRange }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "timeRange")
	public JAXBElement<TimeRange> createTimeRange(TimeRange value) {
		return new JAXBElement<TimeRange>(_TimeRange_QNAME, TimeRange.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CatalogPrincipal }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "catalogPrincipal")
	public JAXBElement<CatalogPrincipal> createCatalogPrincipal(
			CatalogPrincipal value) {
		return new JAXBElement<CatalogPrincipal>(_CatalogPrincipal_QNAME,
				CatalogPrincipal.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CatalogItemRequest }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "catalogItemRequest")
	public JAXBElement<CatalogItemRequest> createCatalogItemRequest(
			CatalogItemRequest value) {
		return new JAXBElement<CatalogItemRequest>(_CatalogItemRequest_QNAME,
				CatalogItemRequest.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Provider }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "provider")
	public JAXBElement<Provider> createProvider(Provider value) {
		// This wraps a Provider under the same name that its @XmlRootElement already gives it. Use
		// it when the caller needs an explicit JAXBElement, for example to mark the element nil.
		return new JAXBElement<Provider>(_Provider_QNAME, Provider.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CatalogResource }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "catalogResource")
	public JAXBElement<CatalogResource> createCatalogResource(
			CatalogResource value) {
		return new JAXBElement<CatalogResource>(_CatalogResource_QNAME,
				CatalogResource.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ProviderResource }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "providerResource")
	public JAXBElement<ProviderResource> createProviderResource(
			ProviderResource value) {
		return new JAXBElement<ProviderResource>(_ProviderResource_QNAME,
				ProviderResource.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ResourceType }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "resourceType")
	public JAXBElement<ResourceType> createResourceType(ResourceType value) {
		return new JAXBElement<ResourceType>(_ResourceType_QNAME,
				ResourceType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link LabelledReference }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "labelledReference")
	public JAXBElement<LabelledReference> createLabelledReference(
			LabelledReference value) {
		// LabelledReference is also the type of ProviderBinding.providerRef. This declaration also
		// lets it stand as a top-level element named "labelledReference".
		return new JAXBElement<LabelledReference>(_LabelledReference_QNAME,
				LabelledReference.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Service }{@code >}
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "service")
	public JAXBElement<Service> createService(Service value) {
		return new JAXBElement<Service>(_Service_QNAME, Service.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CatalogOrganizationReference }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "catalogOrganizationReference")
	public JAXBElement<CatalogOrganizationReference> createCatalogOrganizationReference(
			CatalogOrganizationReference value) {
		return new JAXBElement<CatalogOrganizationReference>(
				_CatalogOrganizationReference_QNAME,
				CatalogOrganizationReference.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link RequestEvent }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "requestEvent")
	public JAXBElement<RequestEvent> createRequestEvent(RequestEvent value) {
		return new JAXBElement<RequestEvent>(_RequestEvent_QNAME,
				RequestEvent.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ResourceExtension }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "resourceExtension")
	public JAXBElement<ResourceExtension> createResourceExtension(
			ResourceExtension value) {
		return new JAXBElement<ResourceExtension>(_ResourceExtension_QNAME,
				ResourceExtension.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Literal }{@code >}
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "literal")
	public JAXBElement<Literal> createLiteral(Literal value) {
		// Literal is declared separately from LiteralMap and MultipleLiteral, so each of the three
		// has its own element name.
		return new JAXBElement<Literal>(_Literal_QNAME, Literal.class, null,
				value);
	}

}
