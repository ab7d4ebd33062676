/*
 * Translates between fully qualified type-name strings on the .NET side of the API and the Java
 * classes that represent those types in this client, in both directions. Two static hash maps are
 * filled once, during class initialization, each from a fixed list of pairs.
 * GetJavaTypeFromDotNetType reads the string-keyed map, and GetDotNetTypeFromJavaType reads the
 * class-keyed one. Each method returns null when its key is absent. The two lists hold the same
 * pairs with key and value swapped, so they must be edited together for a name to survive a round
 * trip through both lookups.
 */
package dynamicops.api.client;

import java.util.HashMap;

/**
 * The class is package-private and every member is static, so only code in dynamicops.api.client
 * can reach either lookup, and nothing here needs an instance. Class initialization completes
 * before either static method runs, so both maps are fully built by the time any lookup executes.
 */
class ApiModelTypesMap{
	
	/**
	 * The map is keyed by the full dotted type name and compared with String.equals, so case and
	 * every character must match. "DynamicOps.Api.Model.Range" finds Range.class, but
	 * "dynamicops.api.model.Range" does not. It is built by an anonymous HashMap subclass whose
	 * instance initializer runs the put calls below once. HashMap starts with capacity 16 and load
	 * factor 0.75, so these 216 insertions cross the thresholds 12, 24, 48, 96 and 192. The table
	 * therefore resizes five times and ends with 512 buckets. No code in this class writes to the
	 * map afterwards.
	 */
	private static HashMap<String, Class<?>> dotNetToJavaMap = new HashMap<String, Class<?>>(){
			// An anonymous subclass of the serializable HashMap gets its own serialization
			// identity. Declaring this field fixes that identity instead of leaving it to be
			// computed from the class shape. The number is only compared during deserialization
			// and has no other use here.
			private static final long serialVersionUID = 8800319889016884065L;

			{
		// Each entry pairs a dotted name under DynamicOps.Api.Model with the class of the same
		// simple name in the lower-case Java package dynamicops.api.model. The mapping is written
		// out per type, not derived by rewriting the prefix. A name absent from this list is
		// therefore not found, even when a Java class with a matching simple name exists.
		put("DynamicOps.Api.Model.RoleDelegationViewModel", dynamicops.api.model.RoleDelegationViewModel.class); 
		// A backtick followed by 1 is the .NET marker for a generic type with one type parameter.
		// The whole string, suffix included, is the key. A lookup without the suffix, or with type
		// arguments appended after it, returns null. The Java side maps to the raw class, because
		// a Class object carries no type argument.
		put("DynamicOps.Api.Model.UserActionsViewModel`1", dynamicops.api.model.UserActionsViewModel.class); 
		put("DynamicOps.Api.Model.DelliDRACBlueprintViewModel", dynamicops.api.model.DelliDRACBlueprintViewModel.class); 
		put("DynamicOps.Api.Model.StorageEndpointInputModel", dynamicops.api.model.StorageEndpointInputModel.class); 
		put("DynamicOps.Api.Model.VAppEndpointInputModel", dynamicops.api.model.VAppEndpointInputModel.class); 
		// Neither map consults class hierarchy. BuildSpecification and the several names ending in
		// BuildSpecification each need their own entry, and a name resolves only to the class
		// written beside it.
		put("DynamicOps.Api.Model.BuildSpecification", dynamicops.api.model.BuildSpecification.class); 
		// Every class literal in these initializers is resolved when the initializer runs, so all
		// listed model classes must be on the class path. If one is missing, class initialization
		// fails with NoClassDefFoundError, and neither lookup method becomes usable afterwards.
		put("DynamicOps.Api.Model.CloudMachineViewModel", dynamicops.api.model.CloudMachineViewModel.class); 
		put("DynamicOps.Api.Model.LinkedCloneVirtualBuildSpecification", dynamicops.api.model.LinkedCloneVirtualBuildSpecification.class); 
		put("DynamicOps.Api.Model.ComputeResourceViewModel", dynamicops.api.model.ComputeResourceViewModel.class); 
		// If a key were put twice, HashMap would keep the later value without any error. Adding an
		// entry for a name already present would silently replace its earlier target, so search
		// the list before adding a name.
		put("DynamicOps.Api.Model.EndpointInputModel", dynamicops.api.model.EndpointInputModel.class); 
		put("DynamicOps.Api.Model.AmazonSecurityGroupInputModel", dynamicops.api.model.AmazonSecurityGroupInputModel.class); 
		put("DynamicOps.Api.Model.ComponentBlueprint", dynamicops.api.model.ComponentBlueprint.class); 
		put("DynamicOps.Api.Model.VsphereBlueprintViewModel", dynamicops.api.model.VsphereBlueprintViewModel.class); 
		put("DynamicOps.Api.Model.UnmanagedMachineInputModel", dynamicops.api.model.UnmanagedMachineInputModel.class); 
		put("DynamicOps.Api.Model.HyperVEndpointViewModel", dynamicops.api.model.HyperVEndpointViewModel.class); 
		put("DynamicOps.Api.Model.CloudResourcesRequested", dynamicops.api.model.CloudResourcesRequested.class); 
		// Input and view variants of one concept, such as DiskInputModel here and DiskViewModel
		// further down, are separate keys with separate classes. Resolving one never yields the
		// other.
		put("DynamicOps.Api.Model.DiskInputModel", dynamicops.api.model.DiskInputModel.class); 
		put("DynamicOps.Api.Model.StorageCostProfileViewModel", dynamicops.api.model.StorageCostProfileViewModel.class); 
		put("DynamicOps.Api.Model.VAppBlueprintViewModel", dynamicops.api.model.VAppBlueprintViewModel.class); 
		put("DynamicOps.Api.Model.MachineRequestViewModel", dynamicops.api.model.MachineRequestViewModel.class); 
		put("DynamicOps.Api.Model.ReservationViewModel", dynamicops.api.model.ReservationViewModel.class); 
		put("DynamicOps.Api.Model.VCloudComputeResourceViewModel", dynamicops.api.model.VCloudComputeResourceViewModel.class); 
		put("DynamicOps.Api.Model.StorageCostProfileInputModel", dynamicops.api.model.StorageCostProfileInputModel.class); 
		put("DynamicOps.Api.Model.PhysicalEndpointViewModel", dynamicops.api.model.PhysicalEndpointViewModel.class); 
		put("DynamicOps.Api.Model.CloudMachineRequestViewModel", dynamicops.api.model.CloudMachineRequestViewModel.class); 
		put("DynamicOps.Api.Model.SnapshotInputModel", dynamicops.api.model.SnapshotInputModel.class); 
		put("DynamicOps.Api.Model.SnapshotViewModel", dynamicops.api.model.SnapshotViewModel.class); 
		put("DynamicOps.Api.Model.VSphereEndpointViewModel", dynamicops.api.model.VSphereEndpointViewModel.class); 
		put("DynamicOps.Api.Model.CalloutType", dynamicops.api.model.CalloutType.class); 
		put("DynamicOps.Api.Model.HPiLOBlueprintViewModel", dynamicops.api.model.HPiLOBlueprintViewModel.class); 
		put("DynamicOps.Api.Model.PhysicalMachineRequestViewModel", dynamicops.api.model.PhysicalMachineRequestViewModel.class); 
		put("DynamicOps.Api.Model.StorageReservationPolicyInputModel", dynamicops.api.model.StorageReservationPolicyInputModel.class); 
		put("DynamicOps.Api.Model.CredentialViewModel", dynamicops.api.model.CredentialViewModel.class); 
		put("DynamicOps.Api.Model.DelliDRACBlueprintInputModel", dynamicops.api.model.DelliDRACBlueprintInputModel.class); 
		put("DynamicOps.Api.Model.VCOEndpointInputModel", dynamicops.api.model.VCOEndpointInputModel.class); 
		put("DynamicOps.Api.Model.HPiLOEndpointInputModel", dynamicops.api.model.HPiLOEndpointInputModel.class); 
		put("DynamicOps.Api.Model.CostEstimateViewModel", dynamicops.api.model.CostEstimateViewModel.class); 
		put("DynamicOps.Api.Model.CapacityUsageByComputeResourceViewModel", dynamicops.api.model.CapacityUsageByComputeResourceViewModel.class); 
		put("DynamicOps.Api.Model.UserInputModel", dynamicops.api.model.UserInputModel.class); 
		put("DynamicOps.Api.Model.CloudMachineRequestInputModel", dynamicops.api.model.CloudMachineRequestInputModel.class); 
		put("DynamicOps.Api.Model.PhysicalResourcesRequested", dynamicops.api.model.PhysicalResourcesRequested.class); 
		put("DynamicOps.Api.Model.WorkflowCallout", dynamicops.api.model.WorkflowCallout.class); 
		put("DynamicOps.Api.Model.RequestInputModel", dynamicops.api.model.RequestInputModel.class); 
		put("DynamicOps.Api.Model.ResourceMatching", dynamicops.api.model.ResourceMatching.class); 
		put("DynamicOps.Api.Model.ReclamationRequestInputModel", dynamicops.api.model.ReclamationRequestInputModel.class); 
		put("DynamicOps.Api.Model.ComputeResourceInputModel", dynamicops.api.model.ComputeResourceInputModel.class); 
		put("DynamicOps.Api.Model.StorageViewModel", dynamicops.api.model.StorageViewModel.class); 
		put("DynamicOps.Api.Model.PerformanceViewModel", dynamicops.api.model.PerformanceViewModel.class); 
		put("DynamicOps.Api.Model.LogInputModel", dynamicops.api.model.LogInputModel.class); 
		put("DynamicOps.Api.Model.StorageReservationPolicyViewModel", dynamicops.api.model.StorageReservationPolicyViewModel.class); 
		put("DynamicOps.Api.Model.DelliDRACEndpointViewModel", dynamicops.api.model.DelliDRACEndpointViewModel.class); 
		put("DynamicOps.Api.Model.ManagedMachineViewModel", dynamicops.api.model.ManagedMachineViewModel.class); 
		// Not every mapped name ends in InputModel or ViewModel. Filter models and plain names
		// such as PlatformType, Range and Property sit in the same flat table, so no suffix rule
		// can be relied on to find or reject a type.
		put("DynamicOps.Api.Model.ReclamationSavingsByOwnerFilterModel", dynamicops.api.model.ReclamationSavingsByOwnerFilterModel.class); 
		put("DynamicOps.Api.Model.PhysicalComputeResourceInputModel", dynamicops.api.model.PhysicalComputeResourceInputModel.class); 
		put("DynamicOps.Api.Model.UnmanagedMachineViewModel", dynamicops.api.model.UnmanagedMachineViewModel.class); 
		put("DynamicOps.Api.Model.ResourceUserActionViewModel", dynamicops.api.model.ResourceUserActionViewModel.class); 
		put("DynamicOps.Api.Model.MachineViewModel", dynamicops.api.model.MachineViewModel.class); 
		put("DynamicOps.Api.Model.PerformanceInputModel", dynamicops.api.model.PerformanceInputModel.class); 
		put("DynamicOps.Api.Model.MachineOperations", dynamicops.api.model.MachineOperations.class); 
		put("DynamicOps.Api.Model.KVMEndpointViewModel", dynamicops.api.model.KVMEndpointViewModel.class); 
		put("DynamicOps.Api.Model.PropertyValue", dynamicops.api.model.PropertyValue.class); 
		put("DynamicOps.Api.Model.BuildProfileInputModel", dynamicops.api.model.BuildProfileInputModel.class); 
		put("DynamicOps.Api.Model.OrchestrationEndpointInputModel", dynamicops.api.model.OrchestrationEndpointInputModel.class); 
		put("DynamicOps.Api.Model.UserLogInputModel", dynamicops.api.model.UserLogInputModel.class); 
		put("DynamicOps.Api.Model.CostEstimateInputModel", dynamicops.api.model.CostEstimateInputModel.class); 
		put("DynamicOps.Api.Model.VAppTemplateInputModel", dynamicops.api.model.VAppTemplateInputModel.class); 
		put("DynamicOps.Api.Model.VSphereEndpointInputModel", dynamicops.api.model.VSphereEndpointInputModel.class); 
		put("DynamicOps.Api.Model.ProvisionInto", dynamicops.api.model.ProvisionInto.class); 
		put("DynamicOps.Api.Model.StorageEndpointViewModel", dynamicops.api.model.StorageEndpointViewModel.class); 
		put("DynamicOps.Api.Model.BlueprintViewModel", dynamicops.api.model.BlueprintViewModel.class); 
		// This entry is one of three whose keys lie outside DynamicOps.Api.Model. They come from
		// VMware.Cafe.ComponentRegistryTypes and map into the Java package
		// vmware.cafe.componentregistrytypes, so the table is not limited to one model package.
		put("VMware.Cafe.ComponentRegistryTypes.ServiceIdentityStatus", vmware.cafe.componentregistrytypes.ServiceIdentityStatus.class); 
		// Short simple names stay unambiguous only because the namespace prefix is part of the
		// key. A bare "Range" is not a key and returns null.
		put("DynamicOps.Api.Model.Range", dynamicops.api.model.Range.class); 
		put("DynamicOps.Api.Model.LeaseExtensionRequestInputModel", dynamicops.api.model.LeaseExtensionRequestInputModel.class); 
		put("DynamicOps.Api.Model.DiskViewModel", dynamicops.api.model.DiskViewModel.class); 
		put("DynamicOps.Api.Model.VAppBlueprintInputModel", dynamicops.api.model.VAppBlueprintInputModel.class); 
		put("DynamicOps.Api.Model.CostProfileInputModel", dynamicops.api.model.CostProfileInputModel.class); 
		put("DynamicOps.Api.Model.CostProfileViewModel", dynamicops.api.model.CostProfileViewModel.class); 
		put("DynamicOps.Api.Model.VirtualMachineRequestInputModel", dynamicops.api.model.VirtualMachineRequestInputModel.class); 
		put("DynamicOps.Api.Model.VsphereBlueprintInputModel", dynamicops.api.model.VsphereBlueprintInputModel.class); 
		put("DynamicOps.Api.Model.MultiMachineEndpointViewModel", dynamicops.api.model.MultiMachineEndpointViewModel.class); 
		put("DynamicOps.Api.Model.PhysicalBlueprintViewModel", dynamicops.api.model.PhysicalBlueprintViewModel.class); 
		put("DynamicOps.Api.Model.VirtualBlueprintViewModel", dynamicops.api.model.VirtualBlueprintViewModel.class); 
		put("DynamicOps.Api.Model.HyperVBlueprintViewModel", dynamicops.api.model.HyperVBlueprintViewModel.class); 
		put("DynamicOps.Api.Model.CustomPropertyInputModel", dynamicops.api.model.CustomPropertyInputModel.class); 
		put("DynamicOps.Api.Model.NetAppEndpointViewModel", dynamicops.api.model.NetAppEndpointViewModel.class); 
		put("DynamicOps.Api.Model.VirtualEndpointViewModel", dynamicops.api.model.VirtualEndpointViewModel.class); 
		put("DynamicOps.Api.Model.VirtualBlueprintInputModel", dynamicops.api.model.VirtualBlueprintInputModel.class); 
		// Position within the initializer has no effect on lookups, because HashMap ignores
		// insertion order. A new pair can go anywhere inside the block, as long as its inverse is
		// added to javaToDotNetMap.
		put("VMware.Cafe.ComponentRegistryTypes.ServiceRegistryStatus", vmware.cafe.componentregistrytypes.ServiceRegistryStatus.class); 
		put("DynamicOps.Api.Model.PhysicalBlueprintInputModel", dynamicops.api.model.PhysicalBlueprintInputModel.class); 
		put("DynamicOps.Api.Model.PhysicalEndpointInputModel", dynamicops.api.model.PhysicalEndpointInputModel.class); 
		put("DynamicOps.Api.Model.EnterpriseGroupInputModel", dynamicops.api.model.EnterpriseGroupInputModel.class); 
		put("DynamicOps.Api.Model.StorageInputModel", dynamicops.api.model.StorageInputModel.class); 
		put("DynamicOps.Api.Model.CloudEndpointViewModel", dynamicops.api.model.CloudEndpointViewModel.class); 
		put("DynamicOps.Api.Model.StorageConnectionViewModel", dynamicops.api.model.StorageConnectionViewModel.class); 
		put("DynamicOps.Api.Model.AmazonSubnetInputModel", dynamicops.api.model.AmazonSubnetInputModel.class); 
		put("DynamicOps.Api.Model.NamingPolicyViewModel", dynamicops.api.model.NamingPolicyViewModel.class); 
		put("DynamicOps.Api.Model.XenBlueprintInputModel", dynamicops.api.model.XenBlueprintInputModel.class); 
		put("DynamicOps.Api.Model.NetworkViewModel", dynamicops.api.model.NetworkViewModel.class); 
		put("DynamicOps.Api.Model.UserAction", dynamicops.api.model.UserAction.class); 
		put("DynamicOps.Api.Model.RequestViewModel", dynamicops.api.model.RequestViewModel.class); 
		put("DynamicOps.Api.Model.Callout", dynamicops.api.model.Callout.class); 
		put("DynamicOps.Api.Model.HPiLOBlueprintInputModel", dynamicops.api.model.HPiLOBlueprintInputModel.class); 
		put("DynamicOps.Api.Model.ReconfigureRequestViewModel", dynamicops.api.model.ReconfigureRequestViewModel.class); 
		put("DynamicOps.Api.Model.ProvisioningGroupViewModel", dynamicops.api.model.ProvisioningGroupViewModel.class); 
		put("DynamicOps.Api.Model.VirtualMachineRequestViewModel", dynamicops.api.model.VirtualMachineRequestViewModel.class); 
		put("DynamicOps.Api.Model.UserViewModel", dynamicops.api.model.UserViewModel.class); 
		put("DynamicOps.Api.Model.MachineTemplateInputModel", dynamicops.api.model.MachineTemplateInputModel.class); 
		put("DynamicOps.Api.Model.StorageConnectionInputModel", dynamicops.api.model.StorageConnectionInputModel.class); 
		put("DynamicOps.Api.Model.ReclamationRequestViewModel", dynamicops.api.model.ReclamationRequestViewModel.class); 
		put("DynamicOps.Api.Model.MachineRequestInputModel", dynamicops.api.model.MachineRequestInputModel.class); 
		put("DynamicOps.Api.Model.ShimMachineRequest", dynamicops.api.model.ShimMachineRequest.class); 
		put("DynamicOps.Api.Model.LeaseExtensionRequestViewModel", dynamicops.api.model.LeaseExtensionRequestViewModel.class); 
		put("DynamicOps.Api.Model.VCloudComputeResourceInputModel", dynamicops.api.model.VCloudComputeResourceInputModel.class); 
		put("DynamicOps.Api.Model.MultiMachineComponentTemplate", dynamicops.api.model.MultiMachineComponentTemplate.class); 
		put("DynamicOps.Api.Model.ProvisioningGroupInputModel", dynamicops.api.model.ProvisioningGroupInputModel.class); 
		put("DynamicOps.Api.Model.CapacityUsageByOwnerViewModel", dynamicops.api.model.CapacityUsageByOwnerViewModel.class); 
		put("DynamicOps.Api.Model.MultiMachineBlueprintViewModel", dynamicops.api.model.MultiMachineBlueprintViewModel.class); 
		put("DynamicOps.Api.Model.AmazonEndpointViewModel", dynamicops.api.model.AmazonEndpointViewModel.class); 
		put("DynamicOps.Api.Model.AmazonBlueprintInputModel", dynamicops.api.model.AmazonBlueprintInputModel.class); 
		put("DynamicOps.Api.Model.CreateVirtualBuildSpecification", dynamicops.api.model.CreateVirtualBuildSpecification.class); 
		put("DynamicOps.Api.Model.BlueprintInputModel", dynamicops.api.model.BlueprintInputModel.class); 
		put("DynamicOps.Api.Model.UserLogViewModel", dynamicops.api.model.UserLogViewModel.class); 
		put("DynamicOps.Api.Model.CloudBlueprintViewModel", dynamicops.api.model.CloudBlueprintViewModel.class); 
		put("DynamicOps.Api.Model.UserLogType", dynamicops.api.model.UserLogType.class); 
		put("DynamicOps.Api.Model.Property", dynamicops.api.model.Property.class); 
		put("DynamicOps.Api.Model.ReconfigureRequestInputModel", dynamicops.api.model.ReconfigureRequestInputModel.class); 
		put("DynamicOps.Api.Model.CustomPropertyViewModel", dynamicops.api.model.CustomPropertyViewModel.class); 
		put("DynamicOps.Api.Model.AmazonSecurityGroupViewModel", dynamicops.api.model.AmazonSecurityGroupViewModel.class); 
		put("DynamicOps.Api.Model.MachineInputModel", dynamicops.api.model.MachineInputModel.class); 
		put("DynamicOps.Api.Model.CiscoUCSBlueprintInputModel", dynamicops.api.model.CiscoUCSBlueprintInputModel.class); 
		put("DynamicOps.Api.Model.VirtualEndpointInputModel", dynamicops.api.model.VirtualEndpointInputModel.class); 
		put("DynamicOps.Api.Model.CostViewModel", dynamicops.api.model.CostViewModel.class); 
		put("DynamicOps.Api.Model.CloudComputeResourceInputModel", dynamicops.api.model.CloudComputeResourceInputModel.class); 
		put("DynamicOps.Api.Model.CloudEndpointInputModel", dynamicops.api.model.CloudEndpointInputModel.class); 
		// Generic here is only part of the type name, not a .NET generic. The key carries no
		// backtick suffix and is matched like any other plain name.
		put("DynamicOps.Api.Model.GenericVirtualBlueprintInputModel", dynamicops.api.model.GenericVirtualBlueprintInputModel.class); 
		put("DynamicOps.Api.Model.MultiMachineBlueprintInputModel", dynamicops.api.model.MultiMachineBlueprintInputModel.class); 
		put("DynamicOps.Api.Model.VAppTemplateViewModel", dynamicops.api.model.VAppTemplateViewModel.class); 
		put("DynamicOps.Api.Model.CredentialInputModel", dynamicops.api.model.CredentialInputModel.class); 
		put("DynamicOps.Api.Model.CiscoUCSBlueprintViewModel", dynamicops.api.model.CiscoUCSBlueprintViewModel.class); 
		put("DynamicOps.Api.Model.ReservationPolicyViewModel", dynamicops.api.model.ReservationPolicyViewModel.class); 
		put("DynamicOps.Api.Model.HyperVBlueprintInputModel", dynamicops.api.model.HyperVBlueprintInputModel.class); 
		put("DynamicOps.Api.Model.MultiMachineResourcesRequested", dynamicops.api.model.MultiMachineResourcesRequested.class); 
		put("DynamicOps.Api.Model.AuditLogInputModel", dynamicops.api.model.AuditLogInputModel.class); 
		put("DynamicOps.Api.Model.PhysicalMachineInputModel", dynamicops.api.model.PhysicalMachineInputModel.class); 
		put("DynamicOps.Api.Model.ProvisioningWorkflowViewModel", dynamicops.api.model.ProvisioningWorkflowViewModel.class); 
		put("DynamicOps.Api.Model.ManagedMachineInputModel", dynamicops.api.model.ManagedMachineInputModel.class); 
		put("DynamicOps.Api.Model.AmazonEndpointInputModel", dynamicops.api.model.AmazonEndpointInputModel.class); 
		put("DynamicOps.Api.Model.ScriptCallout", dynamicops.api.model.ScriptCallout.class); 
		put("DynamicOps.Api.Model.CiscoUCSEndpointInputModel", dynamicops.api.model.CiscoUCSEndpointInputModel.class); 
		put("DynamicOps.Api.Model.PhysicalMachineRequestInputModel", dynamicops.api.model.PhysicalMachineRequestInputModel.class); 
		put("DynamicOps.Api.Model.CiscoUCSEndpointViewModel", dynamicops.api.model.CiscoUCSEndpointViewModel.class); 
		put("DynamicOps.Api.Model.CapacityUsageByGroupViewModel", dynamicops.api.model.CapacityUsageByGroupViewModel.class); 
		put("DynamicOps.Api.Model.AuditLogViewModel", dynamicops.api.model.AuditLogViewModel.class); 
		put("DynamicOps.Api.Model.CloneVirtualBuildSpecification", dynamicops.api.model.CloneVirtualBuildSpecification.class); 
		put("DynamicOps.Api.Model.AmazonInstanceTypeViewModel", dynamicops.api.model.AmazonInstanceTypeViewModel.class); 
		put("DynamicOps.Api.Model.InterfaceTypeViewModel", dynamicops.api.model.InterfaceTypeViewModel.class); 
		put("DynamicOps.Api.Model.PhysicalMachineViewModel", dynamicops.api.model.PhysicalMachineViewModel.class); 
		put("DynamicOps.Api.Model.PlatformType", dynamicops.api.model.PlatformType.class); 
		put("DynamicOps.Api.Model.VirtualComputeResourceInputModel", dynamicops.api.model.VirtualComputeResourceInputModel.class); 
		put("DynamicOps.Api.Model.ResourcesRequested", dynamicops.api.model.ResourcesRequested.class); 
		put("DynamicOps.Api.Model.AmazonSubnetViewModel", dynamicops.api.model.AmazonSubnetViewModel.class); 
		put("DynamicOps.Api.Model.CloudBlueprintInputModel", dynamicops.api.model.CloudBlueprintInputModel.class); 
		put("DynamicOps.Api.Model.GenericVirtualBlueprintViewModel", dynamicops.api.model.GenericVirtualBlueprintViewModel.class); 
		// Worked round trip:
		// GetJavaTypeFromDotNetType("VMware.Cafe.ComponentRegistryTypes.CertificateInfo") returns
		// vmware.cafe.componentregistrytypes.CertificateInfo.class. Passing that class to
		// GetDotNetTypeFromJavaType returns the same string, taken from the matching put in
		// javaToDotNetMap.
		put("VMware.Cafe.ComponentRegistryTypes.CertificateInfo", vmware.cafe.componentregistrytypes.CertificateInfo.class); 
		put("DynamicOps.Api.Model.InterfaceTypeInputModel", dynamicops.api.model.InterfaceTypeInputModel.class); 
		put("DynamicOps.Api.Model.SCVMMBlueprintViewModel", dynamicops.api.model.SCVMMBlueprintViewModel.class); 
		put("DynamicOps.Api.Model.ReservationInputModel", dynamicops.api.model.ReservationInputModel.class); 
		put("DynamicOps.Api.Model.MultiMachineServiceMachineInputModel", dynamicops.api.model.MultiMachineServiceMachineInputModel.class); 
		put("DynamicOps.Api.Model.XenBlueprintViewModel", dynamicops.api.model.XenBlueprintViewModel.class); 
		put("DynamicOps.Api.Model.ShimRequest", dynamicops.api.model.ShimRequest.class); 
		put("DynamicOps.Api.Model.ReservationPolicyInputModel", dynamicops.api.model.ReservationPolicyInputModel.class); 
		put("DynamicOps.Api.Model.NetAppEndpointInputModel", dynamicops.api.model.NetAppEndpointInputModel.class); 
		put("DynamicOps.Api.Model.MultiMachineSerivceRequestViewModel", dynamicops.api.model.MultiMachineSerivceRequestViewModel.class); 
		put("DynamicOps.Api.Model.OrchestrationEndpointViewModel", dynamicops.api.model.OrchestrationEndpointViewModel.class); 
		put("DynamicOps.Api.Model.AmazonBlueprintViewModel", dynamicops.api.model.AmazonBlueprintViewModel.class); 
		put("DynamicOps.Api.Model.StoragePathViewModel", dynamicops.api.model.StoragePathViewModel.class); 
		put("DynamicOps.Api.Model.VirtualMachineViewModel", dynamicops.api.model.VirtualMachineViewModel.class); 
		put("DynamicOps.Api.Model.PhysicalBuildSpecification", dynamicops.api.model.PhysicalBuildSpecification.class); 
		put("DynamicOps.Api.Model.GroupViewModel", dynamicops.api.model.GroupViewModel.class); 
		put("DynamicOps.Api.Model.GroupInputModel", dynamicops.api.model.GroupInputModel.class); 
		put("DynamicOps.Api.Model.StorageType", dynamicops.api.model.StorageType.class); 
		put("DynamicOps.Api.Model.HyperVEndpointInputModel", dynamicops.api.model.HyperVEndpointInputModel.class); 
		put("DynamicOps.Api.Model.MultiMachineEndpointInputModel", dynamicops.api.model.MultiMachineEndpointInputModel.class); 
		put("DynamicOps.Api.Model.VCOEndpointViewModel", dynamicops.api.model.VCOEndpointViewModel.class); 
		put("DynamicOps.Api.Model.VirtualResourcesRequested", dynamicops.api.model.VirtualResourcesRequested.class); 
		put("DynamicOps.Api.Model.VirtualMachineInputModel", dynamicops.api.model.VirtualMachineInputModel.class); 
		put("DynamicOps.Api.Model.CapacityUsageByBlueprintViewModel", dynamicops.api.model.CapacityUsageByBlueprintViewModel.class); 
		put("DynamicOps.Api.Model.MultiMachineServiceRequestInputModel", dynamicops.api.model.MultiMachineServiceRequestInputModel.class); 
		put("DynamicOps.Api.Model.AmazonInstanceTypeInputModel", dynamicops.api.model.AmazonInstanceTypeInputModel.class); 
		put("DynamicOps.Api.Model.CloudComputeResourceViewModel", dynamicops.api.model.CloudComputeResourceViewModel.class); 
		put("DynamicOps.Api.Model.MachineTemplateViewModel", dynamicops.api.model.MachineTemplateViewModel.class); 
		put("DynamicOps.Api.Model.ProvisioningWorkflowInputModel", dynamicops.api.model.ProvisioningWorkflowInputModel.class); 
		put("DynamicOps.Api.Model.RoleDelegationInputModel", dynamicops.api.model.RoleDelegationInputModel.class); 
		put("DynamicOps.Api.Model.ReclamationSavingsByGroupFilterModel", dynamicops.api.model.ReclamationSavingsByGroupFilterModel.class); 
		put("DynamicOps.Api.Model.VAppEndpointViewModel", dynamicops.api.model.VAppEndpointViewModel.class); 
		put("DynamicOps.Api.Model.BuildAction", dynamicops.api.model.BuildAction.class); 
		put("DynamicOps.Api.Model.EnterpriseGroupViewModel", dynamicops.api.model.EnterpriseGroupViewModel.class); 
		put("DynamicOps.Api.Model.ReclamationSavingsByOwnerViewModel", dynamicops.api.model.ReclamationSavingsByOwnerViewModel.class); 
		put("DynamicOps.Api.Model.StoragePathInputModel", dynamicops.api.model.StoragePathInputModel.class); 
		put("DynamicOps.Api.Model.CloudBuildSpecification", dynamicops.api.model.CloudBuildSpecification.class); 
		put("DynamicOps.Api.Model.LicensingUnit", dynamicops.api.model.LicensingUnit.class); 
		put("DynamicOps.Api.Model.EndpointViewModel", dynamicops.api.model.EndpointViewModel.class); 
		put("DynamicOps.Api.Model.BuildProfileViewModel", dynamicops.api.model.BuildProfileViewModel.class); 
		put("DynamicOps.Api.Model.NetworkInputModel", dynamicops.api.model.NetworkInputModel.class); 
		put("DynamicOps.Api.Model.MultiMachineServiceMachineViewModel", dynamicops.api.model.MultiMachineServiceMachineViewModel.class); 
		put("DynamicOps.Api.Model.CloudMachineInputModel", dynamicops.api.model.CloudMachineInputModel.class); 
		put("DynamicOps.Api.Model.PhysicalComputeResourceViewModel", dynamicops.api.model.PhysicalComputeResourceViewModel.class); 
		put("DynamicOps.Api.Model.SCVMMBlueprintInputModel", dynamicops.api.model.SCVMMBlueprintInputModel.class); 
		put("DynamicOps.Api.Model.DelliDRACEndpointInputModel", dynamicops.api.model.DelliDRACEndpointInputModel.class); 
		put("DynamicOps.Api.Model.VirtualBuildSpecification", dynamicops.api.model.VirtualBuildSpecification.class); 
		put("DynamicOps.Api.Model.KVMEndpointInputModel", dynamicops.api.model.KVMEndpointInputModel.class); 
		put("DynamicOps.Api.Model.VirtualComputeResourceViewModel", dynamicops.api.model.VirtualComputeResourceViewModel.class); 
		put("DynamicOps.Api.Model.ReclamationSavingsByGroupViewModel", dynamicops.api.model.ReclamationSavingsByGroupViewModel.class); 
		put("DynamicOps.Api.Model.MachineType", dynamicops.api.model.MachineType.class); 
		put("DynamicOps.Api.Model.NamingPolicyInputModel", dynamicops.api.model.NamingPolicyInputModel.class); 
		// This is the last pair of the forward table, and javaToDotNetMap ends with its inverse. A
		// type added here needs a matching put there, or GetDotNetTypeFromJavaType will return
		// null for its class.
		put("DynamicOps.Api.Model.HPiLOEndpointViewModel", dynamicops.api.model.HPiLOEndpointViewModel.class); 
		}
	};
	
