/*
 * Builds the JAXB objects for this stubs package in two ways: no-argument `create` methods return
 * new, empty instances of the local stub classes, and one-argument `create` methods wrap a given
 * object in a `JAXBElement` named by one of the static `QName` constants. The `@XmlRegistry`
 * marker lets a JAXB context built on this package find the `@XmlElementDecl` methods and use them
 * to map global element names to Java types, both when writing and when reading. Each `QName`
 * constant is used by exactly one wrapping method, and its local part matches that method's
 * `@XmlElementDecl` name. None of the methods keeps state, so one factory instance can be shared.
 */
package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.content.fields.PermissibleValue;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.MultipleLiteral;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in the com.vmware.vcac.designer.rest.stubs package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory
{
	/**
	 * Every element name here lives in the empty namespace, matching `namespace = ""` on the
	 * declarations below. Local names are case-sensitive and must match the XML exactly. For
	 * example, the element "CSResourceType" maps to the class `CsResourceType`, so renaming either
	 * side without the other breaks the lookup.
	 */
	private final static QName _CSResourceType_QNAME =                  new QName("", "CSResourceType");
	private final static QName _TenantOrchestrationFolder_QNAME =       new QName("", "tenantOrchestrationFolder");
	private final static QName _CsEndpointConfiguration_QNAME =         new QName("", "CsEndpointConfiguration");
	private final static QName _LiteralMap_QNAME =                      new QName("", "literalMap");
	private final static QName _Workflow_QNAME =                        new QName("", "workflow");
	private final static QName _CsResourceOperation_QNAME =             new QName("", "CsResourceOperation");
	private final static QName _InventoryTypeProperty_QNAME =           new QName("", "InventoryTypeProperty");
	private final static QName _LayoutScenario_QNAME =                  new QName("", "layoutScenario");
	private final static QName _CsEndpointMetadata_QNAME =              new QName("", "CsEndpointMetadata");
	private final static QName _CsParameter_QNAME =                     new QName("", "CsParameter");
	private final static QName _InventoryType_QNAME =                   new QName("", "InventoryType");
	private final static QName _BlueprintForm_QNAME =                   new QName("", "blueprintForm");
	private final static QName _CsEndpointData_QNAME =                  new QName("", "CsEndpointData");
	private final static QName _Value_QNAME =                           new QName("", "value");
	private final static QName _FormScenario_QNAME =                    new QName("", "formScenario");
	private final static QName _MultipleLiteral_QNAME =                 new QName("", "multipleLiteral");
	private final static QName _WorkflowParameter_QNAME =               new QName("", "workflowParameter");
	private final static QName _Configuration_QNAME =                   new QName("", "configuration");
	private final static QName _ServiceBlueprint_QNAME =                new QName("", "ServiceBlueprint");
	private final static QName _Literal_QNAME =                         new QName("", "literal");
	private final static QName _WorkflowCategory_QNAME =                new QName("", "workflowCategory");

	public ObjectFactory()
	{
	}

	public CsResourceType createCsResourceType()
	{
		return new CsResourceType();
	}
	
	public TenantOrchestrationFolder createTenantOrchestrationFolder()
	{
		return new TenantOrchestrationFolder();
	}
	
	public CsEndpointConfiguration createCsEndpointConfiguration()
	{
		return new CsEndpointConfiguration();
	}
	
	public Workflow createWorkflow()
	{
		return new Workflow();
	}
	
	public CsResourceOperation createCsResourceOperation()
	{
		return new CsResourceOperation();
	}
	
	public InventoryTypeProperty createInventoryTypeProperty()
	{
		return new InventoryTypeProperty();
	}
	
	/**
	 * The creator is named after the implementation class. The wrapping method further down is
	 * named after the element "layoutScenario", which is also the root element name on
	 * `LayoutScenarioImpl`.
	 */
	public LayoutScenarioImpl createLayoutScenarioImpl()
	{
		return new LayoutScenarioImpl();
	}
	
	public CsEndpointMetadata createCsEndpointMetadata()
	{
		return new CsEndpointMetadata();
	}
	
	public CsParameter createCsParameter()
	{
		return new CsParameter();
	}
	
	public InventoryType createInventoryType()
	{
		return new InventoryType();
	}
	
	public BlueprintForm createBlueprintForm()
	{
		return new BlueprintForm();
	}
	
	public CsEndpointData createCsEndpointData()
	{
		return new CsEndpointData();
	}
	
	public FormScenario createFormScenario()
	{
		return new FormScenario();
	}
	
	public WorkflowParameter createWorkflowParameter()
	{
		return new WorkflowParameter();
	}
	
	public Configuration createConfiguration()
	{
		return new Configuration();
	}
	
	public WorkflowCategory createWorkflowCategory()
	{
		return new WorkflowCategory();
	}
	
	public ServiceBlueprint createServiceBlueprint()
	{
		return new ServiceBlueprint();
	}

	/**
	 * Each wrapping method marks a global element declaration. JAXB treats a returned
	 * `JAXBElement` as that element with the given value as its content, so a type can be written
	 * under this name even when it is nested or has no root annotation of its own.
	 */
	@XmlElementDecl(namespace = "", name = "CSResourceType")
	public JAXBElement<CsResourceType> createCSResourceType(CsResourceType value) {
		// The constructor takes the element name, the declared type, a null scope and the value.
		// The null scope marks the element as global rather than local to an enclosing class. If
		// the value is a subclass of the declared type, JAXB records the actual type with an
		// `xsi:type` attribute when marshalling.
		return new JAXBElement<>(_CSResourceType_QNAME, CsResourceType.class, null, value);
	}
	
	@XmlElementDecl(namespace = "", name = "tenantOrchestrationFolder")
	public JAXBElement<TenantOrchestrationFolder> createTenantOrchestrationFolder(TenantOrchestrationFolder value) {
		return new JAXBElement<>(_TenantOrchestrationFolder_QNAME, TenantOrchestrationFolder.class, null, value);
	}
	
	@XmlElementDecl(namespace = "", name = "CsEndpointConfiguration")
	public JAXBElement<CsEndpointConfiguration> createCsEndpointConfiguration(CsEndpointConfiguration value) {
		return new JAXBElement<>(_CsEndpointConfiguration_QNAME, CsEndpointConfiguration.class, null, value);
	}
	
	/**
	 * `LiteralMap` comes from the platform content package, but it is still registered here under
	 * the local name "literalMap". Without this, the package context would have no element name
	 * for it.
	 */
	@XmlElementDecl(namespace = "", name = "literalMap")
	public JAXBElement<LiteralMap> createLiteralMap(LiteralMap value) {
		return new JAXBElement<>(_LiteralMap_QNAME, LiteralMap.class, null, value);
	}
	
	@XmlElementDecl(namespace = "", name = "workflow")
	public JAXBElement<Workflow> createWorkflow(Workflow value) {
		return new JAXBElement<>(_Workflow_QNAME, Workflow.class, null, value);
	}
	
	@XmlElementDecl(namespace = "", name = "CsResourceOperation")
	public JAXBElement<CsResourceOperation> createCsResourceOperation(CsResourceOperation value) {
		return new JAXBElement<>(_CsResourceOperation_QNAME, CsResourceOperation.class, null, value);
	}
	
	@XmlElementDecl(namespace = "", name = "InventoryTypeProperty")
	public JAXBElement<InventoryTypeProperty> createInventoryTypeProperty(InventoryTypeProperty value) {
		return new JAXBElement<>(_InventoryTypeProperty_QNAME, InventoryTypeProperty.class, null, value);
	}
	
	@XmlElementDecl(namespace = "", name = "layoutScenario")
	public JAXBElement<LayoutScenarioImpl> createLayoutScenario(LayoutScenarioImpl value) {
		return new JAXBElement<>(_LayoutScenario_QNAME, LayoutScenarioImpl.class, null, value);
	}
	
	@XmlElementDecl(namespace = "", name = "CsEndpointMetadata")
	public JAXBElement<CsEndpointMetadata> createCsEndpointMetadata(CsEndpointMetadata value) {
		return new JAXBElement<>(_CsEndpointMetadata_QNAME, CsEndpointMetadata.class, null, value);
	}
	
	@XmlElementDecl(namespace = "", name = "CsParameter")
	public JAXBElement<CsParameter> createCsParameter(CsParameter value) {
		return new JAXBElement<>(_CsParameter_QNAME, CsParameter.class, null, value);
	}
	
	@XmlElementDecl(namespace = "", name = "InventoryType")
	public JAXBElement<InventoryType> createInventoryType(InventoryType value) {
		return new JAXBElement<>(_InventoryType_QNAME, InventoryType.class, null, value);
	}
	
	@XmlElementDecl(namespace = "", name = "blueprintForm")
	public JAXBElement<BlueprintForm> createBlueprintForm(BlueprintForm value) {
		return new JAXBElement<>(_BlueprintForm_QNAME, BlueprintForm.class, null, value);
	}
	
	@XmlElementDecl(namespace = "", name = "CsEndpointData")
	public JAXBElement<CsEndpointData> createCsEndpointData(CsEndpointData value) {
		return new JAXBElement<>(_CsEndpointData_QNAME, CsEndpointData.class, null, value);
	}
	
	/**
	 * The element name "value" does not follow the type name: it declares `PermissibleValue`. Code
	 * that looks up elements by type name will not find this one by that route.
	 */
	@XmlElementDecl(namespace = "", name = "value")
	public JAXBElement<PermissibleValue> createValue(PermissibleValue value) {
		return new JAXBElement<>(_Value_QNAME, PermissibleValue.class, null, value);
	}
	
	@XmlElementDecl(namespace = "", name = "formScenario")
	public JAXBElement<FormScenario> createFormScenario(FormScenario value) {
		return new JAXBElement<>(_FormScenario_QNAME, FormScenario.class, null, value);
	}
	
	@XmlElementDecl(namespace = "", name = "multipleLiteral")
	public JAXBElement<MultipleLiteral> createMultipleLiteral(MultipleLiteral value) {
		return new JAXBElement<>(_MultipleLiteral_QNAME, MultipleLiteral.class, null, value);
	}
	
	@XmlElementDecl(namespace = "", name = "workflowParameter")
	public JAXBElement<WorkflowParameter> createWorkflowParameter(WorkflowParameter value) {
		return new JAXBElement<>(_WorkflowParameter_QNAME, WorkflowParameter.class, null, value);
	}
	
	@XmlElementDecl(namespace = "", name = "configuration")
	public JAXBElement<Configuration> createConfiguration(Configuration value) {
		return new JAXBElement<>(_Configuration_QNAME, Configuration.class, null, value);
	}
	
	@XmlElementDecl(namespace = "", name = "ServiceBlueprint")
	public JAXBElement<ServiceBlueprint> createServiceBlueprint(ServiceBlueprint value) {
		return new JAXBElement<>(_ServiceBlueprint_QNAME, ServiceBlueprint.class, null, value);
	}
	
	@XmlElementDecl(namespace = "", name = "literal")
	public JAXBElement<Literal> createLiteral(Literal value) {
		return new JAXBElement<>(_Literal_QNAME, Literal.class, null, value);
	}
	
	@XmlElementDecl(namespace = "", name = "workflowCategory")
	public JAXBElement<WorkflowCategory> createWorkflowCategory(WorkflowCategory value) {
		return new JAXBElement<>(_WorkflowCategory_QNAME, WorkflowCategory.class, null, value);
	}
}
