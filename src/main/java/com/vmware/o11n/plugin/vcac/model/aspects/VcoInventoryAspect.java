/*
 * Marks, through AspectJ annotation and parent declarations, which vCAC REST stub types and
 * members the vRO plugin exposes as objects, constructors, methods, properties and finders. Each
 * empty method pairs a Vso annotation with an ajcDeclareAnnotation whose pattern picks the types
 * or members that receive it. Selected types also get the VcoFindable interface, whose getVcoId is
 * the id accessor every finder names. Request and WorkItem also get a display name that is built
 * on first read and then stored. The static block creates the one aspect instance and keeps any
 * failure for aspectOf to report.
 */
package com.vmware.o11n.plugin.vcac.model.aspects;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoFinder;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.sdk.annotation.VsoProperty;
import com.vmware.o11n.plugin.sdk.annotation.VsoRelation;
import com.vmware.o11n.plugin.sdk.spring.MultipartId;
import com.vmware.vcac.catalog.rest.stubs.CatalogItemRequest;
import com.vmware.vcac.catalog.rest.stubs.Request;
import com.vmware.vcac.catalog.rest.stubs.ResourceActionRequest;
import com.vmware.vcac.workitem.rest.stubs.WorkItem;

import javax.xml.bind.annotation.XmlTransient;

import org.aspectj.internal.lang.annotation.ajcDeclareAnnotation;
import org.aspectj.internal.lang.annotation.ajcDeclareParents;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * The members below carry no instance state. The id and name helpers are static and take the
 * target object as their first argument, so the vcoId and name values live on each stub object and
 * not on this aspect.
 */
@Aspect
public class VcoInventoryAspect {
    /**
     * Set only when the static block catches a failure. aspectOf passes it as the cause of
     * NoAspectBoundException, so the first creation error is still visible when a later call
     * fails.
     */
    private static Throwable ajc$initFailureCause;
    /**
     * Set once by ajc$postClinit during class initialization. It stays null only if that creation
     * threw, and that null value is what aspectOf and hasAspect test.
     */
    public static VcoInventoryAspect ajc$perSingletonInstance;

    static {
        // Catching Throwable here, and not just Exception, keeps class initialization from
        // failing. The error then surfaces from aspectOf instead of as a class loading error.
        try {
            // The singleton must exist before any advice or aspectOf call, so it is created in the
            // static block and not on first use.
            ajc$postClinit();
        } catch (Throwable e) {
            // The instance field is left null in this case. aspectOf then throws every time it is
            // called, and hasAspect returns false.
            ajc$initFailureCause = e;
        }
    }

    // vro objects:

    @VsoObject
    @ajcDeclareAnnotation(pattern = "(@javax.xml.bind.annotation.XmlType com.vmware.vcac.*.rest.stubs.*)", annotation = "@VsoObject", kind = "at_type")
    void ajc$declare_at_type_1() {}

    /**
     * In AspectJ a single * in a package pattern matches one segment. So this rule, like the type
     * and method rules around it, covers com.vmware.vcac.catalog.rest.stubs or
     * com.vmware.vcac.workitem.rest.stubs, but not deeper packages, and only classes annotated
     * with XmlType.
     */
    @VsoConstructor
    @ajcDeclareAnnotation(pattern = "public (@javax.xml.bind.annotation.XmlType com.vmware.vcac.*.rest.stubs.*).new(..)", annotation = "@VsoConstructor", kind = "at_constructor")
    void ajc$declare_at_constructor_2() {}

    /**
     * Any public method of those stub types is exposed, whatever its name, return type or
     * parameters. This is wider than the content and data rules below, which expose only get and
     * set methods.
     */
    @VsoMethod
    @ajcDeclareAnnotation(pattern = "public * (@javax.xml.bind.annotation.XmlType com.vmware.vcac.*.rest.stubs.*).*(..)", annotation = "@VsoMethod", kind = "at_method")
    void ajc$declare_at_method_3() {}

    // -------------------------------------
    // Other authentication stuff:
    // -------------------------------------

    @VsoObject
    @ajcDeclareAnnotation(pattern = "com.vmware.vcac.authentication.rest.client.service.support.*", annotation = "@VsoObject", kind = "at_type")
    void ajc$declare_at_type_4() {}

    /**
     * No XmlType filter applies here, so every public constructor of every type directly in the
     * authentication support package is exposed. Types in its subpackages are not covered, because
     * the pattern uses a single * and not two dots.
     */
    @VsoConstructor
    @ajcDeclareAnnotation(pattern = "public com.vmware.vcac.authentication.rest.client.service.support.*.new(..)", annotation = "@VsoConstructor", kind = "at_constructor")
    void ajc$declare_at_constructor_5() {}

    /**
     * Every public method of those support types is exposed, with any return type and any
     * parameter list.
     */
    @VsoMethod
    @ajcDeclareAnnotation(pattern = "public * com.vmware.vcac.authentication.rest.client.service.support.*.*(..)", annotation = "@VsoMethod", kind = "at_method")
    void ajc$declare_at_method_6() {}

    // -------------------------------------
    // Query parameter stuff:
    // -------------------------------------

    @VsoObject
    @ajcDeclareAnnotation(pattern = "com.vmware.vcac.platform.rest.client.query.*", annotation = "@VsoObject", kind = "at_type")
    void ajc$declare_at_type_7() {}

    /**
     * As with the authentication support rules, this covers each type directly in the query
     * package, whether or not it carries XmlType.
     */
    @VsoConstructor
    @ajcDeclareAnnotation(pattern = "public com.vmware.vcac.platform.rest.client.query.*.new(..)", annotation = "@VsoConstructor", kind = "at_constructor")
    void ajc$declare_at_constructor_8() {}