	/**
	 * This is the inverse of dotNetToJavaMap, keyed by Class objects. Class does not override
	 * equals, so keys match by identity. Only the exact Class object loaded for each literal is
	 * found; a subclass, or a class of the same name from a different class loader, returns null.
	 * The map is built the same way, by an anonymous subclass initializer during class
	 * initialization. With the same 216 put calls it goes through the same five resizes to 512
	 * buckets. The two maps do not read each other, so their initialization order does not matter.
	 */
	private static HashMap<Class<?>,String> javaToDotNetMap = new HashMap<Class<?>, String>(){
			// This second anonymous class is a separate type from the one in dotNetToJavaMap, so
			// it declares its own fixed serialization identity. Like that one, the number is only
			// compared during deserialization.
			private static final long serialVersionUID = 7744572099347516594L;

			{
		// Pairs follow the same order as in dotNetToJavaMap, one per type, with key and value
		// swapped. Keeping the orders aligned lets the two lists be compared entry by entry to
		// confirm that each name has its inverse.
		put(dynamicops.api.model.RoleDelegationViewModel.class, "DynamicOps.Api.Model.RoleDelegationViewModel");
		// The value keeps the backtick arity suffix, so UserActionsViewModel.class comes back as
		// the same string GetJavaTypeFromDotNetType accepts. Because erasure leaves a single Class
		// object, every use of this type yields this one string, whatever type argument appears in
		// Java source.
		put(dynamicops.api.model.UserActionsViewModel.class, "DynamicOps.Api.Model.UserActionsViewModel`1");
		put(dynamicops.api.model.DelliDRACBlueprintViewModel.class, "DynamicOps.Api.Model.DelliDRACBlueprintViewModel");
		put(dynamicops.api.model.StorageEndpointInputModel.class, "DynamicOps.Api.Model.StorageEndpointInputModel");
		put(dynamicops.api.model.VAppEndpointInputModel.class, "DynamicOps.Api.Model.VAppEndpointInputModel");
		put(dynamicops.api.model.BuildSpecification.class, "DynamicOps.Api.Model.BuildSpecification");
		put(dynamicops.api.model.CloudMachineViewModel.class, "DynamicOps.Api.Model.CloudMachineViewModel");
		put(dynamicops.api.model.LinkedCloneVirtualBuildSpecification.class, "DynamicOps.Api.Model.LinkedCloneVirtualBuildSpecification");
		put(dynamicops.api.model.ComputeResourceViewModel.class, "DynamicOps.Api.Model.ComputeResourceViewModel");
		put(dynamicops.api.model.EndpointInputModel.class, "DynamicOps.Api.Model.EndpointInputModel");
		put(dynamicops.api.model.AmazonSecurityGroupInputModel.class, "DynamicOps.Api.Model.AmazonSecurityGroupInputModel");
		put(dynamicops.api.model.ComponentBlueprint.class, "DynamicOps.Api.Model.ComponentBlueprint");
		put(dynamicops.api.model.VsphereBlueprintViewModel.class, "DynamicOps.Api.Model.VsphereBlueprintViewModel");
		put(dynamicops.api.model.UnmanagedMachineInputModel.class, "DynamicOps.Api.Model.UnmanagedMachineInputModel");
		put(dynamicops.api.model.HyperVEndpointViewModel.class, "DynamicOps.Api.Model.HyperVEndpointViewModel");
		put(dynamicops.api.model.CloudResourcesRequested.class, "DynamicOps.Api.Model.CloudResourcesRequested");
		put(dynamicops.api.model.DiskInputModel.class, "DynamicOps.Api.Model.DiskInputModel");
		put(dynamicops.api.model.StorageCostProfileViewModel.class, "DynamicOps.Api.Model.StorageCostProfileViewModel");
		put(dynamicops.api.model.VAppBlueprintViewModel.class, "DynamicOps.Api.Model.VAppBlueprintViewModel");
		put(dynamicops.api.model.MachineRequestViewModel.class, "DynamicOps.Api.Model.MachineRequestViewModel");
		put(dynamicops.api.model.ReservationViewModel.class, "DynamicOps.Api.Model.ReservationViewModel");
		put(dynamicops.api.model.VCloudComputeResourceViewModel.class, "DynamicOps.Api.Model.VCloudComputeResourceViewModel");
		put(dynamicops.api.model.StorageCostProfileInputModel.class, "DynamicOps.Api.Model.StorageCostProfileInputModel");
		put(dynamicops.api.model.PhysicalEndpointViewModel.class, "DynamicOps.Api.Model.PhysicalEndpointViewModel");
		put(dynamicops.api.model.CloudMachineRequestViewModel.class, "DynamicOps.Api.Model.CloudMachineRequestViewModel");
		put(dynamicops.api.model.SnapshotInputModel.class, "DynamicOps.Api.Model.SnapshotInputModel");
		put(dynamicops.api.model.SnapshotViewModel.class, "DynamicOps.Api.Model.SnapshotViewModel");
		put(dynamicops.api.model.VSphereEndpointViewModel.class, "DynamicOps.Api.Model.VSphereEndpointViewModel");
		put(dynamicops.api.model.CalloutType.class, "DynamicOps.Api.Model.CalloutType");
		put(dynamicops.api.model.HPiLOBlueprintViewModel.class, "DynamicOps.Api.Model.HPiLOBlueprintViewModel");
		put(dynamicops.api.model.PhysicalMachineRequestViewModel.class, "DynamicOps.Api.Model.PhysicalMachineRequestViewModel");
		put(dynamicops.api.model.StorageReservationPolicyInputModel.class, "DynamicOps.Api.Model.StorageReservationPolicyInputModel");
		put(dynamicops.api.model.CredentialViewModel.class, "DynamicOps.Api.Model.CredentialViewModel");
		put(dynamicops.api.model.DelliDRACBlueprintInputModel.class, "DynamicOps.Api.Model.DelliDRACBlueprintInputModel");
		put(dynamicops.api.model.VCOEndpointInputModel.class, "DynamicOps.Api.Model.VCOEndpointInputModel");
		put(dynamicops.api.model.HPiLOEndpointInputModel.class, "DynamicOps.Api.Model.HPiLOEndpointInputModel");
		put(dynamicops.api.model.CostEstimateViewModel.class, "DynamicOps.Api.Model.CostEstimateViewModel");
		put(dynamicops.api.model.CapacityUsageByComputeResourceViewModel.class, "DynamicOps.Api.Model.CapacityUsageByComputeResourceViewModel");
		put(dynamicops.api.model.UserInputModel.class, "DynamicOps.Api.Model.UserInputModel");
		put(dynamicops.api.model.CloudMachineRequestInputModel.class, "DynamicOps.Api.Model.CloudMachineRequestInputModel");
		put(dynamicops.api.model.PhysicalResourcesRequested.class, "DynamicOps.Api.Model.PhysicalResourcesRequested");
		put(dynamicops.api.model.WorkflowCallout.class, "DynamicOps.Api.Model.WorkflowCallout");
		put(dynamicops.api.model.RequestInputModel.class, "DynamicOps.Api.Model.RequestInputModel");
		put(dynamicops.api.model.ResourceMatching.class, "DynamicOps.Api.Model.ResourceMatching");
		put(dynamicops.api.model.ReclamationRequestInputModel.class, "DynamicOps.Api.Model.ReclamationRequestInputModel");
		put(dynamicops.api.model.ComputeResourceInputModel.class, "DynamicOps.Api.Model.ComputeResourceInputModel");
		put(dynamicops.api.model.StorageViewModel.class, "DynamicOps.Api.Model.StorageViewModel");
		put(dynamicops.api.model.PerformanceViewModel.class, "DynamicOps.Api.Model.PerformanceViewModel");
		put(dynamicops.api.model.LogInputModel.class, "DynamicOps.Api.Model.LogInputModel");
		put(dynamicops.api.model.StorageReservationPolicyViewModel.class, "DynamicOps.Api.Model.StorageReservationPolicyViewModel");
		put(dynamicops.api.model.DelliDRACEndpointViewModel.class, "DynamicOps.Api.Model.DelliDRACEndpointViewModel");
		put(dynamicops.api.model.ManagedMachineViewModel.class, "DynamicOps.Api.Model.ManagedMachineViewModel");
		put(dynamicops.api.model.ReclamationSavingsByOwnerFilterModel.class, "DynamicOps.Api.Model.ReclamationSavingsByOwnerFilterModel");
		put(dynamicops.api.model.PhysicalComputeResourceInputModel.class, "DynamicOps.Api.Model.PhysicalComputeResourceInputModel");
		put(dynamicops.api.model.UnmanagedMachineViewModel.class, "DynamicOps.Api.Model.UnmanagedMachineViewModel");
		put(dynamicops.api.model.ResourceUserActionViewModel.class, "DynamicOps.Api.Model.ResourceUserActionViewModel");
		put(dynamicops.api.model.MachineViewModel.class, "DynamicOps.Api.Model.MachineViewModel");
		put(dynamicops.api.model.PerformanceInputModel.class, "DynamicOps.Api.Model.PerformanceInputModel");
		put(dynamicops.api.model.MachineOperations.class, "DynamicOps.Api.Model.MachineOperations");
		put(dynamicops.api.model.KVMEndpointViewModel.class, "DynamicOps.Api.Model.KVMEndpointViewModel");
		put(dynamicops.api.model.PropertyValue.class, "DynamicOps.Api.Model.PropertyValue");
		put(dynamicops.api.model.BuildProfileInputModel.class, "DynamicOps.Api.Model.BuildProfileInputModel");
		put(dynamicops.api.model.OrchestrationEndpointInputModel.class, "DynamicOps.Api.Model.OrchestrationEndpointInputModel");
		put(dynamicops.api.model.UserLogInputModel.class, "DynamicOps.Api.Model.UserLogInputModel");
		put(dynamicops.api.model.CostEstimateInputModel.class, "DynamicOps.Api.Model.CostEstimateInputModel");
		put(dynamicops.api.model.VAppTemplateInputModel.class, "DynamicOps.Api.Model.VAppTemplateInputModel");
		put(dynamicops.api.model.VSphereEndpointInputModel.class, "DynamicOps.Api.Model.VSphereEndpointInputModel");
		put(dynamicops.api.model.ProvisionInto.class, "DynamicOps.Api.Model.ProvisionInto");
		put(dynamicops.api.model.StorageEndpointViewModel.class, "DynamicOps.Api.Model.StorageEndpointViewModel");
		put(dynamicops.api.model.BlueprintViewModel.class, "DynamicOps.Api.Model.BlueprintViewModel");
		// The name is not derived from the Java package. A class from
		// vmware.cafe.componentregistrytypes gets its VMware.Cafe prefix only because this string
		// is written out in full.
		put(vmware.cafe.componentregistrytypes.ServiceIdentityStatus.class, "VMware.Cafe.ComponentRegistryTypes.ServiceIdentityStatus");
		put(dynamicops.api.model.Range.class, "DynamicOps.Api.Model.Range");
		put(dynamicops.api.model.LeaseExtensionRequestInputModel.class, "DynamicOps.Api.Model.LeaseExtensionRequestInputModel");
		put(dynamicops.api.model.DiskViewModel.class, "DynamicOps.Api.Model.DiskViewModel");
		put(dynamicops.api.model.VAppBlueprintInputModel.class, "DynamicOps.Api.Model.VAppBlueprintInputModel");
		put(dynamicops.api.model.CostProfileInputModel.class, "DynamicOps.Api.Model.CostProfileInputModel");
		put(dynamicops.api.model.CostProfileViewModel.class, "DynamicOps.Api.Model.CostProfileViewModel");
		put(dynamicops.api.model.VirtualMachineRequestInputModel.class, "DynamicOps.Api.Model.VirtualMachineRequestInputModel");
		put(dynamicops.api.model.VsphereBlueprintInputModel.class, "DynamicOps.Api.Model.VsphereBlueprintInputModel");
		put(dynamicops.api.model.MultiMachineEndpointViewModel.class, "DynamicOps.Api.Model.MultiMachineEndpointViewModel");
		put(dynamicops.api.model.PhysicalBlueprintViewModel.class, "DynamicOps.Api.Model.PhysicalBlueprintViewModel");
		put(dynamicops.api.model.VirtualBlueprintViewModel.class, "DynamicOps.Api.Model.VirtualBlueprintViewModel");
		put(dynamicops.api.model.HyperVBlueprintViewModel.class, "DynamicOps.Api.Model.HyperVBlueprintViewModel");
		put(dynamicops.api.model.CustomPropertyInputModel.class, "DynamicOps.Api.Model.CustomPropertyInputModel");
		put(dynamicops.api.model.NetAppEndpointViewModel.class, "DynamicOps.Api.Model.NetAppEndpointViewModel");
		put(dynamicops.api.model.VirtualEndpointViewModel.class, "DynamicOps.Api.Model.VirtualEndpointViewModel");
		put(dynamicops.api.model.VirtualBlueprintInputModel.class, "DynamicOps.Api.Model.VirtualBlueprintInputModel");
		put(vmware.cafe.componentregistrytypes.ServiceRegistryStatus.class, "VMware.Cafe.ComponentRegistryTypes.ServiceRegistryStatus");
		put(dynamicops.api.model.PhysicalBlueprintInputModel.class, "DynamicOps.Api.Model.PhysicalBlueprintInputModel");
		put(dynamicops.api.model.PhysicalEndpointInputModel.class, "DynamicOps.Api.Model.PhysicalEndpointInputModel");
		put(dynamicops.api.model.EnterpriseGroupInputModel.class, "DynamicOps.Api.Model.EnterpriseGroupInputModel");
		put(dynamicops.api.model.StorageInputModel.class, "DynamicOps.Api.Model.StorageInputModel");
		put(dynamicops.api.model.CloudEndpointViewModel.class, "DynamicOps.Api.Model.CloudEndpointViewModel");
		put(dynamicops.api.model.StorageConnectionViewModel.class, "DynamicOps.Api.Model.StorageConnectionViewModel");
		put(dynamicops.api.model.AmazonSubnetInputModel.class, "DynamicOps.Api.Model.AmazonSubnetInputModel");
		put(dynamicops.api.model.NamingPolicyViewModel.class, "DynamicOps.Api.Model.NamingPolicyViewModel");
		put(dynamicops.api.model.XenBlueprintInputModel.class, "DynamicOps.Api.Model.XenBlueprintInputModel");
		put(dynamicops.api.model.NetworkViewModel.class, "DynamicOps.Api.Model.NetworkViewModel");
		put(dynamicops.api.model.UserAction.class, "DynamicOps.Api.Model.UserAction");
		put(dynamicops.api.model.RequestViewModel.class, "DynamicOps.Api.Model.RequestViewModel");
		put(dynamicops.api.model.Callout.class, "DynamicOps.Api.Model.Callout");
		put(dynamicops.api.model.HPiLOBlueprintInputModel.class, "DynamicOps.Api.Model.HPiLOBlueprintInputModel");
		put(dynamicops.api.model.ReconfigureRequestViewModel.class, "DynamicOps.Api.Model.ReconfigureRequestViewModel");
		put(dynamicops.api.model.ProvisioningGroupViewModel.class, "DynamicOps.Api.Model.ProvisioningGroupViewModel");
		put(dynamicops.api.model.VirtualMachineRequestViewModel.class, "DynamicOps.Api.Model.VirtualMachineRequestViewModel");
		// The values here should stay distinct. If two classes were given the same string, both
		// would return it, but the forward map could hold only one of them, so the other would not
		// survive a round trip.
		put(dynamicops.api.model.UserViewModel.class, "DynamicOps.Api.Model.UserViewModel");
		put(dynamicops.api.model.MachineTemplateInputModel.class, "DynamicOps.Api.Model.MachineTemplateInputModel");
		put(dynamicops.api.model.StorageConnectionInputModel.class, "DynamicOps.Api.Model.StorageConnectionInputModel");
		put(dynamicops.api.model.ReclamationRequestViewModel.class, "DynamicOps.Api.Model.ReclamationRequestViewModel");
		put(dynamicops.api.model.MachineRequestInputModel.class, "DynamicOps.Api.Model.MachineRequestInputModel");
		put(dynamicops.api.model.ShimMachineRequest.class, "DynamicOps.Api.Model.ShimMachineRequest");
		put(dynamicops.api.model.LeaseExtensionRequestViewModel.class, "DynamicOps.Api.Model.LeaseExtensionRequestViewModel");
		put(dynamicops.api.model.VCloudComputeResourceInputModel.class, "DynamicOps.Api.Model.VCloudComputeResourceInputModel");
		put(dynamicops.api.model.MultiMachineComponentTemplate.class, "DynamicOps.Api.Model.MultiMachineComponentTemplate");
		put(dynamicops.api.model.ProvisioningGroupInputModel.class, "DynamicOps.Api.Model.ProvisioningGroupInputModel");
		put(dynamicops.api.model.CapacityUsageByOwnerViewModel.class, "DynamicOps.Api.Model.CapacityUsageByOwnerViewModel");
		put(dynamicops.api.model.MultiMachineBlueprintViewModel.class, "DynamicOps.Api.Model.MultiMachineBlueprintViewModel");
		put(dynamicops.api.model.AmazonEndpointViewModel.class, "DynamicOps.Api.Model.AmazonEndpointViewModel");
		put(dynamicops.api.model.AmazonBlueprintInputModel.class, "DynamicOps.Api.Model.AmazonBlueprintInputModel");
		put(dynamicops.api.model.CreateVirtualBuildSpecification.class, "DynamicOps.Api.Model.CreateVirtualBuildSpecification");
		put(dynamicops.api.model.BlueprintInputModel.class, "DynamicOps.Api.Model.BlueprintInputModel");
		put(dynamicops.api.model.UserLogViewModel.class, "DynamicOps.Api.Model.UserLogViewModel");
		put(dynamicops.api.model.CloudBlueprintViewModel.class, "DynamicOps.Api.Model.CloudBlueprintViewModel");
		put(dynamicops.api.model.UserLogType.class, "DynamicOps.Api.Model.UserLogType");
		put(dynamicops.api.model.Property.class, "DynamicOps.Api.Model.Property");
		put(dynamicops.api.model.ReconfigureRequestInputModel.class, "DynamicOps.Api.Model.ReconfigureRequestInputModel");
		put(dynamicops.api.model.CustomPropertyViewModel.class, "DynamicOps.Api.Model.CustomPropertyViewModel");
		put(dynamicops.api.model.AmazonSecurityGroupViewModel.class, "DynamicOps.Api.Model.AmazonSecurityGroupViewModel");
		put(dynamicops.api.model.MachineInputModel.class, "DynamicOps.Api.Model.MachineInputModel");
		put(dynamicops.api.model.CiscoUCSBlueprintInputModel.class, "DynamicOps.Api.Model.CiscoUCSBlueprintInputModel");
		put(dynamicops.api.model.VirtualEndpointInputModel.class, "DynamicOps.Api.Model.VirtualEndpointInputModel");
		put(dynamicops.api.model.CostViewModel.class, "DynamicOps.Api.Model.CostViewModel");
		put(dynamicops.api.model.CloudComputeResourceInputModel.class, "DynamicOps.Api.Model.CloudComputeResourceInputModel");
		put(dynamicops.api.model.CloudEndpointInputModel.class, "DynamicOps.Api.Model.CloudEndpointInputModel");
		put(dynamicops.api.model.GenericVirtualBlueprintInputModel.class, "DynamicOps.Api.Model.GenericVirtualBlueprintInputModel");
		put(dynamicops.api.model.MultiMachineBlueprintInputModel.class, "DynamicOps.Api.Model.MultiMachineBlueprintInputModel");
		put(dynamicops.api.model.VAppTemplateViewModel.class, "DynamicOps.Api.Model.VAppTemplateViewModel");
		put(dynamicops.api.model.CredentialInputModel.class, "DynamicOps.Api.Model.CredentialInputModel");
		put(dynamicops.api.model.CiscoUCSBlueprintViewModel.class, "DynamicOps.Api.Model.CiscoUCSBlueprintViewModel");
		put(dynamicops.api.model.ReservationPolicyViewModel.class, "DynamicOps.Api.Model.ReservationPolicyViewModel");
		put(dynamicops.api.model.HyperVBlueprintInputModel.class, "DynamicOps.Api.Model.HyperVBlueprintInputModel");
		put(dynamicops.api.model.MultiMachineResourcesRequested.class, "DynamicOps.Api.Model.MultiMachineResourcesRequested");
		put(dynamicops.api.model.AuditLogInputModel.class, "DynamicOps.Api.Model.AuditLogInputModel");
		put(dynamicops.api.model.PhysicalMachineInputModel.class, "DynamicOps.Api.Model.PhysicalMachineInputModel");
		put(dynamicops.api.model.ProvisioningWorkflowViewModel.class, "DynamicOps.Api.Model.ProvisioningWorkflowViewModel");
		put(dynamicops.api.model.ManagedMachineInputModel.class, "DynamicOps.Api.Model.ManagedMachineInputModel");
		put(dynamicops.api.model.AmazonEndpointInputModel.class, "DynamicOps.Api.Model.AmazonEndpointInputModel");
		put(dynamicops.api.model.ScriptCallout.class, "DynamicOps.Api.Model.ScriptCallout");
		put(dynamicops.api.model.CiscoUCSEndpointInputModel.class, "DynamicOps.Api.Model.CiscoUCSEndpointInputModel");
		put(dynamicops.api.model.PhysicalMachineRequestInputModel.class, "DynamicOps.Api.Model.PhysicalMachineRequestInputModel");
		put(dynamicops.api.model.CiscoUCSEndpointViewModel.class, "DynamicOps.Api.Model.CiscoUCSEndpointViewModel");
		put(dynamicops.api.model.CapacityUsageByGroupViewModel.class, "DynamicOps.Api.Model.CapacityUsageByGroupViewModel");
		put(dynamicops.api.model.AuditLogViewModel.class, "DynamicOps.Api.Model.AuditLogViewModel");
		put(dynamicops.api.model.CloneVirtualBuildSpecification.class, "DynamicOps.Api.Model.CloneVirtualBuildSpecification");
		put(dynamicops.api.model.AmazonInstanceTypeViewModel.class, "DynamicOps.Api.Model.AmazonInstanceTypeViewModel");
		put(dynamicops.api.model.InterfaceTypeViewModel.class, "DynamicOps.Api.Model.InterfaceTypeViewModel");
		put(dynamicops.api.model.PhysicalMachineViewModel.class, "DynamicOps.Api.Model.PhysicalMachineViewModel");
		put(dynamicops.api.model.PlatformType.class, "DynamicOps.Api.Model.PlatformType");
		put(dynamicops.api.model.VirtualComputeResourceInputModel.class, "DynamicOps.Api.Model.VirtualComputeResourceInputModel");
		put(dynamicops.api.model.ResourcesRequested.class, "DynamicOps.Api.Model.ResourcesRequested");
		put(dynamicops.api.model.AmazonSubnetViewModel.class, "DynamicOps.Api.Model.AmazonSubnetViewModel");
		put(dynamicops.api.model.CloudBlueprintInputModel.class, "DynamicOps.Api.Model.CloudBlueprintInputModel");
		put(dynamicops.api.model.GenericVirtualBlueprintViewModel.class, "DynamicOps.Api.Model.GenericVirtualBlueprintViewModel");
		put(vmware.cafe.componentregistrytypes.CertificateInfo.class, "VMware.Cafe.ComponentRegistryTypes.CertificateInfo");
		put(dynamicops.api.model.InterfaceTypeInputModel.class, "DynamicOps.Api.Model.InterfaceTypeInputModel");
		put(dynamicops.api.model.SCVMMBlueprintViewModel.class, "DynamicOps.Api.Model.SCVMMBlueprintViewModel");
		put(dynamicops.api.model.ReservationInputModel.class, "DynamicOps.Api.Model.ReservationInputModel");
		put(dynamicops.api.model.MultiMachineServiceMachineInputModel.class, "DynamicOps.Api.Model.MultiMachineServiceMachineInputModel");
		put(dynamicops.api.model.XenBlueprintViewModel.class, "DynamicOps.Api.Model.XenBlueprintViewModel");
		put(dynamicops.api.model.ShimRequest.class, "DynamicOps.Api.Model.ShimRequest");
		put(dynamicops.api.model.ReservationPolicyInputModel.class, "DynamicOps.Api.Model.ReservationPolicyInputModel");
		put(dynamicops.api.model.NetAppEndpointInputModel.class, "DynamicOps.Api.Model.NetAppEndpointInputModel");
		put(dynamicops.api.model.MultiMachineSerivceRequestViewModel.class, "DynamicOps.Api.Model.MultiMachineSerivceRequestViewModel");
		put(dynamicops.api.model.OrchestrationEndpointViewModel.class, "DynamicOps.Api.Model.OrchestrationEndpointViewModel");
		put(dynamicops.api.model.AmazonBlueprintViewModel.class, "DynamicOps.Api.Model.AmazonBlueprintViewModel");
		put(dynamicops.api.model.StoragePathViewModel.class, "DynamicOps.Api.Model.StoragePathViewModel");
		put(dynamicops.api.model.VirtualMachineViewModel.class, "DynamicOps.Api.Model.VirtualMachineViewModel");
		put(dynamicops.api.model.PhysicalBuildSpecification.class, "DynamicOps.Api.Model.PhysicalBuildSpecification");
		put(dynamicops.api.model.GroupViewModel.class, "DynamicOps.Api.Model.GroupViewModel");
		put(dynamicops.api.model.GroupInputModel.class, "DynamicOps.Api.Model.GroupInputModel");
		put(dynamicops.api.model.StorageType.class, "DynamicOps.Api.Model.StorageType");
		put(dynamicops.api.model.HyperVEndpointInputModel.class, "DynamicOps.Api.Model.HyperVEndpointInputModel");
		put(dynamicops.api.model.MultiMachineEndpointInputModel.class, "DynamicOps.Api.Model.MultiMachineEndpointInputModel");
		put(dynamicops.api.model.VCOEndpointViewModel.class, "DynamicOps.Api.Model.VCOEndpointViewModel");
		put(dynamicops.api.model.VirtualResourcesRequested.class, "DynamicOps.Api.Model.VirtualResourcesRequested");
		put(dynamicops.api.model.VirtualMachineInputModel.class, "DynamicOps.Api.Model.VirtualMachineInputModel");
		put(dynamicops.api.model.CapacityUsageByBlueprintViewModel.class, "DynamicOps.Api.Model.CapacityUsageByBlueprintViewModel");
		put(dynamicops.api.model.MultiMachineServiceRequestInputModel.class, "DynamicOps.Api.Model.MultiMachineServiceRequestInputModel");
		put(dynamicops.api.model.AmazonInstanceTypeInputModel.class, "DynamicOps.Api.Model.AmazonInstanceTypeInputModel");
		put(dynamicops.api.model.CloudComputeResourceViewModel.class, "DynamicOps.Api.Model.CloudComputeResourceViewModel");
		put(dynamicops.api.model.MachineTemplateViewModel.class, "DynamicOps.Api.Model.MachineTemplateViewModel");
		put(dynamicops.api.model.ProvisioningWorkflowInputModel.class, "DynamicOps.Api.Model.ProvisioningWorkflowInputModel");
		put(dynamicops.api.model.RoleDelegationInputModel.class, "DynamicOps.Api.Model.RoleDelegationInputModel");
		put(dynamicops.api.model.ReclamationSavingsByGroupFilterModel.class, "DynamicOps.Api.Model.ReclamationSavingsByGroupFilterModel");
		put(dynamicops.api.model.VAppEndpointViewModel.class, "DynamicOps.Api.Model.VAppEndpointViewModel");
		put(dynamicops.api.model.BuildAction.class, "DynamicOps.Api.Model.BuildAction");
		put(dynamicops.api.model.EnterpriseGroupViewModel.class, "DynamicOps.Api.Model.EnterpriseGroupViewModel");
		put(dynamicops.api.model.ReclamationSavingsByOwnerViewModel.class, "DynamicOps.Api.Model.ReclamationSavingsByOwnerViewModel");
		put(dynamicops.api.model.StoragePathInputModel.class, "DynamicOps.Api.Model.StoragePathInputModel");
		put(dynamicops.api.model.CloudBuildSpecification.class, "DynamicOps.Api.Model.CloudBuildSpecification");
		put(dynamicops.api.model.LicensingUnit.class, "DynamicOps.Api.Model.LicensingUnit");
		put(dynamicops.api.model.EndpointViewModel.class, "DynamicOps.Api.Model.EndpointViewModel");
		put(dynamicops.api.model.BuildProfileViewModel.class, "DynamicOps.Api.Model.BuildProfileViewModel");
		put(dynamicops.api.model.NetworkInputModel.class, "DynamicOps.Api.Model.NetworkInputModel");
		put(dynamicops.api.model.MultiMachineServiceMachineViewModel.class, "DynamicOps.Api.Model.MultiMachineServiceMachineViewModel");
		put(dynamicops.api.model.CloudMachineInputModel.class, "DynamicOps.Api.Model.CloudMachineInputModel");
		put(dynamicops.api.model.PhysicalComputeResourceViewModel.class, "DynamicOps.Api.Model.PhysicalComputeResourceViewModel");
		put(dynamicops.api.model.SCVMMBlueprintInputModel.class, "DynamicOps.Api.Model.SCVMMBlueprintInputModel");
		put(dynamicops.api.model.DelliDRACEndpointInputModel.class, "DynamicOps.Api.Model.DelliDRACEndpointInputModel");
		put(dynamicops.api.model.VirtualBuildSpecification.class, "DynamicOps.Api.Model.VirtualBuildSpecification");
		put(dynamicops.api.model.KVMEndpointInputModel.class, "DynamicOps.Api.Model.KVMEndpointInputModel");
		put(dynamicops.api.model.VirtualComputeResourceViewModel.class, "DynamicOps.Api.Model.VirtualComputeResourceViewModel");
		put(dynamicops.api.model.ReclamationSavingsByGroupViewModel.class, "DynamicOps.Api.Model.ReclamationSavingsByGroupViewModel");
		put(dynamicops.api.model.MachineType.class, "DynamicOps.Api.Model.MachineType");
		put(dynamicops.api.model.NamingPolicyInputModel.class, "DynamicOps.Api.Model.NamingPolicyInputModel");
		// This closes the inverse table with the pair that also ends dotNetToJavaMap. Both tables
		// hold 216 put calls, so adding or removing a type means changing both lists together.
		put(dynamicops.api.model.HPiLOEndpointViewModel.class, "DynamicOps.Api.Model.HPiLOEndpointViewModel");
		}
	};
	
