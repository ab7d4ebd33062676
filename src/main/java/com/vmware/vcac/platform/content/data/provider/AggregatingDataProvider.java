/*
 * Sends one request to several providers and merges their answers into a single response. Each
 * provider is asked in the collection's iteration order, and every value it returns is appended to
 * a list for that key. Each list is then turned into a MultipleLiteral whose type is taken from
 * its first element. A key that only one provider returns still becomes a MultipleLiteral with one
 * element.
 */
package com.vmware.vcac.platform.content.data.provider;

import com.vmware.vcac.platform.content.data.comms.DynamicDataRequest;
import com.vmware.vcac.platform.content.data.comms.DynamicDataResponse;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.MultipleLiteral;
import com.vmware.vcac.platform.content.schema.DataTypeId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.util.Assert;

public class AggregatingDataProvider implements DynamicDataProvider {

    /**
     * Held by reference, so later changes to the caller's collection show up in later getData
     * calls.
     */
    private final Collection<DynamicDataProvider> providers;

    public AggregatingDataProvider(Collection<DynamicDataProvider> providers) {
        Assert.notNull(providers, "Providers was null");
        this.providers = providers;
    }

    @Override
    public DynamicDataResponse getData(DynamicDataRequest request) {
        // A HashMap, so the order of keys in the result does not follow the providers' order.
        Map<String, List<Literal>> aggregatedValues = new HashMap<String, List<Literal>>();

        for (DynamicDataProvider provider : providers) {
            DynamicDataResponse response = provider.getData(request);
            for (Map.Entry<String, Literal> entry : response.getValues().entrySet()) {
                String key = entry.getKey();

                // create empty list for given key if needed
                List<Literal> valueList = aggregatedValues.get(key);
                if (valueList == null) {
                    valueList = new ArrayList<Literal>();
                    aggregatedValues.put(key, valueList);
                }
                valueList.add(entry.getValue());
            }
        }

        LiteralMap result = new LiteralMap();
        for (Map.Entry<String, List<Literal>> entry : aggregatedValues.entrySet()) {
            String key = entry.getKey();
            List<Literal> values = entry.getValue();
            if (values.isEmpty()) {
                result.put(key, null);
            } else {
                // Example: provider A returns {cpu: 2} and B returns {cpu: 4, mem: 8}. cpu becomes
                // a MultipleLiteral of [2, 4] with the type of 2, and mem becomes a
                // MultipleLiteral of [8].
                DataTypeId typeId = values.get(0).getTypeId();
                MultipleLiteral multiValue = new MultipleLiteral(values, typeId);
                result.put(key, multiValue);
            }
        }
        return new DynamicDataResponse(result);
    }
}