    /**
     * Every public method of the query types is exposed, so callers can chain builder-style calls
     * on them from scripts.
     */
    @VsoMethod
    @ajcDeclareAnnotation(pattern = "public * com.vmware.vcac.platform.rest.client.query.*.*(..)", annotation = "@VsoMethod", kind = "at_method")
    void ajc$declare_at_method_9() {}

    // -------------------------------------

    @VsoObject
    @ajcDeclareAnnotation(pattern = "(@javax.xml.bind.annotation.XmlType com.vmware.vcac.platform.content..*)", annotation = "@VsoObject", kind = "at_type")
    void ajc$declare_at_type_10() {}

    /**
     * The two dots in content..* reach every subpackage below content. The XmlType filter still
     * limits the rule to annotated classes.
     */
    @VsoConstructor
    @ajcDeclareAnnotation(pattern = "public (@javax.xml.bind.annotation.XmlType com.vmware.vcac.platform.content..*).new(..)", annotation = "@VsoConstructor", kind = "at_constructor")
    void ajc$declare_at_constructor_11() {}

    /**
     * Only getters with no parameters are exposed for content types. A public method such as
     * get(String) or any non-getter stays hidden.
     */
    @VsoMethod
    @ajcDeclareAnnotation(pattern = "public * (@javax.xml.bind.annotation.XmlType com.vmware.vcac.platform.content..*).get*()", annotation = "@VsoMethod", kind = "at_method")
    void ajc$declare_at_method_12() {}

    /**
     * The set* pattern takes any parameter list. A setter with two arguments is exposed here just
     * as a one-argument setter is.
     */
    @VsoMethod
    @ajcDeclareAnnotation(pattern = "public * (@javax.xml.bind.annotation.XmlType com.vmware.vcac.platform.content..*).set*(..)", annotation = "@VsoMethod", kind = "at_method")
    void ajc$declare_at_method_13() {}

    // -------------------------------------
    // Default:
    // -------------------------------------

    @VsoObject
    @ajcDeclareAnnotation(pattern = "((@javax.xml.bind.annotation.XmlType com.vmware.vcac.platform.rest.data..*) && !(@javax.xml.bind.annotation.XmlType com.vmware.vcac.platform.rest.data.tenant.Subtenant*))", annotation = "@VsoObject", kind = "at_type")
    void ajc$declare_at_type_14() {}

    /**
     * Subtenant* excludes every type in the tenant package whose name begins with Subtenant, so
     * both Subtenant and SubtenantRole are left out of the generic constructor rule. The named
     * rules further down handle those two types.
     */
    @VsoConstructor
    @ajcDeclareAnnotation(pattern = "public (@javax.xml.bind.annotation.XmlType com.vmware.vcac.platform.rest.data..*).new(..) && !public (@javax.xml.bind.annotation.XmlType com.vmware.vcac.platform.rest.data.tenant.Subtenant*).new(..)", annotation = "@VsoConstructor", kind = "at_constructor")
    void ajc$declare_at_constructor_15() {}

    /**
     * The get*() rule for data types repeats the Subtenant* exclusion, so their getters are not
     * picked up by this XmlType rule. The XmlRootElement getter rule below has no such exclusion
     * and can still cover them.
     */
    @VsoMethod
    @ajcDeclareAnnotation(pattern = "public * (@javax.xml.bind.annotation.XmlType com.vmware.vcac.platform.rest.data..*).get*() && !public * (@javax.xml.bind.annotation.XmlType com.vmware.vcac.platform.rest.data.tenant.Subtenant*).get*()", annotation = "@VsoMethod", kind = "at_method")
    void ajc$declare_at_method_16() {}

    /**
     * The exclusion is kept the same as for the getters, so XmlType and Subtenant* setters stay in
     * step.
     */
    @VsoMethod
    @ajcDeclareAnnotation(pattern = "public * (@javax.xml.bind.annotation.XmlType com.vmware.vcac.platform.rest.data..*).set*(..) && !public * (@javax.xml.bind.annotation.XmlType com.vmware.vcac.platform.rest.data.tenant.Subtenant*).set*(..)", annotation = "@VsoMethod", kind = "at_method")
    void ajc$declare_at_method_17() {}

    // -------------------------------------
    // Root element is @VsoObject:
    // -------------------------------------

    @VsoObject
    @ajcDeclareAnnotation(pattern = "((@javax.xml.bind.annotation.XmlRootElement com.vmware.vcac.platform.rest.data..*) && !(@javax.xml.bind.annotation.XmlRootElement com.vmware.vcac.platform.rest.data.tenant.Subtenant*))", annotation = "@VsoObject", kind = "at_type")
    void ajc$declare_at_type_18() {}

    // -------------------------------------
    // Subtenant types get their own names:
    // -------------------------------------

    @VsoObject(name = "vCACCAFESimpleSubtenant")
    @ajcDeclareAnnotation(pattern = "(@javax.xml.bind.annotation.XmlRootElement com.vmware.vcac.platform.rest.data.tenant.Subtenant)", annotation = "@VsoObject(name = \"vCACCAFESimpleSubtenant\")", kind = "at_type")
    void ajc$declare_at_type_19() {}

    /**
     * The pattern has no wildcard, so it matches SubtenantRole only, and only if that class
     * carries XmlRootElement. The rule just above names Subtenant the same way, and the generic
     * root-element type rule excludes Subtenant*, so each type takes its object name only from its
     * named rule.
     */
    @VsoObject(name = "vCACCAFESimpleSubtenantRole")
    @ajcDeclareAnnotation(pattern = "(@javax.xml.bind.annotation.XmlRootElement com.vmware.vcac.platform.rest.data.tenant.SubtenantRole)", annotation = "@VsoObject(name = \"vCACCAFESimpleSubtenantRole\")", kind = "at_type")
    void ajc$declare_at_type_20() {}