	/**
	 * The method resolves a type-name string to its Java class by probing the map with containsKey
	 * and then get. Every stored value is a non-null class literal, so a null result always means
	 * the name is not listed. A null argument is accepted by HashMap and finds no entry, so it
	 * also yields null. Callers must handle null before using the result.
	 */
	static Class<?> GetJavaTypeFromDotNetType(String dotNetTypeName){
		// On a hit this does two hash searches. containsKey locates the entry, then get repeats
		// the search in the same bucket. For "DynamicOps.Api.Model.Range", both find the entry and
		// the call returns Range.class.
		if(dotNetToJavaMap.containsKey(dotNetTypeName)){
			// get cannot return null on this path, because the key was just confirmed and no
			// stored value is null. The caller receives the shared Class object, not the map, so
			// it cannot change the table through this method.
			return dotNetToJavaMap.get(dotNetTypeName); 
		}
		
		// Names that are not listed end here, including ones with different casing, a missing
		// namespace prefix or extra generic arguments. Returning null instead of throwing leaves
		// the caller to decide how to treat an unmapped type.
		return null;
	}
	
	/**
	 * The reverse lookup matches by exact Class identity. A subclass of a mapped model class is
	 * not listed and returns null, so callers must pass the mapped class itself, not a runtime
	 * class that may be a subtype.
	 */
	static String GetDotNetTypeFromJavaType(Class<?> javaType){
		// This uses the same containsKey-then-get pattern as the forward method. Every stored
		// value is a non-null string literal, so the check adds no case that a single get would
		// miss.
		if(javaToDotNetMap.containsKey(javaType)){
			// Only the String value is returned, never the map, so callers cannot alter the table
			// through this method. The same string object is returned on every call for a given
			// class.
			return javaToDotNetMap.get(javaType); 
		}
		
		// This is reached for any class outside the list, including null and JDK types. For
		// example, GetDotNetTypeFromJavaType(String.class) returns null because String.class was
		// never put.
		return null;
	}
	
	
}
