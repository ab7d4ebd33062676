package com.vmware.vcac.platform.rest.jackson.jaxb;

import com.fasterxml.jackson.databind.module.SimpleModule;

/**
 * Makes a Jackson mapper read and write the REST types by their Jackson annotations and, where
 * those say nothing, by their JAXB annotations (through CafeJaxbAnnotationIntrospector).
 */
public class CafeJacksonModule extends SimpleModule {

    private static final long serialVersionUID = 1L;

    public CafeJacksonModule() {
        super("CafeJacksonModule");
    }

    @Override
    public void setupModule(SetupContext context) {
        super.setupModule(context);
        context.appendAnnotationIntrospector(new CafeJaxbAnnotationIntrospector(context.getTypeFactory()));
    }
}