    // Default platform class rules:

    @VsoConstructor
    @ajcDeclareAnnotation(pattern = "public (@javax.xml.bind.annotation.XmlRootElement com.vmware.vcac.platform.rest.data..*).new(..)", annotation = "@VsoConstructor", kind = "at_constructor")
    void ajc$declare_at_constructor_21() {}

    /**
     * Unlike the XmlType rules above, the XmlRootElement constructor and method rules carry no
     * Subtenant* exclusion. A root-element Subtenant or SubtenantRole therefore still gets its
     * constructors, getters and setters exposed.
     */
    @VsoMethod
    @ajcDeclareAnnotation(pattern = "public * (@javax.xml.bind.annotation.XmlRootElement com.vmware.vcac.platform.rest.data..*).get*()", annotation = "@VsoMethod", kind = "at_method")
    void ajc$declare_at_method_22() {}

    /**
     * Same scope as the getter rule, applied to setters with any parameter list.
     */
    @VsoMethod
    @ajcDeclareAnnotation(pattern = "public * (@javax.xml.bind.annotation.XmlRootElement com.vmware.vcac.platform.rest.data..*).set*(..)", annotation = "@VsoMethod", kind = "at_method")
    void ajc$declare_at_method_23() {}

    // ------------------------------------------------
    // VcoFindable id field and property:
    // ------------------------------------------------

    @XmlTransient
    @JsonIgnore
    @com.fasterxml.jackson.annotation.JsonIgnore
    public static void ajc$interFieldInit$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId(VcoFindable obj) {}

    /**
     * Reads the id through the accessor that the VcoFindable interface requires. It returns
     * whatever the target object holds, and no value is built or checked here.
     */
    public static MultipartId ajc$interFieldGetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId(VcoFindable obj) {
        return obj.ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId();
    }

    /**
     * Writes through the matching interface setter. The value passes through as given, so a null
     * or a replacement id is stored without any check.
     */
    public static void ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId(VcoFindable obj,
            MultipartId vcoId) {
        obj.ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId(vcoId);
    }

    /**
     * Body of setVcoId for every type declared VcoFindable in this aspect. It goes straight to the
     * field dispatch, so repeated calls just overwrite the id, and it enforces no set-once rule.
     */
    public static void ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$setVcoId(VcoFindable obj,
            MultipartId vcoId) {
        ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId(obj,
                vcoId);
    }

    /**
     * Calls through the object's own setVcoId, so any implementation the target type supplies runs
     * instead of the shared body above.
     */
    public static void ajc$interMethodDispatch1$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$setVcoId(VcoFindable obj,
            MultipartId vcoId) {
        obj.setVcoId(vcoId);
    }

    /**
     * Body of getVcoId for VcoFindable types. Every finder here sets idAccessor to getVcoId(), so
     * the id a finder reads is whatever setVcoId last stored.
     */
    @VsoProperty
    public static MultipartId ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$getVcoId(VcoFindable obj) {
        return ajc$interFieldGetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId(obj);
    }

    /**
     * Routes to the object's getVcoId. The interface method, not this static helper, is the one
     * the finder idAccessor string names.
     */
    @VsoProperty
    public static MultipartId ajc$interMethodDispatch1$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$getVcoId(VcoFindable obj) {
        return obj.getVcoId();
    }

