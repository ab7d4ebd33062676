package com.vmware.vcac.workitem.rest.stubs;

import com.vmware.vcac.platform.content.fields.PermissibleValue;
import com.vmware.vcac.platform.content.layout.Layout;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.MultipleLiteral;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.vmware.vcac.workitem.rest.stubs package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory
{
   private final static QName _WorkItemAction_QNAME = new QName("", "workItemAction");
   private final static QName _WorkItemActionIcon_QNAME = new QName("", "workItemActionIcon");
   private final static QName _LiteralMap_QNAME = new QName("", "literalMap");
   private final static QName _WorkItemActionComplete_QNAME = new QName("", "workItemActionComplete");
   private final static QName _WorkItem_QNAME = new QName("", "workItem");
   private final static QName _WorkItemAssignee_QNAME = new QName("", "workItemAssignee");
   private final static QName _Layout_QNAME = new QName("", "layout");
   /**
    * The element "value" binds to PermissibleValue from the platform content package, not to a
    * class of this package, and its factory is createValue rather than one named after the type.
    */
   private final static QName _Value_QNAME = new QName("", "value");
   private final static QName _WorkItemCallbackAction_QNAME = new QName("", "workItemCallbackAction");
   private final static QName _WorkItemRequest_QNAME = new QName("", "workItemRequest");
   private final static QName _MultipleLiteral_QNAME = new QName("", "multipleLiteral");
   private final static QName _WorkItemType_QNAME = new QName("", "workItemType");
   private final static QName _WorkItemPrincipal_QNAME = new QName("", "workItemPrincipal");
   private final static QName _Literal_QNAME = new QName("", "literal");

   /**
    * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.vmware.vcac.workitem.rest.stubs
    *
    */
   public ObjectFactory()
   {
   }

   /**
    * Create an instance of {@link WorkItemAction }
    *
    */
   public WorkItemAction createWorkItemAction()
   {
      // Each no-argument factory returns a new object with every field unset; nothing is cached or
      // shared between calls.
      return new WorkItemAction();
   }

   /**
    * Create an instance of {@link WorkItemActionIcon }
    *
    */
   public WorkItemActionIcon createWorkItemActionIcon()
   {
      return new WorkItemActionIcon();
   }

   /**
    * Create an instance of {@link WorkItemActionComplete }
    *
    */
   public WorkItemActionComplete createWorkItemActionComplete()
   {
      return new WorkItemActionComplete();
   }

   /**
    * Create an instance of {@link WorkItem }
    *
    */
   public WorkItem createWorkItem()
   {
      return new WorkItem();
   }

   /**
    * Create an instance of {@link WorkItemAssignee }
    *
    */
   public WorkItemAssignee createWorkItemAssignee()
   {
      return new WorkItemAssignee();
   }

   /**
    * Create an instance of {@link WorkItemCallbackAction }
    *
    */
   public WorkItemCallbackAction createWorkItemCallbackAction()
   {
      return new WorkItemCallbackAction();
   }

   /**
    * Create an instance of {@link WorkItemRequest }
    *
    */
   public WorkItemRequest createWorkItemRequest()
   {
      return new WorkItemRequest();
   }

   /**
    * Create an instance of {@link WorkItemType }
    *
    */
   public WorkItemType createWorkItemType()
   {
      return new WorkItemType();
   }

   /**
    * Create an instance of {@link WorkItemPrincipal }
    *
    */
   public WorkItemPrincipal createWorkItemPrincipal()
   {
      return new WorkItemPrincipal();
   }

   /**
    * Create an instance of {@link WorkItemForms }
    *
    */
   public WorkItemForms createWorkItemForms()
   {
      // WorkItemForms has only this factory: there is no QName or element declaration for it, so
      // it cannot be wrapped as a top-level element through this registry.
      return new WorkItemForms();
   }

   /**
    * Create an instance of {@link JAXBElement }{@code <}{@link WorkItemAction }{@code >}}
    *
    */
   @XmlElementDecl(namespace = "", name = "workItemAction")
   public JAXBElement<WorkItemAction> createWorkItemAction(WorkItemAction value)
   {
      // A null scope makes the declaration global, so the element is recognised as a top-level
      // element rather than only inside one containing type.
      return new JAXBElement<WorkItemAction>(_WorkItemAction_QNAME, WorkItemAction.class, null, value);
   }

   /**
    * Create an instance of {@link JAXBElement }{@code <}{@link WorkItemActionIcon }{@code >}}
    *
    */
   @XmlElementDecl(namespace = "", name = "workItemActionIcon")
   public JAXBElement<WorkItemActionIcon> createWorkItemActionIcon(WorkItemActionIcon value)
   {
      return new JAXBElement<WorkItemActionIcon>(_WorkItemActionIcon_QNAME, WorkItemActionIcon.class, null, value);
   }

   /**
    * Create an instance of {@link JAXBElement }{@code <}{@link LiteralMap }{@code >}}
    *
    */
   @XmlElementDecl(namespace = "", name = "literalMap")
   public JAXBElement<LiteralMap> createLiteralMap(LiteralMap value)
   {
      // LiteralMap, Layout, PermissibleValue, MultipleLiteral and Literal come from other
      // packages; these declarations give them element names in this registry's empty namespace.
      return new JAXBElement<LiteralMap>(_LiteralMap_QNAME, LiteralMap.class, null, value);
   }

   /**
    * Create an instance of {@link JAXBElement }{@code <}{@link WorkItemActionComplete }{@code >}}
    *
    */
   @XmlElementDecl(namespace = "", name = "workItemActionComplete")
   public JAXBElement<WorkItemActionComplete> createWorkItemActionComplete(WorkItemActionComplete value)
   {
      return new JAXBElement<WorkItemActionComplete>(_WorkItemActionComplete_QNAME, WorkItemActionComplete.class, null, value);
   }

   /**
    * Create an instance of {@link JAXBElement }{@code <}{@link WorkItem }{@code >}}
    *
    */
   @XmlElementDecl(namespace = "", name = "workItem")
   public JAXBElement<WorkItem> createWorkItem(WorkItem value)
   {
      // WorkItem also carries @XmlRootElement(name = "workItem"), the same name as this
      // declaration, so a wrapped and an unwrapped WorkItem marshal under the same element name.
      return new JAXBElement<WorkItem>(_WorkItem_QNAME, WorkItem.class, null, value);
   }

   /**
    * Create an instance of {@link JAXBElement }{@code <}{@link WorkItemAssignee }{@code >}}
    *
    */
   @XmlElementDecl(namespace = "", name = "workItemAssignee")
   public JAXBElement<WorkItemAssignee> createWorkItemAssignee(WorkItemAssignee value)
   {
      return new JAXBElement<WorkItemAssignee>(_WorkItemAssignee_QNAME, WorkItemAssignee.class, null, value);
   }

   /**
    * Create an instance of {@link JAXBElement }{@code <}{@link Layout }{@code >}}
    *
    */
   @XmlElementDecl(namespace = "", name = "layout")
   public JAXBElement<Layout> createLayout(Layout value)
   {
      return new JAXBElement<Layout>(_Layout_QNAME, Layout.class, null, value);
   }

   /**
    * Create an instance of {@link JAXBElement }{@code <}{@link PermissibleValue }{@code >}}
    *
    */
   @XmlElementDecl(namespace = "", name = "value")
   public JAXBElement<PermissibleValue> createValue(PermissibleValue value)
   {
      return new JAXBElement<PermissibleValue>(_Value_QNAME, PermissibleValue.class, null, value);
   }

   /**
    * Create an instance of {@link JAXBElement }{@code <}{@link WorkItemCallbackAction }{@code >}}
    *
    */
   @XmlElementDecl(namespace = "", name = "workItemCallbackAction")
   public JAXBElement<WorkItemCallbackAction> createWorkItemCallbackAction(WorkItemCallbackAction value)
   {
      return new JAXBElement<WorkItemCallbackAction>(_WorkItemCallbackAction_QNAME, WorkItemCallbackAction.class, null, value);
   }

   /**
    * Create an instance of {@link JAXBElement }{@code <}{@link WorkItemRequest }{@code >}}
    *
    */
   @XmlElementDecl(namespace = "", name = "workItemRequest")
   public JAXBElement<WorkItemRequest> createWorkItemRequest(WorkItemRequest value)
   {
      return new JAXBElement<WorkItemRequest>(_WorkItemRequest_QNAME, WorkItemRequest.class, null, value);
   }

   /**
    * Create an instance of {@link JAXBElement }{@code <}{@link MultipleLiteral }{@code >}}
    *
    */
   @XmlElementDecl(namespace = "", name = "multipleLiteral")
   public JAXBElement<MultipleLiteral> createMultipleLiteral(MultipleLiteral value)
   {
      return new JAXBElement<MultipleLiteral>(_MultipleLiteral_QNAME, MultipleLiteral.class, null, value);
   }

   /**
    * Create an instance of {@link JAXBElement }{@code <}{@link WorkItemType }{@code >}}
    *
    */
   @XmlElementDecl(namespace = "", name = "workItemType")
   public JAXBElement<WorkItemType> createWorkItemType(WorkItemType value)
   {
      return new JAXBElement<WorkItemType>(_WorkItemType_QNAME, WorkItemType.class, null, value);
   }

   /**
    * Create an instance of {@link JAXBElement }{@code <}{@link WorkItemPrincipal }{@code >}}
    *
    */
   @XmlElementDecl(namespace = "", name = "workItemPrincipal")
   public JAXBElement<WorkItemPrincipal> createWorkItemPrincipal(WorkItemPrincipal value)
   {
      return new JAXBElement<WorkItemPrincipal>(_WorkItemPrincipal_QNAME, WorkItemPrincipal.class, null, value);
   }

   /**
    * Create an instance of {@link JAXBElement }{@code <}{@link Literal }{@code >}}
    *
    */
   @XmlElementDecl(namespace = "", name = "literal")
   public JAXBElement<Literal> createLiteral(Literal value)
   {
      return new JAXBElement<Literal>(_Literal_QNAME, Literal.class, null, value);
   }

}
