/*
 * Holds descriptive data about an SSO service: product version, build, API revision, cluster and
 * deployment ids, and product name and version parts, all as strings. The class annotations bind
 * it to the WSDL type SsoAboutInfo and fix the property order used for serialization. The first
 * five properties are tagged version1 and the last four version3 and optional. Each property is a
 * public field with a plain getter and setter, and toString lists every field in property order,
 * followed by the superclass's text.
 */
package com.vmware.vim.binding.sso;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.sso.version.version3;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 *
 * This class provides information regarding the SSO service's product and version.
 *
 */

@versionClass(value=version1.class)
@wsdlName(value="SsoAboutInfo")
@data()
@propertyOrder(value={"version","build","apiRevision","clusterId","deploymentId","ssoProductInfo","ssoProductVersionMajor","ssoProductVersionMinor","ssoProductVersionMaint",})
public class AboutInfo extends DynamicDataImpl {

   // An explicit value keeps the serialized form's version from depending on a compiler-computed
   // default; it must change when the field set changes incompatibly.
   private static final long serialVersionUID = 1L;

   // Fields are public as well as wrapped by accessors, so they can be assigned directly; nothing
   // validates them, and the version numbers are plain strings, not numbers.
   public String version;
   public String build;
   public String apiRevision;
   public String clusterId;
   public String deploymentId;
   // This field and the three below are marked optional on their accessors, so they may be left
   // null.
   public String ssoProductInfo;
   public String ssoProductVersionMajor;
   public String ssoProductVersionMinor;
   public String ssoProductVersionMaint;

   // Leaves every field null, to be filled through the setters or by direct assignment.
   public AboutInfo() {
   }

   // Parameters follow the propertyOrder sequence; since all nine are strings, two swapped
   // arguments still compile and land in the wrong fields.
   public AboutInfo(
      String version,
      String build,
      String apiRevision,
      String clusterId,
      String deploymentId,
      String ssoProductInfo,
      String ssoProductVersionMajor,
      String ssoProductVersionMinor,
      String ssoProductVersionMaint
   ) {
      // Each argument is stored as given, with no null check or trimming.
      this.version = version;
      this.build = build;
      this.apiRevision = apiRevision;
      this.clusterId = clusterId;
      this.deploymentId = deploymentId;
      this.ssoProductInfo = ssoProductInfo;
      this.ssoProductVersionMajor = ssoProductVersionMajor;
      this.ssoProductVersionMinor = ssoProductVersionMinor;
      this.ssoProductVersionMaint = ssoProductVersionMaint;
   }

   /**
    * <p>
    *
    * Product version.
    *
    */
   @versionClass(value=version1.class)
   public String getVersion() {
      return this.version;
   }

   /**
    * <p>
    *
    * Product version.
    *
    */
   @versionClass(value=version1.class)
   public void setVersion(String version) {
      this.version = version;
   }

   /**
    * <p>
    *
    * Product build number.
    *
    */
   @versionClass(value=version1.class)
   public String getBuild() {
      return this.build;
   }

   /**
    * <p>
    *
    * Product build number.
    *
    */
   @versionClass(value=version1.class)
   public void setBuild(String build) {
      this.build = build;
   }

   /**
    * <p>
    *
    * SSO supported API revision.
    *
    */
   @versionClass(value=version1.class)
   public String getApiRevision() {
      return this.apiRevision;
   }

   /**
    * <p>
    *
    * SSO supported API revision.
    *
    */
   @versionClass(value=version1.class)
   public void setApiRevision(String apiRevision) {
      this.apiRevision = apiRevision;
   }

   /**
    * <p>
    *
    * Cluster id for the system.
    *
    */
   @versionClass(value=version1.class)
   public String getClusterId() {
      return this.clusterId;
   }

   /**
    * <p>
    *
    * Cluster id for the system.
    *
    */
   @versionClass(value=version1.class)
   public void setClusterId(String clusterId) {
      this.clusterId = clusterId;
   }

   /**
    * <p>
    *
    * Deployment id for the system.
    *
    */
   @versionClass(value=version1.class)
   public String getDeploymentId() {
      return this.deploymentId;
   }

