package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.vcac.platform.content.fields.PermissibleValue;
import com.vmware.vcac.platform.content.layout.Layout;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.MultipleLiteral;
import com.vmware.vcac.platform.content.schema.definitions.FieldList;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.vmware.vcac.approvals.rest.stubs package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _ApprovalPolicyEvaluationSpec_QNAME = new QName("", "approvalPolicyEvaluationSpec");
    private final static QName _FieldList_QNAME = new QName("", "fieldList");
    private final static QName _WorkItemCompletionInfo_QNAME = new QName("", "workItemCompletionInfo");
    private final static QName _ApprovalPolicyUsage_QNAME = new QName("", "approvalPolicyUsage");
    private final static QName _ApprovalRequestInfo_QNAME = new QName("", "approvalRequestInfo");
    private final static QName _Approval_QNAME = new QName("", "approval");
    private final static QName _EvaluationEvent_QNAME = new QName("", "evaluationEvent");
    private final static QName _ApprovalRequest_QNAME = new QName("", "approvalRequest");
    private final static QName _LiteralMap_QNAME = new QName("", "literalMap");
    private final static QName _ApprovalStateChangeEvent_QNAME = new QName("", "approvalStateChangeEvent");
    /**
     * This name is capitalised, unlike most names here. The capital is the element name on the
     * wire, so lowercasing it changes the document format.
     */
    private final static QName _ApprovalPolicy_QNAME = new QName("", "ApprovalPolicy");
    private final static QName _ApprovalPhaseType_QNAME = new QName("", "approvalPhaseType");
    private final static QName _ApprovalLevelDecision_QNAME = new QName("", "approvalLevelDecision");
    private final static QName _ApprovalPolicyType_QNAME = new QName("", "approvalPolicyType");
    /**
     * This name is capitalised like ApprovalPolicy. Phase and UserActionEvent reference the
     * ApprovalLevel type by this exact name.
     */
    private final static QName _ApprovalLevel_QNAME = new QName("", "ApprovalLevel");
    private final static QName _DataUpdateEvent_QNAME = new QName("", "dataUpdateEvent");
    private final static QName _Layout_QNAME = new QName("", "layout");
    private final static QName _ApprovalLevelStateChangeEvent_QNAME = new QName("", "approvalLevelStateChangeEvent");
    /**
     * The element is called "value", but it carries a PermissibleValue. The name does not follow
     * the type, so it cannot be derived from the class name.
     */
    private final static QName _Value_QNAME = new QName("", "value");
    private final static QName _MultipleLiteral_QNAME = new QName("", "multipleLiteral");
    private final static QName _Phase_QNAME = new QName("", "Phase");
    private final static QName _ApprovalPrincipalType_QNAME = new QName("", "approvalPrincipalType");
    private final static QName _UserActionEvent_QNAME = new QName("", "userActionEvent");
    private final static QName _PhaseDecision_QNAME = new QName("", "phaseDecision");
    private final static QName _Literal_QNAME = new QName("", "literal");
    
    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.vmware.vcac.approvals.rest.stubs
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link WorkItemCompletionInfo }
     * 
     */
    public WorkItemCompletionInfo createWorkItemCompletionInfo() {
        // JAXB reads this @XmlRegistry class to learn which types exist in the package. The
        // no-argument creators are how each class becomes known to a context built from this
        // package.
        return new WorkItemCompletionInfo();
    }

    /**
     * Create an instance of {@link ApprovalPolicyUsage }
     * 
     */
    public ApprovalPolicyUsage createApprovalPolicyUsage() {
        return new ApprovalPolicyUsage();
    }

    /**
     * Create an instance of {@link ApprovalRequestInfo }
     * 
     */
    public ApprovalRequestInfo createApprovalRequestInfo() {
        return new ApprovalRequestInfo();
    }

    /**
     * Create an instance of {@link ApprovalRequest }
     * 
     */
    public ApprovalRequest createApprovalRequest() {
        return new ApprovalRequest();
    }

    /**
     * Create an instance of {@link ApprovalPhaseType }
     * 
     */
    public ApprovalPhaseType createApprovalPhaseType() {
        return new ApprovalPhaseType();
    }

    /**
     * Create an instance of {@link ApprovalLevelStateChangeEvent }
     * 
     */
    public ApprovalLevelStateChangeEvent createApprovalLevelStateChangeEvent() {
        return new ApprovalLevelStateChangeEvent();
    }

    /**
     * Create an instance of {@link UserActionEvent }
     * 
     */
    public UserActionEvent createUserActionEvent() {
        return new UserActionEvent();
    }

    /**
     * Create an instance of {@link ApprovalPolicyEvaluationSpec }
     * 
     */
    public ApprovalPolicyEvaluationSpec createApprovalPolicyEvaluationSpec() {
        return new ApprovalPolicyEvaluationSpec();
    }

    /**
     * Create an instance of {@link Approval }
     * 
     */
    public Approval createApproval() {
        return new Approval();
    }

    /**
     * Create an instance of {@link ApprovalPolicy }
     * 
     */
    public ApprovalPolicy createApprovalPolicy() {
        return new ApprovalPolicy();
    }

    /**
     * Create an instance of {@link ApprovalStateChangeEvent }
     * 
     */
    public ApprovalStateChangeEvent createApprovalStateChangeEvent() {
        return new ApprovalStateChangeEvent();
    }

    /**
     * Create an instance of {@link ApprovalPolicyType }
     * 
     */
    public ApprovalPolicyType createApprovalPolicyType() {
        return new ApprovalPolicyType();
    }

    /**
     * Create an instance of {@link ApprovalLevelDecision }
     * 
     */
    public ApprovalLevelDecision createApprovalLevelDecision() {
        return new ApprovalLevelDecision();
    }

    /**
     * Create an instance of {@link ApprovalLevel }
     * 
     */
    public ApprovalLevel createApprovalLevel() {
        return new ApprovalLevel();
    }

    /**
     * Create an instance of {@link DataUpdateEvent }
     * 
     */
    public DataUpdateEvent createDataUpdateEvent() {
        return new DataUpdateEvent();
    }

    /**
     * Create an instance of {@link Phase }
     * 
     */
    public Phase createPhase() {
        return new Phase();
    }

    /**
     * Create an instance of {@link PhaseDecision }
     * 
     */
    public PhaseDecision createPhaseDecision() {
        return new PhaseDecision();
    }

    /**
     * Create an instance of {@link ApprovalUpdateRequest }
     * 
     */
    public ApprovalUpdateRequest createApprovalUpdateRequest() {
        // There is no element declaration for ApprovalUpdateRequest in this class. It can be
        // created here, but it has no global element name of its own from this factory.
        return new ApprovalUpdateRequest();
    }

    /**
     * Create an instance of {@link ApprovalPrincipal }
     * 
     */
    public ApprovalPrincipal createApprovalPrincipal() {
        return new ApprovalPrincipal();
    }

    /**
     * Create an instance of {@link ApprovalRequestCosts }
     * 
     */
    public ApprovalRequestCosts createApprovalRequestCosts() {
        return new ApprovalRequestCosts();
    }

    /**
     * Create an instance of {@link ApprovalLevelStatusInfo }
     * 
     */
    public ApprovalLevelStatusInfo createApprovalLevelStatusInfo() {
        return new ApprovalLevelStatusInfo();
    }

    /**
     * Create an instance of {@link ApprovalWorkItemInfo }
     * 
     */
    public ApprovalWorkItemInfo createApprovalWorkItemInfo() {
        return new ApprovalWorkItemInfo();
    }

    /**
     * Create an instance of {@link ApprovalInfo }
     * 
     */
    public ApprovalInfo createApprovalInfo() {
        return new ApprovalInfo();
    }

    /**
     * Create an instance of {@link ApprovalForms }
     * 
     */
    public ApprovalForms createApprovalForms() {
        return new ApprovalForms();
    }

    /**
     * Create an instance of {@link ApprovalRequestStatusInfo }
     * 
     */
    public ApprovalRequestStatusInfo createApprovalRequestStatusInfo() {
        return new ApprovalRequestStatusInfo();
    }

    /**
     * Create an instance of {@link ApprovalDescriptiveReference }
     * 
     */
    public ApprovalDescriptiveReference createApprovalDescriptiveReference() {
        return new ApprovalDescriptiveReference();
    }

    /**
     * Create an instance of {@link ApprovalStatusInfo }
     * 
     */
    public ApprovalStatusInfo createApprovalStatusInfo() {
        return new ApprovalStatusInfo();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ApprovalPolicyEvaluationSpec }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "approvalPolicyEvaluationSpec")
    public JAXBElement<ApprovalPolicyEvaluationSpec> createApprovalPolicyEvaluationSpec(ApprovalPolicyEvaluationSpec value) {
        // This overload takes a value and returns a JAXBElement, while the same-named no-argument
        // method returns a bare object. The wrapper supplies the element name for a type whose
        // root element is not otherwise fixed. The null scope makes the declaration global rather
        // than local to an enclosing class.
        return new JAXBElement<ApprovalPolicyEvaluationSpec>(_ApprovalPolicyEvaluationSpec_QNAME, ApprovalPolicyEvaluationSpec.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FieldList }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "fieldList")
    public JAXBElement<FieldList> createFieldList(FieldList value) {
        // FieldList comes from the platform content package but is registered here under an
        // unqualified "fieldList" element. The wrapper decides how it appears inside this
        // package's documents.
        return new JAXBElement<FieldList>(_FieldList_QNAME, FieldList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WorkItemCompletionInfo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "workItemCompletionInfo")
    public JAXBElement<WorkItemCompletionInfo> createWorkItemCompletionInfo(WorkItemCompletionInfo value) {
        return new JAXBElement<WorkItemCompletionInfo>(_WorkItemCompletionInfo_QNAME, WorkItemCompletionInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ApprovalPolicyUsage }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "approvalPolicyUsage")
    public JAXBElement<ApprovalPolicyUsage> createApprovalPolicyUsage(ApprovalPolicyUsage value) {
        return new JAXBElement<ApprovalPolicyUsage>(_ApprovalPolicyUsage_QNAME, ApprovalPolicyUsage.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ApprovalRequestInfo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "approvalRequestInfo")
    public JAXBElement<ApprovalRequestInfo> createApprovalRequestInfo(ApprovalRequestInfo value) {
        return new JAXBElement<ApprovalRequestInfo>(_ApprovalRequestInfo_QNAME, ApprovalRequestInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Approval }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "approval")
    public JAXBElement<Approval> createApproval(Approval value) {
        return new JAXBElement<Approval>(_Approval_QNAME, Approval.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EvaluationEvent }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "evaluationEvent")
    public JAXBElement<EvaluationEvent> createEvaluationEvent(EvaluationEvent value) {
        return new JAXBElement<EvaluationEvent>(_EvaluationEvent_QNAME, EvaluationEvent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ApprovalRequest }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "approvalRequest")
    public JAXBElement<ApprovalRequest> createApprovalRequest(ApprovalRequest value) {
        return new JAXBElement<ApprovalRequest>(_ApprovalRequest_QNAME, ApprovalRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LiteralMap }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "literalMap")
    public JAXBElement<LiteralMap> createLiteralMap(LiteralMap value) {
        return new JAXBElement<LiteralMap>(_LiteralMap_QNAME, LiteralMap.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ApprovalStateChangeEvent }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "approvalStateChangeEvent")
    public JAXBElement<ApprovalStateChangeEvent> createApprovalStateChangeEvent(ApprovalStateChangeEvent value) {
        return new JAXBElement<ApprovalStateChangeEvent>(_ApprovalStateChangeEvent_QNAME, ApprovalStateChangeEvent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ApprovalPolicy }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "ApprovalPolicy")
    public JAXBElement<ApprovalPolicy> createApprovalPolicy(ApprovalPolicy value) {
        // The wrapper uses the capitalised ApprovalPolicy name, so marshalling through this method
        // writes an ApprovalPolicy element.
        return new JAXBElement<ApprovalPolicy>(_ApprovalPolicy_QNAME, ApprovalPolicy.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ApprovalPhaseType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "approvalPhaseType")
    public JAXBElement<ApprovalPhaseType> createApprovalPhaseType(ApprovalPhaseType value) {
        return new JAXBElement<ApprovalPhaseType>(_ApprovalPhaseType_QNAME, ApprovalPhaseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ApprovalLevelDecision }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "approvalLevelDecision")
    public JAXBElement<ApprovalLevelDecision> createApprovalLevelDecision(ApprovalLevelDecision value) {
        return new JAXBElement<ApprovalLevelDecision>(_ApprovalLevelDecision_QNAME, ApprovalLevelDecision.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ApprovalPolicyType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "approvalPolicyType")
    public JAXBElement<ApprovalPolicyType> createApprovalPolicyType(ApprovalPolicyType value) {
        return new JAXBElement<ApprovalPolicyType>(_ApprovalPolicyType_QNAME, ApprovalPolicyType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ApprovalLevel }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "ApprovalLevel")
    public JAXBElement<ApprovalLevel> createApprovalLevel(ApprovalLevel value) {
        return new JAXBElement<ApprovalLevel>(_ApprovalLevel_QNAME, ApprovalLevel.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DataUpdateEvent }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "dataUpdateEvent")
    public JAXBElement<DataUpdateEvent> createDataUpdateEvent(DataUpdateEvent value) {
        return new JAXBElement<DataUpdateEvent>(_DataUpdateEvent_QNAME, DataUpdateEvent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Layout }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "layout")
    public JAXBElement<Layout> createLayout(Layout value) {
        // Layout is a platform type that gets an element name only through this declaration in
        // this package.
        return new JAXBElement<Layout>(_Layout_QNAME, Layout.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ApprovalLevelStateChangeEvent }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "approvalLevelStateChangeEvent")
    public JAXBElement<ApprovalLevelStateChangeEvent> createApprovalLevelStateChangeEvent(ApprovalLevelStateChangeEvent value) {
        return new JAXBElement<ApprovalLevelStateChangeEvent>(_ApprovalLevelStateChangeEvent_QNAME, ApprovalLevelStateChangeEvent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PermissibleValue }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "value")
    public JAXBElement<PermissibleValue> createValue(PermissibleValue value) {
        // Despite the method name createValue, the declared type is PermissibleValue. Callers must
        // pass that type, not an arbitrary value.
        return new JAXBElement<PermissibleValue>(_Value_QNAME, PermissibleValue.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MultipleLiteral }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "multipleLiteral")
    public JAXBElement<MultipleLiteral> createMultipleLiteral(MultipleLiteral value) {
        return new JAXBElement<MultipleLiteral>(_MultipleLiteral_QNAME, MultipleLiteral.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Phase }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "Phase")
    public JAXBElement<Phase> createPhase(Phase value) {
        // This must produce the same element name as the Phase class's own @XmlRootElement, so
        // both routes give identical XML.
        return new JAXBElement<Phase>(_Phase_QNAME, Phase.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ApprovalPrincipalType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "approvalPrincipalType")
    public JAXBElement<ApprovalPrincipalType> createApprovalPrincipalType(ApprovalPrincipalType value) {
        return new JAXBElement<ApprovalPrincipalType>(_ApprovalPrincipalType_QNAME, ApprovalPrincipalType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UserActionEvent }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "userActionEvent")
    public JAXBElement<UserActionEvent> createUserActionEvent(UserActionEvent value) {
        return new JAXBElement<UserActionEvent>(_UserActionEvent_QNAME, UserActionEvent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PhaseDecision }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "phaseDecision")
    public JAXBElement<PhaseDecision> createPhaseDecision(PhaseDecision value) {
        return new JAXBElement<PhaseDecision>(_PhaseDecision_QNAME, PhaseDecision.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Literal }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "literal")
    public JAXBElement<Literal> createLiteral(Literal value) {
        return new JAXBElement<Literal>(_Literal_QNAME, Literal.class, null, value);
    }

}
