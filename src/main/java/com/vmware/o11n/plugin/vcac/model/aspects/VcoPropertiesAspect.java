/*
 * Gives nineteen catalog, approval, designer and work-item REST stub types a readable toString by
 * making each of them implement the nested AddToString interface and sending that call to one
 * static builder. The builder keeps its result in a per-object string member, which it reads and
 * writes only through static dispatch helpers. When that member is null, the builder picks a
 * format from the object's runtime type, stores the text and returns it, so later calls return the
 * stored text unchanged. If a getter throws, the builder keeps any partial text or stores the
 * object's identity text. The aspect is a singleton created in the static initializer; aspectOf
 * and hasAspect report on it, and any failure while creating it is kept so it can be reported
 * later.
 */
package com.vmware.o11n.plugin.vcac.model.aspects;

import com.vmware.vcac.approvals.rest.stubs.ApprovalPolicyType;
import com.vmware.vcac.approvals.rest.stubs.Phase;
import com.vmware.vcac.catalog.rest.stubs.CatalogOrganizationReference;
import com.vmware.vcac.catalog.rest.stubs.CatalogPrincipal;
import com.vmware.vcac.catalog.rest.stubs.EntitledCatalogItem;
import com.vmware.vcac.catalog.rest.stubs.EntitledResourceOperation;
import com.vmware.vcac.catalog.rest.stubs.EntitledService;
import com.vmware.vcac.catalog.rest.stubs.ProviderBinding;
import com.vmware.vcac.catalog.rest.stubs.RequestCompletion;
import com.vmware.vcac.catalog.rest.stubs.RequestQuote;
import com.vmware.vcac.catalog.rest.stubs.ResourceCosts;
import com.vmware.vcac.catalog.rest.stubs.ResourceForms;
import com.vmware.vcac.catalog.rest.stubs.ResourceLease;
import com.vmware.vcac.designer.rest.stubs.CsParameter;
import com.vmware.vcac.designer.rest.stubs.FormScenario;
import com.vmware.vcac.workitem.rest.stubs.WorkItemAction;
import com.vmware.vcac.workitem.rest.stubs.WorkItemPrincipal;
import com.vmware.vcac.workitem.rest.stubs.WorkItemRequest;
import com.vmware.vcac.workitem.rest.stubs.WorkItemType;

import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.aspectj.internal.lang.annotation.ajcDeclareParents;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * Marked as an aspect so AspectJ applies the declare-parents entries below; the class keeps no
 * per-instance state, and its one instance exists only to be returned by aspectOf.
 */
@Aspect
public class VcoPropertiesAspect {

