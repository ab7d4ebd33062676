/*
 * Checks the software services on a "software-service" client from DesignStandIn. The first test
 * writes a Web.Apache folder with a bash script, a PowerShell script and metadata.json.
 * Constructing SoftwareComponentTypeContentBuilder stores the folder as a component type, and the
 * test reads back its tasks' ids, script types and reboot flags. The second test pre-registers and
 * unregisters a node, then creates a component type and requests a resource of it, and checks the
 * request through three services.
 */
package com.vmware.vcac.software.rest.client.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vcac.composition.DesignStandIn;
import com.vmware.vcac.composition.rest.stubs.RequestStatus;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.software.builder.SoftwareComponentTypeContentBuilder;
import com.vmware.vcac.software.rest.stubs.ComponentLifecycleTask;
import com.vmware.vcac.software.rest.stubs.Node;
import com.vmware.vcac.software.rest.stubs.RegistrationState;
import com.vmware.vcac.software.rest.stubs.SoftwareComponentType;
import com.vmware.vcac.software.rest.stubs.SoftwareRequestState;
import com.vmware.vcac.software.rest.stubs.SoftwareResourceRequest;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.data.domain.PageRequest;

/**
 * A software component type built from a folder of lifecycle scripts (their script types
 * found by file extension, overridden by metadata.json), found by name, a node registered, and a
 * software resource requested.
 */
class SoftwareJobTest {

   /**
    * The tenant passed to every call that takes one.
    */
   private static final String TENANT = "vsphere.local";

   private final RestClient client = DesignStandIn.restClient("software-service");

   @Test
   void componentTypeBuiltFromScriptsIsStoredWithTasksOfTheirScriptTypes(@TempDir Path root) throws Exception {
      // The folder name becomes the component type name looked up below.
      Path type = Files.createDirectories(root.resolve("Web.Apache"));
      Files.writeString(type.resolve("install.sh"), "yum install -y httpd");
      Files.writeString(type.resolve("configure.ps1"), "Set-Item x");
      Files.writeString(type.resolve("metadata.json"),
            "{\"taskMetadataList\": [{\"filename\": \"configure.ps1\", \"taskId\": \"CONFIGURE_WEB\", \"rebootAfter\": true}]}");
      // Constructing the builder does all the work, so the object is not kept.
      new SoftwareComponentTypeContentBuilder(root.toFile(), client, TENANT);

      SoftwareComponentTypeService types = new SoftwareComponentTypeService(client);
      SoftwareComponentType stored = types.getComponentTypeByName("Web.Apache");
      // Indexes the stored tasks by their descriptor id for the checks below.
      Map<String, ComponentLifecycleTask> tasks = new HashMap<>();
      for (ComponentLifecycleTask task : stored.getLifecycleTasks()) {
         tasks.put(task.getTaskDescriptorRef().getId(), task);
      }
      // install.sh, with no metadata entry, gets task INSTALL and the bash script type from its
      // .sh extension, and no reboot.
      assertEquals("bash", tasks.get("INSTALL").getScript().getScriptTypeId());
      assertFalse(tasks.get("INSTALL").getScript().isIsRebootAfter());
      // The .ps1 extension gives powershell, and the metadata entry sets rebootAfter to true.
      assertEquals("powershell", tasks.get("CONFIGURE_WEB").getScript().getScriptTypeId());
      assertTrue(tasks.get("CONFIGURE_WEB").getScript().isIsRebootAfter());
      // The first page of script types has two entries.
      assertEquals(2, new ScriptTypeService(client).getScriptTypes(new PageRequest(1, 20)).getContent().size());
   }

   @Test
   void nodeIsRegisteredAndResourceRequested() {
      NodeService nodes = new NodeService(client);
      Node node = new Node();
      node.setName("web-node");
      node.setTenantId(TENANT);
      // preRegister returns a wrapper, and its node holds the id the later calls use.
      Node registered = nodes.preRegister(node).getNode();
      assertEquals(RegistrationState.PRE_REGISTERED, registered.getRegistrationState());
      // After unregister the node can still be read, with state UNREGISTERED.
      nodes.unregister(TENANT, registered.getId());
      assertEquals(RegistrationState.UNREGISTERED, nodes.getNode(TENANT, registered.getId()).getRegistrationState());

      SoftwareComponentType type = new SoftwareComponentType();
      type.setId("Web.Tomcat");
      type.setName("Web.Tomcat");
      // The type must exist before createResource names it by id.
      new SoftwareComponentTypeService(client).createOrUpdateComponentType(type);
      SoftwareResourceRequest request = new SoftwareResourceService(client).createResource(TENANT, "Web.Tomcat", new LiteralMap());
      SoftwareResourceRequestService requests = new SoftwareResourceRequestService(client);
      assertEquals("Web.Tomcat", requests.getRequest(request.getId()).getSoftwareComponentTypeRef().getId());
      // The new request shows SUBMITTED in both its software state and its status details.
      assertEquals(SoftwareRequestState.SUBMITTED, requests.getRequestStatus(request.getId()));
      assertEquals(RequestStatus.SUBMITTED, new RequestStatusDetailsService(client).getRequestDetails(request.getId()).getStatus());
   }
}
