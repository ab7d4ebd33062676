/*
 * Round-trips SRM data objects through JAXB and checks the XML they produce: element order, enum
 * spellings, which fields are written and which are left out. Each test fills an object through
 * its setters and marshals it under a root element named value. It then checks the text with
 * assertOrder and substring tests, unmarshals it and compares the fields. The marshal and
 * unmarshal helpers build a new JAXBContext for the one class on each call, so the tests share no
 * state and can run in any order.
 */
package com.vmware.srm;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import org.junit.jupiter.api.Test;

import com.vmware.vim25.LocalizedMethodFault;
import com.vmware.vim25.ManagedObjectReference;

class SrmXmlTest {

    /**
     * Wrapping the value in a JAXBElement supplies the root element name. Marshalling then works
     * whether or not the class is annotated as a root element.
     */
    private static <T> String marshal(Class<T> type, T value) throws Exception {
        StringWriter out = new StringWriter();
        JAXBContext.newInstance(type).createMarshaller()
                .marshal(new JAXBElement<T>(new QName("value"), type, value), out);
        return out.toString();
    }

    /**
     * The declared-type unmarshal overload binds whatever root element it meets to the given
     * class, so the value root written by marshal reads back. getValue drops the wrapper.
     */
    private static <T> T unmarshal(Class<T> type, String xml) throws Exception {
        return JAXBContext.newInstance(type).createUnmarshaller()
                .unmarshal(new StreamSource(new StringReader(xml)), type).getValue();
    }

    private static ManagedObjectReference ref(String type, String value) {
        ManagedObjectReference ref = new ManagedObjectReference();
        ref.setType(type);
        ref.setValue(value);
        return ref;
    }

    /** Asserts that the elements stand in the output in the given order. */
    private static void assertOrder(String xml, String... elements) {
        // Each element is searched for only after the previous match. An element that is missing,
        // or that only appears earlier, gives -1 or a smaller index and fails the next > at check.
        // Example: with key found at 40, plan is searched from 41 on.
        int at = -1;
        for (String element : elements) {
            int next = xml.indexOf("<" + element + ">", at + 1);
            if (next < 0) {
                // The second search catches tags that carry attributes, such as plan with its type
                // attribute. Because the search restarts after the last hit, a repeated name
                // matches successive occurrences.
                next = xml.indexOf("<" + element + " ", at + 1);
            }
            assertTrue(next > at, element + " out of order in " + xml);
            at = next;
        }
    }

    @Test
    void recoveryResultRoundTripsInSchemaOrder() throws Exception {
        SrmRecoveryResult result = new SrmRecoveryResult();
        result.setKey(7);
        result.setPlan(ref("SrmRecoveryPlan", "plan-1"));
        result.setName("nightly");
        result.setStartTime(DatatypeFactory.newInstance().newXMLGregorianCalendar("2024-05-01T10:00:00Z"));
        result.setStopTime(DatatypeFactory.newInstance().newXMLGregorianCalendar("2024-05-01T10:05:00Z"));
        result.setExecutionTimeInSeconds(300);
        result.setResultState(SrmRecoveryResultResultState.WARNINGS);
        // The constant CLEANUP_TEST must come out as the schema spelling cleanupTest, which is
        // checked below.
        result.setRunMode(SrmRecoveryPlanRecoveryMode.CLEANUP_TEST);
        result.setWarningCount(2);

        String xml = marshal(SrmRecoveryResult.class, result);
        // totalPausedTimeInSeconds and errorCount are never set but are still expected in order,
        // so they are written at their default values. description is null and must not appear at
        // all.
        assertOrder(xml, "key", "plan", "name", "startTime", "stopTime", "executionTimeInSeconds",
                "totalPausedTimeInSeconds", "resultState", "runMode", "warningCount", "errorCount");
        assertTrue(xml.contains("<plan type=\"SrmRecoveryPlan\">plan-1</plan>"), xml);
        assertTrue(xml.contains("<runMode>cleanupTest</runMode>"), xml);
        assertFalse(xml.contains("<description"), xml);

        SrmRecoveryResult back = unmarshal(SrmRecoveryResult.class, xml);
        assertEquals(7, back.getKey());
        assertEquals("plan-1", back.getPlan().getValue());
        assertEquals("SrmRecoveryPlan", back.getPlan().getType());
        assertEquals("nightly", back.getName());
        assertNull(back.getDescription());
        // Of the two calendars, only the stop time is compared after reading back.
        assertEquals(result.getStopTime(), back.getStopTime());
        assertEquals(300, back.getExecutionTimeInSeconds());
        assertEquals(SrmRecoveryResultResultState.WARNINGS, back.getResultState());
        assertEquals(SrmRecoveryPlanRecoveryMode.CLEANUP_TEST, back.getRunMode());
        assertEquals(2, back.getWarningCount());
    }