   /**
    * <p>
    *
    * Deployment id for the system.
    *
    */
   @versionClass(value=version1.class)
   public void setDeploymentId(String deploymentId) {
      this.deploymentId = deploymentId;
   }

   /**
    * <p>
    *
    * Product info. For example: VMware Single Sign On Server
    *
    */
   @optional()
   @versionClass(value=version3.class)
   public String getSsoProductInfo() {
      // No default is set, so this returns null unless a value was assigned.
      return this.ssoProductInfo;
   }

   /**
    * <p>
    *
    * Product info. For example: VMware Single Sign On Server
    *
    */
   @optional()
   @versionClass(value=version3.class)
   public void setSsoProductInfo(String ssoProductInfo) {
      this.ssoProductInfo = ssoProductInfo;
   }

   /**
    * <p>
    *
    * Product major version number.
    *
    */
   @optional()
   @versionClass(value=version3.class)
   public String getSsoProductVersionMajor() {
      return this.ssoProductVersionMajor;
   }

   /**
    * <p>
    *
    * Product major version number.
    *
    */
   @optional()
   @versionClass(value=version3.class)
   public void setSsoProductVersionMajor(String ssoProductVersionMajor) {
      this.ssoProductVersionMajor = ssoProductVersionMajor;
   }

   /**
    * <p>
    *
    * Product minor version number.
    *
    */
   @optional()
   @versionClass(value=version3.class)
   public String getSsoProductVersionMinor() {
      return this.ssoProductVersionMinor;
   }

   /**
    * <p>
    *
    * Product minor version number.
    *
    */
   @optional()
   @versionClass(value=version3.class)
   public void setSsoProductVersionMinor(String ssoProductVersionMinor) {
      this.ssoProductVersionMinor = ssoProductVersionMinor;
   }

   /**
    * <p>
    *
    * Product maintenance number.
    *
    */
   @optional()
   @versionClass(value=version3.class)
   public String getSsoProductVersionMaint() {
      return this.ssoProductVersionMaint;
   }

   /**
    * <p>
    *
    * Product maintenance number.
    *
    */
   @optional()
   @versionClass(value=version3.class)
   public void setSsoProductVersionMaint(String ssoProductVersionMaint) {
      this.ssoProductVersionMaint = ssoProductVersionMaint;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // The capacity of 360 is only a sizing hint; the builder grows when the values are longer.
      StringBuilder objString = new StringBuilder(360);
      // The output starts with the fully qualified class name, then one "name = value" line per
      // field in propertyOrder order, separated by commas.
      objString.append("com.vmware.vim.binding.sso.AboutInfo");
      objString.append(":\n");
      objString.append("version");
      objString.append(" = ");
      // StringBuilder.append of a null String appends the text null, so unset fields print as null
      // instead of throwing.
      objString.append(version);
      objString.append(",\n");
      objString.append("build");
      objString.append(" = ");
      objString.append(build);
      objString.append(",\n");
      objString.append("apiRevision");
      objString.append(" = ");
      objString.append(apiRevision);
      objString.append(",\n");
      objString.append("clusterId");
      objString.append(" = ");
      objString.append(clusterId);
      objString.append(",\n");
      objString.append("deploymentId");
      objString.append(" = ");
      objString.append(deploymentId);
      objString.append(",\n");
      objString.append("ssoProductInfo");
      objString.append(" = ");
      objString.append(ssoProductInfo);
      objString.append(",\n");
      objString.append("ssoProductVersionMajor");
      objString.append(" = ");
      objString.append(ssoProductVersionMajor);
      objString.append(",\n");
      objString.append("ssoProductVersionMinor");
      objString.append(" = ");
      objString.append(ssoProductVersionMinor);
      objString.append(",\n");
      objString.append("ssoProductVersionMaint");
      objString.append(" = ");
      // The last field gets no trailing comma; an "inherited from" line comes next instead.
      objString.append(ssoProductVersionMaint);
      objString.append("\ninherited from ");
      // Appends the superclass's own toString output after the field list.
      objString.append(super.toString());
      return objString.toString();
   }
}
