/*
 * Maps each kind of component field to the exact string used for it in XML and elsewhere, and back
 * again. Each constant keeps its string in the value field, and value() returns it. fromValue
 * scans the constants to turn a string back into one. JAXB uses the @XmlEnumValue strings, or the
 * constant name where none is given, when reading or writing this type.
 */
package com.vmware.vcac.iaas.fabric.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType( name = "iaaSComponentTypeField" )
@XmlEnum
public enum IaaSComponentTypeField
{
    @XmlEnumValue( "blueprint_type" )
    BLUEPRINT_TYPE( "blueprint_type" ),
    @XmlEnumValue( "custom_property" )
    CUSTOM_PROPERTY( "custom_property" ),
    @XmlEnumValue( "iso" )
    ISO( "iso" ),
    @XmlEnumValue( "cpu" )
    CPU( "cpu" ),
    RESOURCE( "RESOURCE" ),
    LEASE_DAYS( "LEASE_DAYS" ),
    @XmlEnumValue( "security_tags" )
    SECURITY_TAGS( "security_tags" ),
    @XmlEnumValue( "amazon_subnet" )
    AMAZON_SUBNET( "amazon_subnet" ),
    @XmlEnumValue( "provisioning_workflow" )
    PROVISIONING_WORKFLOW( "provisioning_workflow" ),
    @XmlEnumValue( "virtual_hard_disk" )
    VIRTUAL_HARD_DISK( "virtual_hard_disk" ),
    @XmlEnumValue( "amazon_advancedCapabilitiesMode" )
    AMAZON_ADVANCED_CAPABILITIES_MODE( "amazon_advancedCapabilitiesMode" ),
    @XmlEnumValue( "action" )
    ACTION( "action" ),
    @XmlEnumValue( "os_type" )
    OS_TYPE( "os_type" ),
    @XmlEnumValue( "machine_prefix" )
    MACHINE_PREFIX( "machine_prefix" ),
    @XmlEnumValue( "hardware_profile" )
    HARDWARE_PROFILE( "hardware_profile" ),
    /**
     * The two leading underscores are part of the value, so fromValue("component_placement_plans")
     * finds no match and throws.
     */
    @XmlEnumValue( "__component_placement_plans" )
    COMPONENT_PLACEMENT_PLANS( "__component_placement_plans" ),
    @XmlEnumValue( "ebs_storage_volumes" )
    EBS_STORAGE_VOLUMES( "ebs_storage_volumes" ),
    @XmlEnumValue( "max_network_adapters" )
    MAX_NETWORK_ADAPTERS( "max_network_adapters" ),
    @XmlEnumValue( "max_volumes" )
    MAX_VOLUMES( "max_volumes" ),
    @XmlEnumValue( "amazon_subnet_id" )
    AMAZON_SUBNET_ID( "amazon_subnet_id" ),
    @XmlEnumValue( "amazon_image" )
    AMAZON_IMAGE( "amazon_image" ),
    @XmlEnumValue( "memory" )
    MEMORY( "memory" ),
    @XmlEnumValue( "platform_name" )
    PLATFORM_NAME( "platform_name" ),
    @XmlEnumValue( "source_machine_name" )
    SOURCE_MACHINE_NAME( "source_machine_name" ),
    @XmlEnumValue( "platform_type" )
    PLATFORM_TYPE( "platform_type" ),
    @XmlEnumValue( "allow_storage_policies" )
    ALLOW_STORAGE_POLICIES( "allow_storage_policies" ),
    @XmlEnumValue( "snapshot_name" )
    SNAPSHOT_NAME( "snapshot_name" ),
    @XmlEnumValue( "source_machine_external_snapshot" )
    SOURCE_MACHINE_EXTERNAL_SNAPSHOT( "source_machine_external_snapshot" ),
    @XmlEnumValue( "flavors" )
    FLAVORS( "flavors" ),
    @XmlEnumValue( "flavor" )
    FLAVOR( "flavor" ),
    @XmlEnumValue( "property_groups" )
    PROPERTY_GROUPS( "property_groups" ),
    @XmlEnumValue( "__cluster_index" )
    CLUSTER_INDEX( "__cluster_index" ),
    @XmlEnumValue( "key_pair" )
    KEY_PAIR( "key_pair" ),
    @XmlEnumValue( "ebs_storage" )
    EBS_STORAGE( "ebs_storage" ),
    @XmlEnumValue( "amazon_location" )
    AMAZON_LOCATION( "amazon_location" ),
    @XmlEnumValue( "display_location" )
    DISPLAY_LOCATION( "display_location" ),
    @XmlEnumValue( "description" )
    DESCRIPTION( "description" ),
    @XmlEnumValue( "enable_amazon_network_options" )
    ENABLE_AMAZON_NETWORK_OPTIONS( "enable_amazon_network_options" ),
    @XmlEnumValue( "amazon_securityGroups" )
    AMAZON_SECURITY_GROUPS( "amazon_securityGroups" ),
    @XmlEnumValue( "amazon_provisionInto" )
    AMAZON_PROVISION_INTO( "amazon_provisionInto" ),
    @XmlEnumValue( "os_version" )
    OS_VERSION( "os_version" ),
    @XmlEnumValue( "boot_policy" )
    BOOT_POLICY( "boot_policy" ),
    ALLOCATION_INFO_FIELD( "ALLOCATION_INFO_FIELD" ),
    HAS_CHILDREN( "HAS_CHILDREN" ),
    @XmlEnumValue( "storage" )
    STORAGE( "storage" ),
    @XmlEnumValue( "max_per_user" )
    MAX_PER_USER( "max_per_user" ),
    @XmlEnumValue( "os_arch" )
    OS_ARCH( "os_arch" ),
    @XmlEnumValue( "os_distribution" )
    OS_DISTRIBUTION( "os_distribution" ),
    @XmlEnumValue( "instance_types" )
    INSTANCE_TYPES( "instance_types" ),
    @XmlEnumValue( "openstack_securityGroups" )
    OPENSTACK_SECURITY_GROUPS( "openstack_securityGroups" ),
    @XmlEnumValue( "__cluster_original" )
    CLUSTER_ORIGINAL( "__cluster_original" ),
    @XmlEnumValue( "instance_type" )
    INSTANCE_TYPE( "instance_type" ),
    ARCHIVE_DAYS( "ARCHIVE_DAYS" ),
    @XmlEnumValue( "reservation_policy" )
    RESERVATION_POLICY( "reservation_policy" ),
    @XmlEnumValue( "openstack_image" )
    OPENSTACK_IMAGE( "openstack_image" ),
    @XmlEnumValue( "source_machine" )
    SOURCE_MACHINE( "source_machine" ),
    @XmlEnumValue( "service_profile_template" )
    SERVICE_PROFILE_TEMPLATE( "service_profile_template" ),
    @XmlEnumValue( "guest_customization_specification" )
    GUEST_CUSTOMIZATION_SPECIFICATION( "guest_customization_specification" ),
    @XmlEnumValue( "nics" )
    NICS( "nics" ),
    @XmlEnumValue( "datacenter_location" )
    DATACENTER_LOCATION( "datacenter_location" ),
    LEGACY_INSTANCE_COUNT( "LEGACY_INSTANCE_COUNT" ),
    MACHINE_ACTIONS( "MACHINE_ACTIONS" ),
    @XmlEnumValue( "source_machine_vmsnapshot" )
    SOURCE_MACHINE_VMSNAPSHOT( "source_machine_vmsnapshot" ),
    @XmlEnumValue( "disks" )
    DISKS( "disks" ),
    @XmlEnumValue( "security_groups" )
    SECURITY_GROUPS( "security_groups" ),
    /**
     * The value is camel case, unlike most entries, so fromValue("cluster_size") throws while
     * fromValue("clusterSize") returns CLUSTER_SIZE.
     */
    @XmlEnumValue( "clusterSize" )
    CLUSTER_SIZE( "clusterSize" );
    /**
     * The constructor sets this once per constant and it never changes; it is the string that both
     * value() and fromValue compare against.
     */
    private final String value;

    IaaSComponentTypeField( String v )
    {
        value = v;
    }

    public String value()
    {
        return value;
    }

    /**
     * Walks the constants in declaration order and returns the first whose stored string equals v
     * exactly, including case. For example, "cpu" gives CPU but "CPU" matches nothing.
     */
    public static IaaSComponentTypeField fromValue( String v )
    {
        for ( IaaSComponentTypeField c: IaaSComponentTypeField.values() )
        {
            // equals is called on the stored string rather than on v, so a null v just fails every
            // comparison instead of throwing here.
            if ( c.value.equals( v ) )
            {
                return c;
            }
        }
        // Reached when no constant matched, including for null, empty or differently cased input;
        // the exception carries the rejected string as its message.
        throw new IllegalArgumentException( v );
    }

}