    @Test
    void requiredElementsLeftNullAreOmittedAndPrimitivesAlwaysWritten() throws Exception {
        // In a fresh instance every object-valued field is null and is omitted. The counters still
        // appear even though nothing was set.
        String xml = marshal(SrmRecoveryResult.class, new SrmRecoveryResult());
        assertFalse(xml.contains("<name"), xml);
        assertFalse(xml.contains("<resultState"), xml);
        assertOrder(xml, "key", "executionTimeInSeconds", "totalPausedTimeInSeconds", "warningCount", "errorCount");
        // Elements that were omitted come back as null rather than as defaults.
        SrmRecoveryResult back = unmarshal(SrmRecoveryResult.class, xml);
        assertNull(back.getName());
        assertNull(back.getStartTime());
    }

    @Test
    void recoveryPlanInfoRoundTripsItsProtectionGroups() throws Exception {
        SrmRecoveryPlanInfo info = new SrmRecoveryPlanInfo();
        info.setName("plan");
        info.setDescription("all web servers");
        info.setState(SrmRecoveryPlanRecoveryState.NEEDS_CLEANUP);
        // getProtectionGroups returns the object's own list, so adding to it fills the object.
        // Each entry becomes its own protectionGroups element, which is why that name appears
        // twice in the expected order.
        info.getProtectionGroups().add(ref("SrmProtectionGroup", "pg-1"));
        info.getProtectionGroups().add(ref("SrmProtectionGroup", "pg-2"));

        String xml = marshal(SrmRecoveryPlanInfo.class, info);
        assertOrder(xml, "name", "description", "state", "protectionGroups", "protectionGroups");
        assertTrue(xml.contains("<state>needsCleanup</state>"), xml);

        SrmRecoveryPlanInfo back = unmarshal(SrmRecoveryPlanInfo.class, xml);
        assertEquals("plan", back.getName());
        assertEquals("all web servers", back.getDescription());
        assertEquals(SrmRecoveryPlanRecoveryState.NEEDS_CLEANUP, back.getState());
        assertEquals(2, back.getProtectionGroups().size());
        // pg-2 at index 1 shows that repeated elements keep their order through the round trip.
        assertEquals("pg-2", back.getProtectionGroups().get(1).getValue());
    }

    @Test
    void protectionGroupVmInfoRoundTripsWithItsFaults() throws Exception {
        SrmProtectionGroupVmProtectionInfo info = new SrmProtectionGroupVmProtectionInfo();
        info.setVm(ref("VirtualMachine", "vm-12"));
        info.setStatus(SrmProtectionGroupVmProtectionInfoProtectionStatus.PROTECTED);
        info.setProtectionGroup(ref("SrmProtectionGroup", "pg-1"));
        info.setProtectionGroupName("web");
        info.getRecoveryPlans().add(ref("SrmRecoveryPlan", "plan-1"));
        info.getRecoveryPlanNames().add("plan");
        LocalizedMethodFault fault = new LocalizedMethodFault();
        // The concrete fault subtype is checked after reading back, so the marshalled fault must
        // carry its type. The context built for the outer class must therefore reach that
        // subclass.
        fault.setFault(new SrmFaultProtectionGroupNotFound());
        fault.setLocalizedMessage("gone");
        info.getFaults().add(fault);

        String xml = marshal(SrmProtectionGroupVmProtectionInfo.class, info);
        assertOrder(xml, "vm", "status", "protectionGroup", "protectionGroupName", "recoveryPlans",
                "recoveryPlanNames", "faults");
        assertTrue(xml.contains("<status>protected</status>"), xml);

        SrmProtectionGroupVmProtectionInfo back = unmarshal(SrmProtectionGroupVmProtectionInfo.class, xml);
        assertEquals("vm-12", back.getVm().getValue());
        // protectedVm was never set, so it stays absent in the XML and comes back null.
        assertNull(back.getProtectedVm());
        assertEquals(SrmProtectionGroupVmProtectionInfoProtectionStatus.PROTECTED, back.getStatus());
        assertEquals("web", back.getProtectionGroupName());
        assertEquals("plan-1", back.getRecoveryPlans().get(0).getValue());
        assertEquals("plan", back.getRecoveryPlanNames().get(0));
        assertInstanceOf(SrmFaultProtectionGroupNotFound.class, back.getFaults().get(0).getFault());
        assertEquals("gone", back.getFaults().get(0).getLocalizedMessage());
    }
}
