/*
 * Round-trips vim25 and SRM fault objects through JAXB, using a context built from
 * MethodFault.class. Each fault is wrapped in an element named "fault" whose declared type is
 * MethodFault, so the concrete subclass has to be written as a type attribute and restored on
 * reading. The tests check that subclasses, nested LocalizedMethodFault causes and lists come back
 * as themselves, and that inherited elements are written before the subclass's own. They also
 * check that fields never set stay null or empty.
 */
package com.vmware.vim25;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import org.junit.jupiter.api.Test;

import com.vmware.srm.SrmFaultRecoveryPlanLocked;

class MethodFaultXmlTest {

    /**
     * Declaring MethodFault while passing a subclass makes the marshaller add a type attribute
     * naming the subclass, which the first test looks for.
     */
    private static String marshal(MethodFault fault) throws Exception {
        StringWriter out = new StringWriter();
        JAXBContext.newInstance(MethodFault.class).createMarshaller()
                .marshal(new JAXBElement<MethodFault>(new QName("fault"), MethodFault.class, fault), out);
        return out.toString();
    }

    /**
     * The root element's name is not checked; the declared type MethodFault plus the type
     * attribute decide the class returned.
     */
    private static MethodFault unmarshal(String xml) throws Exception {
        return JAXBContext.newInstance(MethodFault.class).createUnmarshaller()
                .unmarshal(new StreamSource(new StringReader(xml)), MethodFault.class).getValue();
    }

    @Test
    void fileFaultRoundTripsAsItsSubclassWithInheritedFieldsFirst() throws Exception {
        FileNotFound fault = new FileNotFound();
        fault.setFile("[ds1] vm/vm.vmdk");
        LocalizedMethodFault cause = new LocalizedMethodFault();
        cause.setFault(new InvalidPowerState());
        cause.setLocalizedMessage("powered off");
        fault.setFaultCause(cause);
        LocalizableMessage message = new LocalizableMessage();
        message.setKey("file.missing");
        message.setMessage("File not found");
        fault.getFaultMessage().add(message);

        String xml = marshal(fault);
        assertTrue(xml.contains("type=\"FileNotFound\""), xml);
        int causeAt = xml.indexOf("<faultCause>");
        int messageAt = xml.indexOf("<faultMessage>");
        int fileAt = xml.indexOf("<file>");
        // indexOf gives -1 for a missing element, so requiring causeAt >= 0 and the strict chain
        // means all three elements are present, with the inherited faultCause and faultMessage
        // before FileNotFound's own file.
        assertTrue(causeAt >= 0 && causeAt < messageAt && messageAt < fileAt, xml);

        MethodFault back = unmarshal(xml);
        FileNotFound file = assertInstanceOf(FileNotFound.class, back);
        assertEquals("[ds1] vm/vm.vmdk", file.getFile());
        assertInstanceOf(InvalidPowerState.class, file.getFaultCause().getFault());
        assertEquals("powered off", file.getFaultCause().getLocalizedMessage());
        assertEquals("file.missing", file.getFaultMessage().get(0).getKey());
        assertEquals("File not found", file.getFaultMessage().get(0).getMessage());
    }

    @Test
    void deepAndSrmSubclassesReadBackAsThemselves() throws Exception {
        EVCAdmissionFailedCPUVendor evc = new EVCAdmissionFailedCPUVendor();
        LocalizedMethodFault inner = new LocalizedMethodFault();
        inner.setFault(new DomainNotFound());
        evc.getFaults().add(inner);
        // Goes down the subclass chain and also through a list of nested LocalizedMethodFault
        // whose inner fault must keep its own class.
        EVCAdmissionFailedCPUVendor evcBack = assertInstanceOf(EVCAdmissionFailedCPUVendor.class, unmarshal(marshal(evc)));
        assertInstanceOf(DomainNotFound.class, evcBack.getFaults().get(0).getFault());

        InvalidIndexArgument arg = new InvalidIndexArgument();
        arg.setInvalidProperty("key");
        InvalidIndexArgument argBack = assertInstanceOf(InvalidIndexArgument.class, unmarshal(marshal(arg)));
        assertEquals("key", argBack.getInvalidProperty());

        // Declared through the ActiveDirectoryFault type; it must still read back as
        // NoPermissionOnAD with errorCode 5.
        ActiveDirectoryFault ad = new NoPermissionOnAD();
        ad.setErrorCode(5);
        assertEquals(5, assertInstanceOf(NoPermissionOnAD.class, unmarshal(marshal(ad))).getErrorCode());

        // An SRM fault from another package must also resolve, even though the context was built
        // only from MethodFault.
        assertInstanceOf(SrmFaultRecoveryPlanLocked.class, unmarshal(marshal(new SrmFaultRecoveryPlanLocked())));
    }

    @Test
    void absentOptionalFieldsStayNull() throws Exception {
        // Nothing is set on this fault, so after the round trip the single fields are null and the
        // message list is empty rather than null.
        FileFault back = (FileFault) unmarshal(marshal(new CannotDeleteFile()));
        assertNull(back.getFile());
        assertNull(back.getFaultCause());
        assertTrue(back.getFaultMessage().isEmpty());
    }
}
