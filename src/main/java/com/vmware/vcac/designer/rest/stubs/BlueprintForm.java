package com.vmware.vcac.designer.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.designer.data.layout.DesignerLayout;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for blueprintForm complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="blueprintForm">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="designerLayout" type="{http://vcac.vmware.com/vcac-platform-designer}designerLayout" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "blueprintForm", propOrder = { "name", "designerLayout" })
@XmlRootElement(name = "blueprintForm")
@VsoObject
public class BlueprintForm implements Serializable, Serviceable {

   // JAXB binds the fields directly. propOrder fixes the element order as name, then
   // designerLayout, and any new field must be added there as well.
   private static final long serialVersionUID = 1L;
   protected String name;
   protected DesignerLayout designerLayout;

   /**
    * API constructor
    */
   @VsoConstructor
   public BlueprintForm() {
      // JAXB and the plugin SDK both create instances through this no-args constructor.
      super();
   }

   /**
    * Gets the value of the name property.
    * 
    * @return possible object is {@link String }
    * 
    */
   @VsoMethod
   public String getName() {
      // Both elements are optional in the schema (minOccurs 0), so either getter can return null.
      return name;
   }

   /**
    * Sets the value of the name property.
    * 
    * @param value allowed object is {@link String }
    * 
    */
   @VsoMethod
   public void setName(String value) {
      this.name = value;
   }

   /**
    * Gets the value of the designerLayout property.
    * 
    * @return possible object is {@link DesignerLayout }
    * 
    */
   @VsoMethod
   public DesignerLayout getDesignerLayout() {
      return designerLayout;
   }

   /**
    * Sets the value of the designerLayout property.
    * 
    * @param value allowed object is {@link DesignerLayout }
    * 
    */
   @VsoMethod
   public void setDesignerLayout(DesignerLayout value) {
      // The layout is stored by reference. Later changes to the passed object show through this
      // form.
      this.designerLayout = value;
   }

}