    /**
     * This declaration and the eighteen after it each make one stub type implement AddToString
     * (isExtends is false, so it is added as an interface and not a superclass); adding a stub
     * type needs both such a declaration and a matching instanceof branch in the builder, because
     * a type that matches no branch leaves the stored text null.
     */
    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.approvals.rest.stubs.ApprovalPolicyType", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect$AddToString", isExtends = false)
    void ajc$declare_parents_1() {}

    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.approvals.rest.stubs.Phase", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect$AddToString", isExtends = false)
    void ajc$declare_parents_2() {}

    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.catalog.rest.stubs.CatalogOrganizationReference", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect$AddToString", isExtends = false)
    void ajc$declare_parents_3() {}

    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.catalog.rest.stubs.CatalogPrincipal", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect$AddToString", isExtends = false)
    void ajc$declare_parents_4() {}

    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.catalog.rest.stubs.EntitledCatalogItem", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect$AddToString", isExtends = false)
    void ajc$declare_parents_5() {}

    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.catalog.rest.stubs.EntitledResourceOperation", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect$AddToString", isExtends = false)
    void ajc$declare_parents_6() {}

    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.catalog.rest.stubs.EntitledService", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect$AddToString", isExtends = false)
    void ajc$declare_parents_7() {}

    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.catalog.rest.stubs.ProviderBinding", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect$AddToString", isExtends = false)
    void ajc$declare_parents_8() {}

    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.catalog.rest.stubs.RequestCompletion", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect$AddToString", isExtends = false)
    void ajc$declare_parents_9() {}

    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.catalog.rest.stubs.RequestQuote", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect$AddToString", isExtends = false)
    void ajc$declare_parents_10() {}

    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.catalog.rest.stubs.ResourceCosts", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect$AddToString", isExtends = false)
    void ajc$declare_parents_11() {}

    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.catalog.rest.stubs.ResourceForms", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect$AddToString", isExtends = false)
    void ajc$declare_parents_12() {}

    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.catalog.rest.stubs.ResourceLease", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect$AddToString", isExtends = false)
    void ajc$declare_parents_13() {}

    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.designer.rest.stubs.CsParameter", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect$AddToString", isExtends = false)
    void ajc$declare_parents_14() {}

    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.designer.rest.stubs.FormScenario", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect$AddToString", isExtends = false)
    void ajc$declare_parents_15() {}

    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.workitem.rest.stubs.WorkItemAction", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect$AddToString", isExtends = false)
    void ajc$declare_parents_16() {}

    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.workitem.rest.stubs.WorkItemPrincipal", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect$AddToString", isExtends = false)
    void ajc$declare_parents_17() {}

    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.workitem.rest.stubs.WorkItemRequest", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect$AddToString", isExtends = false)
    void ajc$declare_parents_18() {}

    /**
     * Last target in the list; every type named in these declarations has its own branch in the
     * builder's instanceof chain.
     */
    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.workitem.rest.stubs.WorkItemType", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect$AddToString", isExtends = false)
    void ajc$declare_parents_19() {}

    // Introduced into the REST stub types to give them a readable toString
    public interface AddToString {
        /**
         * Reads the per-object string member; null means the text has not been built yet, or that
         * the branch last run stored null.
         */
        String ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string();

        /**
         * Writes the per-object string member; each call replaces the whole value, so the builder
         * appends by reading the current text, joining the next part and writing the result back.
         */
        void ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(String str);

        /**
         * Declaring toString on the interface lets the dispatch helper below call it through an
         * AddToString reference.
         */
        @Override
        String toString();
    }

    /**
     * Every read of the string member in the builder goes through this helper, which simply
     * forwards to the interface getter.
     */
    public static String ajc$interFieldGetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(AddToString object) {
        return object.ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string();
    }

    /**
     * Counterpart for writes; the builder never assigns the member directly, only through this
     * helper.
     */
    public static void ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(AddToString object, String str) {
        object.ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(str);
    }

    /**
     * Calls toString on the object through the interface, so whatever toString the object has is
     * the one that runs.
     */
    public static String ajc$interMethodDispatch1$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$toString(AddToString object) {
        return object.toString();
    }

    /**
     * The JAXB and both Jackson ignore annotations keep the string member out of serialized
     * output; the empty body sets nothing, so the member starts as null, the state the builder
     * treats as not yet built.
     */
    @XmlTransient
    @JsonIgnore
    @com.fasterxml.jackson.annotation.JsonIgnore
    public static void ajc$interFieldInit$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(AddToString object) {
    }

    /**
     * Builds the text at most once while it stays non-null: o is tested against each stub type in
     * turn, and the first branch that matches writes its text through the set helper. The result
     * is then read back and returned. If a branch stores null, for example a WorkItemAction whose
     * name is null, this returns null and the whole chain runs again on the next call.
     */
    public static String ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$toString(AddToString o) {
        // Once the member holds text it is returned as is, so changes made to the stub's fields
        // after the first toString call do not appear in later results.
        if (ajc$interFieldGetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o) == null) {
            try {
                // Example: tenant label T1 and business-group label G1 give "Tenant: T1, Business
                // group: G1"; a null tenant label gives "Tenant: null", because string
                // concatenation renders null that way.
                if (o instanceof CatalogOrganizationReference) {
                    CatalogOrganizationReference coref = (CatalogOrganizationReference) o;
                    ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o, "Tenant: " + coref.getTenantLabel());
                    // isNotBlank is false for null, empty and whitespace-only text, so any of
                    // these leaves the text as "Tenant: ..." alone.
                    if (StringUtils.isNotBlank(coref.getSubtenantLabel())) {
                        ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o, ajc$interFieldGetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o) + ", Business group: " + coref.getSubtenantLabel());
                    }
                } else if (o instanceof CsParameter) {
                    CsParameter p = (CsParameter) o;
                    // Example: name n, vCO type t and external type e give "Name: n, vCO type: t,
                    // External type: e"; a blank external type drops the last part.
                    ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o, "Name: " + p.getName());
                    ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o, ajc$interFieldGetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o) + ", vCO type: " + p.getResourceType().getVcoType());
                    // getResourceType() is called again here; if it returned null above, the
                    // exception has already been thrown before this check is reached.
                    if (StringUtils.isNotBlank(p.getResourceType().getExternalTypeId())) {
                        ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o, ajc$interFieldGetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o) + ", External type: " + p.getResourceType().getExternalTypeId());
                    }
                } else if (o instanceof FormScenario) {
                    FormScenario fs = (FormScenario) o;
                    // The scenario id is stored with no label; a null scenario throws inside the
                    // try, and the catch then stores the identity text.
                    ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o, fs.getScenario().getId());
                } else if (o instanceof WorkItemAction) {
                    WorkItemAction ea = (WorkItemAction) o;
                    ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o, ea.getName());
                } else if (o instanceof WorkItemPrincipal) {
                    WorkItemPrincipal cp = (WorkItemPrincipal) o;
                    // The raw principal id is stored, as with the name and item-name branches
                    // around it, so a null value makes the method return null rather than fall
                    // back to identity text.
                    ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o, cp.getPrincipalId());
                } else if (o instanceof WorkItemRequest) {
                    WorkItemRequest wir = (WorkItemRequest) o;
                    ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o, wir.getItemName());
                } else if (o instanceof WorkItemType) {
                    WorkItemType wi = (WorkItemType) o;
                    ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o, wi.getName());
                } else if (o instanceof RequestCompletion) {
                    RequestCompletion p = (RequestCompletion) o;
                    // The "" prefix turns the state into text even when it is null, giving "null";
                    // with state S and details d the text becomes "S - d".
                    ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o, "" + p.getRequestCompletionState());
                    if (StringUtils.isNotBlank(p.getCompletionDetails())) {
                        ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o, ajc$interFieldGetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o) + " - " + p.getCompletionDetails());
                    }
                } else if (o instanceof ProviderBinding) {
                    ProviderBinding b = (ProviderBinding) o;
                    // Concatenation calls the reference's own toString, or yields "null" when it
                    // is absent; the catalog item, resource operation and service branches below
                    // use the same pattern.
                    ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o, "" + b.getProviderRef());
                } else if (o instanceof CatalogPrincipal) {
                    CatalogPrincipal p = (CatalogPrincipal) o;
                    // getRef is stored directly without a prefix, so a null ref leaves the member
                    // null and the chain runs again on the next call.
                    ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o, p.getRef());
                } else if (o instanceof RequestQuote) {
                    RequestQuote p = (RequestQuote) o;
                    // Example: period p, rate r and cost c give "Lease period: p, Lease rate: r,
                    // Total lease cost: c", with each value rendered by its own toString and a
                    // null value shown as "null".
                    ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o, "Lease period: " + p.getLeasePeriod());
                    ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o, ajc$interFieldGetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o) + ", Lease rate: " + p.getLeaseRate());
                    ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o, ajc$interFieldGetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o) + ", Total lease cost: " + p.getTotalLeaseCost());
                } else if (o instanceof ResourceLease) {
                    ResourceLease p = (ResourceLease) o;
                    // Gives "Start: s, End: e"; a missing start or end date appears as "null"
                    // instead of throwing.
                    ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o, "Start: " + p.getStart());
                    ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o, ajc$interFieldGetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o) + ", End: " + p.getEnd());
                } else if (o instanceof ResourceCosts) {
                    ResourceCosts p = (ResourceCosts) o;
                    // Only the lease rate is shown, with no label, as text produced by
                    // concatenation.
                    ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o, "" + p.getLeaseRate());
                } else if (o instanceof ResourceForms) {
                    ResourceForms p = (ResourceForms) o;
                    // Shows just the simple class name of the details object, not its contents;
                    // null details throw a NullPointerException, which the catch turns into
                    // identity text.
                    ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o, p.getDetails().getClass().getSimpleName());
                } else if (o instanceof ApprovalPolicyType) {
                    ApprovalPolicyType p = (ApprovalPolicyType) o;
                    // The policy name is stored as returned, so a null name yields a null result.
                    ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o, p.getName());
                } else if (o instanceof Phase) {
                    Phase p = (Phase) o;
                    ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o, p.getName());
                } else if (o instanceof EntitledCatalogItem) {
                    EntitledCatalogItem p = (EntitledCatalogItem) o;
                    // Only the catalog item reference is shown, as concatenated text.
                    ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o, "" + p.getCatalogItemRef());
                } else if (o instanceof EntitledResourceOperation) {
                    EntitledResourceOperation p = (EntitledResourceOperation) o;
                    ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o, "" + p.getResourceOperationRef());
                } else if (o instanceof EntitledService) {
                    EntitledService p = (EntitledService) o;
                    ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o, "" + p.getServiceRef());
                }
            } catch (Exception e) {
                // Any getter failure, such as a null nested object, lands here. If a branch had
                // already stored part of its text (for example "Name: x" before getResourceType()
                // failed), that partial text is kept. Otherwise the default Object-style text is
                // stored.
                if (ajc$interFieldGetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o) == null) {
                    // identityToString gives the class name, "@" and the identity hash in hex
                    // without calling the object's toString, so the fallback cannot call back into
                    // this builder; only Exception subclasses reach here, and Errors propagate to
                    // the caller.
                    ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o, ObjectUtils.identityToString(o));
                }
            }
        }
        // Returns whatever the member now holds: fresh text, partial text kept after a failure,
        // identity text, or null when the branch stored null.
        return ajc$interFieldGetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(o);
    }

    /**
     * Returns the singleton made during class initialization; if creating it failed, the instance
     * stays null and each call throws NoAspectBoundException carrying the saved cause.
     */
    public static VcoPropertiesAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect",
                    initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    /**
     * Lets callers check for the singleton without having to catch the exception that aspectOf
     * throws.
     */
    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    /**
     * Holds whatever postClinit threw, and stays null when creation succeeds; only aspectOf reads
     * it, to pass as the exception's cause.
     */
    private static Throwable initFailureCause;
    /**
     * Assigned only by postClinit during static initialization; it stays null if creation failed,
     * which both aspectOf and hasAspect test.
     */
    public static VcoPropertiesAspect ajc$perSingletonInstance;
    static {
        // Catching Throwable means a failed creation does not make class initialization itself
        // fail; the failure is reported later through aspectOf instead.
        try {
            postClinit();
        } catch (Throwable exception) {
            initFailureCause = exception;
        }
    }

    /**
     * Runs only from the static initializer, so the singleton is created once per class load.
     */
    private static void postClinit() {
        ajc$perSingletonInstance = new VcoPropertiesAspect();
    }
}