    // ------------------------------------------------
    // Tenant stuff:
    // ------------------------------------------------
    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.authentication.rest.stubs.Tenant", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoInventoryAspect$VcoFindable", isExtends = false)
    void ajc$declare_parents_24() {}

    /**
     * The idAccessor works only because the parent declaration just above makes Tenant a
     * VcoFindable, and so gives it getVcoId.
     */
    @VsoFinder(name = "Tenant", description = "Tenant", idAccessor = "getVcoId()", image = "images/T-16x16.png")
    @ajcDeclareAnnotation(pattern = "com.vmware.vcac.authentication.rest.stubs.Tenant", annotation = "@VsoFinder(name = \"Tenant\",description = \"Tenant\",image = \"images/T-16x16.png\",idAccessor = \"getVcoId()\")", kind = "at_type")
    void ajc$declare_at_type_25() {}

    /**
     * The *() pattern marks every public no-argument method as a property, not only getters. The
     * one excluded signature, getPassword returning String, keeps the password out of the Tenant
     * properties.
     */
    @VsoProperty
    @ajcDeclareAnnotation(pattern = "public * com.vmware.vcac.authentication.rest.stubs.Tenant.*() && !public java.lang.String com.vmware.vcac.authentication.rest.stubs.Tenant.getPassword()", annotation = "@VsoProperty", kind = "at_method")
    void ajc$declare_at_method_26() {}

    // ------------------------------------------------
    // IdentityStore
    // ------------------------------------------------

    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.authentication.rest.stubs.IdentityStore", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoInventoryAspect$VcoFindable", isExtends = false)
    void ajc$declare_parents_27() {}

    /**
     * IdentityStore follows the Tenant pattern but names no image. Like Tenant, it needs its
     * VcoFindable parent declaration for getVcoId to exist.
     */
    @VsoFinder(name = "IdentityStore", description = "Identity Store", idAccessor = "getVcoId()")
    @ajcDeclareAnnotation(pattern = "com.vmware.vcac.authentication.rest.stubs.IdentityStore", annotation = "@VsoFinder(name = \"IdentityStore\",description = \"Identity Store\",idAccessor = \"getVcoId()\")", kind = "at_type")
    void ajc$declare_at_type_28() {}

    /**
     * As with Tenant, getPassword returning String is the one no-argument public method left out
     * of the properties.
     */
    @VsoProperty
    @ajcDeclareAnnotation(pattern = "public * com.vmware.vcac.authentication.rest.stubs.IdentityStore.*() && !public java.lang.String com.vmware.vcac.authentication.rest.stubs.IdentityStore.getPassword()", annotation = "@VsoProperty", kind = "at_method")
    void ajc$declare_at_method_29() {}

    // ------------------------------------------------
    // CatalogItem
    // ------------------------------------------------
    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.catalog.rest.stubs.CatalogItem", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoInventoryAspect$VcoFindable", isExtends = false)
    void ajc$declare_parents_30() {}

    /**
     * Relies on the CatalogItem parent declaration above for getVcoId.
     */
    @VsoFinder(name = "CatalogItem", description = "Catalog Item", idAccessor = "getVcoId()", image = "images/CI-16x16.png")
    @ajcDeclareAnnotation(pattern = "com.vmware.vcac.catalog.rest.stubs.CatalogItem", annotation = "@VsoFinder(name = \"CatalogItem\",description = \"Catalog Item\",image = \"images/CI-16x16.png\",idAccessor = \"getVcoId()\")", kind = "at_type")
    void ajc$declare_at_type_31() {}

    /**
     * Unlike Tenant and IdentityStore, no method is excluded, so every public no-argument method
     * of CatalogItem becomes a property.
     */
    @VsoProperty
    @ajcDeclareAnnotation(pattern = "public * com.vmware.vcac.catalog.rest.stubs.CatalogItem.*()", annotation = "@VsoProperty", kind = "at_method")
    void ajc$declare_at_method_32() {}

    // ------------------------------------------------
    // CatalogResource
    // ------------------------------------------------
    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.catalog.rest.stubs.CatalogResource", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoInventoryAspect$VcoFindable", isExtends = false)
    void ajc$declare_parents_33() {}

    /**
     * The only finder in this aspect that declares a relation. Its type string names
     * ConsumerResourceOperation, the type whose finder is declared further down.
     */
    @VsoFinder(name = "CatalogResource", description = "Catalog Resource", idAccessor = "getVcoId()", image = "images/R-16x16.png", relations = { @VsoRelation(type = "Folder_CatalogResource_ConsumerResourceOperation") })
    @ajcDeclareAnnotation(pattern = "com.vmware.vcac.catalog.rest.stubs.CatalogResource", annotation = "@VsoFinder(name = \"CatalogResource\",description = \"Catalog Resource\",image = \"images/R-16x16.png\",idAccessor = \"getVcoId()\",relations = {@VsoRelation(type = \"Folder_CatalogResource_ConsumerResourceOperation\")})", kind = "at_type")
    void ajc$declare_at_type_34() {}

    /**
     * Every public no-argument method of CatalogResource becomes a property, with no exclusions.
     */
    @VsoProperty
    @ajcDeclareAnnotation(pattern = "public * com.vmware.vcac.catalog.rest.stubs.CatalogResource.*()", annotation = "@VsoProperty", kind = "at_method")
    void ajc$declare_at_method_35() {}

    // ------------------------------------------------
    // ConsumerResourceOperation
    // ------------------------------------------------
    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.catalog.rest.stubs.ConsumerResourceOperation", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoInventoryAspect$VcoFindable", isExtends = false)
    void ajc$declare_parents_36() {}

    /**
     * The inventory shows ConsumerResourceOperation with the description Resource Action, which is
     * a different text from the type name.
     */
    @VsoFinder(name = "ConsumerResourceOperation", description = "Resource Action", idAccessor = "getVcoId()", image = "images/A-16x16.png")
    @ajcDeclareAnnotation(pattern = "com.vmware.vcac.catalog.rest.stubs.ConsumerResourceOperation", annotation = "@VsoFinder(name = \"ConsumerResourceOperation\",description = \"Resource Action\",image = \"images/A-16x16.png\",idAccessor = \"getVcoId()\")", kind = "at_type")
    void ajc$declare_at_type_37() {}

    /**
     * Every public no-argument method becomes a property.
     */
    @VsoProperty
    @ajcDeclareAnnotation(pattern = "public * com.vmware.vcac.catalog.rest.stubs.ConsumerResourceOperation.*()", annotation = "@VsoProperty", kind = "at_method")
    void ajc$declare_at_method_38() {}

    // ------------------------------------------------
    // Request
    // ------------------------------------------------

    @XmlTransient
    @JsonIgnore
    @com.fasterxml.jackson.annotation.JsonIgnore
    public static void ajc$interFieldInit$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddRequestName$name(AddRequestName item) {}

    /**
     * Reads the name stored on the request through the AddRequestName accessor. The accessor gives
     * null until getName has built a name or after a failed build cleared it.
     */
    public static String ajc$interFieldGetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddRequestName$name(AddRequestName item) {
        return item.ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddRequestName$name();
    }

    /**
     * Stores the name unchanged. getName uses this both to build the name step by step and to
     * reset it to null.
     */
    public static void ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddRequestName$name(AddRequestName item,
            String nameField) {
        item.ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddRequestName$name(nameField);
    }

    /**
     * Builds the name once and keeps it. For request number 42 on a catalog item labelled CentOS
     * the result is "42 - CentOS", and a request of neither subtype gets just "42". Later reads
     * return the stored text and do not pick up a changed label.
     */
    @VsoProperty(hidden = true)
    public static String ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddRequestName$getName(AddRequestName item) {
        // Only null starts a build. A stored empty string counts as a finished name and is
        // returned as is.
        if (ajc$interFieldGetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddRequestName$name(item) == null) {
            // Any exception here, including a null reference or a failed cast to Request, leaves
            // the name unset so that it is rebuilt on a later read once the referenced objects are
            // filled in. That read returns the part built so far, or "" if there is none.
            try {
                // The number is stored first so that the branches below append to it rather than
                // replace it. If a label lookup throws after this point, the number is returned for
                // that read and the stored name is cleared in the catch.
                ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddRequestName$name(item,
                        String.valueOf(((Request) item).getRequestNumber()));
                // The subtypes are tested in this order, and only one branch can append. A request
                // that is neither subtype keeps the bare number as its final name.
                if (item instanceof CatalogItemRequest) {
                    ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddRequestName$name(item,
                            ajc$interFieldGetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddRequestName$name(item)
                                    + " - " + ((CatalogItemRequest) item).getCatalogItemRef().getLabel());
                } else if (item instanceof ResourceActionRequest) {
                    // The action label is read through getResourceActionRef. A null ref throws,
                    // and the catch below handles that case.
                    ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddRequestName$name(item,
                            ajc$interFieldGetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddRequestName$name(item)
                                    + " - " + ((ResourceActionRequest) item).getResourceActionRef().getLabel());
                }
            } catch (final Exception ex) {
                // protection in case of null-pointer exception.
                final String partial = ajc$interFieldGetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddRequestName$name(item);
                // Resetting to null, and not keeping the partial text, makes the next read attempt
                // the full build again.
                ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddRequestName$name(item,
                        null);
                // The caller still gets the number when only the label failed, for example "42".
                // An empty string is returned only when even the number could not be stored.
                return partial == null ? "" : partial;
            }
        }
        // This is reached after a successful build or when a name was already stored. In both
        // cases it returns the stored value.
        return ajc$interFieldGetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddRequestName$name(item);
    }

    /**
     * Goes through the object's getName, so the same build-and-store logic runs as for a direct
     * call.
     */
    @VsoProperty(hidden = true)
    public static String ajc$interMethodDispatch1$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddRequestName$getName(AddRequestName item) {
        return item.getName();
    }

    /**
     * Request gets both interfaces: an id for finders and a built name. The CatalogItemRequest and
     * ResourceActionRequest finders below also name getVcoId(), though neither gets a parent
     * declaration of its own here.
     */
    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.catalog.rest.stubs.Request", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoInventoryAspect$VcoFindable, com.vmware.o11n.plugin.vcac.model.aspects.VcoInventoryAspect$AddRequestName", isExtends = false)
    void ajc$declare_parents_39() {}

    /**
     * Every public no-argument method of Request becomes a property.
     */
    @VsoProperty
    @ajcDeclareAnnotation(pattern = "public * com.vmware.vcac.catalog.rest.stubs.Request.*()", annotation = "@VsoProperty", kind = "at_method")
    void ajc$declare_at_method_40() {}

    // ------------------------------------------------
    // CatalogItemRequest
    // ------------------------------------------------

    @VsoFinder(name = "CatalogItemRequest", description = "Catalog Item Request", idAccessor = "getVcoId()", image = "images/R-CI-16x16.png")
    @ajcDeclareAnnotation(pattern = "com.vmware.vcac.catalog.rest.stubs.CatalogItemRequest", annotation = "@VsoFinder(name = \"CatalogItemRequest\",description = \"Catalog Item Request\",image = \"images/R-CI-16x16.png\",idAccessor = \"getVcoId()\")", kind = "at_type")
    void ajc$declare_at_type_41() {}

    /**
     * Every public no-argument method of CatalogItemRequest becomes a property.
     */
    @VsoProperty
    @ajcDeclareAnnotation(pattern = "public * com.vmware.vcac.catalog.rest.stubs.CatalogItemRequest.*()", annotation = "@VsoProperty", kind = "at_method")
    void ajc$declare_at_method_42() {}

    // ------------------------------------------------
    // ResourceActionRequest
    // ------------------------------------------------

    @VsoFinder(name = "ResourceActionRequest", description = "Resource Action Request", idAccessor = "getVcoId()", image = "images/R-RA-16x16.png")
    @ajcDeclareAnnotation(pattern = "com.vmware.vcac.catalog.rest.stubs.ResourceActionRequest", annotation = "@VsoFinder(name = \"ResourceActionRequest\",description = \"Resource Action Request\",image = \"images/R-RA-16x16.png\",idAccessor = \"getVcoId()\")", kind = "at_type")
    void ajc$declare_at_type_43() {}

    /**
     * Every public no-argument method of ResourceActionRequest becomes a property.
     */
    @VsoProperty
    @ajcDeclareAnnotation(pattern = "public * com.vmware.vcac.catalog.rest.stubs.ResourceActionRequest.*()", annotation = "@VsoProperty", kind = "at_method")
    void ajc$declare_at_method_44() {}

    // ------------------------------------------------
    // WorkItem
    // ------------------------------------------------

    @XmlTransient
    @JsonIgnore
    @com.fasterxml.jackson.annotation.JsonIgnore
    public static void ajc$interFieldInit$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddWorkItemName$name(AddWorkItemName item) {}

    /**
     * Reads the stored work item name, which is null until a build succeeds or after a failed
     * build reset it.
     */
    public static String ajc$interFieldGetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddWorkItemName$name(AddWorkItemName item) {
        return item.ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddWorkItemName$name();
    }

    /**
     * Writes the name unchanged, including the null reset from the catch below.
     */
    public static void ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddWorkItemName$name(AddWorkItemName item,
            String nameField) {
        item.ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddWorkItemName$name(nameField);
    }

    @VsoProperty(hidden = true)
    public static String ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddWorkItemName$getName(AddWorkItemName item) {
        // The WorkItem name follows the request rule: built once and stored, or left unset for a
        // later rebuild if any lookup fails. For example, work item number 7 whose type name is "Approval" gets
        // "7 - Approval".
        if (ajc$interFieldGetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddWorkItemName$name(item) == null) {
            // Any failure in this block, including a failed cast to WorkItem or a null work item
            // type, goes to the catch below.
            try {
                // The number is stored first, so a failed type lookup still leaves it available to
                // return as the partial name.
                ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddWorkItemName$name(item,
                        String.valueOf(((WorkItem) item).getWorkItemNumber()));
                // getWorkItemType must be non-null here. If it is null, this line throws and the
                // catch returns just the number for this read.
                ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddWorkItemName$name(item,
                        ajc$interFieldGetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddWorkItemName$name(item)
                                + " - " + ((WorkItem) item).getWorkItemType().getName());
            } catch (final Exception ex) {
                // protection in case of null-pointer exception.
                final String partial = ajc$interFieldGetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddWorkItemName$name(item);
                // The null reset lets the next read rebuild the whole name, once the type is
                // present.
                ajc$interFieldSetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddWorkItemName$name(item,
                        null);
                // Returns the number alone when only the type name failed. An empty string means
                // not even the number was stored.
                return partial == null ? "" : partial;
            }
        }
        // Returns the stored name, either just built or kept from an earlier read.
        return ajc$interFieldGetDispatch$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddWorkItemName$name(item);
    }

    /**
     * Calls the object's getName, so the build-and-store rule above applies here too.
     */
    @VsoProperty(hidden = true)
    public static String ajc$interMethodDispatch1$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddWorkItemName$getName(AddWorkItemName item) {
        return item.getName();
    }

    /**
     * WorkItem gets both interfaces: getVcoId serves the finder below, and AddWorkItemName gives
     * it the built name.
     */
    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.workitem.rest.stubs.WorkItem", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoInventoryAspect$VcoFindable, com.vmware.o11n.plugin.vcac.model.aspects.VcoInventoryAspect$AddWorkItemName", isExtends = false)
    void ajc$declare_parents_45() {}

    /**
     * Relies on the parent declaration just above for getVcoId.
     */
    @VsoFinder(name = "WorkItem", description = "Work Item", idAccessor = "getVcoId()", image = "images/WI-16x16.png")
    @ajcDeclareAnnotation(pattern = "com.vmware.vcac.workitem.rest.stubs.WorkItem", annotation = "@VsoFinder(name = \"WorkItem\",description = \"Work Item\",image = \"images/WI-16x16.png\",idAccessor = \"getVcoId()\")", kind = "at_type")
    void ajc$declare_at_type_46() {}

    /**
     * Every public no-argument method of WorkItem becomes a property.
     */
    @VsoProperty
    @ajcDeclareAnnotation(pattern = "public * com.vmware.vcac.workitem.rest.stubs.WorkItem.*()", annotation = "@VsoProperty", kind = "at_method")
    void ajc$declare_at_method_47() {}

    // ------------------------------------------------
    // WorkItemAction
    // ------------------------------------------------
    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.workitem.rest.stubs.WorkItemAction", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoInventoryAspect$VcoFindable", isExtends = false)
    void ajc$declare_parents_48() {}

    /**
     * WorkItemAction has a finder but names no image, like IdentityStore.
     */
    @VsoFinder(name = "WorkItemAction", description = "Work Item Action", idAccessor = "getVcoId()")
    @ajcDeclareAnnotation(pattern = "com.vmware.vcac.workitem.rest.stubs.WorkItemAction", annotation = "@VsoFinder(name = \"WorkItemAction\",description = \"Work Item Action\",idAccessor = \"getVcoId()\")", kind = "at_type")
    void ajc$declare_at_type_49() {}

    /**
     * Every public no-argument method becomes a property.
     */
    @VsoProperty
    @ajcDeclareAnnotation(pattern = "public * com.vmware.vcac.workitem.rest.stubs.WorkItemAction.*()", annotation = "@VsoProperty", kind = "at_method")
    void ajc$declare_at_method_50() {}

    // ------------------------------------------------
    // ApprovalPolicy
    // ------------------------------------------------
    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.approvals.rest.stubs.ApprovalPolicy", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoInventoryAspect$VcoFindable", isExtends = false)
    void ajc$declare_parents_51() {}

    /**
     * Relies on the ApprovalPolicy parent declaration above for getVcoId.
     */
    @VsoFinder(name = "ApprovalPolicy", description = "Approval Policy", idAccessor = "getVcoId()", image = "images/AP-16x16.png")
    @ajcDeclareAnnotation(pattern = "com.vmware.vcac.approvals.rest.stubs.ApprovalPolicy", annotation = "@VsoFinder(name = \"ApprovalPolicy\",description = \"Approval Policy\",image = \"images/AP-16x16.png\",idAccessor = \"getVcoId()\")", kind = "at_type")
    void ajc$declare_at_type_52() {}

    /**
     * Every public no-argument method of ApprovalPolicy becomes a property.
     */
    @VsoProperty
    @ajcDeclareAnnotation(pattern = "public * com.vmware.vcac.approvals.rest.stubs.ApprovalPolicy.*()", annotation = "@VsoProperty", kind = "at_method")
    void ajc$declare_at_method_53() {}

    // ------------------------------------------------
    // Service
    // ------------------------------------------------

    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.catalog.rest.stubs.Service", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoInventoryAspect$VcoFindable", isExtends = false)
    void ajc$declare_parents_54() {}

    /**
     * Relies on the Service parent declaration above for getVcoId.
     */
    @VsoFinder(name = "Service", description = "Service", idAccessor = "getVcoId()", image = "images/S-16x16.png")
    @ajcDeclareAnnotation(pattern = "com.vmware.vcac.catalog.rest.stubs.Service", annotation = "@VsoFinder(name = \"Service\",description = \"Service\",image = \"images/S-16x16.png\",idAccessor = \"getVcoId()\")", kind = "at_type")
    void ajc$declare_at_type_55() {}

    /**
     * Every public no-argument method of Service becomes a property.
     */
    @VsoProperty
    @ajcDeclareAnnotation(pattern = "public * com.vmware.vcac.catalog.rest.stubs.Service.*()", annotation = "@VsoProperty", kind = "at_method")
    void ajc$declare_at_method_56() {}

    // ------------------------------------------------
    // ResourceOperation
    // ------------------------------------------------
    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.catalog.rest.stubs.ResourceOperation", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoInventoryAspect$VcoFindable", isExtends = false)
    void ajc$declare_parents_57() {}

    /**
     * ResourceOperation gets VcoFindable and properties, but this aspect gives it no finder. Its
     * getVcoId is therefore reachable as a property, but no finder in this aspect uses it as an
     * idAccessor.
     */
    @VsoProperty
    @ajcDeclareAnnotation(pattern = "public * com.vmware.vcac.catalog.rest.stubs.ResourceOperation.*()", annotation = "@VsoProperty", kind = "at_method")
    void ajc$declare_at_method_58() {}

    // ------------------------------------------------
    // ResourceAction
    // ------------------------------------------------
    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.catalog.rest.stubs.ResourceAction", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoInventoryAspect$VcoFindable", isExtends = false)
    void ajc$declare_parents_59() {}

    /**
     * The inventory name CatalogResourceAction differs from the class name ResourceAction.
     * Workflows must use the finder name, and the plain name ResourceAction is taken by
     * CsResourceOperation below.
     */
    @VsoFinder(name = "CatalogResourceAction", description = "Catalog Resource Action", idAccessor = "getVcoId()", image = "images/RA-16x16.png")
    @ajcDeclareAnnotation(pattern = "com.vmware.vcac.catalog.rest.stubs.ResourceAction", annotation = "@VsoFinder(name = \"CatalogResourceAction\",description = \"Catalog Resource Action\",image = \"images/RA-16x16.png\",idAccessor = \"getVcoId()\")", kind = "at_type")
    void ajc$declare_at_type_60() {}

    /**
     * Every public no-argument method of ResourceAction becomes a property.
     */
    @VsoProperty
    @ajcDeclareAnnotation(pattern = "public * com.vmware.vcac.catalog.rest.stubs.ResourceAction.*()", annotation = "@VsoProperty", kind = "at_method")
    void ajc$declare_at_method_61() {}

    // ------------------------------------------------
    // ResourceExtension
    // ------------------------------------------------
    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.catalog.rest.stubs.ResourceExtension", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoInventoryAspect$VcoFindable", isExtends = false)
    void ajc$declare_parents_62() {}

    /**
     * The class ResourceExtension appears in the inventory as CatalogResourceExtension.
     */
    @VsoFinder(name = "CatalogResourceExtension", description = "Catalog Resource Extension", idAccessor = "getVcoId()", image = "images/RE-16x16.png")
    @ajcDeclareAnnotation(pattern = "com.vmware.vcac.catalog.rest.stubs.ResourceExtension", annotation = "@VsoFinder(name = \"CatalogResourceExtension\",description = \"Catalog Resource Extension\",image = \"images/RE-16x16.png\",idAccessor = \"getVcoId()\")", kind = "at_type")
    void ajc$declare_at_type_63() {}

    /**
     * Every public no-argument method of ResourceExtension becomes a property.
     */
    @VsoProperty
    @ajcDeclareAnnotation(pattern = "public * com.vmware.vcac.catalog.rest.stubs.ResourceExtension.*()", annotation = "@VsoProperty", kind = "at_method")
    void ajc$declare_at_method_64() {}

    // ------------------------------------------------
    // CsResourceType
    // ------------------------------------------------
    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.designer.rest.stubs.CsResourceType", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoInventoryAspect$VcoFindable", isExtends = false)
    void ajc$declare_parents_65() {}

    /**
     * The class CsResourceType appears in the inventory as CustomResource, so lookups must use
     * that name and not the class name.
     */
    @VsoFinder(name = "CustomResource", description = "Custom Resource", idAccessor = "getVcoId()", image = "images/ASD-CR-16x16.png")
    @ajcDeclareAnnotation(pattern = "com.vmware.vcac.designer.rest.stubs.CsResourceType", annotation = "@VsoFinder(name = \"CustomResource\",description = \"Custom Resource\",image = \"images/ASD-CR-16x16.png\",idAccessor = \"getVcoId()\")", kind = "at_type")
    void ajc$declare_at_type_66() {}

    /**
     * Every public no-argument method of CsResourceType becomes a property.
     */
    @VsoProperty
    @ajcDeclareAnnotation(pattern = "public * com.vmware.vcac.designer.rest.stubs.CsResourceType.*()", annotation = "@VsoProperty", kind = "at_method")
    void ajc$declare_at_method_67() {}

    // ------------------------------------------------
    // CsResourceOperation
    // ------------------------------------------------
    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.designer.rest.stubs.CsResourceOperation", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoInventoryAspect$VcoFindable", isExtends = false)
    void ajc$declare_parents_68() {}

    /**
     * The class CsResourceOperation takes the finder name ResourceAction. That is why the catalog
     * ResourceAction class above is named CatalogResourceAction, which keeps the two inventory
     * names distinct.
     */
    @VsoFinder(name = "ResourceAction", description = "Resource Operation", idAccessor = "getVcoId()", image = "images/ASD-RA-16x16.png")
    @ajcDeclareAnnotation(pattern = "com.vmware.vcac.designer.rest.stubs.CsResourceOperation", annotation = "@VsoFinder(name = \"ResourceAction\",description = \"Resource Operation\",image = \"images/ASD-RA-16x16.png\",idAccessor = \"getVcoId()\")", kind = "at_type")
    void ajc$declare_at_type_69() {}

    /**
     * Every public no-argument method of CsResourceOperation becomes a property.
     */
    @VsoProperty
    @ajcDeclareAnnotation(pattern = "public * com.vmware.vcac.designer.rest.stubs.CsResourceOperation.*()", annotation = "@VsoProperty", kind = "at_method")
    void ajc$declare_at_method_70() {}

    // ------------------------------------------------
    // ServiceBlueprint
    // ------------------------------------------------
    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.designer.rest.stubs.ServiceBlueprint", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoInventoryAspect$VcoFindable", isExtends = false)
    void ajc$declare_parents_71() {}

    /**
     * Relies on the ServiceBlueprint parent declaration above for getVcoId.
     */
    @VsoFinder(name = "ServiceBlueprint", description = "Service Blueprint", idAccessor = "getVcoId()", image = "images/ASD-SB-16x16.png")
    @ajcDeclareAnnotation(pattern = "com.vmware.vcac.designer.rest.stubs.ServiceBlueprint", annotation = "@VsoFinder(name = \"ServiceBlueprint\",description = \"Service Blueprint\",image = \"images/ASD-SB-16x16.png\",idAccessor = \"getVcoId()\")", kind = "at_type")
    void ajc$declare_at_type_72() {}

    /**
     * Every public no-argument method of ServiceBlueprint becomes a property.
     */
    @VsoProperty
    @ajcDeclareAnnotation(pattern = "public * com.vmware.vcac.designer.rest.stubs.ServiceBlueprint.*()", annotation = "@VsoProperty", kind = "at_method")
    void ajc$declare_at_method_73() {}

    // ------------------------------------------------
    // Entitlement
    // ------------------------------------------------

    @ajcDeclareParents(targetTypePattern = "com.vmware.vcac.catalog.rest.stubs.Entitlement", parentTypes = "com.vmware.o11n.plugin.vcac.model.aspects.VcoInventoryAspect$VcoFindable", isExtends = false)
    void ajc$declare_parents_74() {}

    /**
     * Relies on the Entitlement parent declaration above for getVcoId.
     */
    @VsoFinder(name = "Entitlement", description = "Entitlement", idAccessor = "getVcoId()", image = "images/E-16x16.png")
    @ajcDeclareAnnotation(pattern = "com.vmware.vcac.catalog.rest.stubs.Entitlement", annotation = "@VsoFinder(name = \"Entitlement\",description = \"Entitlement\",image = \"images/E-16x16.png\",idAccessor = \"getVcoId()\")", kind = "at_type")
    void ajc$declare_at_type_75() {}

    /**
     * Every public no-argument method of Entitlement becomes a property.
     */
    @VsoProperty
    @ajcDeclareAnnotation(pattern = "public * com.vmware.vcac.catalog.rest.stubs.Entitlement.*()", annotation = "@VsoProperty", kind = "at_method")
    void ajc$declare_at_method_76() {}

    /**
     * Returns the one instance made during class initialization. If that creation failed, it
     * throws and carries the recorded cause, and it does not try to create the instance again.
     */
    public static VcoInventoryAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    /**
     * Reports whether the singleton exists. It is false only when creation in the static block
     * threw.
     */
    public static boolean hasAspect() {
        if (ajc$perSingletonInstance != null) {
            return true;
        }
        return false;
    }

    /**
     * Called once from the static block. Any exception from the constructor goes to the catch
     * there, which leaves the instance null.
     */
    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new VcoInventoryAspect();
    }

    /**
     * Added to Request by the parent declaration there. The two accessors give the static helpers
     * above reach to the stored name, and getName is marked hidden so the built name is not listed
     * as a visible property.
     */
    public interface AddRequestName {
        String ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddRequestName$name();

        void ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddRequestName$name(String nameField);

        @VsoProperty(hidden = true)
        String getName();
    }

    /**
     * The WorkItem counterpart of AddRequestName. Its name field is separate, so a type could
     * carry both names without them clashing.
     */
    public interface AddWorkItemName {
        String ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddWorkItemName$name();

        void ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddWorkItemName$name(String nameField);

        @VsoProperty(hidden = true)
        String getName();
    }

    /**
     * Every type named in this aspect's parent declarations gets this interface. Finders read
     * getVcoId, and the static dispatch helpers reach the stored id through the two accessors.
     */
    public interface VcoFindable {
        /*
         * Private id field.
         */
        MultipartId ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId();

        /**
         * Stores the id as given. setVcoId reaches this through the static set dispatch, with no
         * check on the value.
         */
        void ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId(MultipartId multipartId);

        /*
         * Vco id property.
         */
        @VsoProperty
        MultipartId getVcoId();

        /**
         * Filled in by the static setVcoId body above, which writes through the accessor and does
         * nothing else.
         */
        void setVcoId(MultipartId multipartId);
    }
}
