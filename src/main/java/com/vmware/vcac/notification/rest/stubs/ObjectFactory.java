package com.vmware.vcac.notification.rest.stubs;

import com.vmware.vcac.platform.content.fields.PermissibleValue;
import com.vmware.vcac.platform.content.layout.Layout;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.MultipleLiteral;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.vmware.vcac.notification.rest.stubs package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding of schema
 * type definitions, element declarations and model groups.  Factory methods for each
 * of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _UserNotificationPreference_QNAME = new QName("", "userNotificationPreference");
	private final static QName _ConnectivityStatus_QNAME = new QName("", "connectivityStatus");
	private final static QName _NotificationScenario_QNAME = new QName("", "notificationScenario");
	private final static QName _EmailNotificationProvider_QNAME = new QName("", "emailNotificationProvider");
	private final static QName _NotificationPrincipal_QNAME = new QName("",
			"notificationPrincipal");
	/**
	 * NotificationPrincipalType has an element wrapper in this class but no no-argument factory
	 * method.
	 */
	private final static QName _NotificationPrincipalType_QNAME = new QName("",
			"notificationPrincipalType");
	private final static QName _TenantNotificationProviders_QNAME = new QName("",
			"tenantNotificationProviders");
	private final static QName _InboundNotification_QNAME = new QName("",
			"inboundNotification");
	/**
	 * LiteralMap, MultipleLiteral, Literal, Layout and PermissibleValue come from the platform
	 * content packages, yet their elements are declared here in the empty namespace.
	 */
	private final static QName _LiteralMap_QNAME = new QName("", "literalMap");
	private final static QName _NotificationProvider_QNAME = new QName("",
			"notificationProvider");
	private final static QName _NotificationScenarioSetting_QNAME = new QName(
			"", "notificationScenarioSetting");
	private final static QName _NotificationProviderCreationInfo_QNAME = new QName(
			"", "notificationProviderCreationInfo");
	private final static QName _NotificationStatus_QNAME = new QName("",
			"notificationStatus");
	private final static QName _NotificationDeliveryStatus_QNAME = new QName(
			"", "notificationDeliveryStatus");
	private final static QName _NotificationDeliveryMechanism_QNAME = new QName(
			"", "notificationDeliveryMechanism");
	private final static QName _Layout_QNAME = new QName("", "layout");
	/**
	 * The element is named "value" while its type is PermissibleValue. Renaming this QName changes
	 * the XML name of every wrapped PermissibleValue.
	 */
	private final static QName _Value_QNAME = new QName("", "value");
	/**
	 * Notification also has only an element wrapper here, with no no-argument factory method.
	 */
	private final static QName _Notification_QNAME = new QName("",
			"notification");
	private final static QName _MultipleLiteral_QNAME = new QName("",
			"multipleLiteral");
	private final static QName _Literal_QNAME = new QName("", "literal");
	private final static QName _NotificationScenarioConfiguration_QNAME = new QName(
			"", "notificationScenarioConfiguration");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.vmware.vcac.notification.rest.stubs
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link UserNotificationPreference }
	 * 
	 */
	public UserNotificationPreference createUserNotificationPreference() {
		// Each call returns a new, empty instance. Nothing is cached or shared between calls, and
		// the same holds for every no-argument factory below.
		return new UserNotificationPreference();
	}

	/**
	 * Create an instance of {@link ConnectivityStatus }
	 * 
	 */
	public ConnectivityStatus createConnectivityStatus() {
		return new ConnectivityStatus();
	}

	/**
	 * Create an instance of {@link NotificationScenario }
	 * 
	 */
	public NotificationScenario createNotificationScenario() {
		return new NotificationScenario();
	}

	/**
	 * Create an instance of {@link EmailNotificationProvider }
	 * 
	 */
	public EmailNotificationProvider createEmailNotificationProvider() {
		return new EmailNotificationProvider();
	}

	/**
	 * Create an instance of {@link NotificationPrincipal }
	 * 
	 */
	public NotificationPrincipal createNotificationPrincipal() {
		return new NotificationPrincipal();
	}

	/**
	 * Create an instance of {@link TenantNotificationProviders }
	 * 
	 */
	public TenantNotificationProviders createTenantNotificationProviders() {
		return new TenantNotificationProviders();
	}

	/**
	 * Create an instance of {@link InboundNotification }
	 * 
	 */
	public InboundNotification createInboundNotification() {
		return new InboundNotification();
	}

	/**
	 * Create an instance of {@link NotificationProvider }
	 * 
	 */
	public NotificationProvider createNotificationProvider() {
		return new NotificationProvider();
	}

	/**
	 * Create an instance of {@link NotificationScenarioSetting }
	 * 
	 */
	public NotificationScenarioSetting createNotificationScenarioSetting() {
		return new NotificationScenarioSetting();
	}

	/**
	 * Create an instance of {@link NotificationStatus }
	 * 
	 */
	public NotificationStatus createNotificationStatus() {
		return new NotificationStatus();
	}

	/**
	 * Create an instance of {@link NotificationProviderCreationInfo }
	 * 
	 */
	public NotificationProviderCreationInfo createNotificationProviderCreationInfo() {
		return new NotificationProviderCreationInfo();
	}

	/**
	 * Create an instance of {@link NotificationDeliveryStatus }
	 * 
	 */
	public NotificationDeliveryStatus createNotificationDeliveryStatus() {
		return new NotificationDeliveryStatus();
	}

	/**
	 * Create an instance of {@link NotificationDeliveryMechanism }
	 * 
	 */
	public NotificationDeliveryMechanism createNotificationDeliveryMechanism() {
		return new NotificationDeliveryMechanism();
	}

	/**
	 * Create an instance of {@link NotificationScenarioConfiguration }
	 * 
	 */
	public NotificationScenarioConfiguration createNotificationScenarioConfiguration() {
		return new NotificationScenarioConfiguration();
	}

	/**
	 * Create an instance of {@link StaticNotificationContent }
	 * 
	 */
	public StaticNotificationContent createStaticNotificationContent() {
		// Both StaticNotificationContent and FormsNotificationContent get plain factories but no
		// element declaration in this class.
		return new StaticNotificationContent();
	}

	/**
	 * Create an instance of {@link FormsNotificationContent }
	 * 
	 */
	public FormsNotificationContent createFormsNotificationContent() {
		return new FormsNotificationContent();
	}

	/**
	 * Create an instance of {@link NotificationAttachment }
	 * 
	 */
	public NotificationAttachment createNotificationAttachment() {
		return new NotificationAttachment();
	}

	/**
	 * Create an instance of {@link RecipientDeliveryStatus }
	 * 
	 */
	public RecipientDeliveryStatus createRecipientDeliveryStatus() {
		return new RecipientDeliveryStatus();
	}

	/**
	 * Create an instance of {@link BaseInboundNotification }
	 * 
	 */
	public BaseInboundNotification createBaseInboundNotification() {
		// The base type and its subclass UnsolicitedInboundNotification each have their own
		// factory, so callers pick the concrete type explicitly.
		return new BaseInboundNotification();
	}

	/**
	 * Create an instance of {@link NotificationAction }
	 * 
	 */
	public NotificationAction createNotificationAction() {
		return new NotificationAction();
	}

	/**
	 * Create an instance of {@link NotificationScenarioActionIdMapping }
	 * 
	 */
	public NotificationScenarioActionIdMapping createNotificationScenarioActionIdMapping() {
		return new NotificationScenarioActionIdMapping();
	}

	/**
	 * Create an instance of {@link TenantValidator }
	 * 
	 */
	public TenantValidator createTenantValidator() {
		return new TenantValidator();
	}

	/**
	 * Create an instance of {@link UnsolicitedInboundNotification }
	 * 
	 */
	public UnsolicitedInboundNotification createUnsolicitedInboundNotification() {
		return new UnsolicitedInboundNotification();
	}

	/**
	 * Create an instance of {@link CheckActionIdValidator }
	 * 
	 */
	public CheckActionIdValidator createCheckActionIdValidator() {
		return new CheckActionIdValidator();
	}

	/**
	 * Create an instance of {@link ProviderMode }
	 * 
	 */
	public ProviderMode createProviderMode() {
		// ProviderMode has a no-argument factory but no element wrapper in this class.
		return new ProviderMode();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link UserNotificationPreference }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "userNotificationPreference")
	public JAXBElement<UserNotificationPreference> createUserNotificationPreference(
			UserNotificationPreference value) {
		// A null scope makes JAXBElement treat this as a global element declaration. The declared
		// type fixes the element's type regardless of the runtime subclass passed in. A null value
		// is accepted, and the wrapper then reports isNil() as true. The same applies to every
		// wrapper below.
		return new JAXBElement<UserNotificationPreference>(
				_UserNotificationPreference_QNAME,
				UserNotificationPreference.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ConnectivityStatus }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "connectivityStatus")
	public JAXBElement<ConnectivityStatus> createConnectivityStatus(
			ConnectivityStatus value) {
		// The wrapped object is the caller's own instance. This method only pairs it with the
		// connectivityStatus name.
		return new JAXBElement<ConnectivityStatus>(
				_ConnectivityStatus_QNAME, ConnectivityStatus.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link NotificationScenario }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "notificationScenario")
	public JAXBElement<NotificationScenario> createNotificationScenario(
			NotificationScenario value) {
		return new JAXBElement<NotificationScenario>(
				_NotificationScenario_QNAME, NotificationScenario.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link EmailNotificationProvider }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "emailNotificationProvider")
	public JAXBElement<EmailNotificationProvider> createEmailNotificationProvider(
			EmailNotificationProvider value) {
		return new JAXBElement<EmailNotificationProvider>(
				_EmailNotificationProvider_QNAME,
				EmailNotificationProvider.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link NotificationPrincipal }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "notificationPrincipal")
	public JAXBElement<NotificationPrincipal> createNotificationPrincipal(
			NotificationPrincipal value) {
		return new JAXBElement<NotificationPrincipal>(
				_NotificationPrincipal_QNAME, NotificationPrincipal.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link NotificationPrincipalType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "notificationPrincipalType")
	public JAXBElement<NotificationPrincipalType> createNotificationPrincipalType(
			NotificationPrincipalType value) {
		// The element name and declared type must stay paired with the annotation above, or
		// marshalling and unmarshalling disagree on this element.
		return new JAXBElement<NotificationPrincipalType>(
				_NotificationPrincipalType_QNAME,
				NotificationPrincipalType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link TenantNotificationProviders }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "tenantNotificationProviders")
	public JAXBElement<TenantNotificationProviders> createTenantNotificationProviders(
			TenantNotificationProviders value) {
		return new JAXBElement<TenantNotificationProviders>(
				_TenantNotificationProviders_QNAME,
				TenantNotificationProviders.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link InboundNotification }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "inboundNotification")
	public JAXBElement<InboundNotification> createInboundNotification(
			InboundNotification value) {
		return new JAXBElement<InboundNotification>(
				_InboundNotification_QNAME, InboundNotification.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link LiteralMap }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "literalMap")
	public JAXBElement<LiteralMap> createLiteralMap(LiteralMap value) {
		// Wrappers for the platform literal types follow the same pattern. The value is passed
		// through unchanged, with the same null scope.
		return new JAXBElement<LiteralMap>(_LiteralMap_QNAME,
				LiteralMap.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link NotificationProvider }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "notificationProvider")
	public JAXBElement<NotificationProvider> createNotificationProvider(
			NotificationProvider value) {
		return new JAXBElement<NotificationProvider>(
				_NotificationProvider_QNAME, NotificationProvider.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link NotificationScenarioSetting }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "notificationScenarioSetting")
	public JAXBElement<NotificationScenarioSetting> createNotificationScenarioSetting(
			NotificationScenarioSetting value) {
		return new JAXBElement<NotificationScenarioSetting>(
				_NotificationScenarioSetting_QNAME,
				NotificationScenarioSetting.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link NotificationProviderCreationInfo }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "notificationProviderCreationInfo")
	public JAXBElement<NotificationProviderCreationInfo> createNotificationProviderCreationInfo(
			NotificationProviderCreationInfo value) {
		return new JAXBElement<NotificationProviderCreationInfo>(
				_NotificationProviderCreationInfo_QNAME,
				NotificationProviderCreationInfo.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link NotificationStatus }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "notificationStatus")
	public JAXBElement<NotificationStatus> createNotificationStatus(
			NotificationStatus value) {
		return new JAXBElement<NotificationStatus>(
				_NotificationStatus_QNAME, NotificationStatus.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link NotificationDeliveryStatus }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "notificationDeliveryStatus")
	public JAXBElement<NotificationDeliveryStatus> createNotificationDeliveryStatus(
			NotificationDeliveryStatus value) {
		return new JAXBElement<NotificationDeliveryStatus>(
				_NotificationDeliveryStatus_QNAME,
				NotificationDeliveryStatus.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link NotificationDeliveryMechanism }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "notificationDeliveryMechanism")
	public JAXBElement<NotificationDeliveryMechanism> createNotificationDeliveryMechanism(
			NotificationDeliveryMechanism value) {
		return new JAXBElement<NotificationDeliveryMechanism>(
				_NotificationDeliveryMechanism_QNAME,
				NotificationDeliveryMechanism.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Layout }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "layout")
	public JAXBElement<Layout> createLayout(Layout value) {
		// Layout elements are marshalled under the plain name "layout" in the empty namespace.
		return new JAXBElement<Layout>(_Layout_QNAME, Layout.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link PermissibleValue }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "value")
	public JAXBElement<PermissibleValue> createValue(PermissibleValue value) {
		// This overload is named createValue after the element, not after the PermissibleValue
		// type it wraps.
		return new JAXBElement<PermissibleValue>(_Value_QNAME,
				PermissibleValue.class, null, value);
	}

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link Notification }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "notification")
    public JAXBElement<Notification> createNotification(Notification value) {
        // Indentation differs from the rest of the class, but the construction is identical to the
        // other wrappers.
        return new JAXBElement<Notification>(_Notification_QNAME,
                Notification.class, null, value);
    }

 	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link MultipleLiteral }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "multipleLiteral")
	public JAXBElement<MultipleLiteral> createMultipleLiteral(
			MultipleLiteral value) {
		return new JAXBElement<MultipleLiteral>(_MultipleLiteral_QNAME,
				MultipleLiteral.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Literal }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "literal")
	public JAXBElement<Literal> createLiteral(Literal value) {
		// Literal, MultipleLiteral and LiteralMap each have their own element name. The wrapper
		// chosen decides which name appears in the XML.
		return new JAXBElement<Literal>(_Literal_QNAME, Literal.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link NotificationScenarioConfiguration }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "notificationScenarioConfiguration")
	public JAXBElement<NotificationScenarioConfiguration> createNotificationScenarioConfiguration(
			NotificationScenarioConfiguration value) {
		// The scope is null here as elsewhere, so this element is global, not local to any
		// enclosing class.
		return new JAXBElement<NotificationScenarioConfiguration>(
				_NotificationScenarioConfiguration_QNAME,
				NotificationScenarioConfiguration.class, null, value);
	}

}
