/*
 * Maps each form scenario to one form reference. getForm, setForm and hasForm all act on the same
 * map that getFormsByScenario returns, so a change made through either path is seen by both.
 */
package com.vmware.vcac.composition.rest.stubs;

import com.vmware.vcac.platform.content.forms.FormReference;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 
 * Java class for componentTypeForms.
 * 
 * 
 */

@XmlRootElement
public class ComponentTypeForms {

   /**
    * A HashMap accepts null values, so hasForm can be true while getForm returns null.
    */
   private Map<ComponentTypeFormScenario, FormReference> formsByScenario = new HashMap<ComponentTypeFormScenario, FormReference>();

   public Map<ComponentTypeFormScenario, FormReference> getFormsByScenario() {
      return formsByScenario;
   }

   /**
    * If null is passed, any later getForm, setForm or hasForm call throws NullPointerException.
    */
   public void setFormsByScenario(Map<ComponentTypeFormScenario, FormReference> formsByScenario) {
      this.formsByScenario = formsByScenario;
   }

   public FormReference getForm(ComponentTypeFormScenario scenario) {
      return formsByScenario.get(scenario);
   }

   public void setForm(ComponentTypeFormScenario scenario, FormReference formRef) {
      // A second put for the same scenario replaces the earlier reference.
      formsByScenario.put(scenario, formRef);
   }

   public boolean hasForm(ComponentTypeFormScenario scenario) {
      return formsByScenario.containsKey(scenario);
   }

}
